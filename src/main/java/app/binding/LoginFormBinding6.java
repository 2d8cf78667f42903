/*
 * Gives typed access to the three controls of the form layout: two buttons and a text input.
 * inflate builds the tree from R.layout.loan_inquiry_form and passes its root to bind. bind looks
 * up each control in order and either returns a new instance or throws a NullPointerException
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding6 {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton confirmButton;

    public final AppCompatButton cancelButton;

    public final TextInputEditText inputField;

    private LoginFormBinding6(LinearLayoutCompat rootView, AppCompatButton confirmButton,
            AppCompatButton cancelButton, TextInputEditText inputField) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Checks confirm_button, then cancel_button, then input_field. The first null result ends the
     * block, and id still holds that ID for the error message.
     */
    public static LoginFormBinding6 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayoutCompat; otherwise it
            // throws ClassCastException.
            return new LoginFormBinding6((LinearLayoutCompat) rootView, confirmButton, cancelButton,
                    inputField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoginFormBinding6 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding6 inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, so bind always receives the layout's
        // root. When attachToParent is true, parent must be non-null because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.loan_inquiry_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
