// Stand-in for AndroidX's lifecycle-bound observer (a LifecycleEventObserver) that calls back into a component's listener.
package components;

public final class LifecycleCallbackObserver implements ComponentLifecycle.Observer {
    public final LifecycleCallback callback;
    public final LifecycleComponent component;

    /** Kind 0, the only one used, forwards every event to the callback. */
    public LifecycleCallbackObserver(int kind, LifecycleCallback callback, LifecycleComponent component) {
        this.callback = callback;
        this.component = component;
    }

    /** After ON_DESTROY the observer leaves the lifecycle, so a destroyed component holds no callback. */
    @Override
    public void onStateChanged(LifecycleComponent source, ComponentLifecycle.Event event) {
        callback.onLifecycleEvent(component, event);
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            component.getLifecycle().removeObserver(this);
        }
    }
}
