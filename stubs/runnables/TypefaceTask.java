// Stand-in for the downloadable-fonts success task: hands the typeface to the callback.
package runnables;

import android.graphics.Typeface;
import fontload.FontReadyCallback;

public class TypefaceTask implements Runnable {
    private final int kind;
    private final FontReadyCallback callback;
    private final Typeface typeface;

    /** Kind 1 is the only kind: deliver the typeface. */
    public TypefaceTask(int kind, FontReadyCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown typeface task kind " + kind);
        }
        callback.onTypefaceRetrieved(typeface);
    }
}
