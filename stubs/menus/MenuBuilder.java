// Stand-in for AndroidX's support MenuBuilder: a plain in-memory menu whose items are support menu items.
package menus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import java.util.ArrayList;
import menuitems.SupportMenuItem;

public class MenuBuilder implements Menu {
    public final Context context;
    public final ArrayList<Item> items = new ArrayList<>();

    public MenuBuilder(Context context) {
        this.context = context;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return add(0, 0, 0, titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        Item item = new Item(this, groupId, itemId, order, title);
        items.add(item);
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return add(groupId, itemId, order, context.getString(titleRes));
    }

    /** Sub-menus are not part of this stand-in. */
    @Override
    public SubMenu addSubMenu(CharSequence title) {
        throw new UnsupportedOperationException("sub-menus are not supported");
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        throw new UnsupportedOperationException("sub-menus are not supported");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException("sub-menus are not supported");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        throw new UnsupportedOperationException("sub-menus are not supported");
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
        items.removeIf(item -> item.itemId == id);
    }

    @Override
    public void removeGroup(int groupId) {
        items.removeIf(item -> item.groupId == groupId);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (Item item : items) {
            if (item.groupId == group) {
                item.checkable = checkable;
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (Item item : items) {
            if (item.groupId == group) {
                item.visible = visible;
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (Item item : items) {
            if (item.groupId == group) {
                item.enabled = enabled;
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (Item item : items) {
            if (item.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (Item item : items) {
            if (item.itemId == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    /** Runs the item's click listener, if it has one. */
    @Override
    public boolean performIdentifierAction(int id, int flags) {
        Item item = (Item) findItem(id);
        return item != null && item.clickListener != null && item.clickListener.onMenuItemClick(item);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }

    /** A menu item holding its own state. */
    public static class Item implements SupportMenuItem {
        public final MenuBuilder menu;
        public final int groupId;
        public final int itemId;
        public final int order;
        public CharSequence title;
        public CharSequence titleCondensed;
        public Drawable icon;
        public Intent intent;
        public char numericShortcut;
        public char alphabeticShortcut;
        public boolean checkable;
        public boolean checked;
        public boolean visible = true;
        public boolean enabled = true;
        public int showAsAction;
        public View actionView;
        public ActionProvider actionProvider;
        public boolean actionViewExpanded;
        public OnMenuItemClickListener clickListener;
        public OnActionExpandListener expandListener;

        public Item(MenuBuilder menu, int groupId, int itemId, int order, CharSequence title) {
            this.menu = menu;
            this.groupId = groupId;
            this.itemId = itemId;
            this.order = order;
            this.title = title;
        }

        @Override
        public int getItemId() {
            return itemId;
        }

        @Override
        public int getGroupId() {
            return groupId;
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public MenuItem setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public MenuItem setTitle(int titleRes) {
            return setTitle(menu.context.getString(titleRes));
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public MenuItem setTitleCondensed(CharSequence title) {
            titleCondensed = title;
            return this;
        }

        @Override
        public CharSequence getTitleCondensed() {
            return titleCondensed != null ? titleCondensed : title;
        }

        @Override
        public MenuItem setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public MenuItem setIcon(int iconRes) {
            return setIcon(menu.context.getDrawable(iconRes));
        }

        @Override
        public Drawable getIcon() {
            return icon;
        }

        @Override
        public MenuItem setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        @Override
        public Intent getIntent() {
            return intent;
        }

        @Override
        public MenuItem setShortcut(char numericChar, char alphaChar) {
            numericShortcut = numericChar;
            alphabeticShortcut = alphaChar;
            return this;
        }

        @Override
        public MenuItem setNumericShortcut(char numericChar) {
            numericShortcut = numericChar;
            return this;
        }

        @Override
        public char getNumericShortcut() {
            return numericShortcut;
        }

        @Override
        public MenuItem setAlphabeticShortcut(char alphaChar) {
            alphabeticShortcut = alphaChar;
            return this;
        }

        @Override
        public char getAlphabeticShortcut() {
            return alphabeticShortcut;
        }

        @Override
        public MenuItem setCheckable(boolean checkable) {
            this.checkable = checkable;
            return this;
        }

        @Override
        public boolean isCheckable() {
            return checkable;
        }

        @Override
        public MenuItem setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public MenuItem setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public MenuItem setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean hasSubMenu() {
            return false;
        }

        @Override
        public SubMenu getSubMenu() {
            return null;
        }

        @Override
        public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
            clickListener = listener;
            return this;
        }

        @Override
        public ContextMenu.ContextMenuInfo getMenuInfo() {
            return null;
        }

        @Override
        public void setShowAsAction(int actionEnum) {
            showAsAction = actionEnum;
        }

        @Override
        public MenuItem setShowAsActionFlags(int actionEnum) {
            showAsAction = actionEnum;
            return this;
        }

        @Override
        public MenuItem setActionView(View view) {
            actionView = view;
            return this;
        }

        @Override
        public MenuItem setActionView(int resId) {
            return setActionView(View.inflate(menu.context, resId, null));
        }

        @Override
        public View getActionView() {
            return actionView;
        }

        @Override
        public MenuItem setActionProvider(ActionProvider actionProvider) {
            this.actionProvider = actionProvider;
            return this;
        }

        @Override
        public ActionProvider getActionProvider() {
            return actionProvider;
        }

        /** Expands only when there is an action view and the expand listener (if any) agrees. */
        @Override
        public boolean expandActionView() {
            if (actionView == null || actionViewExpanded) {
                return false;
            }
            if (expandListener != null && !expandListener.onMenuItemActionExpand(this)) {
                return false;
            }
            actionViewExpanded = true;
            return true;
        }

        @Override
        public boolean collapseActionView() {
            if (!actionViewExpanded) {
                return false;
            }
            if (expandListener != null && !expandListener.onMenuItemActionCollapse(this)) {
                return false;
            }
            actionViewExpanded = false;
            return true;
        }

        @Override
        public boolean isActionViewExpanded() {
            return actionViewExpanded;
        }

        @Override
        public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
            expandListener = listener;
            return this;
        }
    }
}
