/*
 * Holds direct references to the views of one inflated form layout, so callers reach each input,
 * label and button through a field instead of repeated lookups. inflate builds the view tree from
 * a fixed layout resource and hands its root to bind. bind resolves 28 child views under that root
 * in a fixed order, throws on the first one that is absent, and only then calls the private
 * constructor. Every field is final and set once, so a FormScreenBinding3 either holds all of its
 * views or is never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; keep one binding per inflated
 * layout and read views from its fields.
 */
public final class FormScreenBinding3 {
    /**
     * Root of the inflated layout, exposed by getRoot and getRootView; bind casts the incoming
     * view to RelativeLayout, so any other root type fails with ClassCastException, and only after
     * every child lookup has passed.
     */
    private final RelativeLayout rootView;

    public final TextInputEditText editOne;

    public final TextView textTitle;

    public final Button buttonSubmit;

    public final TextInputEditText editThree;

    public final TextInputEditText editFive;

    /**
     * Typed as the custom edit text subclass, so a view of another class under this id fails with
     * ClassCastException at the assignment in bind rather than with the missing-view message.
     */
    public final StraightQuotesEditText editFour;

    public final ImageView iconView;

    public final NestedScrollView scrollView;

    public final MaterialBetterSpinner spinnerTwo;

    public final TextInputLayout first_layout;

    public final TextView textReport;

    public final TextInputLayout second_layout;

    public final TextView textFooter;

 /**
  * The fields from here on are resolved through named R.id constants, after the numerically
  * identified views, but are checked and reported the same way.
  */
 public final TextInputEditText pinInput;

 public final TextInputEditText mobileInput;

 public final TextView hintText;

 /**
  * Held as a plain View, so bind accepts any view class under this id; callers must cast it
  * themselves to use button-specific methods.
  */
 public final View negativeButton;

 public final TextView warningText;

 public final ImageView contactPickerIcon;

 public final TextView messageText;

 /**
  * Held as a plain View like negativeButton, so no type check happens for it during bind.
  */
 public final View positiveButton;

 public final Button buyButton;

 public final LinearLayout contentContainer;

 public final MaterialBetterSpinner accountSpinner;

 public final TextInputLayout otpLayout;

 public final TextInputEditText amountInput;

 public final TextView accountInfoText;

 public final TextInputEditText skuInput;

    /**
     * Only stores references, because all null checks already ran in bind. Many neighbouring
     * parameters share a type, for example pinInput and mobileInput, so a reordering here or in
     * bind's call would still compile but wire the wrong view to a field.
     */
    private FormScreenBinding3(
            RelativeLayout rootView,
            TextInputEditText editOne,
            TextView textTitle,
            Button buttonSubmit,
            TextInputEditText editThree,
            TextInputEditText editFive,
            StraightQuotesEditText editFour,
            ImageView iconView,
            NestedScrollView scrollView,
            MaterialBetterSpinner spinnerTwo,
            TextInputLayout first_layout,
            TextView textReport,
            TextInputLayout second_layout,
            TextView textFooter
    , TextInputEditText pinInput, TextInputEditText mobileInput, TextView hintText, View negativeButton, TextView warningText, ImageView contactPickerIcon, TextView messageText, View positiveButton, Button buyButton, LinearLayout contentContainer, MaterialBetterSpinner accountSpinner, TextInputLayout otpLayout, TextInputEditText amountInput, TextView accountInfoText, TextInputEditText skuInput) {
  this.pinInput = pinInput;
  this.mobileInput = mobileInput;
  this.hintText = hintText;
  this.negativeButton = negativeButton;
  this.warningText = warningText;
  this.contactPickerIcon = contactPickerIcon;
  this.messageText = messageText;
  this.positiveButton = positiveButton;
  this.buyButton = buyButton;
  this.contentContainer = contentContainer;
  this.accountSpinner = accountSpinner;
  this.otpLayout = otpLayout;
  this.amountInput = amountInput;
  this.accountInfoText = accountInfoText;
  this.skuInput = skuInput;
        this.rootView = rootView;
        this.editOne = editOne;
        this.textTitle = textTitle;
        this.buttonSubmit = buttonSubmit;
        this.editThree = editThree;
        this.editFive = editFive;
        this.editFour = editFour;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.spinnerTwo = spinnerTwo;
        this.first_layout = first_layout;
        this.textReport = textReport;
        this.second_layout = second_layout;
        this.textFooter = textFooter;
    }

    /**
     * Returns the view bind received, now typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

 /**
  * Returns the same rootView object as getRoot.
  */
 public RelativeLayout getRootView() {
  return rootView;
 }

    /**
     * Inflates with attachToRoot false so that a non-null parent only supplies layout parameters
     * for the new root, then adds the view itself when asked. attachToParent true with a null
     * parent fails with NullPointerException at addView.
     */
    public static FormScreenBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // This layout's root must be a RelativeLayout and must contain every id that bind checks,
        // or bind throws.
        var v = inflater.inflate(2131493142, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // bind runs after any attach, so when a lookup fails the inflated view has already been
        // added to parent.
        return bind(v);
    }

    /**
     * Looks up each required child under the root and stops at the first absent one with a
     * NullPointerException. Nothing is cached, so calling bind twice on the same root gives two
     * bindings that share the same views.
     */
    public static FormScreenBinding3 bind(View view) {

        // Reused for every numeric lookup so the exception message can name whichever id just
        // failed.
        int id;

        id = 2131296272;
        // findChildViewById returns null when no view with this id is found under the root, which
        // leads to the throw below. A found view of the wrong class fails here with
        // ClassCastException instead.
        TextInputEditText editOne = ViewBindings.findChildViewById(view, id);
        if (editOne == null) {
            // getResourceName turns the int id into its package:type/entry name, so the message
            // reads as a resource name rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131296342;
        TextView textTitle = ViewBindings.findChildViewById(view, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131296615;
        Button buttonSubmit = ViewBindings.findChildViewById(view, id);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297104;
        TextInputEditText editThree = ViewBindings.findChildViewById(view, id);
        if (editThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297113;
        TextInputEditText editFive = ViewBindings.findChildViewById(view, id);
        if (editFive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297114;
        StraightQuotesEditText editFour = ViewBindings.findChildViewById(view, id);
        if (editFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297408;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298368;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298824;
        MaterialBetterSpinner spinnerTwo = ViewBindings.findChildViewById(view, id);
        if (spinnerTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298996;
        TextInputLayout first_layout = ViewBindings.findChildViewById(view, id);
        if (first_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299044;
        TextView textReport = ViewBindings.findChildViewById(view, id);
        if (textReport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299127;
        TextInputLayout second_layout = ViewBindings.findChildViewById(view, id);
        if (second_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299167;
        TextView textFooter = ViewBindings.findChildViewById(view, id);
        if (textFooter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // From here the named constants are passed straight into both the lookup and the message,
        // without going through the id variable.
        TextInputEditText pinInput = ViewBindings.findChildViewById(view, R.id.pin_input);
        if (pinInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pin_input)));
        }
        TextInputEditText mobileInput = ViewBindings.findChildViewById(view, R.id.mobile_input);
        if (mobileInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mobile_input)));
        }
        TextView hintText = ViewBindings.findChildViewById(view, R.id.hint_text);
        if (hintText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hint_text)));
        }
        // No type is enforced beyond View, so any widget under this id passes.
        View negativeButton = ViewBindings.findChildViewById(view, R.id.negative_button);
        if (negativeButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.negative_button)));
        }
        TextView warningText = ViewBindings.findChildViewById(view, R.id.warning_text);
        if (warningText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.warning_text)));
        }
        ImageView contactPickerIcon = ViewBindings.findChildViewById(view, R.id.contact_picker_icon);
        if (contactPickerIcon == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contact_picker_icon)));
        }
        TextView messageText = ViewBindings.findChildViewById(view, R.id.message_text);
        if (messageText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message_text)));
        }
        View positiveButton = ViewBindings.findChildViewById(view, R.id.positive_button);
        if (positiveButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.positive_button)));
        }
        Button buyButton = ViewBindings.findChildViewById(view, R.id.buy_button);
        if (buyButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buy_button)));
        }
        LinearLayout contentContainer = ViewBindings.findChildViewById(view, R.id.content_container);
        if (contentContainer == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
        }
        MaterialBetterSpinner accountSpinner = ViewBindings.findChildViewById(view, R.id.account_spinner);
        if (accountSpinner == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_spinner)));
        }
        TextInputLayout otpLayout = ViewBindings.findChildViewById(view, R.id.otp_layout);
        if (otpLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.otp_layout)));
        }
        TextInputEditText amountInput = ViewBindings.findChildViewById(view, R.id.amount_input);
        if (amountInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.amount_input)));
        }
        TextView accountInfoText = ViewBindings.findChildViewById(view, R.id.account_info_text);
        if (accountInfoText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_info_text)));
        }
        TextInputEditText skuInput = ViewBindings.findChildViewById(view, R.id.sku_input);
        if (skuInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sku_input)));
        }
        // Reached only when all 28 lookups succeeded; the root cast happens here, and the argument
        // order must match the constructor's parameter list exactly.
        return new FormScreenBinding3((RelativeLayout) view, editOne, textTitle, buttonSubmit, editThree, editFive, editFour, iconView, scrollView,
                spinnerTwo, first_layout, textReport, second_layout, textFooter, pinInput, mobileInput, hintText, negativeButton, warningText, contactPickerIcon, messageText, positiveButton, buyButton, contentContainer, accountSpinner, otpLayout, amountInput, accountInfoText, skuInput);
    }
}
