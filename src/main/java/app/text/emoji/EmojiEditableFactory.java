/*
 * Supplies one shared Editable.Factory whose editables are SpannableStringBuilder instances, which
 * can hold emoji spans.
 */
package app.text.emoji;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * Makes the EditText's editable text, one shared instance.
 */
final class EmojiEditableFactory extends Editable.Factory {
    private static final EmojiEditableFactory INSTANCE = new EmojiEditableFactory();

    private EmojiEditableFactory() {
    }

    public static Editable.Factory getInstance() {
        return INSTANCE;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        // SpannableStringBuilder copies the spans of the source as well as its text, so existing
        // emoji spans carry over.
        return new SpannableStringBuilder(source);
    }
}
