// Stand-in for AndroidX CardView: a FrameLayout whose padding is its shadow insets plus its content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** Content padding. */
    public final Rect c0 = new Rect();
    /** Shadow insets. */
    public final Rect d0 = new Rect();

    public CardView(Context context) {
        super(context);
    }

    /** Sets the view's padding as given (shadow insets plus content padding, worked out by the caller). */
    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
