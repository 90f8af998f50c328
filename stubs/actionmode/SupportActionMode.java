// Stand-in for AppCompat's ActionMode (androidx.appcompat.view.ActionMode): the library's own action mode.
package actionmode;

import android.content.Context;
import android.view.View;

import menus.MenuBuilder;

/**
 * Concrete, with plain fields; AppCompat's ActionMode is abstract and uses getter and setter
 * methods.
 */
public class SupportActionMode {
    public final ActionModeCallback callback;
    public final MenuBuilder menu;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;

    public SupportActionMode(Context context, ActionModeCallback callback) {
        this.callback = callback;
        this.menu = new MenuBuilder(context);
    }
}
