// Stand-in for a shared singleton value (X).
package wa;

public final class s_2 {
    public static final s_2 X = new s_2();

    private s_2() {
    }
}
