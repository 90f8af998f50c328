// Stand-in for DataStore's UnInitialized state; b is the single instance.
package w2;

public class s0_2 extends r0_2 {
    public static final s0_2 b = new s0_2();

    private s0_2() {
        super(-1);
    }
}
