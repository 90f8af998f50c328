// Stand-in for AndroidX's SupportMenuItem: the menu item type of the support menu.
package menuitems;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
