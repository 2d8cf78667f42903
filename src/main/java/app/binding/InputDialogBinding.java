package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View references for the input dialog: two text fields with their TextInputLayouts, a button row,
 * ok and cancel buttons, and three text views.
 */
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

    private InputDialogBinding(LinearLayout rootView, Button cancel, Button ok,
            TextInputEditText codeValue, TextInputLayout codeValueTil, TextInputEditText name,
            LinearLayout buttons, TextInputLayout nameTil, TextView titleText,
            TextView unitRateText, TextView unitRateValue) {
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
     * The root must be a LinearLayout, and it is cast only after all ten child lookups succeed.
     */
    public static InputDialogBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      missingId: {
        id = 2131296594;
        Button cancel = (Button) t1.a_2.a(rootView, id);
        if (cancel == null) {
          break missingId;
        }

        id = 2131296599;
        Button ok = (Button) t1.a_2.a(rootView, id);
        if (ok == null) {
          break missingId;
        }

        id = 2131297016;
        TextInputEditText codeValue = (TextInputEditText) t1.a_2.a(rootView, id);
        if (codeValue == null) {
          break missingId;
        }

        id = 2131297626;
        TextInputLayout codeValueTil = (TextInputLayout) t1.a_2.a(rootView, id);
        if (codeValueTil == null) {
          break missingId;
        }

        id = 2131297719;
        TextInputEditText name = (TextInputEditText) t1.a_2.a(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = 2131297816;
        LinearLayout buttons = (LinearLayout) t1.a_2.a(rootView, id);
        if (buttons == null) {
          break missingId;
        }

        id = 2131298966;
        TextInputLayout nameTil = (TextInputLayout) t1.a_2.a(rootView, id);
        if (nameTil == null) {
          break missingId;
        }

        id = 2131299066;
        TextView titleText = (TextView) t1.a_2.a(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131299096;
        TextView unitRateText = (TextView) t1.a_2.a(rootView, id);
        if (unitRateText == null) {
          break missingId;
        }

        id = 2131298945;
        TextView unitRateValue = (TextView) t1.a_2.a(rootView, id);
        if (unitRateValue == null) {
          break missingId;
        }

        // Constructor arguments put ok before codeValue and buttons before nameTil, unlike field
        // order. Same-typed views such as cancel and ok, or codeValue and name, would still
        // compile if swapped.
        return new InputDialogBinding((LinearLayout) rootView, cancel, ok, codeValue,
            codeValueTil, name, buttons, nameTil, titleText, unitRateText, unitRateValue);
      }
      // Only the first missing view is reported; lookups after it do not run.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root's layout params are not generated from a container.
     */
    public static InputDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    public static InputDialogBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131493122, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }
