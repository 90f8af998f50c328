// Stand-in for Material's ViewUtils.RelativePadding: a view's relative padding saved before insets are applied.
package padding;

import android.view.View;

/**
 * Unlike Material's RelativePadding, this keeps no top padding and its fields cannot be changed.
 */
public class PaddingSnapshot {
    public final int start;
    public final int end;
    public final int bottom;

    public PaddingSnapshot(View view) {
        this.start = view.getPaddingStart();
        this.end = view.getPaddingEnd();
        this.bottom = view.getPaddingBottom();
    }
}
