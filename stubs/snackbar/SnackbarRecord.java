// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued or current snackbar.
package snackbar;

import java.lang.ref.WeakReference;

public class SnackbarRecord {
    public final WeakReference<ManagerCallback> callback;
    /** -2 never times out, -1 short, 0 long, a positive value in milliseconds. */
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, ManagerCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
