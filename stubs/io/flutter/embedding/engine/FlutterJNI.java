// Stand-in for Flutter's FlutterJNI: here only its log sink for the native-library loader.
package io.flutter.embedding.engine;

import android.util.Log;

public class FlutterJNI {
    public static void a(String message) {
        Log.i("FlutterJNI", message);
    }
}
