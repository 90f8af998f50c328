// Stand-in for RecyclerView.LayoutParams: the child's holder, decoration insets and insets-dirty flag.
package s3;

import android.graphics.Rect;
import android.view.ViewGroup;

public class j0_2 extends ViewGroup.MarginLayoutParams {
    public v0_2 a;
    public final Rect b = new Rect();
    public boolean c;

    public j0_2(int width, int height) {
        super(width, height);
    }

    public j0_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
