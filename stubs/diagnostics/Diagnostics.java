// Stand-in for the library's diagnostics: a logger object, and a static that stops on a broken invariant.
package diagnostics;

public class Diagnostics {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
