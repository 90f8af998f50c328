// Stand-in for AppCompat's SupportActionModeWrapper: a framework ActionMode over a support action mode.
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import menus.MenuWrapper;

public class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final SupportActionMode wrappedMode;
    private MenuWrapper menu;

    public SupportActionModeWrapper(Context context, SupportActionMode wrappedMode) {
        this.context = context;
        this.wrappedMode = wrappedMode;
    }

    // ActionMode's members, read from and written to the support mode.
    public void setTitle(CharSequence title) { wrappedMode.title = title; }
    public void setTitle(int resId) { wrappedMode.title = context.getString(resId); }
    public void setSubtitle(CharSequence subtitle) { wrappedMode.subtitle = subtitle; }
    public void setSubtitle(int resId) { wrappedMode.subtitle = context.getString(resId); }
    public void setCustomView(View view) { wrappedMode.customView = view; }
    public CharSequence getTitle() { return wrappedMode.title; }
    public CharSequence getSubtitle() { return wrappedMode.subtitle; }
    public View getCustomView() { return wrappedMode.customView; }
    public MenuInflater getMenuInflater() { return new MenuInflater(context); }

    /** The support mode asks its callback to prepare again. */
    public void invalidate() {
        // Calls the callback itself, where AppCompat forwards to the support mode's own
        // invalidate.
        wrappedMode.callback.onPrepareActionMode(wrappedMode, wrappedMode.menu);
    }

    /** Ending the mode tells its callback. */
    public void finish() {
        // Calls the callback on every call, where AppCompat forwards to the support mode's finish,
        // which ends the mode once.
        wrappedMode.callback.onDestroyActionMode(wrappedMode);
    }

    /** The support menu seen as a framework Menu; one wrapper for the life of this mode. */
    public Menu getMenu() {
        if (menu == null) {
            menu = new MenuWrapper(context, wrappedMode.menu);
        }
        return menu;
    }
}
