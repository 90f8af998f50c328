// Stand-in for a logging helper; it logs and never throws.
package d9;

import android.util.Log;

import java.io.File;

public class h_2 {
    private static final String TAG = "FileProvider";

    public static void u(String message, File file) {
        Log.w(TAG, message + file);
    }

    public static void m(String message) {
        Log.w(TAG, message);
    }
}
