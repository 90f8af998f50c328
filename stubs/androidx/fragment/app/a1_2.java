// Stand-in for AndroidX's FragmentManagerViewModel: the retained fragments that outlive configuration changes.
package androidx.fragment.app;

import android.util.Log;
import java.util.HashMap;

public class a1_2 {
    /** Retained fragments by their who id. */
    public final HashMap<String, a0_2> retainedFragments = new HashMap<>();

    /** Removes a retained fragment. */
    public void f(a0_2 fragment) {
        if (retainedFragments.remove(fragment.b0) != null && w0_2.K(2)) {
            Log.v("FragmentManager", "Updating retained Fragments: Removed " + fragment);
        }
    }
}
