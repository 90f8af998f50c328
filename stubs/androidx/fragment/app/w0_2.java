// Stand-in for AndroidX's FragmentManager: its parent fragment, host, fragment store and callback dispatcher.
package androidx.fragment.app;

import android.util.Log;

import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;

public class w0_2 {
    /** The host callback: it holds the host the manager's fragments live in. */
    public static class HostCallback {
        public final f0_2 Y;

        public HostCallback(f0_2 host) {
            this.Y = host;
        }
    }

    // The parent fragment, null for a top-level manager.
    public a0_2 x;
    public HostCallback v;
    // The fragment store: KindedHolder's default (fragment-store) layout, with the retained fragments in slotD.
    public final KindedHolder c = new KindedHolder(1);
    // The fragment lifecycle-callbacks dispatcher.
    public final AndroidKeyStoreHandler n = new AndroidKeyStoreHandler(this);

    public w0_2() {
        c.slotD = new a1_2();
    }

    public static boolean K(int level) {
        // Reads only Log.isLoggable, where AndroidX also returns true when its debug-logging
        // switch is on.
        return Log.isLoggable("FragmentManager", level);
    }
}
