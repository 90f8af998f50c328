// Stand-in for EmojiCompat's EmojiTextWatcher: marks the emoji sequences of changed text with emoji spans.
package editing;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import emoji.EmojiMarkerSpan;

public class EmojiTextWatcher implements TextWatcher {
    private static final int ZWJ = 0x200D;
    private static final int VS16 = 0xFE0F;
    private static final int KEYCAP = 0x20E3;

    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text instanceof Spannable) {
            markEmoji((Spannable) text, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }

    /**
     * Puts an EmojiMarkerSpan over each emoji sequence that starts in [start, end) and has none:
     * an emoji with its variation selector, skin-tone modifier, keycap or tags, ZWJ-joined emoji,
     * and regional-indicator pairs (flags).
     */
    static void markEmoji(Spannable text, int start, int end) {
        if (start > 0 && Character.isLowSurrogate(text.charAt(start)) && Character.isHighSurrogate(text.charAt(start - 1))) {
            start--;
        }
        int length = text.length();
        int index = start;
        while (index < Math.min(end, length)) {
            int codePoint = Character.codePointAt(text, index);
            int next = index + Character.charCount(codePoint);
            int sequenceEnd = isEmojiStart(text, codePoint, next) ? sequenceEnd(text, codePoint, next) : next;
            if (sequenceEnd > next || isPresentedAsEmoji(codePoint)) {
                if (text.getSpans(index, sequenceEnd, EmojiMarkerSpan.class).length == 0) {
                    text.setSpan(new EmojiMarkerSpan(), index, sequenceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            index = sequenceEnd;
        }
    }

    private static boolean isEmojiStart(CharSequence text, int codePoint, int next) {
        if (isPresentedAsEmoji(codePoint)) {
            return true;
        }
        // Text-style symbols, digits, '#' and '*' are emoji only with VS16 or a keycap after them.
        int following = next < text.length() ? Character.codePointAt(text, next) : -1;
        return (following == VS16 || following == KEYCAP) && isTextDefault(codePoint);
    }

    private static int sequenceEnd(CharSequence text, int first, int index) {
        int length = text.length();
        if (isRegionalIndicator(first)) {
            if (index < length && isRegionalIndicator(Character.codePointAt(text, index))) {
                return index + 2;
            }
            return index;
        }
        while (index < length) {
            int codePoint = Character.codePointAt(text, index);
            int next = index + Character.charCount(codePoint);
            if (codePoint == VS16 || codePoint == KEYCAP || (codePoint >= 0x1F3FB && codePoint <= 0x1F3FF)
                    || (codePoint >= 0xE0020 && codePoint <= 0xE007F)) {
                index = next;
            } else if (codePoint == ZWJ && next < length && isEmojiStart(text, Character.codePointAt(text, next),
                    next + Character.charCount(Character.codePointAt(text, next)))) {
                index = next + Character.charCount(Character.codePointAt(text, next));
            } else {
                break;
            }
        }
        return index;
    }

    private static boolean isPresentedAsEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF && !(codePoint >= 0x1F3FB && codePoint <= 0x1F3FF));
    }

    private static boolean isRegionalIndicator(int codePoint) {
        return codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF;
    }

    private static boolean isTextDefault(int codePoint) {
        return codePoint == '#' || codePoint == '*' || (codePoint >= '0' && codePoint <= '9')
                || codePoint == 0xA9 || codePoint == 0xAE || (codePoint >= 0x2000 && codePoint <= 0x2BFF)
                || codePoint == 0x3030 || codePoint == 0x303D || codePoint == 0x3297 || codePoint == 0x3299;
    }
}
