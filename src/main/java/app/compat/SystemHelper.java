/*
 * Static Android helpers: an empty init, turning autofill importance on for a view, and finding or
 * creating a high-importance notification channel under the one fixed id that findChannel and
 * createChannel share.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;
import android.view.View;

import y9.p;

public abstract class SystemHelper {
    public static void init() {
    }

    public static void enableAutofill(p view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /**
     * Returns null while no channel with this id exists on the manager.
     */
    public static NotificationChannel findChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                name,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
