// Stand-in for AndroidX's support MenuBuilder: the framework's plain in-memory menu, whose items are support menu items.
package menus;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.ActionMenu;
import com.android.internal.view.menu.ActionMenuItem;

import java.lang.reflect.Field;
import java.util.ArrayList;

import menuitems.SupportMenuItem;

public class MenuBuilder extends ActionMenu {
    public MenuBuilder(Context context) {
        super(context);
    }

    /** As ActionMenu's add, every other add ends here, but the item put into ActionMenu's own list is a SupportMenuItem. */
    @Override
    @SuppressWarnings("unchecked")
    public MenuItem add(int group, int id, int order, CharSequence title) {
        Item item = new Item(getContext(), group, id, order, title);
        try {
            // Order is taken as a list index, so an order above the item count throws
            // IndexOutOfBoundsException; AndroidX's MenuBuilder sorts by order instead.
            Field items = ActionMenu.class.getDeclaredField("mItems");
            items.setAccessible(true);
            ((ArrayList<ActionMenuItem>) items.get(this)).add(order, item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return item;
    }

    static class Item extends ActionMenuItem implements SupportMenuItem {
        Item(Context context, int group, int id, int order, CharSequence title) {
            super(context, group, id, 0, order, title);
        }
    }
}
