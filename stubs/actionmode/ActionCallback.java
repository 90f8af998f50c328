// Stand-in for AppCompat's ActionMode.Callback: the app's callback for a support action mode.
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionCallback {
    boolean onCreateActionMode(ActionModeHandle mode, Menu menu);

    boolean onPrepareActionMode(ActionModeHandle mode, Menu menu);

    boolean onActionItemClicked(ActionModeHandle mode, MenuItem item);

    void onDestroyActionMode(ActionModeHandle mode);
}
