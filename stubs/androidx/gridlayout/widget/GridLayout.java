// Stand-in for AndroidX GridLayout: a view group of cells that take GridItemParams with a column spec.
package androidx.gridlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import grid.GridItemParams;

/** Lays its cells out in one row, each at its measured size below its top margin; weighted cells share the free width. */
public class GridLayout extends ViewGroup {
    public static final int UNDEFINED = Integer.MIN_VALUE;
    /** Fill alignment. */
    public static final Alignment A0 = new Alignment();

    public GridLayout(Context context) {
        super(context);
    }

    /**
     * Start, size and alignment are dropped in this stub, unlike AndroidX GridLayout, whose spec
     * keeps all four to place the cell.
     */
    public static Spec spec(int start, int size, Alignment alignment, float weight) {
        return new Spec(weight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Weighted columns share the width the others leave equally; fill alignment stretches each cell to its column.
        int weighted = 0, free = getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            if (weighted(getChildAt(i))) {
                weighted++;
            } else {
                free -= getChildAt(i).getMeasuredWidth();
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (weighted(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(free / weighted, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    private static boolean weighted(View child) {
        Spec spec = ((GridItemParams) child.getLayoutParams()).spec;
        return spec != null && spec.weight > 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cells start at zero with no padding or left margin applied, unlike AndroidX GridLayout,
        // which places cells inside its padding and their margins.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = ((GridItemParams) child.getLayoutParams()).topMargin;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    public static final class Alignment {
    }

    /** A column spec; only its weight is kept and acted on. */
    public static final class Spec {
        public final float weight;

        Spec(float weight) {
            this.weight = weight;
        }
    }
}
