// Stand-in for flutter_secure_storage's migration state: a biometric-to-biometric migration in progress.
package securestorage;

import android.content.SharedPreferences;
import prefs.PreferencesEditor;

public class MigrationState {
    public final ResultCallback callback;
    public final SecureStorage storage;
    public final PreferencesEditor editor;
    public final SharedPreferences preferences;
    public final String backupKey;

    public MigrationState(ResultCallback callback, SecureStorage storage, PreferencesEditor editor,
            SharedPreferences preferences, String backupKey) {
        this.callback = callback;
        this.storage = storage;
        this.editor = editor;
        this.preferences = preferences;
        this.backupKey = backupKey;
    }
}
