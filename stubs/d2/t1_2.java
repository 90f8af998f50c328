// Stand-in for AndroidX WindowInsetsCompat: wraps the platform's real WindowInsets.
package d2;

import android.view.WindowInsets;

public class t1_2 {
    public final Impl a;

    public t1_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** The top system-window inset. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t1_2 && a.insets.equals(((t1_2) other).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }

    /** The insets behind the compat wrapper. */
    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** Whether the insets are fully consumed. */
        public boolean q() {
            return insets.isConsumed();
        }
    }
}
