// Stand-in for the Kotlin/AndroidX intrinsic checks: unconditional failures.
package checks;

public class Failures {
    // Registered fragment lifecycle callbacks are not supported in this build.
    public static void fail() {
        throw new UnsupportedOperationException("Fragment lifecycle callbacks are not supported");
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}
