// Stand-in for Material's SnackbarManager timeout handling: a record's timeout dismisses it with the timeout event.
package snackbar;

import android.os.Handler;
import android.os.Message;
import app.secure.storage.KindedHolder;

public class TimeoutCallback implements Handler.Callback {
    /** Material's BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT. */
    public static final int DISMISS_EVENT_TIMEOUT = 2;

    public final KindedHolder manager;

    public TimeoutCallback(KindedHolder manager) {
        this.manager = manager;
    }

    /** what 0 carries the record whose time is up; it is dismissed only while current or next. */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (manager.slotA) {
            if (manager.slotC == record || manager.slotD == record) {
                manager.cancelSnackbarLocked(record, DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    }
}
