/*
 * Binds the dialog_input layout's confirm button, second button and text input field under a
 * LinearLayoutCompat root. Both inflate overloads create the tree and pass its root to bind. bind
 * finds the three views by ID in that order, and throws a NullPointerException naming the first
 * one missing instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class DialogInputBinding2 {
    /** The root view defined by this binding class. */
    @NonNull
    private final LinearLayoutCompat rootView;

    /** A view with ID {@code R.id.confirm_button}. */
    @NonNull
    public final AppCompatButton confirmButton;

    /** A view with ID {@code R.id.button}. */
    @NonNull
    public final AppCompatButton cancelButton;

    /** A view with ID {@code R.id.input_field}. */
    @NonNull
    public final TextInputEditText inputField;

    private DialogInputBinding2(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton cancelButton,
            @NonNull TextInputEditText inputField) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the inflater returns the
        // layout root. addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputBinding2 bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // Requires a LinearLayoutCompat root; any other root type throws ClassCastException
            // here.
            return new DialogInputBinding2((LinearLayoutCompat) rootView, confirmButton,
                    cancelButton, inputField);
        }
        // Converts the failing ID to its resource name. For example, a missing input_field gives a
        // name ending in id/input_field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
