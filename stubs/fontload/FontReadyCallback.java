// Stand-in for the downloadable-fonts request callback: a typeface on success, a reason code on failure.
package fontload;

import android.graphics.Typeface;

public interface FontReadyCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
