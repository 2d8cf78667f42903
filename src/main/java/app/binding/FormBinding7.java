/*
 * Wraps the LinearLayout root of a form view tree and exposes a large set of its descendants as
 * public final fields. inflate builds the tree from a layout resource and hands it to bind. bind
 * looks up the required views in two passes: first by integer literals tracked through a local id,
 * so a missing one is reported after breaking out of a labeled block, then by R.id constants that
 * throw on the spot. The private constructor runs only after every lookup has returned a view.
 * Only the three-argument inflate exists, so callers always pass a parent, or null, and an attach
 * flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind because the constructor is private. The fields are final and set
 * once, so a binding keeps the views found at bind time.
 */
public final class FormBinding7 {
    /**
     * Kept private and returned by getRoot. It is rootView itself cast to LinearLayout, not a
     * descendant found by ID.
     */
    private final LinearLayout root;

    /**
     * This field and every field down to captionFive come from the first lookup pass in bind,
     * which reports a missing view through the shared id variable.
     */
    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextInputLayout thirdInputLayout;

    public final TextInputLayout fourthInputLayout;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextView firstLabel;

    public final TextInputEditText thirdInput;

    public final TextInputEditText fourthInput;

    public final TextView secondLabel;

    public final TextInputEditText fifthInput;

    public final TextInputEditText sixthInput;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextInputEditText seventhInput;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final LinearLayout firstSection;

    public final LinearLayout secondSection;

    public final TextView captionOne;

    public final TextView captionTwo;

    public final TextView captionThree;

    public final TextView captionFour;

    public final TextView captionFive;

 /**
  * This field and every field after it come from the second lookup pass. That pass uses R.id
  * constants and throws directly when a view is missing.
  */
 public final TextInputEditText overrideEditText;

 public final TextInputLayout timeInputLayout;

 public final LinearLayout milesContainer;

 public final TextView totalMilesTextView;

 public final LinearLayout pointsContainer;

 public final TextView summaryLabelTextView;

 public final TextInputEditText accountNumberEditText;

 public final TextInputLayout milesInputLayout;

 public final TextInputEditText milesEditText;

 public final Button timePickerButton;

 public final Button submitButton;

 public final TextView headerTextView;

 public final TextView totalPointsTextView;

 public final TextInputEditText accountNameEditText;

 public final TextView productTextView;

 public final TextInputEditText pointsEditText;

 public final TextView subHeaderTextView;

 public final TextView cardTypeTextView;

 public final Button resetButton;

 public final TextView availableTimeTextView;

 public final TextInputEditText commentsEditText;

 public final TextView accountNumberTextView;

 public final TextInputEditText timeEditText;

 public final TextView accountNameTextView;

 public final TextInputLayout commentInputLayout;

 public final CheckBox useAllPointsCheckBox;

 public final TextInputLayout pointsInputLayout;

 public final TextView milesSummaryTextView;

    /**
     * Parameters are positional and many share a type (TextView, TextInputEditText, Button), so
     * the call in bind must list arguments in exactly this order. Swapping two of the same type
     * still compiles but gives each field the other's view.
     */
    private FormBinding7(LinearLayout root, Button primaryButton, Button secondaryButton,
            Button tertiaryButton, CheckBox firstCheckBox, CheckBox secondCheckBox,
            TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
            TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
            TextInputEditText firstInput, TextInputEditText secondInput, TextView firstLabel,
            TextInputEditText thirdInput, TextInputEditText fourthInput, TextView secondLabel,
            TextInputEditText fifthInput, TextInputEditText sixthInput, TextView thirdLabel,
            TextView fourthLabel, TextView fifthLabel, TextInputEditText seventhInput,
            TextView sixthLabel, TextView seventhLabel, LinearLayout firstSection,
            LinearLayout secondSection, TextView captionOne, TextView captionTwo,
            TextView captionThree, TextView captionFour, TextView captionFive, TextInputEditText overrideEditText, TextInputLayout timeInputLayout, LinearLayout milesContainer, TextView totalMilesTextView, LinearLayout pointsContainer, TextView summaryLabelTextView, TextInputEditText accountNumberEditText, TextInputLayout milesInputLayout, TextInputEditText milesEditText, Button timePickerButton, Button submitButton, TextView headerTextView, TextView totalPointsTextView, TextInputEditText accountNameEditText, TextView productTextView, TextInputEditText pointsEditText, TextView subHeaderTextView, TextView cardTypeTextView, Button resetButton, TextView availableTimeTextView, TextInputEditText commentsEditText, TextView accountNumberTextView, TextInputEditText timeEditText, TextView accountNameTextView, TextInputLayout commentInputLayout, CheckBox useAllPointsCheckBox, TextInputLayout pointsInputLayout, TextView milesSummaryTextView) {
  // Assignment order has no effect because no field is read here. The second-pass fields are
  // simply set before root and the first-pass fields.
  this.overrideEditText = overrideEditText;
  this.timeInputLayout = timeInputLayout;
  this.milesContainer = milesContainer;
  this.totalMilesTextView = totalMilesTextView;
  this.pointsContainer = pointsContainer;
  this.summaryLabelTextView = summaryLabelTextView;
  this.accountNumberEditText = accountNumberEditText;
  this.milesInputLayout = milesInputLayout;
  this.milesEditText = milesEditText;
  this.timePickerButton = timePickerButton;
  this.submitButton = submitButton;
  this.headerTextView = headerTextView;
  this.totalPointsTextView = totalPointsTextView;
  this.accountNameEditText = accountNameEditText;
  this.productTextView = productTextView;
  this.pointsEditText = pointsEditText;
  this.subHeaderTextView = subHeaderTextView;
  this.cardTypeTextView = cardTypeTextView;
  this.resetButton = resetButton;
  this.availableTimeTextView = availableTimeTextView;
  this.commentsEditText = commentsEditText;
  this.accountNumberTextView = accountNumberTextView;
  this.timeEditText = timeEditText;
  this.accountNameTextView = accountNameTextView;
  this.commentInputLayout = commentInputLayout;
  this.useAllPointsCheckBox = useAllPointsCheckBox;
  this.pointsInputLayout = pointsInputLayout;
  this.milesSummaryTextView = milesSummaryTextView;
        // Every final field must be assigned exactly once in the constructor, so dropping any of
        // these lines stops the class compiling.
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.secondLabel = secondLabel;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.seventhInput = seventhInput;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
    }

    /**
     * Returns the root stored by the constructor. When inflate ran with attachToParent false, this
     * is the view the caller must still add to a parent.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * For a detached tree, pass a null parent with attachToParent false. Passing attachToParent
     * true with a null parent throws at addView.
     */
    public static FormBinding7 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent, when non-null, only to build layout
        // parameters and returns the inflated root rather than the parent. Attaching is left to
        // the explicit addView below, so bind always receives the root.
        View root = inflater.inflate(2131493160, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw here, after root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts a tree built by inflate or elsewhere. It succeeds only if every required ID is found
     * under rootView and rootView is a LinearLayout; otherwise it throws and returns no binding.
     */
    public static FormBinding7 bind(View rootView) {
        // Declared outside the labeled block so its last value is still in scope after a break.
        int id;
        // The block's normal exit is the return at its end, so the statements after the block run
        // only when a break signals a missing view.
        missingId: {
            // Each step stores the ID before its lookup, so on a null result the break leaves id
            // at that value. For example, if the three buttons are found but the first check box
            // is not, id holds the check box's literal when the block exits. The message then
            // names that resource, and no later view is searched.
            id = 2131296577;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when the ID is absent. Its generic result is cast to Button on
            // assignment, so a view of another class with this ID throws ClassCastException
            // instead of being reported missing.
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131296610;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131296650;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            // The two check boxes have adjacent literals but are still searched and reported one
            // at a time.
            id = 2131296708;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = 2131296709;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            // Input layouts and edit texts are separate lookups with separate IDs, so each can be
            // reported missing on its own.
            id = 2131297599;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = 2131297600;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = 2131297604;
            TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdInputLayout == null) {
                break missingId;
            }

            id = 2131297605;
            TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthInputLayout == null) {
                break missingId;
            }

            // Inputs and labels are searched in ascending literal order rather than grouped by
            // type, so the first missing view in that order is the one reported.
            id = 2131297762;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = 2131297763;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            // The assignment cast accepts any TextView subclass, so only the ID, not a narrower
            // type, decides which view this field gets.
            id = 2131297766;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = 2131297767;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = 2131297768;
            TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = 2131297770;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = 2131297773;
            TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
                break missingId;
            }

            id = 2131297774;
            TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
            if (sixthInput == null) {
                break missingId;
            }

            id = 2131297775;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = 2131297776;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = 2131297777;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = 2131297778;
            TextInputEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
            if (seventhInput == null) {
                break missingId;
            }

            id = 2131297779;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = 2131297780;
            TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            // Every search starts from rootView over its whole subtree, so whether other required
            // views sit inside these sections does not change the lookups.
            id = 2131297918;
            LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }

            id = 2131297919;
            LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }

            // Captions are the last first-pass lookups. Once this group succeeds, id is no longer
            // reassigned, and the remaining lookups carry their own IDs.
            id = 2131299080;
            TextView captionOne = ViewBindings.findChildViewById(rootView, id);
            if (captionOne == null) {
                break missingId;
            }

            id = 2131299117;
            TextView captionTwo = ViewBindings.findChildViewById(rootView, id);
            if (captionTwo == null) {
                break missingId;
            }

            id = 2131299118;
            TextView captionThree = ViewBindings.findChildViewById(rootView, id);
            if (captionThree == null) {
                break missingId;
            }

            id = 2131299353;
            TextView captionFour = ViewBindings.findChildViewById(rootView, id);
            if (captionFour == null) {
                break missingId;
            }

            id = 2131299354;
            TextView captionFive = ViewBindings.findChildViewById(rootView, id);
            if (captionFive == null) {
                break missingId;
            }

            // From here each lookup uses an R.id constant and throws as soon as a view is absent
            // instead of breaking out, so id is not involved. The message has the same form as the
            // one after the block.
            TextInputEditText overrideEditText = ViewBindings.findChildViewById(rootView, R.id.override_edit_text);
            if (overrideEditText == null) {
             // This throw happens inside the labeled block, so it bypasses the code after the
             // block. The whole first pass has already succeeded by this point.
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.override_edit_text)));
            }
            TextInputLayout timeInputLayout = ViewBindings.findChildViewById(rootView, R.id.time_input_layout);
            if (timeInputLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.time_input_layout)));
            }
            // Containers in this pass are typed LinearLayout. A view of a different class under
            // this ID fails the cast on assignment.
            LinearLayout milesContainer = ViewBindings.findChildViewById(rootView, R.id.miles_container);
            if (milesContainer == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.miles_container)));
            }
            TextView totalMilesTextView = ViewBindings.findChildViewById(rootView, R.id.total_miles_text_view);
            if (totalMilesTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.total_miles_text_view)));
            }
            LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, R.id.points_container);
            if (pointsContainer == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.points_container)));
            }
            TextView summaryLabelTextView = ViewBindings.findChildViewById(rootView, R.id.summary_label_text_view);
            if (summaryLabelTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.summary_label_text_view)));
            }
            TextInputEditText accountNumberEditText = ViewBindings.findChildViewById(rootView, R.id.account_number_edit_text);
            if (accountNumberEditText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_number_edit_text)));
            }
            TextInputLayout milesInputLayout = ViewBindings.findChildViewById(rootView, R.id.miles_input_layout);
            if (milesInputLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.miles_input_layout)));
            }
            TextInputEditText milesEditText = ViewBindings.findChildViewById(rootView, R.id.miles_edit_text);
            if (milesEditText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.miles_edit_text)));
            }
            // These buttons are separate from the three buttons found by literal IDs, and both
            // sets must be present for bind to succeed.
            Button timePickerButton = ViewBindings.findChildViewById(rootView, R.id.time_picker_button);
            if (timePickerButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.time_picker_button)));
            }
            Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
            if (submitButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submit_button)));
            }
            TextView headerTextView = ViewBindings.findChildViewById(rootView, R.id.header_text_view);
            if (headerTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_text_view)));
            }
            TextView totalPointsTextView = ViewBindings.findChildViewById(rootView, R.id.total_points_text_view);
            if (totalPointsTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.total_points_text_view)));
            }
            TextInputEditText accountNameEditText = ViewBindings.findChildViewById(rootView, R.id.account_name_edit_text);
            if (accountNameEditText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_name_edit_text)));
            }
            TextView productTextView = ViewBindings.findChildViewById(rootView, R.id.product_text_view);
            if (productTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product_text_view)));
            }
            TextInputEditText pointsEditText = ViewBindings.findChildViewById(rootView, R.id.points_edit_text);
            if (pointsEditText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.points_edit_text)));
            }
            TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, R.id.sub_header_text_view);
            if (subHeaderTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sub_header_text_view)));
            }
            TextView cardTypeTextView = ViewBindings.findChildViewById(rootView, R.id.card_type_text_view);
            if (cardTypeTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_type_text_view)));
            }
            Button resetButton = ViewBindings.findChildViewById(rootView, R.id.reset_button);
            if (resetButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset_button)));
            }
            TextView availableTimeTextView = ViewBindings.findChildViewById(rootView, R.id.available_time_text_view);
            if (availableTimeTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.available_time_text_view)));
            }
            TextInputEditText commentsEditText = ViewBindings.findChildViewById(rootView, R.id.comments_edit_text);
            if (commentsEditText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.comments_edit_text)));
            }
            TextView accountNumberTextView = ViewBindings.findChildViewById(rootView, R.id.account_number_text_view);
            if (accountNumberTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_number_text_view)));
            }
            TextInputEditText timeEditText = ViewBindings.findChildViewById(rootView, R.id.time_edit_text);
            if (timeEditText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.time_edit_text)));
            }
            TextView accountNameTextView = ViewBindings.findChildViewById(rootView, R.id.account_name_text_view);
            if (accountNameTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_name_text_view)));
            }
            TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, R.id.comment_input_layout);
            if (commentInputLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.comment_input_layout)));
            }
            // Like the two first-pass check boxes, this one is checked only for presence; bind
            // does not read its checked state.
            CheckBox useAllPointsCheckBox = ViewBindings.findChildViewById(rootView, R.id.use_all_points_check_box);
            if (useAllPointsCheckBox == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.use_all_points_check_box)));
            }
            TextInputLayout pointsInputLayout = ViewBindings.findChildViewById(rootView, R.id.points_input_layout);
            if (pointsInputLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.points_input_layout)));
            }
            // Last lookup: reaching the return below means every view of both passes was found.
            TextView milesSummaryTextView = ViewBindings.findChildViewById(rootView, R.id.miles_summary_text_view);
            if (milesSummaryTextView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.miles_summary_text_view)));
            }
            // Arguments follow the constructor's parameter order: the first-pass views in lookup
            // order, then the second-pass views in lookup order.
            return new FormBinding7((LinearLayout) rootView, primaryButton, secondaryButton,
                    tertiaryButton, firstCheckBox, secondCheckBox, firstInputLayout,
                    secondInputLayout, thirdInputLayout, fourthInputLayout, firstInput,
                    secondInput, firstLabel, thirdInput, fourthInput, secondLabel, fifthInput,
                    sixthInput, thirdLabel, fourthLabel, fifthLabel, seventhInput, sixthLabel,
                    seventhLabel, firstSection, secondSection, captionOne, captionTwo, captionThree,
                    captionFour, captionFive, overrideEditText, timeInputLayout, milesContainer, totalMilesTextView, pointsContainer, summaryLabelTextView, accountNumberEditText, milesInputLayout, milesEditText, timePickerButton, submitButton, headerTextView, totalPointsTextView, accountNameEditText, productTextView, pointsEditText, subHeaderTextView, cardTypeTextView, resetButton, availableTimeTextView, commentsEditText, accountNumberTextView, timeEditText, accountNameTextView, commentInputLayout, useAllPointsCheckBox, pointsInputLayout, milesSummaryTextView);
        }
        // Reached only through a break, with id holding the literal of the lookup that returned
        // null. getResourceName converts it to the resource's name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers need no
        // throws clause, and a tree lacking an ID fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
