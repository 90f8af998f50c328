// Stand-in for the Flutter view: the app's main rendering view, which owns the keyboard manager.
package y9;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import keyboard.KeyboardManager;

public class p extends FrameLayout {
    public final KeyboardManager keyboardManager = new KeyboardManager();

    public p(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The handled result is ignored in this stub; Flutter's view returns true without calling
        // super.dispatchKeyEvent when its keyboard manager handles the event.
        keyboardManager.handleEvent(event);
        return super.dispatchKeyEvent(event);
    }
}
