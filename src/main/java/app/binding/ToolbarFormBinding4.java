/*
 * Binds the toolbar_form layout, whose LinearLayoutCompat root holds an app bar, a toolbar, a
 * nested scroll view, six text inputs and a save button. Either inflate variant ends in bind,
 * which resolves the ten children by ID in declaration order and creates the instance only when
 * all are present. The root is private and reachable through getRoot, while the children are
 * public final fields fixed at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.R;

public final class ToolbarFormBinding4 {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * scrollView is a child found by ID, not the root, since the root is a LinearLayoutCompat.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText titleInput;

    @NonNull
    public final TextInputEditText subtitleInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final AppCompatButton saveButton;

    /**
     * toolbar is declared and checked last, after saveButton, even though the app bar is checked
     * first. This order only decides which ID an error names.
     */
    @NonNull
    public final Toolbar toolbar;

    private ToolbarFormBinding4(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
            @NonNull NestedScrollView scrollView, @NonNull TextInputEditText titleInput,
            @NonNull TextInputEditText subtitleInput, @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText phoneInput, @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText notesInput, @NonNull AppCompatButton saveButton, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarFormBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Attaching, when requested, is done by addView, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.toolbar_form, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a child is missing the exception is thrown with
            // the root already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFormBinding4 bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup and read only after a break. For example, if appBar is
        // present but scrollView is absent, id holds R.id.scrollView and the error names it.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleInput;
            TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.subtitleInput;
            TextInputEditText subtitleInput = ViewBindings.findChildViewById(rootView, id);
            if (subtitleInput == null) {
                break missingId;
            }

            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.addressInput;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.notesInput;
            TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }

            id = R.id.saveButton;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Every argument was null-checked above. The root cast fails with ClassCastException,
            // not the missing-view error, if the root is not a LinearLayoutCompat.
            return new ToolbarFormBinding4((LinearLayoutCompat) rootView, appBar, scrollView, titleInput,
                    subtitleInput, emailInput, phoneInput, addressInput, notesInput, saveButton, toolbar);
        }
        // getResourceName yields the package:type/entry form of the recorded ID, which is appended
        // to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
