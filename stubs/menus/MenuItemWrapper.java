// Stand-in for AndroidX's MenuItemWrapperICS: a framework MenuItem showing a support menu item's ids and title.
package menus;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

import menuitems.SupportMenuItem;

public class MenuItemWrapper extends ActionMenuItem {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        // Copied once; AndroidX's wrapper forwards every call.
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
    }
}
