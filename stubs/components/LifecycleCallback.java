// Stand-in for the app callback that a lifecycle-bound observer calls on its component's lifecycle events.
package components;

public interface LifecycleCallback {
    void onLifecycleEvent(LifecycleComponent component, ComponentLifecycle.Event event);
}
