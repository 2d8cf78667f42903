/*
 * Watches an EditText and, after each insertion, turns emoji in the changed range into EmojiCompat
 * spans. The enabled flag can be switched with setEnabled at any time.
 */
package app.text.emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Replaces the emoji in freshly typed or pasted text with EmojiCompat's spans, while enabled and
 * once EmojiCompat has loaded.
 */
final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean enabled;

    EmojiTextWatcher(EditText editText, boolean enabled) {
        this.editText = editText;
        this.enabled = enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A change with before > count shrinks the text: replacing 3 chars with 1 gives before 3,
        // count 1, so it is skipped. Text that is not Spannable cannot take spans.
        if (editText.isInEditMode() || !enabled || before > count || !(s instanceof Spannable)) {
            return;
        }
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the new chars are processed: with start 5 and count 2 the range is 5 to 7, and
            // the rest of the text is left alone.
            EmojiCompat.get().process(s, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
