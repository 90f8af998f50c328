// Stand-in for AndroidX GridLayout: a column grid whose cells take GridItemParams with a column spec.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import grid.GridItemParams;

/**
 * Places children row by row into {@link #columnCount} columns. The spare width of a row is
 * shared among the cells by their spec weights; a cell's top margin offsets it inside its row.
 */
public class GridLayout extends ViewGroup {
    public static final int UNDEFINED = Integer.MIN_VALUE;
    /** Fill alignment: the cell's child is stretched to the cell's width. */
    public static final Alignment A0 = new Alignment(true);

    public int columnCount = 3;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Spec spec(int start, int size, Alignment alignment, float weight) {
        return new Spec(start, size, alignment, weight);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof GridItemParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        GridItemParams params = new GridItemParams();
        params.spec = spec(UNDEFINED, 1, A0, 0f);
        return params;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        GridItemParams params = new GridItemParams();
        params.width = p.width;
        params.height = p.height;
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) p;
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        params.spec = spec(UNDEFINED, 1, A0, 0f);
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean widthKnown = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int height = 0;
        int rowWidest = 0;
        int count = getChildCount();
        for (int row = 0; row * columnCount < count; row++) {
            int[] widths = cellWidths(row, widthKnown ? width : -1);
            int rowHeight = 0;
            int rowWidth = 0;
            for (int col = 0; col < columnCount && row * columnCount + col < count; col++) {
                View child = getChildAt(row * columnCount + col);
                GridItemParams lp = (GridItemParams) child.getLayoutParams();
                int childWidthSpec = widths[col] >= 0
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, widths[col] - lp.leftMargin - lp.rightMargin),
                                lp.spec.alignment.fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST)
                        : getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                rowWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            height += rowHeight;
            rowWidest = Math.max(rowWidest, rowWidth);
        }
        setMeasuredDimension(resolveSize(widthKnown ? width : rowWidest, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int y = 0;
        for (int row = 0; row * columnCount < count; row++) {
            int[] widths = cellWidths(row, r - l);
            int x = 0;
            int rowHeight = 0;
            for (int col = 0; col < columnCount && row * columnCount + col < count; col++) {
                View child = getChildAt(row * columnCount + col);
                GridItemParams lp = (GridItemParams) child.getLayoutParams();
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += widths[col];
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            y += rowHeight;
        }
    }

    /** Column widths of one row: equal shares by weight, or all -1 when the width is unknown. */
    private int[] cellWidths(int row, int width) {
        int[] widths = new int[columnCount];
        if (width < 0) {
            java.util.Arrays.fill(widths, -1);
            return widths;
        }
        float total = 0f;
        for (int col = 0; col < columnCount; col++) {
            total += weightAt(row * columnCount + col);
        }
        for (int col = 0; col < columnCount; col++) {
            float weight = weightAt(row * columnCount + col);
            widths[col] = total > 0f ? (int) (width * weight / total) : width / columnCount;
        }
        return widths;
    }

    private float weightAt(int index) {
        if (index >= getChildCount()) {
            return 1f;
        }
        return ((GridItemParams) getChildAt(index).getLayoutParams()).spec.weight;
    }

    /** How a child sits in its cell. */
    public static final class Alignment {
        public final boolean fill;

        Alignment(boolean fill) {
            this.fill = fill;
        }
    }

    /** An immutable column spec: start index (or UNDEFINED for auto-placement), span, alignment, weight. */
    public static final class Spec {
        public final int start;
        public final int size;
        public final Alignment alignment;
        public final float weight;

        Spec(int start, int size, Alignment alignment, float weight) {
            this.start = start;
            this.size = size;
            this.alignment = alignment;
            this.weight = weight;
        }
    }
}
