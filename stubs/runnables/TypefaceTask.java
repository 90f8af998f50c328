// Stand-in for the downloadable-fonts success task: hands the typeface to the callback.
package runnables;

import android.graphics.Typeface;
import fontload.FontReadyCallback;

public class TypefaceTask implements Runnable {
    private final FontReadyCallback callback;
    private final Typeface typeface;

    /** Kind 1 is the only kind: deliver the typeface. */
    public TypefaceTask(int kind, FontReadyCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
