/*
 * Holds typed references to the controls of a dialog-style layout whose root is a LinearLayout:
 * text inputs with their TextInputLayout wrappers, buttons and text views. Either inflate overload
 * builds the tree and passes its root to bind. bind finds twenty child views in a fixed order and
 * gives them to the private constructor; callers that inflate the layout themselves can call bind
 * directly. If any child is absent, bind throws a NullPointerException carrying the resource name
 * of the first one it could not find, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

public final class InputDialogBinding {
    public final Button cancel;

    public final TextInputEditText codeValue;

    public final TextInputLayout codeValueTil;

    public final LinearLayout buttons;

    public final TextInputEditText name;

    public final TextInputLayout nameTil;

    public final Button ok;

    private final LinearLayout rootView;

    public final TextView titleText;

    public final TextView unitRateText;

    public final TextView unitRateValue;

 /**
  * negativeButton is a plain Button, while positiveButton, buttonSubmit and buttonCancel are
  * AppCompatButton. The generic lookup result is cast on assignment, so a view of an incompatible
  * class under one of those ids raises ClassCastException instead of the missing-view error.
  */
 public final Button negativeButton;

 public final TextInputEditText codeInput;

 public final AppCompatButton positiveButton;

 public final AppCompatButton buttonSubmit;

 public final AppCompatEditText inputToken;

 public final AppCompatButton buttonCancel;

 /**
  * Typed as plain View, so the lookup accepts whatever widget carries that id, and callers must
  * cast it to reach text methods.
  */
 public final View headerText;

 public final TextView errorText;

 public final TextInputEditText editTextAmount;

 public final TextInputEditText nameInput;

    /**
     * Only bind calls this. Many parameters share a type (Button, TextInputEditText,
     * TextInputLayout, TextView), so the argument order in bind must match this list exactly,
     * because a swapped pair still compiles.
     */
    private InputDialogBinding(LinearLayout rootView, Button cancel, Button ok,
            TextInputEditText codeValue, TextInputLayout codeValueTil, TextInputEditText name,
            LinearLayout buttons, TextInputLayout nameTil, TextView titleText,
            TextView unitRateText, TextView unitRateValue, Button negativeButton, TextInputEditText codeInput, AppCompatButton positiveButton, AppCompatButton buttonSubmit, AppCompatEditText inputToken, AppCompatButton buttonCancel, View headerText, TextView errorText, TextInputEditText editTextAmount, TextInputEditText nameInput) {
  this.negativeButton = negativeButton;
  this.codeInput = codeInput;
  this.positiveButton = positiveButton;
  this.buttonSubmit = buttonSubmit;
  this.inputToken = inputToken;
  this.buttonCancel = buttonCancel;
  this.headerText = headerText;
  this.errorText = errorText;
  this.editTextAmount = editTextAmount;
  this.nameInput = nameInput;
      this.rootView = rootView;
      this.cancel = cancel;
      this.ok = ok;
      this.codeValue = codeValue;
      this.codeValueTil = codeValueTil;
      this.name = name;
      this.buttons = buttons;
      this.nameTil = nameTil;
      this.titleText = titleText;
      this.unitRateText = unitRateText;
      this.unitRateValue = unitRateValue;
    }

    public LinearLayout getRoot() {
      return rootView;
    }

 /**
  * Returns the same object as getRoot, so either accessor may be used.
  */
 public LinearLayout getRootView() {
  return rootView;
 }

    /**
     * Lookups run in a fixed sequence, the ten numbered ids first and then the ten named ids, and
     * the first missing view ends the call. rootView must be a LinearLayout, because the
     * constructor call casts it.
     */
    public static InputDialogBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // A break from this block skips all remaining lookups, including the named ones, and lands
      // on the throw after it. If codeValue is missing, for example, id holds 2131297016 and the
      // message names that resource.
      missingId: {
        id = 2131296594;
        Button cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
          break missingId;
        }

        id = 2131296599;
        Button ok = ViewBindings.findChildViewById(rootView, id);
        if (ok == null) {
          break missingId;
        }

        id = 2131297016;
        TextInputEditText codeValue = ViewBindings.findChildViewById(rootView, id);
        if (codeValue == null) {
          break missingId;
        }

        id = 2131297626;
        TextInputLayout codeValueTil = ViewBindings.findChildViewById(rootView, id);
        if (codeValueTil == null) {
          break missingId;
        }

        id = 2131297719;
        TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = 2131297816;
        LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
        if (buttons == null) {
          break missingId;
        }

        id = 2131298966;
        TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
        if (nameTil == null) {
          break missingId;
        }

        id = 2131299066;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131299096;
        TextView unitRateText = ViewBindings.findChildViewById(rootView, id);
        if (unitRateText == null) {
          break missingId;
        }

        id = 2131298945;
        TextView unitRateValue = ViewBindings.findChildViewById(rootView, id);
        if (unitRateValue == null) {
          break missingId;
        }

        // From here on, each missing view throws in place with its own R.id, without using the
        // shared id variable or the labelled block.
        Button negativeButton = ViewBindings.findChildViewById(rootView, R.id.negative_button);
        if (negativeButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.negative_button)));
        }
        TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, R.id.code_input);
        if (codeInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.code_input)));
        }
        AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, R.id.positive_button);
        if (positiveButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.positive_button)));
        }
        AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, R.id.button_submit);
        if (buttonSubmit == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_submit)));
        }
        AppCompatEditText inputToken = ViewBindings.findChildViewById(rootView, R.id.input_token);
        if (inputToken == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_token)));
        }
        AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, R.id.button_cancel);
        if (buttonCancel == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_cancel)));
        }
        View headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
        if (headerText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_text)));
        }
        TextView errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
        if (errorText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.error_text)));
        }
        TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, R.id.edit_text_amount);
        if (editTextAmount == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_amount)));
        }
        TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, R.id.name_input);
        if (nameInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name_input)));
        }
        return new InputDialogBinding((LinearLayout) rootView, cancel, ok, codeValue,
            codeValueTil, name, buttons, nameTil, titleText, unitRateText, unitRateValue, negativeButton, codeInput, positiveButton, buttonSubmit, inputToken, buttonCancel, headerText, errorText, editTextAmount, nameInput);
      }
      // Reached only through a break. getResourceName turns the numeric id held at that moment
      // into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent. The root receives no layout parameters from a parent and is
     * never attached.
     */
    public static InputDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static InputDialogBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false keeps the parent only as a source of layout parameters.
      // addView attaches the root when requested, which needs a non-null parent. Attaching happens
      // before bind runs, so a missing child still throws after the root has been added.
      View root = inflater.inflate(2131493122, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }
