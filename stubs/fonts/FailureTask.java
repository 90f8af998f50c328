// Stand-in for the downloadable-fonts failure task: tells the callback why the request failed.
package fonts;

import fontload.FontReadyCallback;

public class FailureTask implements Runnable {
    private final FontReadyCallback callback;
    private final int status;

    /** Kind 0 is the only kind: report status to the callback. */
    public FailureTask(FontReadyCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
