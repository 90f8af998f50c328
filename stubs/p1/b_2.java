// Stand-in for CoordinatorLayout.Behavior: a child's reaction to its CoordinatorLayout's window insets.
package p1;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import d2.t1_2;

public class b_2 {
    /** Returns the insets left for later children; by default it consumes nothing. */
    public t1_2 onApplyWindowInsets(CoordinatorLayout parent, View child, t1_2 insets) {
        return insets;
    }
}
