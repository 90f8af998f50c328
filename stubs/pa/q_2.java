// Stand-in for a not-null precondition failure.
package pa;

public class q_2 {
    /** Always throws NullPointerException with message. */
    public static void p(String message) {
        throw new NullPointerException(message);
    }
}
