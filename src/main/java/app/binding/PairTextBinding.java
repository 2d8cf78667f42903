/*
 * Binds the two text views of the pair_text layout, first_label and second_label, under a
 * LinearLayoutCompat root. inflate builds the layout and hands its root to bind. bind returns a
 * binding only if both views are found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class PairTextBinding {
    /** The root view defined by this binding class. */
    @NonNull
    private final LinearLayoutCompat rootView;

    /** A view with ID {@code R.id.first_label}. */
    @NonNull
    public final AppCompatTextView firstLabel;

    /** A view with ID {@code R.id.second_label}. */
    @NonNull
    public final AppCompatTextView secondLabel;

    private PairTextBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PairTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root is what gets returned. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pair_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PairTextBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // first_label is checked before second_label, so if both are absent the message names
        // first_label. id carries the failing ID to the throw below.
        missingId: {
            id = R.id.first_label;
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other type fails here with
            // ClassCastException.
            return new PairTextBinding((LinearLayoutCompat) rootView, firstLabel, secondLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
