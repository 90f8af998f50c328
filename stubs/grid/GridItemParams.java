// Stand-in for AndroidX GridLayout.LayoutParams: a grid cell's size, margins and column spec.
package grid;

import android.view.View;
import android.view.ViewGroup;

import androidx.gridlayout.widget.GridLayout;

public class GridItemParams extends ViewGroup.MarginLayoutParams {
    /** The cell's column spec. */
    public GridLayout.Spec spec;

    /**
     * Margins start at 0 here, while GridLayout's defaults are undefined, letting the grid choose.
     */
    public GridItemParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Resolves start/end margins into the left/right margins the grid reads, left to right.
     */
    public void normalize() {
        resolveLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
}
