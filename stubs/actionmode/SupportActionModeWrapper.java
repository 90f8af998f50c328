// Stand-in for AppCompat's SupportActionModeWrapper: a framework ActionMode over a support action mode.
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import menus.MenuBuilder;
import menus.MenuWrapper;

public class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final SupportActionMode wrappedMode;
    private MenuWrapper menu;

    public SupportActionModeWrapper(Context context, SupportActionMode wrappedMode) {
        this.context = context;
        this.wrappedMode = wrappedMode;
    }

    @Override
    public void setTitle(CharSequence title) {
        wrappedMode.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        wrappedMode.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        wrappedMode.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        wrappedMode.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        wrappedMode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        wrappedMode.invalidate();
    }

    @Override
    public void finish() {
        wrappedMode.finish();
    }

    /** The support menu seen as a framework Menu; one wrapper for the life of this mode. */
    @Override
    public Menu getMenu() {
        if (menu == null) {
            menu = new MenuWrapper(context, (MenuBuilder) wrappedMode.getMenu());
        }
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return wrappedMode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return wrappedMode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return wrappedMode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return wrappedMode.getMenuInflater();
    }
}
