/*
 * Binds the views of the edit_form layout into final fields. The inflate overloads create the tree
 * and hand its root to bind, which is the only caller of the private constructor. bind looks up
 * six views in a fixed order, and the first one it cannot find ends binding with a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class EditFormBinding4 {
    /**
     * Set from the view passed to bind, cast to LinearLayoutCompat, so any other root type throws
     * ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final AppBarLayout toolbarLayout;

    public final AppCompatImageButton btnAction;

    public final TextInputEditText etFirstInput;

    public final TextInputEditText etSecondInput;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;
    private EditFormBinding4(@NonNull LinearLayoutCompat rootView1, @NonNull AppBarLayout toolbarLayout, @NonNull AppCompatImageButton btnAction, @NonNull TextInputEditText etFirstInput, @NonNull TextInputEditText etSecondInput, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView1;
        this.toolbarLayout = toolbarLayout;
        this.btnAction = btnAction;
        this.etFirstInput = etFirstInput;
        this.etSecondInput = etSecondInput;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public LinearLayoutCompat getRoot() { return this.rootView; }

    @NonNull
    public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attach is always false here, and the root argument is used only for layout params, so
        // bind always gets the new root whether or not it is attached below.
        View root1 = inflater.inflate(R.layout.edit_form, root, false);
        if (attachToRoot) {
            // Needs a non-null root whenever attachToRoot is true, or this call throws
            // NullPointerException.
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static EditFormBinding4 bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a check fails the nesting ends with id naming
        // the missing view. For example, if etSecondInput is absent, the throw below reports
        // R.id.etSecondInput.
        int id = R.id.toolbarLayout;
        AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout != null) {
            id = R.id.btnAction;
            AppCompatImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction != null) {
                id = R.id.etFirstInput;
                TextInputEditText etFirstInput = ViewBindings.findChildViewById(rootView, id);
                if (etFirstInput != null) {
                    id = R.id.etSecondInput;
                    TextInputEditText etSecondInput = ViewBindings.findChildViewById(rootView, id);
                    if (etSecondInput != null) {
                        id = R.id.scrollView;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // Only reached when all six lookups found a view, so no field is
                                // ever null.
                                return new EditFormBinding4((LinearLayoutCompat)rootView, toolbarLayout, btnAction, etFirstInput, etSecondInput, scrollView, toolbar);
                            }
                        }
                    }
                }
            }
        }

        // Shared failure path for every nested check. It reports the single view that failed
        // first, even if later ones are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
