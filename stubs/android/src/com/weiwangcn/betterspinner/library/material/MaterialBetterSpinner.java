// Stand-in for MaterialBetterSpinner of the betterspinner library (com.weiwangcn.betterspinner), which Maven
// Central does not serve. A text field that is not typed into: a tap shows all of its adapter's items as a
// drop-down, and picking one puts its text into the field (AutoCompleteTextView does the rest).
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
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
        // chosen from the list, never typed
        setKeyListener(null);
        setClickable(true);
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
        showAll();
        return handled;
    }

    // a finger's tap shows the list too, the first one included (which only gives a text field focus, with no click)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showAll();
        }
        return handled;
    }

    private void showAll() {
        if (getAdapter() != null) {
            Filter filter = getFilter();
            if (filter != null) {
                filter.filter(null);
            }
            showDropDown();
        }
    }
}
