/*
 * Gives typed, final references to the views of one inflated form layout so callers avoid repeated
 * lookups. inflate builds the view tree from a layout resource, optionally adds it to a parent,
 * and hands it to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * build the instance through the private constructor. Once built, the object holds nothing but
 * these references, and getRoot returns the view bind was given, cast to LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding cannot be repointed and must be rebuilt if the view tree is
 * inflated again.
 */
public final class FormScreenBinding5 {
    /**
     * Kept private and exposed through getRoot. It is the same object that was passed to bind, so
     * it is the top of the tree in which every other field was found.
     */
    private final LinearLayoutCompat root;
    /**
     * Each public field below is filled from a lookup in bind that rejected null, so a constructed
     * binding never holds a null view reference for these.
     */
    public final AppBarLayout appBar;
    public final AppCompatButton actionButton;
    public final CheckBox enabledCheckBox;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final MaterialBetterSpinner firstSpinner;
    public final LinearLayout firstContainer;
    public final LinearLayoutCompat secondContainer;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final LinearLayout thirdContainer;
    public final View divider;
    public final MaterialBetterSpinner secondSpinner;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final TextInputLayout fifthInputLayout;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final Toolbar toolbar;
    public final AppCompatImageView icon;
    public final AppCompatTextView errorText;

 /**
  * The fields from here on are located in bind by named resource constants rather than numeric
  * literals, but they follow the same rule: each one is non-null once the binding exists.
  */
 public final TextView toolbarTitle;

 public final TextInputLayout textInputLayoutFieldFive;

 public final TextInputEditText editTextFieldTwo;

 public final AppCompatButton buttonSubmit;

 public final TextInputEditText editTextFieldFive;

 public final AppCompatButton submitButton;

 public final TextInputEditText editTextFieldThree;

 public final TextInputLayout textInputLayoutFieldTwo;

 public final TextInputEditText editTextFieldOne;

 public final TextInputLayout textInputLayoutFieldFour;

 public final AppCompatCheckBox confirmationCheckbox;

 public final TextInputEditText passwordEdittext;

 public final TextInputLayout textInputLayoutFieldThree;

 public final TextView reportProblemTerms;

 public final AppCompatButton cancelButton;

 public final TextInputLayout textInputLayoutFieldOne;

 public final TextInputEditText editTextFieldFour;

 public final MaterialBetterSpinner spinnerFieldOne;
    /**
     * Stores its arguments without checking them, since bind is the only caller and has already
     * rejected every null. Argument order must match the call at the end of bind exactly, because
     * many parameters share a type and a swap would compile silently.
     */
    private FormScreenBinding5(LinearLayoutCompat root, AppBarLayout appBar, AppCompatButton actionButton,
        CheckBox enabledCheckBox, TextInputEditText firstInput, TextInputEditText secondInput,
        TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput,
        MaterialBetterSpinner firstSpinner, LinearLayout firstContainer, LinearLayoutCompat secondContainer,
        NestedScrollView scrollView, RecyclerView recyclerView, LinearLayout thirdContainer, View divider,
        MaterialBetterSpinner secondSpinner, TextView firstLabel, TextView secondLabel,
        TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
        TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout, TextView thirdLabel, TextView fourthLabel,
        TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, Toolbar toolbar, AppCompatImageView icon,
        AppCompatTextView errorText, TextView toolbarTitle, TextInputLayout textInputLayoutFieldFive, TextInputEditText editTextFieldTwo, AppCompatButton buttonSubmit, TextInputEditText editTextFieldFive, AppCompatButton submitButton, TextInputEditText editTextFieldThree, TextInputLayout textInputLayoutFieldTwo, TextInputEditText editTextFieldOne, TextInputLayout textInputLayoutFieldFour, AppCompatCheckBox confirmationCheckbox, TextInputEditText passwordEdittext, TextInputLayout textInputLayoutFieldThree, TextView reportProblemTerms, AppCompatButton cancelButton, TextInputLayout textInputLayoutFieldOne, TextInputEditText editTextFieldFour, MaterialBetterSpinner spinnerFieldOne) {
  // The assignments run in a different order from the parameter list. That is harmless because
  // each final field is written exactly once and nothing reads them until the constructor returns.
  this.toolbarTitle = toolbarTitle;
  this.textInputLayoutFieldFive = textInputLayoutFieldFive;
  this.editTextFieldTwo = editTextFieldTwo;
  this.buttonSubmit = buttonSubmit;
  this.editTextFieldFive = editTextFieldFive;
  this.submitButton = submitButton;
  this.editTextFieldThree = editTextFieldThree;
  this.textInputLayoutFieldTwo = textInputLayoutFieldTwo;
  this.editTextFieldOne = editTextFieldOne;
  this.textInputLayoutFieldFour = textInputLayoutFieldFour;
  this.confirmationCheckbox = confirmationCheckbox;
  this.passwordEdittext = passwordEdittext;
  this.textInputLayoutFieldThree = textInputLayoutFieldThree;
  this.reportProblemTerms = reportProblemTerms;
  this.cancelButton = cancelButton;
  this.textInputLayoutFieldOne = textInputLayoutFieldOne;
  this.editTextFieldFour = editTextFieldFour;
  this.spinnerFieldOne = spinnerFieldOne;
       this.root = root;
       this.appBar = appBar;
       this.actionButton = actionButton;
       this.enabledCheckBox = enabledCheckBox;
       this.firstInput = firstInput;
       this.secondInput = secondInput;
       this.thirdInput = thirdInput;
       this.fourthInput = fourthInput;
       this.fifthInput = fifthInput;
       this.firstSpinner = firstSpinner;
       this.firstContainer = firstContainer;
       this.secondContainer = secondContainer;
       this.scrollView = scrollView;
       this.recyclerView = recyclerView;
       this.thirdContainer = thirdContainer;
       this.divider = divider;
       this.secondSpinner = secondSpinner;
       this.firstLabel = firstLabel;
       this.secondLabel = secondLabel;
       this.firstInputLayout = firstInputLayout;
       this.secondInputLayout = secondInputLayout;
       this.thirdInputLayout = thirdInputLayout;
       this.fourthInputLayout = fourthInputLayout;
       this.fifthInputLayout = fifthInputLayout;
       this.thirdLabel = thirdLabel;
       this.fourthLabel = fourthLabel;
       this.fifthLabel = fifthLabel;
       this.sixthLabel = sixthLabel;
       this.seventhLabel = seventhLabel;
       this.toolbar = toolbar;
       this.icon = icon;
       this.errorText = errorText;
    }
    /**
     * Takes a view whose tree is already inflated and resolves each required child beneath it.
     * Lookups run top to bottom, so when several views are absent only the first one in this order
     * is named in the exception.
     */
    public static FormScreenBinding5 bind(View view) {
      // Set just before each break so the shared throw below knows which id failed. The compiler
      // accepts reading it there because every path into that code assigns it first.
      int id;
      // Labeled block: a successful pass reaches the return at its end, while any break skips the
      // return and falls through to the throw that follows the block.
      missingId: {
       AppBarLayout appBar;
       // ViewBindings.findChildViewById yields null when no view with this id exists beneath view,
       // so a layout lacking it fails here at bind time rather than later at use.
       appBar = ViewBindings.findChildViewById(view, 2131296482);
      if (appBar == null) {
        // For example, if this first lookup returns null, id takes the same literal just queried
        // and control jumps straight to the throw, skipping every later lookup.
        id = 2131296482;
        break missingId;
      }
       AppCompatButton actionButton;
       actionButton = ViewBindings.findChildViewById(view, 2131296650);
      if (actionButton == null) {
        id = 2131296650;
        break missingId;
      }
       CheckBox enabledCheckBox;
       enabledCheckBox = ViewBindings.findChildViewById(view, 2131296810);
      if (enabledCheckBox == null) {
        id = 2131296810;
        break missingId;
      }
       TextInputEditText firstInput;
       firstInput = ViewBindings.findChildViewById(view, 2131297032);
      if (firstInput == null) {
        id = 2131297032;
        break missingId;
      }
       TextInputEditText secondInput;
       secondInput = ViewBindings.findChildViewById(view, 2131297033);
      if (secondInput == null) {
        id = 2131297033;
        break missingId;
      }
       TextInputEditText thirdInput;
       thirdInput = ViewBindings.findChildViewById(view, 2131297034);
      if (thirdInput == null) {
        id = 2131297034;
        break missingId;
      }
       TextInputEditText fourthInput;
       fourthInput = ViewBindings.findChildViewById(view, 2131297035);
      if (fourthInput == null) {
        id = 2131297035;
        break missingId;
      }
       TextInputEditText fifthInput;
       fifthInput = ViewBindings.findChildViewById(view, 2131297036);
      if (fifthInput == null) {
        id = 2131297036;
        break missingId;
      }
       MaterialBetterSpinner firstSpinner;
       firstSpinner = ViewBindings.findChildViewById(view, 2131297100);
      if (firstSpinner == null) {
        id = 2131297100;
        break missingId;
      }
       // findChildViewById is generic and the result is cast to the declared variable type, so a
       // view with this id but of another class fails here with ClassCastException rather than
       // returning null.
       LinearLayout firstContainer;
       firstContainer = ViewBindings.findChildViewById(view, 2131297825);
      if (firstContainer == null) {
        id = 2131297825;
        break missingId;
      }
       LinearLayoutCompat secondContainer;
       secondContainer = ViewBindings.findChildViewById(view, 2131297826);
      if (secondContainer == null) {
        id = 2131297826;
        break missingId;
      }
       NestedScrollView scrollView;
       scrollView = ViewBindings.findChildViewById(view, 2131298368);
      if (scrollView == null) {
        id = 2131298368;
        break missingId;
      }
       RecyclerView recyclerView;
       recyclerView = ViewBindings.findChildViewById(view, 2131298634);
      if (recyclerView == null) {
        id = 2131298634;
        break missingId;
      }
       LinearLayout thirdContainer;
       thirdContainer = ViewBindings.findChildViewById(view, 2131298680);
      if (thirdContainer == null) {
        id = 2131298680;
        break missingId;
      }
       // Declared as plain View, so any view class carrying this id is accepted without a cast
       // failure.
       View divider;
       divider = ViewBindings.findChildViewById(view, 2131298768);
      if (divider == null) {
        id = 2131298768;
        break missingId;
      }
       MaterialBetterSpinner secondSpinner;
       secondSpinner = ViewBindings.findChildViewById(view, 2131298835);
      if (secondSpinner == null) {
        id = 2131298835;
        break missingId;
      }
       TextView firstLabel;
       firstLabel = ViewBindings.findChildViewById(view, 2131298933);
      if (firstLabel == null) {
        id = 2131298933;
        break missingId;
      }
       TextView secondLabel;
       secondLabel = ViewBindings.findChildViewById(view, 2131298934);
      if (secondLabel == null) {
        id = 2131298934;
        break missingId;
      }
       TextInputLayout firstInputLayout;
       firstInputLayout = ViewBindings.findChildViewById(view, 2131298979);
      if (firstInputLayout == null) {
        id = 2131298979;
        break missingId;
      }
       TextInputLayout secondInputLayout;
       secondInputLayout = ViewBindings.findChildViewById(view, 2131298980);
      if (secondInputLayout == null) {
        id = 2131298980;
        break missingId;
      }
       TextInputLayout thirdInputLayout;
       thirdInputLayout = ViewBindings.findChildViewById(view, 2131298981);
      if (thirdInputLayout == null) {
        id = 2131298981;
        break missingId;
      }
       TextInputLayout fourthInputLayout;
       fourthInputLayout = ViewBindings.findChildViewById(view, 2131298982);
      if (fourthInputLayout == null) {
        id = 2131298982;
        break missingId;
      }
       TextInputLayout fifthInputLayout;
       fifthInputLayout = ViewBindings.findChildViewById(view, 2131298983);
      if (fifthInputLayout == null) {
        id = 2131298983;
        break missingId;
      }
       TextView thirdLabel;
       thirdLabel = ViewBindings.findChildViewById(view, 2131299029);
      if (thirdLabel == null) {
        id = 2131299029;
        break missingId;
      }
       TextView fourthLabel;
       fourthLabel = ViewBindings.findChildViewById(view, 2131299047);
      if (fourthLabel == null) {
        id = 2131299047;
        break missingId;
      }
       TextView fifthLabel;
       fifthLabel = ViewBindings.findChildViewById(view, 2131299087);
      if (fifthLabel == null) {
        id = 2131299087;
        break missingId;
      }
       TextView sixthLabel;
       sixthLabel = ViewBindings.findChildViewById(view, 2131299098);
      if (sixthLabel == null) {
        id = 2131299098;
        break missingId;
      }
       TextView seventhLabel;
       seventhLabel = ViewBindings.findChildViewById(view, 2131299113);
      if (seventhLabel == null) {
        id = 2131299113;
        break missingId;
      }
       Toolbar toolbar;
       toolbar = ViewBindings.findChildViewById(view, 2131299308);
      if (toolbar == null) {
        id = 2131299308;
        break missingId;
      }
       AppCompatImageView icon;
       icon = ViewBindings.findChildViewById(view, 2131299310);
      if (icon == null) {
        id = 2131299310;
        break missingId;
      }
       // Last lookup handled through the labeled block; a null here still jumps to the shared
       // throw below with this literal stored in id.
       AppCompatTextView errorText;
       errorText = ViewBindings.findChildViewById(view, 2131299311);
      if (errorText == null) {
        id = 2131299311;
        break missingId;
      }
       // From this lookup on, a missing view throws at once with its own resource name instead of
       // recording id and breaking. The message text matches the shared path, so callers see one
       // format either way.
       TextView toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title);
       if (toolbarTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title)));
       }
       TextInputLayout textInputLayoutFieldFive = ViewBindings.findChildViewById(view, R.id.text_input_layout_field_five);
       if (textInputLayoutFieldFive == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_input_layout_field_five)));
       }
       TextInputEditText editTextFieldTwo = ViewBindings.findChildViewById(view, R.id.edit_text_field_two);
       if (editTextFieldTwo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text_field_two)));
       }
       AppCompatButton buttonSubmit = ViewBindings.findChildViewById(view, R.id.button_submit);
       if (buttonSubmit == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_submit)));
       }
       TextInputEditText editTextFieldFive = ViewBindings.findChildViewById(view, R.id.edit_text_field_five);
       if (editTextFieldFive == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text_field_five)));
       }
       AppCompatButton submitButton = ViewBindings.findChildViewById(view, R.id.submit_button);
       if (submitButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.submit_button)));
       }
       TextInputEditText editTextFieldThree = ViewBindings.findChildViewById(view, R.id.edit_text_field_three);
       if (editTextFieldThree == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text_field_three)));
       }
       TextInputLayout textInputLayoutFieldTwo = ViewBindings.findChildViewById(view, R.id.text_input_layout_field_two);
       if (textInputLayoutFieldTwo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_input_layout_field_two)));
       }
       TextInputEditText editTextFieldOne = ViewBindings.findChildViewById(view, R.id.edit_text_field_one);
       if (editTextFieldOne == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text_field_one)));
       }
       TextInputLayout textInputLayoutFieldFour = ViewBindings.findChildViewById(view, R.id.text_input_layout_field_four);
       if (textInputLayoutFieldFour == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_input_layout_field_four)));
       }
       AppCompatCheckBox confirmationCheckbox = ViewBindings.findChildViewById(view, R.id.confirmation_checkbox);
       if (confirmationCheckbox == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.confirmation_checkbox)));
       }
       TextInputEditText passwordEdittext = ViewBindings.findChildViewById(view, R.id.password_edittext);
       if (passwordEdittext == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.password_edittext)));
       }
       TextInputLayout textInputLayoutFieldThree = ViewBindings.findChildViewById(view, R.id.text_input_layout_field_three);
       if (textInputLayoutFieldThree == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_input_layout_field_three)));
       }
       TextView reportProblemTerms = ViewBindings.findChildViewById(view, R.id.report_problem_terms);
       if (reportProblemTerms == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.report_problem_terms)));
       }
       AppCompatButton cancelButton = ViewBindings.findChildViewById(view, R.id.cancel_button);
       if (cancelButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cancel_button)));
       }
       TextInputLayout textInputLayoutFieldOne = ViewBindings.findChildViewById(view, R.id.text_input_layout_field_one);
       if (textInputLayoutFieldOne == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_input_layout_field_one)));
       }
       TextInputEditText editTextFieldFour = ViewBindings.findChildViewById(view, R.id.edit_text_field_four);
       if (editTextFieldFour == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text_field_four)));
       }
       // Final required lookup; once it passes, every view argument of the constructor is known to
       // be non-null.
       MaterialBetterSpinner spinnerFieldOne = ViewBindings.findChildViewById(view, R.id.spinner_field_one);
       if (spinnerFieldOne == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.spinner_field_one)));
       }
       // The cast of view to LinearLayoutCompat happens only after every lookup succeeded. If the
       // root has another type, a ClassCastException is thrown here instead of the
       // NullPointerException used for missing children.
       return new FormScreenBinding5((LinearLayoutCompat) view, appBar, actionButton,
           enabledCheckBox, firstInput, secondInput, thirdInput, fourthInput, fifthInput, firstSpinner, firstContainer,
           secondContainer, scrollView, recyclerView, thirdContainer, divider, secondSpinner, firstLabel, secondLabel, firstInputLayout, secondInputLayout, thirdInputLayout, fourthInputLayout, fifthInputLayout, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, toolbar, icon, errorText, toolbarTitle, textInputLayoutFieldFive, editTextFieldTwo, buttonSubmit, editTextFieldFive, submitButton, editTextFieldThree, textInputLayoutFieldTwo, editTextFieldOne, textInputLayoutFieldFour, confirmationCheckbox, passwordEdittext, textInputLayoutFieldThree, reportProblemTerms, cancelButton, textInputLayoutFieldOne, editTextFieldFour, spinnerFieldOne);
      }
    // Reached only through a break from the labeled block. getResourceName turns the numeric id
    // into a readable package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
    /**
     * Shortcut for inflating without a parent: no container supplies layout parameters to the root
     * and nothing is attached, so the caller must place getRoot() in the hierarchy itself.
     */
    public static FormScreenBinding5 inflate(LayoutInflater inflater) {
       return inflate(inflater, null, false);
    }
    public static FormScreenBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // attachToRoot is always false here, because passing true would make inflate return the
      // parent instead of the new layout root, and bind would then search the wrong view. The
      // parent still supplies layout parameters for the root.
      View view = inflater.inflate(2131492995, parent, false);
      if (attachToParent) {
        // Attaching is done by hand after inflation; parent must be non-null whenever
        // attachToParent is true, or this call throws a NullPointerException.
        parent.addView(view);
      }
      // bind runs after the view was added, so if a required child is missing, the exception is
      // raised with the new view already attached to parent.
      return bind(view);
    }
    /**
     * Returns the view passed to bind, which for inflate is the freshly inflated root; this is the
     * object to add to a container or set as content.
     */
    public LinearLayoutCompat getRoot() {
       return root;
    }

}
