// Stand-in for AndroidX CoordinatorLayout: a ViewGroup whose children carry behaviors in p1.e_2 params.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import d2.t1_2;
import p1.e_2;

public class CoordinatorLayout extends ViewGroup {
    /** The last applied insets; null until insets arrive. */
    public t1_2 o0;
    /** Whether the last insets had a top inset to draw behind. */
    public boolean p0;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Every child sits at the padded top left at its measured size. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Ignores behaviors, gravity, anchors and insets, where AndroidX lets each child's
        // behavior lay it out first.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof e_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new e_2(params);
    }
}
