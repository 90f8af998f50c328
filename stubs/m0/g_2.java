// Stand-in for CameraX's Config.Option: a named option key, compared by identity.
package m0;

public final class g_2 {
    public final String a;

    public g_2(String id) {
        this.a = id;
    }

    @Override
    public String toString() {
        return "Option[" + a + "]";
    }
}
