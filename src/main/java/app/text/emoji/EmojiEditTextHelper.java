/*
 * Attaches emoji handling to an EditText. The constructor installs a text watcher and an editable
 * factory on the view straight away. Later calls wrap the view's key listener and input connection
 * so that emoji-aware versions sit in front of the originals. All calls go through one
 * EnabledEditTextHelper kept for the helper's lifetime, and the enabled flag reaches only the
 * watcher.
 */
package app.text.emoji;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Preconditions;

public final class EmojiEditTextHelper {
    private final EditTextHelperBase helper;
    private int maxLength;
    private int minLength;

    abstract static class EditTextHelperBase {
        abstract KeyListener wrapKeyListener(KeyListener keyListener);

        abstract InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo);

        abstract void setEnabled(boolean z);
    }

    public EmojiEditTextHelper(EditText editText, boolean enabled) {
        this.maxLength = Integer.MAX_VALUE;
        this.minLength = 0;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        // EnabledEditTextHelper is used whatever the flag is; enabled only sets the watcher's
        // starting state.
        this.helper = new EnabledEditTextHelper(editText, enabled);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.helper.wrapKeyListener(keyListener);
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        if (inputConnection == null) {
            return null;
        }
        return this.helper.onCreateInputConnection(inputConnection, outAttrs);
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    private static class EnabledEditTextHelper extends EditTextHelperBase {
        private final EditText editText;
        private final EmojiTextWatcher watcher;

        EnabledEditTextHelper(EditText editText, boolean enabled) {
            this.editText = editText;
            EmojiTextWatcher emojiTextWatcher = new EmojiTextWatcher(editText, enabled);
            this.watcher = emojiTextWatcher;
            // Because the watcher is registered here, each new helper adds one more watcher to the
            // same EditText.
            editText.addTextChangedListener(emojiTextWatcher);
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override // app.text.emoji.EmojiEditTextHelper.EditTextHelperBase
        KeyListener wrapKeyListener(KeyListener keyListener) {
            // Checks run in order. An already wrapped listener is returned as is, so it is not
            // wrapped twice. Null stays null, and number key listeners are left unwrapped.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new EmojiKeyListener(keyListener);
        }

        @Override // app.text.emoji.EmojiEditTextHelper.EditTextHelperBase
        InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            }
            // Returns the connection unchanged when it is already wrapped; otherwise returns a
            // wrapper around it.
            return new EmojiInputConnection(this.editText, inputConnection, editorInfo);
        }

        @Override // app.text.emoji.EmojiEditTextHelper.EditTextHelperBase
        void setEnabled(boolean enabled) {
            // Only the watcher is switched; listeners and connections that are already wrapped
            // stay wrapped.
            this.watcher.setEnabled(enabled);
        }
    }
}
