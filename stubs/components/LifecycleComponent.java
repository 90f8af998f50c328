// Stand-in for AndroidX LifecycleOwner: a component (activity, fragment host) that has a lifecycle.
package components;

public interface LifecycleComponent {
    ComponentLifecycle getLifecycle();
}
