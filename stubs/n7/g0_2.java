// Stand-in for Preconditions.checkState with the message first.
package n7;

public class g0_2 {
    /** Throws IllegalStateException with message when condition is false. */
    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
