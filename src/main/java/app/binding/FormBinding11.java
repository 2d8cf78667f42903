/*
 * Binds the form layout, which has a ConstraintLayout root, into eight final view fields. The
 * inflate overloads create the view tree and pass its root to bind. bind is the only caller of the
 * private constructor. It looks up the views one after another in a nested chain and stops at the
 * first one that is missing, throwing a NullPointerException that names it. Because the
 * constructor only runs after every check has passed, no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FormBinding11 {
    /**
     * The view passed to bind, cast to ConstraintLayout, so a root of another type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout toolbarLayout;

    public final Button btnAction;

    public final TextInputEditText etInput;

    /**
     * The TextInputLayout found under the id inputProject. It is a separate lookup from etInput
     * and is not derived from it.
     */
    public final TextInputLayout inputProject;

    public final ProgressBar progressBar;

    public final TextView tvNoDataFound;

    public final TextView tvTitle;

    public final Toolbar toolbar;
    private FormBinding11(@NonNull ConstraintLayout rootView1, @NonNull AppBarLayout toolbarLayout, @NonNull Button btnAction, @NonNull TextInputEditText etInput, @NonNull TextInputLayout inputProject, @NonNull ProgressBar progressBar, @NonNull TextView tvNoDataFound, @NonNull TextView tvTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView1;
        this.toolbarLayout = toolbarLayout;
        this.btnAction = btnAction;
        this.etInput = etInput;
        this.inputProject = inputProject;
        this.progressBar = progressBar;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() { return this.rootView; }

    @NonNull
    public static FormBinding11 inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static FormBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used only to build layout params. Attach is always false, so bind always
        // sees the new root, and attaching happens separately below.
        View root1 = inflater.inflate(R.layout.form, root, false);
        if (attachToRoot) {
            // attachToRoot set to true needs a non-null root, or this throws NullPointerException.
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static FormBinding11 bind(@NonNull View rootView) {
        // id tracks the resource currently being searched. For example, if progressBar is missing,
        // the nesting ends with id equal to R.id.progressBar and the final throw reports it.
        int id = R.id.toolbarLayout;
        AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout != null) {
            // The ids here are snake_case (btn_action, et_input, tv_no_data_found, tv_title),
            // while the field names are camelCase. A layout change must keep these exact ids.
            id = R.id.btn_action;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction != null) {
                id = R.id.et_input;
                TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
                if (etInput != null) {
                    id = R.id.inputProject;
                    TextInputLayout inputProject = ViewBindings.findChildViewById(rootView, id);
                    if (inputProject != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.tv_no_data_found;
                            TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
                            if (tvNoDataFound != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // Only reached after all eight lookups have passed.
                                        return new FormBinding11((ConstraintLayout)rootView, toolbarLayout, btnAction, etInput, inputProject, progressBar, tvNoDataFound, tvTitle, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports only the first missing view, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
