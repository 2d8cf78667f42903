/*
 * Holds direct references to the views of a form layout rooted in a LinearLayoutCompat: app bar
 * and toolbar, two text inputs with their wrapping layouts, a submit button, a progress bar and a
 * title. inflate builds the tree and hands its root to bind, and bind can also be called on a tree
 * that already exists. bind checks all twelve children before building the object and throws a
 * NullPointerException naming the first missing id, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding7 {
    private final LinearLayoutCompat rootView;

    public final AppBarLayout appBar;

    public final LinearLayoutCompat firstRow;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText passwordInput;

    public final LinearLayoutCompat secondRow;

    public final NestedScrollView scrollView;

    public final AppCompatButton submitButton;

    public final AppCompatTextView titleText;

    public final Toolbar toolbar;

    /**
     * Private; only bind constructs it, and only after every lookup has succeeded.
     */
    private LoginFormBinding7(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
            @NonNull LinearLayoutCompat firstRow, @NonNull LinearLayoutCompat secondRow,
            @NonNull AppCompatButton submitButton, @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText passwordInput, @NonNull NestedScrollView scrollView,
            @NonNull ProgressBar progressBar, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout passwordLayout, @NonNull AppCompatTextView titleText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Inflates without a parent and without attaching; the caller is responsible for placing
     * getRoot() in the view hierarchy.
     */
    public static LoginFormBinding7 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static LoginFormBinding7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the new root rather than parent; attaching is
        // done by the addView below instead.
        View root = inflater.inflate(2131493026, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginFormBinding7 bind(@NonNull View view) {
        // Set to each numeric id just before its lookup, so the failure path after the block
        // reports the right one.
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            // If this first lookup fails, id already holds 2131296482, so the exception names the
            // app bar's resource.
            id = 2131296482;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, 2131296482);
            if (appBar == null) {
                break missingView;
            }
            id = 2131296561;
            LinearLayoutCompat firstRow = ViewBindings.findChildViewById(view, 2131296561);
            if (firstRow == null) {
                break missingView;
            }
            id = 2131296562;
            LinearLayoutCompat secondRow = ViewBindings.findChildViewById(view, 2131296562);
            if (secondRow == null) {
                break missingView;
            }
            id = 2131296650;
            AppCompatButton submitButton = ViewBindings.findChildViewById(view, 2131296650);
            if (submitButton == null) {
                break missingView;
            }
            id = 2131297045;
            TextInputEditText emailInput = ViewBindings.findChildViewById(view, 2131297045);
            if (emailInput == null) {
                break missingView;
            }
            id = 2131297048;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, 2131297048);
            if (passwordInput == null) {
                break missingView;
            }
            id = 2131298368;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, 2131298368);
            if (scrollView == null) {
                break missingView;
            }
            id = 2131298534;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131298534);
            if (progressBar == null) {
                break missingView;
            }
            id = 2131298984;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(view, 2131298984);
            if (emailLayout == null) {
                break missingView;
            }
            id = 2131298985;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(view, 2131298985);
            if (passwordLayout == null) {
                break missingView;
            }
            id = 2131299097;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, 2131299097);
            if (titleText == null) {
                break missingView;
            }
            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(view, 2131299308);
            if (toolbar == null) {
                break missingView;
            }
            // The root cast assumes the layout's top-level view is a LinearLayoutCompat; any other
            // root type throws ClassCastException here.
            return new LoginFormBinding7((LinearLayoutCompat) view, appBar, firstRow, secondRow, submitButton,
                    emailInput, passwordInput, scrollView, progressBar, emailLayout, passwordLayout, titleText,
                    toolbar);
        }
        // Only the break statements reach this. The id's resource name makes the error point at
        // the view that is missing from the layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the bound root as a LinearLayoutCompat, the same object that bind received.
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
