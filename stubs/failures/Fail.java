// Stand-in for the Kotlin runtime's failure helpers: throw with the message and value joined.
package failures;

public final class Fail {
    private Fail() {
    }

    public static void illegalArgument(String prefix, String value) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void illegalState(String prefix, Object value) {
        throw new IllegalStateException(prefix + value);
    }
}
