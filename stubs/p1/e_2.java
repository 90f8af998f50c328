// Stand-in for CoordinatorLayout.LayoutParams: margin params holding the child's behavior.
package p1;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    /** The child's behavior, or null. */
    public b_2 a;

    public e_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
