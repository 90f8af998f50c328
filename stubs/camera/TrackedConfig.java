// Stand-in for the camera pipe's tracked use-case config: identified by id, one id possibly tracked several times.
package camera;

public final class TrackedConfig {
    public final String id;

    public TrackedConfig(String id) {
        this.id = id;
    }
}
