// Stand-in for MaterialBetterSpinner of the betterspinner library (com.weiwangcn.betterspinner), which Maven
// Central does not serve. A text field that is not typed into: a tap shows all of its adapter's items as a
// drop-down, and picking one puts its text into the field (AutoCompleteTextView does the rest); as the library's field
// does, a change of its text clears its error.
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

public class MaterialBetterSpinner extends AutoCompleteTextView {

    public MaterialBetterSpinner(Context context) {
        this(context, null);
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // chosen from the list, never typed: a tap is a click (no keyboard focus first), which shows the list
        setKeyListener(null);
        setClickable(true);
        setFocusableInTouchMode(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setError(null);
            }
        });
    }

    // the list always shows every item, whatever the field holds
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    // The stand-in draws no floating label: its hint shows while the field is empty, as a plain text field's does.
    public void setFloatingLabelAlwaysShown(boolean alwaysShown) {
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (getAdapter() != null) {
            Filter filter = getFilter();
            if (filter != null) {
                filter.filter(null);
            }
            showDropDown();
        }
        return handled;
    }
}
