/*
 * Binds the login_form layout, whose root is a LinearLayout, to thirty typed fields: three
 * buttons, text inputs, text input layouts, labels and an inner action row. inflate builds the
 * tree detached, optionally adds it to parent, and calls bind, which finds each child by ID in a
 * fixed order and constructs the instance only when all thirty are present. The fields are final
 * and set once in the private constructor, so the binding is a fixed snapshot of the views found
 * at bind time, and nothing else is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

public final class LoginFormBinding3 {
    /**
     * This is the inflated or supplied root. It is kept private and exposed only through getRoot,
     * unlike the public child fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three buttons are looked up first in bind, so a layout lacking any of them fails before
     * any input is checked.
     */
    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button neutralButton;

    /**
     * The six input fields declared here are resolved right after the buttons, in declaration
     * order from nameInput to zipInput.
     */
    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputEditText zipInput;

    /**
     * These four TextInputLayout fields are separate views from the edit texts above, and bind
     * looks each one up by its own ID.
     */
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputEditText countryInput;

    @NonNull
    public final TextInputEditText stateInput;

    /**
     * stateLabel is a plain TextView checked between stateInput and noteInput, so its absence is
     * reported only when everything before it was found.
     */
    @NonNull
    public final TextView stateLabel;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final TextInputEditText extraInput;

    /**
     * headerView, footerView, hintView and errorView are plain TextViews checked one after
     * another, and the first one missing is the one named.
     */
    @NonNull
    public final TextView headerView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextInputEditText commentInput;

    /**
     * actionRow is a nested LinearLayout distinct from the root. bind finds it below the root by
     * ID, while the root itself is cast directly.
     */
    @NonNull
    public final LinearLayout actionRow;

    /**
     * The six layouts from passwordLayout to extraLayout are the last lookups, so an error naming
     * one of them means every earlier view was present.
     */
    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final TextInputLayout pinLayout;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final TextInputLayout timeLayout;

    @NonNull
    public final TextInputLayout extraLayout;

    private LoginFormBinding3(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
            @NonNull Button negativeButton, @NonNull Button neutralButton, @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText addressInput, @NonNull TextInputEditText cityInput,
            @NonNull TextInputEditText zipInput, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText countryInput,
            @NonNull TextInputEditText stateInput, @NonNull TextView stateLabel, @NonNull TextInputEditText noteInput,
            @NonNull TextInputEditText extraInput, @NonNull TextView headerView, @NonNull TextView footerView,
            @NonNull TextView hintView, @NonNull TextView errorView, @NonNull TextInputEditText commentInput,
            @NonNull LinearLayout actionRow, @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputLayout confirmLayout, @NonNull TextInputLayout pinLayout,
            @NonNull TextInputLayout dateLayout, @NonNull TextInputLayout timeLayout,
            @NonNull TextInputLayout extraLayout) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.countryInput = countryInput;
        this.stateInput = stateInput;
        this.stateLabel = stateLabel;
        this.noteInput = noteInput;
        this.extraInput = extraInput;
        this.headerView = headerView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.commentInput = commentInput;
        this.actionRow = actionRow;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.pinLayout = pinLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.extraLayout = extraLayout;
    }

    /**
     * Returns the root that bind was given, already cast, so callers get the LinearLayout type
     * without another cast.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for the
        // root from parent without adding it. Attaching happens below only on request, so parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws after the tree has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding3 bind(@NonNull View rootView) {
        // Stores the ID currently being looked up. After a break it still holds that ID, which is
        // how the error names the absent view.
        int id;
        missingId: {
            // Order matters only for reporting. If nameLayout and errorView are both absent, the
            // break happens at nameLayout because it is checked before errorView, and the message
            // names nameLayout.
            id = R.id.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.neutralButton;
            Button neutralButton = ViewBindings.findChildViewById(rootView, id);
            if (neutralButton == null) {
                break missingId;
            }

            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.addressInput;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.cityInput;
            TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.zipInput;
            TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }

            // nameLayout is looked up independently of nameInput, so the layout can be reported
            // missing even though nameInput was found a few steps earlier.
            id = R.id.nameLayout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.countryInput;
            TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = R.id.stateInput;
            TextInputEditText stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = R.id.stateLabel;
            TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
            if (stateLabel == null) {
                break missingId;
            }

            id = R.id.noteInput;
            TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = R.id.extraInput;
            TextInputEditText extraInput = ViewBindings.findChildViewById(rootView, id);
            if (extraInput == null) {
                break missingId;
            }

            id = R.id.headerView;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.hintView;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.errorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.commentInput;
            TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.actionRow;
            LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.confirmLayout;
            TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.pinLayout;
            TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinLayout == null) {
                break missingId;
            }

            id = R.id.dateLayout;
            TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.timeLayout;
            TextInputLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.extraLayout;
            TextInputLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            // This is reached only when all thirty lookups succeeded. The cast needs the root
            // itself to be a LinearLayout and otherwise throws ClassCastException instead of the
            // missing-view error.
            return new LoginFormBinding3((LinearLayout) rootView, positiveButton, negativeButton, neutralButton,
                    nameInput, emailInput, phoneInput, addressInput, cityInput, zipInput, nameLayout, emailLayout,
                    phoneLayout, addressLayout, countryInput, stateInput, stateLabel, noteInput, extraInput, headerView,
                    footerView, hintView, errorView, commentInput, actionRow, passwordLayout, confirmLayout, pinLayout,
                    dateLayout, timeLayout, extraLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/errorView, so the message carries a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, not a null return, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
