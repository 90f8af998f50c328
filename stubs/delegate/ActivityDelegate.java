// Stand-in for AppCompat's AppCompatDelegate: the window state an activity's action mode works on.
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class ActivityDelegate {
    public ViewGroup subDecor;
    public Window window;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public viewsupport.ViewAnimation fadeAnimation;
    public SupportCallback appCallback;
    public actionmode.ActionModeHandle actionMode;
    // Back presses go to the action mode while one is active.
    public boolean handlesBack;

    public void refreshState() {
        handlesBack = actionMode != null;
    }
}
