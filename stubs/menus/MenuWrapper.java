// Stand-in for AndroidX's MenuWrapperICS: a framework Menu over a support MenuBuilder.
package menus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper implements Menu {
    public final MenuBuilder menu;

    public MenuWrapper(Context context, MenuBuilder menu) {
        // The context is ignored, and items come back unwrapped, unlike AndroidX's MenuWrapperICS,
        // which hands out framework wrappers for the support items.
        this.menu = menu;
    }

    // Menu's members, each handed to the support menu.
    public MenuItem add(CharSequence title) { return menu.add(title); }
    public MenuItem add(int titleRes) { return menu.add(titleRes); }
    public MenuItem add(int group, int id, int order, CharSequence title) { return menu.add(group, id, order, title); }
    public MenuItem add(int group, int id, int order, int titleRes) { return menu.add(group, id, order, titleRes); }
    public SubMenu addSubMenu(CharSequence title) { return menu.addSubMenu(title); }
    public SubMenu addSubMenu(int titleRes) { return menu.addSubMenu(titleRes); }
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return menu.addSubMenu(group, id, order, title); }
    public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return menu.addSubMenu(group, id, order, titleRes); }
    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent,
            int flags, MenuItem[] outItems) {
        return menu.addIntentOptions(group, id, order, caller, specifics, intent, flags, outItems);
    }
    public void removeItem(int id) { menu.removeItem(id); }
    public void removeGroup(int group) { menu.removeGroup(group); }
    public void clear() { menu.clear(); }
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { menu.setGroupCheckable(group, checkable, exclusive); }
    public void setGroupVisible(int group, boolean visible) { menu.setGroupVisible(group, visible); }
    public void setGroupEnabled(int group, boolean enabled) { menu.setGroupEnabled(group, enabled); }
    public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
    public MenuItem findItem(int id) { return menu.findItem(id); }
    public int size() { return menu.size(); }
    public MenuItem getItem(int index) { return menu.getItem(index); }
    public void close() { menu.close(); }
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return menu.performShortcut(keyCode, event, flags); }
    public boolean isShortcutKey(int keyCode, KeyEvent event) { return menu.isShortcutKey(keyCode, event); }
    public boolean performIdentifierAction(int id, int flags) { return menu.performIdentifierAction(id, flags); }
    public void setQwertyMode(boolean isQwerty) { menu.setQwertyMode(isQwerty); }
}
