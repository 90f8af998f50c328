// Stand-in for Material's bottom-sheet insets request: the behavior to update and whether gesture insets count.
package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class InsetsRequest {
    public final BottomSheetBehavior behavior;
    public final boolean updateGestureInsets;

    public InsetsRequest(BottomSheetBehavior behavior, boolean updateGestureInsets) {
        this.behavior = behavior;
        this.updateGestureInsets = updateGestureInsets;
    }
}
