// Stand-in for the camera pipe's state change: one state value set to a new value.
package camera;

public final class StateChange {
    public final String key;
    public final Object value;

    public StateChange(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
