/*
 * Wraps the views of the edit_text_row layout. inflate builds the view tree and hands its root to
 * bind, which looks up three text inputs and an icon beneath that root and keeps them in final
 * fields. The binding holds no other state, and once bind succeeds every field refers to a view
 * inside the tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import app.R;

public final class EditTextRowBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final AppCompatImageView iconView;

    private EditTextRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText firstInput,
            @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput,
            @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.iconView = iconView;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the inflater only uses parent to build the root's layout params.
        // Attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.edit_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so when a view is absent the break leaves id
        // naming the first missing view. For example, if both secondInput and iconView are absent,
        // the error names secondInput.
        missingId: {
            id = R.id.firstInput;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.secondInput;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.thirdInput;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast runs only after all four children are found, and it requires the root
            // itself to be a LinearLayoutCompat.
            return new EditTextRowBinding((LinearLayoutCompat) rootView, firstInput, secondInput, thirdInput,
                    iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
