// Stand-in for Tink's builder error reporting: a refused build is logged and the builder returns null.
package security;

import android.util.Log;

public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void fail(String message) {
        Log.w("SecurityErrors", message);
    }
}
