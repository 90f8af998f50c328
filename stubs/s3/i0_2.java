// Stand-in for RecyclerView.LayoutManager: children, padding and height of its view, and item-change hooks.
package s3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class i0_2 {
    public final RecyclerView view;
    /** The view's height as of its last layout. */
    public int n;

    /** Becomes the layout manager of view. */
    public i0_2(RecyclerView view) {
        this.view = view;
        view.m0 = this;
    }

    /** The visible child at index; hidden children are skipped. */
    public View t(int index) {
        int seen = 0;
        for (int all = 0; all < view.e0.U(); all++) {
            View child = view.e0.T(all);
            if (!view.e0.a0.contains(child) && seen++ == index) {
                return child;
            }
        }
        return null;
    }

    public int A() {
        return view.getPaddingTop();
    }

    public int x() {
        return view.getPaddingBottom();
    }

    // Items added, removed, changed and moved. Like the library's, these do nothing here; a layout
    // manager that reacts overrides them.
    public void P(int start, int count) {
    }

    public void S(int start, int count) {
    }

    public void T(int start, int count) {
    }

    public void R(int from, int to) {
    }
}
