/*
 * Wraps the TextView's own TransformationMethod, applies it first, and then runs the result
 * through EmojiCompat once EmojiCompat has loaded. Focus changes go only to the wrapped method.
 */
package app.text.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps the TextView's own transformation and runs its result through EmojiCompat once it has
 * loaded.
 */
class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod transformationMethod;

    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.transformationMethod = transformationMethod;
    }

    /**
     * Gives back the wrapped method, so a caller can restore it in place of this wrapper.
     */
    TransformationMethod getOriginalTransformationMethod() {
        return transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout preview EmojiCompat is not set up, so the text is shown unchanged.
        if (view.isInEditMode()) {
            return source;
        }
        // The wrapped method runs first (a password mask, for example), so EmojiCompat sees the
        // text as it will be displayed.
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // The wrapped method may return null, and that null passes through as is.
        if (source == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return source;
        }
        return EmojiCompat.get().process(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
