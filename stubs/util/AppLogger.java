// Stand-in for the camera library's logger: reports errors to the Android log.
package util;

import android.util.Log;

public class AppLogger {
    public static void report(String tag, String message) {
        Log.e(tag, message);
    }
}
