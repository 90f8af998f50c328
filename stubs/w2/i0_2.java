// Stand-in for DataStore's Final state: the store is closed for good.
package w2;

public class i0_2 extends r0_2 {
    /**
     * DataStore's Final state also carries the exception that closed the store; this stub keeps
     * none.
     */
    public i0_2() {
        super(Integer.MAX_VALUE);
    }
}
