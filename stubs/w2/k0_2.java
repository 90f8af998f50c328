// Stand-in for DataStore's ReadException state: the last read failed.
package w2;

public class k0_2 extends r0_2 {
    /**
     * DataStore's ReadException state also carries the exception of the failed read; this stub
     * keeps only the version.
     */
    public k0_2(int version) {
        super(version);
    }
}
