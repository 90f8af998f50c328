// Stand-in for AndroidX RecyclerView: a ViewGroup with view holders, hidden children, a recycler cache and a layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import s3.i0_2;
import s3.j0_2;
import s3.o0_2;
import s3.v0_2;

public class RecyclerView extends ViewGroup {
    /** The layout manager; null until one is made for this view. */
    public i0_2 m0;
    public final ChildHelper e0 = new ChildHelper(this);
    public final State a1 = new State();
    public final o0_2 b0 = new o0_2();
    /** Items were added, removed or moved since the last layout. */
    public boolean d1;
    /** Items changed since the last layout. */
    public boolean e1;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder of a child view, or null when the view has none. */
    public static v0_2 F(View child) {
        // Children whose params are not j0_2 give null here, unlike RecyclerView, which casts the
        // params to its LayoutParams and so throws.
        if (child == null || !(child.getLayoutParams() instanceof j0_2)) {
            return null;
        }
        return ((j0_2) child.getLayoutParams()).a;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Stacks the children vertically below the top padding, and tells the layout manager the height. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This stub places the children itself, unlike RecyclerView, which hands child layout to
        // its LayoutManager.
        if (m0 != null) {
            m0.n = bottom - top;
        }
        int y = getPaddingTop();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            j0_2 params = (j0_2) child.getLayoutParams();
            y += params.topMargin + params.b.top;
            child.layout(getPaddingLeft() + params.leftMargin, y,
                    getPaddingLeft() + params.leftMargin + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + params.b.bottom + params.bottomMargin;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof j0_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new j0_2(params);
    }

    /** Children including hidden ones (views animating out), and the list of the hidden ones. */
    public static class ChildHelper {
        public final ViewGroup view;
        public final ArrayList<View> a0 = new ArrayList<>();

        public ChildHelper(ViewGroup view) {
            this.view = view;
        }

        /** The count of all children, hidden ones included. */
        public int U() {
            return view.getChildCount();
        }

        /** The child at index, hidden ones included. */
        public View T(int index) {
            return view.getChildAt(index);
        }
    }

    /** Layout state between passes. */
    public static class State {
        /** The item structure changed since the last layout. */
        public boolean e;
    }
}
