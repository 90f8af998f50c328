// Stand-in for Kotlin's "no when-branch matched" failure.
package v8;

public class m_2 {
    /** Always throws: the state is none of the known kinds. */
    public static void f() {
        // Throws IllegalStateException in this stub, whereas Kotlin throws
        // NoWhenBranchMatchedException, which extends RuntimeException and not
        // IllegalStateException.
        throw new IllegalStateException("No when-branch matched");
    }
}
