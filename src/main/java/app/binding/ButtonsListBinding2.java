/*
 * Binds the views of the buttons_list layout into final fields so callers reach each widget
 * without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind, and bind is the only caller of the private constructor. bind looks up six views in a
 * nested chain that sets a shared id variable before each lookup, so one throw at the end can name
 * the first view that is missing. Three more lookups then throw at once if their view is absent,
 * so a binding is only built when all nine views exist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ButtonsListBinding2 {
    /**
     * The view handed to bind. bind casts it to LinearLayoutCompat, so a root of any other type
     * fails with ClassCastException before any binding exists.
     */
    private final LinearLayoutCompat rootView;

    public final AppBarLayout toolbarLayout;

    public final AppCompatButton btnFirst;

    public final AppCompatButton btnSecond;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

 public final AppCompatButton secondButton;

 public final AppBarLayout appBar;

 public final AppCompatButton firstButton;
    private ButtonsListBinding2(@NonNull LinearLayoutCompat rootView1, @NonNull AppBarLayout toolbarLayout, @NonNull AppCompatButton btnFirst, @NonNull AppCompatButton btnSecond, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, AppCompatButton secondButton, AppBarLayout appBar, AppCompatButton firstButton) {
  this.secondButton = secondButton;
  this.appBar = appBar;
  this.firstButton = firstButton;
        this.rootView = rootView1;
        this.toolbarLayout = toolbarLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the exact view that was given to bind.
     */
    public LinearLayoutCompat getRoot() { return this.rootView; }

    @NonNull
    public static ButtonsListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ButtonsListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed only so the inflater can build layout params from it; attach is
        // always false, and any attaching is done by hand below, so bind always receives the new
        // root itself.
        View root1 = inflater.inflate(R.layout.buttons_list, root, false);
        if (attachToRoot) {
            // attachToRoot set to true needs a non-null root, or this call throws
            // NullPointerException.
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static ButtonsListBinding2 bind(@NonNull View rootView) {
        // id always holds the resource being looked up, so a failed check drops out of the nesting
        // with id naming that view. For example, if btnFirst is absent, id is still R.id.btnFirst
        // when the final throw runs.
        int id = R.id.toolbarLayout;
        AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout != null) {
            id = R.id.btnFirst;
            AppCompatButton btnFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnFirst != null) {
                id = R.id.btnSecond;
                AppCompatButton btnSecond = ViewBindings.findChildViewById(rootView, id);
                if (btnSecond != null) {
                    // The recyclerView field is filled from the view whose id is recyclerItems.
                    id = R.id.recyclerItems;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.scrollView;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // From here each lookup checks and throws on its own instead of
                                // updating id, so the message names the id that was just tried.
                                AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
                                if (secondButton == null) {
                                 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_button)));
                                }
                                AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
                                if (appBar == null) {
                                 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar)));
                                }
                                AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
                                if (firstButton == null) {
                                 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_button)));
                                }
                                // The arguments must follow the constructor's parameter order,
                                // because several of them share a type and a swap would still
                                // compile.
                                return new ButtonsListBinding2((LinearLayoutCompat)rootView, toolbarLayout, btnFirst, btnSecond, recyclerView, scrollView, toolbar, secondButton, appBar, firstButton);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a nested check fails. getResourceName turns the int id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
