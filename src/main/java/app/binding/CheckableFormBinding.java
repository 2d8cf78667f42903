/*
 * Wraps a ConstraintLayout root and gathers six of its descendants into public final fields: an
 * app bar, a submit button, a check box, an options container, a label and a toolbar. Each inflate
 * overload builds the tree and defers to bind. bind searches for the IDs in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class CheckableFormBinding {
    private final ConstraintLayout root;

    public final AppBarLayout appBar;

    public final AppCompatButton submitButton;

    public final AppCompatCheckBox agreeCheckBox;

    public final LinearLayoutCompat optionsContainer;

    public final AppCompatTextView optionLabel;

    public final Toolbar toolbar;

    private CheckableFormBinding(ConstraintLayout root, AppBarLayout appBar,
            AppCompatButton submitButton, AppCompatCheckBox agreeCheckBox,
            LinearLayoutCompat optionsContainer, AppCompatTextView optionLabel, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.optionsContainer = optionsContainer;
        this.optionLabel = optionLabel;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflated root is not attached and gets no layout parameters from a
     * parent.
     */
    public static CheckableFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckableFormBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value even when a parent is given.
        // Attaching is done by the next step and needs a non-null parent.
        View root = inflater.inflate(2131492950, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckableFormBinding bind(View rootView) {
        int id;
        // id holds the literal of the lookup in progress, so a break carries the failing ID out of
        // the block. The trailing return makes the code after the block a failure-only path.
        missingId: {
            id = 2131296482;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131296615;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131296759;
            // The check box is only located here; its checked state is not read.
            AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = 2131298010;
            LinearLayoutCompat optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = 2131299233;
            AppCompatTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionLabel == null) {
                break missingId;
            }

            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // every child was found.
            return new CheckableFormBinding((ConstraintLayout) rootView, appBar, submitButton,
                    agreeCheckBox, optionsContainer, optionLabel, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
