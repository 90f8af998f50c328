// Stand-in for ViewCompat's static per-view bookkeeping map.
package d2;

import android.view.View;

import java.util.WeakHashMap;

public class t0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
