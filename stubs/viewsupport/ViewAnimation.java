// Stand-in for AndroidX ViewPropertyAnimatorCompat: animates one view's properties through View.animate().
package viewsupport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public class ViewAnimation {
    public interface Listener {
        void onAnimationEnd(View view);
    }

    // Weak, so that the per-view cache in ViewSupport does not keep its views alive.
    private final WeakReference<View> view;

    public ViewAnimation(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewAnimation alpha(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().alpha(value);
        }
        return this;
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public ViewAnimation setListener(Listener listener) {
        View v = view.get();
        if (v == null) {
            return this;
        }
        if (listener == null) {
            v.animate().setListener(null);
            return this;
        }
        // Only the end is forwarded in this stub; AndroidX's ViewPropertyAnimatorCompat also
        // passes animation start and cancel to its listener.
        v.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(v);
            }
        });
        return this;
    }
}
