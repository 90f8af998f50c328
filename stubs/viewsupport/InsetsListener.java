// Stand-in for AndroidX OnApplyWindowInsetsListener: takes and returns the compat insets.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
