// Stand-in for AndroidX's support MenuBuilder: the framework's plain in-memory menu.
package menus;

import android.content.Context;

import com.android.internal.view.menu.ActionMenu;

public class MenuBuilder extends ActionMenu {
    public MenuBuilder(Context context) {
        super(context);
    }
}
