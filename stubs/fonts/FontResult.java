// Stand-in for the downloadable-fonts request result: status 0 with a typeface, or a failure status.
package fonts;

import android.graphics.Typeface;

public class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
