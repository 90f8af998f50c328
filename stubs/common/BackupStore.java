// Stand-in for flutter_secure_storage's migration backup helper: removes the backup kept during a migration.
package common;

import android.content.SharedPreferences;
import prefs.PreferencesEditor;

public final class BackupStore {
    private BackupStore() {
    }

    public static void deleteBackup(SharedPreferences preferences, String backupKey, PreferencesEditor editor,
            String preferencesName) {
        if (!preferences.contains(backupKey)) {
            return;
        }
        if (!editor.editor.remove(backupKey).commit()) {
            throw new IllegalStateException("Could not delete backup " + backupKey + " in " + preferencesName);
        }
    }
}
