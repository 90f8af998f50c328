// Stand-in for AndroidX WindowInsetsCompat: the platform's WindowInsets read side by side.
package viewsupport;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsState {
    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Insets getGestureInsets() {
            // Calls the API 29 platform method directly in this stub; AndroidX falls back to the
            // system window insets on older releases.
            return insets.getSystemGestureInsets();
        }
    }

    public final Impl impl;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return impl.insets.getSystemWindowInsetRight();
    }
}
