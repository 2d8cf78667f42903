/*
 * Wraps a TextView's KeyListener and passes each call through to it. Key-down goes to EmojiCompat
 * first, so one delete can remove a whole emoji span.
 */
package app.text.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Hands every key to the wrapped listener, except that a delete next to an emoji removes the
 * whole emoji.
 */
final class EmojiKeyListener implements KeyListener {
    private final KeyListener keyListener;

    EmojiKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        // The wrapped listener's input type is reported unchanged, so the keyboard type stays the
        // same.
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // EmojiCompat handles a delete or forward delete at an emoji span and returns true, and
        // then the wrapped listener never sees that key. Any other key, or a delete away from an
        // emoji, reaches the wrapped listener.
        return EmojiCompat.handleOnKeyDown(content, keyCode, event)
                || keyListener.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        // Key-up and other keys pass straight through, because the whole emoji delete happens on
        // key-down.
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
