// Stand-in for Material's BaseTransientBottomBar: the snackbar view, shown and dismissed by HANDLER.
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class BottomBar extends FrameLayout {
    /** what 0: show obj; what 1: dismiss obj with event arg1. */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper(), message -> {
        switch (message.what) {
            case 0:
                ((BottomBar) message.obj).showView();
                return true;
            case 1:
                ((BottomBar) message.obj).hideView(message.arg1);
                return true;
            default:
                return false;
        }
    });

    /** The event of the last dismissal, -1 while none. */
    public int dismissEvent = -1;

    public BottomBar(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    /**
     * Only the visibility changes in this stub; Material's showView also attaches the bar to its
     * parent, may animate it in, and reports it shown.
     */
    public void showView() {
        dismissEvent = -1;
        setVisibility(View.VISIBLE);
    }

    public void hideView(int event) {
        dismissEvent = event;
        setVisibility(View.GONE);
    }
}
