/*
 * Wraps the keyboard's connection to a TextView. It reports EmojiCompat's metadata to the keyboard
 * when the connection is made, and routes delete requests through EmojiCompat before the plain
 * delete.
 */
package app.text.emoji;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * The EditText's input connection: tells the keyboard the emoji metadata version, and deletes
 * around the cursor by whole emoji.
 */
final class EmojiInputConnection extends InputConnectionWrapper {
    private final TextView textView;

    EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo outAttrs) {
        super(inputConnection, false);
        this.textView = textView;
        // EmojiCompat.get() throws if EmojiCompat was never configured, so the editor info is only
        // updated after this check.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // handleDeleteSurroundingText returns true when it removed whole emoji spans next to the
        // cursor; otherwise the wrapped connection deletes normally. The false flag means the
        // lengths count chars.
        return EmojiCompat.handleDeleteSurroundingText(this, textView.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same as above, but the true flag makes the lengths count code points, so one surrogate
        // pair counts as 1.
        return EmojiCompat.handleDeleteSurroundingText(this, textView.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
