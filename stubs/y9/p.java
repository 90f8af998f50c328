// Stand-in for the Flutter view: the app's main rendering view.
package y9;

import android.content.Context;
import android.widget.FrameLayout;

public class p extends FrameLayout {
    public p(Context context) {
        super(context);
    }
}
