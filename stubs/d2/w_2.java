// Stand-in for AndroidX OnApplyWindowInsetsListener.
package d2;

import android.view.View;

public interface w_2 {
    t1_2 t(View view, t1_2 insets);
}
