// Stand-in for flutter_secure_storage's preferences editor handle: the editor of the storage's preferences file.
package prefs;

import android.content.SharedPreferences;

public class PreferencesEditor {
    public final SharedPreferences.Editor editor;

    public PreferencesEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
