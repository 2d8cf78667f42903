/*
 * Adds or removes emoji processing on a TextView by editing two things the view owns: its array of
 * input filters and its transformation method. The constructor picks a strategy once.
 * EnabledTextViewHelper acts on the view directly, while DisabledTextViewHelper wraps one and
 * first asks EmojiCompat.isConfigured() whether to act. EnabledTextViewHelper keeps a single
 * enabled flag that decides whether filters and the transformation are wrapped or unwrapped, and
 * updateEnabled stores the flag and then re-applies both to the view. Every public method forwards
 * to the chosen strategy.
 */
package app.text.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.util.Preconditions;

public final class EmojiTextViewHelper {
    private final TextViewHelperBase helper;

    public EmojiTextViewHelper(TextView textView, boolean isTextDirectionHeuristicEnabled) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // When the flag is false, each call first checks EmojiCompat.isConfigured(). If that returns false, the
        // view's filters and transformation are left as they are.
        if (!isTextDirectionHeuristicEnabled) {
            this.helper = new DisabledTextViewHelper(textView);
        } else {
            this.helper = new EnabledTextViewHelper(textView);
        }
    }

    public InputFilter[] applyFilters(InputFilter[] filters) {
        return this.helper.applyFilters(filters);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public void updateEnabled(boolean enabled) {
        this.helper.updateEnabled(enabled);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    abstract static class TextViewHelperBase {
        abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

        public abstract boolean isEnabled();

        abstract void setEnabled(boolean z);

        abstract void updateEnabled(boolean z);

        abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);
    }

    private static class DisabledTextViewHelper extends TextViewHelperBase {
        /**
         * Holds the enabled flag and makes all view changes whenever EmojiCompat is configured.
         */
        private final EnabledTextViewHelper emojiHelper;

        DisabledTextViewHelper(TextView textView) {
            this.emojiHelper = new EnabledTextViewHelper(textView);
        }

        /**
         * True when EmojiCompat.isConfigured() returns false. Each method below then passes its argument through
         * unchanged.
         */
        private boolean isEmojiUnsupported() {
            return !androidx.emoji2.text.EmojiCompat.isConfigured();
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            if (isEmojiUnsupported()) {
                return inputFilterArr;
            }
            return this.emojiHelper.applyFilters(inputFilterArr);
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        public boolean isEnabled() {
            // Reports the stored flag even while EmojiCompat is unconfigured.
            return this.emojiHelper.isEnabled();
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        void setEnabled(boolean enabled) {
            if (isEmojiUnsupported()) {
                return;
            }
            this.emojiHelper.setEnabled(enabled);
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        void updateEnabled(boolean enabled) {
            // While unconfigured, only the flag is stored and the view is not touched, so calls
            // made after configuration use the latest value.
            if (isEmojiUnsupported()) {
                this.emojiHelper.setEnabledFlag(enabled);
            } else {
                this.emojiHelper.updateEnabled(enabled);
            }
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (isEmojiUnsupported()) {
                return transformationMethod;
            }
            return this.emojiHelper.wrapTransformationMethod(transformationMethod);
        }
    }

    private static class EnabledTextViewHelper extends TextViewHelperBase {
        /**
         * One filter instance per helper; addEmojiFilter checks identity against this instance.
         */
        private final EmojiInputFilter emojiFilter;
        private boolean enabled;
        private final TextView textView;

        EnabledTextViewHelper(TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first applyFilters call adds the emoji filter.
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        /**
         * Appends this helper's filter to a copy unless that exact instance is already present, so
         * repeated calls leave a single copy. Example: [A, B] becomes [A, B, emojiFilter], and
         * passing that result again returns it unchanged.
         */
        private InputFilter[] addEmojiFilter(InputFilter[] filters) {
            int origLength = filters.length;
            for (int i = 0; i < origLength; i++) {
                InputFilter filter = filters[i];
                if (filter == this.emojiFilter) {
                    return filters;
                }
            }
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, origLength);
            newFilters[origLength] = this.emojiFilter;
            return newFilters;
        }

        /**
         * Maps each array position that holds any EmojiInputFilter to that filter;
         * removeEmojiFilters only needs the keys.
         */
        private SparseArray<InputFilter> collectEmojiFilters(InputFilter[] filters) {
            SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    emojiFilters.put(i, filter);
                }
            }
            return emojiFilters;
        }

        /**
         * Drops every EmojiInputFilter, including ones belonging to other helpers, and keeps the
         * rest in order. Example: [A, E1, B, E2] gives positions 1 and 3, then a new array of
         * length 4 - 2 = 2 holding [A, B]. With no emoji filters present, the same array is
         * returned.
         */
        private InputFilter[] removeEmojiFilters(InputFilter[] inputFilters) {
            SparseArray<InputFilter> emojiFilters = collectEmojiFilters(inputFilters);
            if (emojiFilters.size() == 0) {
                return inputFilters;
            }
            int origLength = inputFilters.length;
            InputFilter[] newInputFilters = new InputFilter[inputFilters.length - emojiFilters.size()];
            int newIndex = 0;
            for (int i = 0; i < origLength; i++) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    newInputFilters[newIndex] = inputFilters[i];
                    newIndex++;
                }
            }
            return newInputFilters;
        }

        private TransformationMethod unwrapTransformationMethod(TransformationMethod transformationMethod) {
            // Removes one layer of wrapping only and gives back the method that was wrapped.
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).getOriginalTransformationMethod() : transformationMethod;
        }

        private void updateFilters() {
            InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(applyFilters(filters));
        }

        /**
         * Already wrapped methods and password masking methods are returned unchanged. Anything
         * else, null included, is wrapped.
         */
        private TransformationMethod wrapTransformationMethod2(TransformationMethod transformationMethod) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            if (!this.enabled) {
                return removeEmojiFilters(inputFilterArr);
            }
            return addEmojiFilter(inputFilterArr);
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        void setEnabled(boolean enabled) {
            // Only true has an effect: it re-applies the transformation method using the current
            // flag, which this method does not change. False does nothing.
            if (enabled) {
                updateTransformationMethod();
            }
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        void updateEnabled(boolean enabled) {
            // The flag must be set first, because both update calls read it to choose between
            // wrapping and unwrapping.
            this.enabled = enabled;
            updateTransformationMethod();
            updateFilters();
        }

        @Override // app.text.emoji.EmojiTextViewHelper.TextViewHelperBase
        TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (this.enabled) {
                return wrapTransformationMethod2(transformationMethod);
            }
            return unwrapTransformationMethod(transformationMethod);
        }

        void setEnabledFlag(boolean enabled) {
            // Stores the flag without touching the view; DisabledTextViewHelper uses this while
            // EmojiCompat is unconfigured.
            this.enabled = enabled;
        }

        void updateTransformationMethod() {
            // Reads the view's current method and sets back the wrapped or unwrapped form that the
            // flag selects.
            TransformationMethod tm = wrapTransformationMethod(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(tm);
        }
    }
}
