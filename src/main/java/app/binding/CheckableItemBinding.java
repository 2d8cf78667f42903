/*
 * Binds the four child views of the checkable_item layout to final fields under a FrameLayout
 * root: a button, a check box, a text view and a LinearLayoutCompat container. inflate builds the
 * layout and hands its root to bind. bind looks each view up by ID and either returns a full
 * binding or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding {
    /** The root view defined by this binding class. */
    @NonNull
    private final FrameLayout rootView;

    /** A view with ID {@code R.id.item_button}. */
    @NonNull
    public final AppCompatButton actionButton;

    /** A view with ID {@code R.id.check}. */
    @NonNull
    public final CheckBox checkBox;

    /** A view with ID {@code R.id.name}. */
    @NonNull
    public final AppCompatTextView label;

    /** A view with ID {@code R.id.layout}. */
    @NonNull
    public final LinearLayoutCompat container;

    private CheckableItemBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull CheckBox checkBox,
            @NonNull AppCompatTextView label, @NonNull LinearLayoutCompat container) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists, so callers always pass a parent (possibly null) and
     * say whether to attach. The inflater itself never attaches, and asking to attach with a null
     * parent throws at addView.
     */
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // A failed lookup breaks to the shared throw below with id still set. Lookups run in the
        // order item_button, check, name, layout, so the first missing one in that order is the
        // one named.
        missingId: {
            id = R.id.item_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.check;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new CheckableItemBinding((FrameLayout) rootView, actionButton, checkBox, label,
                    container);
        }
        // Resolves the failed ID to its resource name for the message. For example, a missing
        // R.id.check yields a name ending in id/check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
