// Stand-in for the downloadable-fonts failure task: tells the callback why the request failed.
package fonts;

import fontload.FontReadyCallback;

public class FailureTask implements Runnable {
    private final FontReadyCallback callback;
    private final int status;
    private final int kind;

    /** Kind 0 is the only kind: report status to the callback. */
    public FailureTask(FontReadyCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown failure task kind " + kind);
        }
        callback.onTypefaceRequestFailed(status);
    }
}
