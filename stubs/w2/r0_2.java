// Stand-in for DataStore's State: the base of the cache states, a is the version.
package w2;

public abstract class r0_2 {
    public final int a;

    protected r0_2(int version) {
        this.a = version;
    }
}
