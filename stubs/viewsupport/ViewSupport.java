// Stand-in for AndroidX ViewCompat: per-view animation wrappers.
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap<View, ViewAnimation> viewTags = new WeakHashMap<>();

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = viewTags.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewTags.put(view, animation);
        }
        return animation;
    }
}
