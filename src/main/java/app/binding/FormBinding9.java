/*
 * Binds the views of R.layout.form_9 to typed final fields. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind, which looks up sixteen children in a fixed
 * order. The first absent child stops the lookups and raises a NullPointerException naming its ID,
 * so a returned binding has no null field. The root is cast to LinearLayoutCompat, so the layout
 * must use that type as its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.R;

public final class FormBinding9 {
    /**
     * Root of the inflated form. getRootView and getRoot both return this same reference.
     */
    private final LinearLayoutCompat rootView;

    public final AppBarLayout appBar;

    /**
     * Filled from R.id.formButton, not R.id.button. Likewise, icon1 to icon5, input, section1,
     * section2, label1 and label2 come from IDs with the form prefix that the field names drop.
     */
    public final AppCompatButton button;

    /**
     * checkBox1 and checkBox2 are found under unprefixed IDs of the same names.
     */
    public final AppCompatCheckBox checkBox1;

    public final AppCompatCheckBox checkBox2;

    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatImageView icon4;

    public final AppCompatImageView icon5;

    public final TextInputEditText input;

    public final LinearLayoutCompat section1;

    public final LinearLayoutCompat section2;

    public final NestedScrollView scrollView;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, after every argument has been checked as
     * non-null. The constructor only stores the values.
     */
    private FormBinding9(LinearLayoutCompat rootView, AppBarLayout appBar, AppCompatButton button,
            AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4,
            AppCompatImageView icon5, TextInputEditText input, LinearLayoutCompat section1,
            LinearLayoutCompat section2, NestedScrollView scrollView, AppCompatTextView label1,
            AppCompatTextView label2, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.input = input;
        this.section1 = section1;
        this.section2 = section2;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same reference as getRoot.
     */
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

 public LinearLayoutCompat getRoot() {
  return rootView;
 }

    /**
     * Form with no parent: the root gets no parent layout params and is not attached.
     */
    public static FormBinding9 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is then called on
     * it.
     */
    public static FormBinding9 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the form's root rather than parent, which
        // is what bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.form_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the sixteen children of an inflated form root. Throws NullPointerException for the
     * first one missing, and ClassCastException if the root is not a LinearLayoutCompat.
     */
    public static FormBinding9 bind(View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block with id naming the view just tried. Only a
        // run in which every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar == null) {
                break missingId;
            }
            // Example: if appBar is found but nothing has R.id.formButton, id is R.id.formButton
            // at the break, and the message names that ID without checking the later views.
            id = R.id.formButton;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.formButton);
            if (button == null) {
                break missingId;
            }
            id = R.id.checkBox1;
            AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, R.id.checkBox1);
            if (checkBox1 == null) {
                break missingId;
            }
            id = R.id.checkBox2;
            AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, R.id.checkBox2);
            if (checkBox2 == null) {
                break missingId;
            }
            id = R.id.formIcon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.formIcon1);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.formIcon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.formIcon2);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.formIcon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.formIcon3);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.formIcon4;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.formIcon4);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.formIcon5;
            AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, R.id.formIcon5);
            if (icon5 == null) {
                break missingId;
            }
            id = R.id.formInput;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, R.id.formInput);
            if (input == null) {
                break missingId;
            }
            id = R.id.formSection1;
            LinearLayoutCompat section1 = ViewBindings.findChildViewById(rootView, R.id.formSection1);
            if (section1 == null) {
                break missingId;
            }
            id = R.id.formSection2;
            LinearLayoutCompat section2 = ViewBindings.findChildViewById(rootView, R.id.formSection2);
            if (section2 == null) {
                break missingId;
            }
            // scrollView, like appBar and toolbar, uses an unprefixed ID.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.formLabel1;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, R.id.formLabel1);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.formLabel2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, R.id.formLabel2);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat happens only after all sixteen views are found, so a
            // wrongly typed root fails here rather than before the lookups.
            return new FormBinding9((LinearLayoutCompat) rootView, appBar, button, checkBox1,
                    checkBox2, icon1, icon2, icon3, icon4, icon5, input, section1, section2,
                    scrollView, label1, label2, toolbar);
        }
        // Reached only through a break, so id is the first ID whose lookup returned null.
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
