// Stand-in for AndroidX's FragmentActivity as fragment host: an activity whose own lifecycle moves its component lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import components.ComponentLifecycle;
import components.ComponentLifecycle.Event;
import components.LifecycleComponent;

public class f0_2 extends Activity implements LifecycleComponent {
    public final ComponentLifecycle lifecycle = new ComponentLifecycle(this);

    @Override
    public ComponentLifecycle getLifecycle() {
        return lifecycle;
    }

    // Up events are told after the activity's step, down events before it.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the lifecycle hears this, where AndroidX's FragmentActivity also moves its
        // fragments through each state.
        lifecycle.handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
        super.onDestroy();
    }
}
