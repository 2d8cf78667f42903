/*
 * Holds typed references to the identified child views of R.layout.loan_status_detail, so callers
 * use fields instead of repeated lookups. A binding comes either from inflate, which builds the
 * layout and can add it to a parent, or from bind, which takes a root that is already inflated.
 * Both paths end in bind. bind checks each expected child in a fixed order and throws
 * NullPointerException naming the first missing ID, so a returned binding never holds a null
 * field. The root must be a LinearLayoutCompat, because bind casts it before calling the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.R;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class DetailBinding {
    /**
     * Root of the inflated layout. It is private and reached through getRootView and getRoot,
     * which both return this same reference.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Each public field is final and is set once by the constructor from a view bind has already
     * found. No field is null in a constructed binding.
     */
    public final AppBarLayout appBar;

    public final AppCompatButton button;

    public final CardView card;

    public final ConstraintLayout container;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatImageView icon4;

    public final AppCompatImageView icon5;

    public final LinearLayoutCompat section1;

    public final LinearLayoutCompat section2;

    public final NestedScrollView scrollView;

    /**
     * label1 through label16 map one to one onto R.id.label1 through R.id.label16, and bind looks
     * them up in that numeric order.
     */
    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    public final AppCompatTextView label6;

    public final AppCompatTextView label7;

    public final AppCompatTextView label8;

    public final AppCompatTextView label9;

    public final AppCompatTextView label10;

    public final AppCompatTextView label11;

    public final AppCompatTextView label12;

    public final AppCompatTextView label13;

    public final AppCompatTextView label14;

    public final AppCompatTextView label15;

    public final AppCompatTextView label16;

    public final Toolbar toolbar;

 /**
  * The five fields from here down come from snake-case IDs (input_field, confirm_button,
  * cancel_button, progress_layout, cancelled_layout). bind checks them after every other view, and
  * each has its own inline throw rather than the shared one after the labeled block.
  */
 public final TextInputEditText inputField;

 public final AppCompatButton confirmButton;

 public final AppCompatButton cancelButton;

 /**
  * Typed as ProgressBar and found by bind under R.id.progress_layout.
  */
 public final ProgressBar progressLayout;

 /**
  * Typed as the framework LinearLayout, unlike section1 and section2, which are
  * LinearLayoutCompat.
  */
 public final LinearLayout cancelledLayout;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The constructor only stores the values and does no checks of its own.
     */
    private DetailBinding(LinearLayoutCompat rootView, AppBarLayout appBar, AppCompatButton button,
            CardView card, ConstraintLayout container, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4,
            AppCompatImageView icon5, LinearLayoutCompat section1, LinearLayoutCompat section2,
            NestedScrollView scrollView, AppCompatTextView label1, AppCompatTextView label2,
            AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5,
            AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8,
            AppCompatTextView label9, AppCompatTextView label10, AppCompatTextView label11,
            AppCompatTextView label12, AppCompatTextView label13, AppCompatTextView label14,
            AppCompatTextView label15, AppCompatTextView label16, Toolbar toolbar, TextInputEditText inputField, AppCompatButton confirmButton, AppCompatButton cancelButton, ProgressBar progressLayout, LinearLayout cancelledLayout) {
  // Assignment order has no effect: every field is final, is written once here, and is not read
  // until the constructor returns.
  this.inputField = inputField;
  this.confirmButton = confirmButton;
  this.cancelButton = cancelButton;
  this.progressLayout = progressLayout;
  this.cancelledLayout = cancelledLayout;
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.card = card;
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.section1 = section1;
        this.section2 = section2;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root reference as getRoot, so callers may use either name.
     */
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

 /**
  * Returns rootView, the same reference getRootView gives.
  */
 public LinearLayoutCompat getRoot() {
  return rootView;
 }

    /**
     * Form for a layout with no parent. It passes null and false, so the root gets no layout
     * params from a parent and is not attached anywhere.
     */
    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the detail layout and binds it. If attachToParent is true, parent must be non-null,
     * because parent.addView is called on it directly.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. bind needs that root, and attaching is done by hand just below. parent is still
        // passed so that the root's layout params can be generated from it.
        View root = inflater.inflate(R.layout.loan_status_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, the NullPointerException comes from here, after the root has
        // already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Resolves every required child of an already inflated layout. Throws NullPointerException if
     * one is absent, and ClassCastException if rootView is not a LinearLayoutCompat.
     */
    public static DetailBinding bind(View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the ID just tried, and
        // control falls to the throw after the block. Reaching the return inside means every
        // lookup succeeded.
        missingId: {
            // id is set before each lookup so that a null result reports this exact ID. For
            // example, if appBar and button exist but card does not, id is R.id.card when the
            // break runs, and later views are never searched.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }
            id = R.id.firstInput;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, R.id.firstInput);
            if (firstInput == null) {
                break missingId;
            }
            id = R.id.secondInput;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, R.id.secondInput);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.thirdInput;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, R.id.thirdInput);
            if (thirdInput == null) {
                break missingId;
            }
            id = R.id.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon1);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.icon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon2);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.icon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon3);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.icon4;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon4);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.icon5;
            AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, R.id.icon5);
            if (icon5 == null) {
                break missingId;
            }
            id = R.id.section1;
            LinearLayoutCompat section1 = ViewBindings.findChildViewById(rootView, R.id.section1);
            if (section1 == null) {
                break missingId;
            }
            id = R.id.section2;
            LinearLayoutCompat section2 = ViewBindings.findChildViewById(rootView, R.id.section2);
            if (section2 == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }
            // Sixteen label lookups follow in numeric order. The first missing one ends the
            // sequence, so higher-numbered labels are not searched.
            id = R.id.label1;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, R.id.label1);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.label2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, R.id.label2);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.label3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, R.id.label3);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.label4;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, R.id.label4);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.label5;
            AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, R.id.label5);
            if (label5 == null) {
                break missingId;
            }
            id = R.id.label6;
            AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, R.id.label6);
            if (label6 == null) {
                break missingId;
            }
            id = R.id.label7;
            AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, R.id.label7);
            if (label7 == null) {
                break missingId;
            }
            id = R.id.label8;
            AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, R.id.label8);
            if (label8 == null) {
                break missingId;
            }
            id = R.id.label9;
            AppCompatTextView label9 = ViewBindings.findChildViewById(rootView, R.id.label9);
            if (label9 == null) {
                break missingId;
            }
            id = R.id.label10;
            AppCompatTextView label10 = ViewBindings.findChildViewById(rootView, R.id.label10);
            if (label10 == null) {
                break missingId;
            }
            id = R.id.label11;
            AppCompatTextView label11 = ViewBindings.findChildViewById(rootView, R.id.label11);
            if (label11 == null) {
                break missingId;
            }
            id = R.id.label12;
            AppCompatTextView label12 = ViewBindings.findChildViewById(rootView, R.id.label12);
            if (label12 == null) {
                break missingId;
            }
            id = R.id.label13;
            AppCompatTextView label13 = ViewBindings.findChildViewById(rootView, R.id.label13);
            if (label13 == null) {
                break missingId;
            }
            id = R.id.label14;
            AppCompatTextView label14 = ViewBindings.findChildViewById(rootView, R.id.label14);
            if (label14 == null) {
                break missingId;
            }
            id = R.id.label15;
            AppCompatTextView label15 = ViewBindings.findChildViewById(rootView, R.id.label15);
            if (label15 == null) {
                break missingId;
            }
            id = R.id.label16;
            AppCompatTextView label16 = ViewBindings.findChildViewById(rootView, R.id.label16);
            if (label16 == null) {
                break missingId;
            }
            // toolbar is the last lookup that reports through the shared throw after the labeled
            // block.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // From here on, each missing view throws inline with the same message format instead
            // of breaking. id is not updated for these five lookups, and the throw after the block
            // is not reached through them.
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, R.id.input_field);
            if (inputField == null) {
             // getResourceName turns the integer ID into its resource name in package:type/entry
             // form, so the message names the view rather than a number. It throws
             // Resources.NotFoundException if the ID has no name.
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_field)));
            }
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
            if (confirmButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirm_button)));
            }
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
            if (cancelButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancel_button)));
            }
            ProgressBar progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
            if (progressLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_layout)));
            }
            LinearLayout cancelledLayout = ViewBindings.findChildViewById(rootView, R.id.cancelled_layout);
            if (cancelledLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancelled_layout)));
            }
            // The cast is checked only at runtime: a root of another type throws
            // ClassCastException here, after every lookup has succeeded.
            return new DetailBinding((LinearLayoutCompat) rootView, appBar, button, card, container, firstInput, secondInput, thirdInput, icon1, icon2, icon3, icon4, icon5, section1, section2, scrollView, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13, label14, label15, label16, toolbar, inputField, confirmButton, cancelButton, progressLayout, cancelledLayout);
        }
        // Reached only through a break, so id is the first ID in the labeled sequence whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a layout that lacks a required view. The message carries
        // the resource name, not the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
