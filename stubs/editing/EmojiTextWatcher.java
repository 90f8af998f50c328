// Stand-in for EmojiCompat's EmojiTextWatcher: the text watcher that an emoji-enabled edit text gets.
package editing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EmojiTextWatcher implements TextWatcher {
    public EmojiTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Does nothing here, while EmojiCompat's watcher processes the changed text to add emoji
     * spans.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
