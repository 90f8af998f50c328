// Stand-in for AndroidX's FragmentActivity as fragment host: a component with a lifecycle.
package androidx.fragment.app;

import components.ComponentLifecycle;
import components.LifecycleComponent;

public class f0_2 implements LifecycleComponent {
    public final ComponentLifecycle lifecycle = new ComponentLifecycle(this);

    @Override
    public ComponentLifecycle getLifecycle() {
        return lifecycle;
    }
}
