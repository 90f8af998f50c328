// Stand-in for DataStore's Data state: data read at a version.
package w2;

public class c_2 extends r0_2 {
    /**
     * Carries only the version in this stub; DataStore's Data state also holds the value and its
     * hash code.
     */
    public c_2(int version) {
        super(version);
    }
}
