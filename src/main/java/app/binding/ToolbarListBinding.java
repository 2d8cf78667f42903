/*
 * Binds a list screen layout with two sets of app bar, RecyclerView and toolbar, all under a
 * LinearLayoutCompat root that is also exposed as mainLayout. inflate creates the tree from a
 * fixed layout resource, and bind resolves six children in a fixed order. The first absent child
 * aborts with a NullPointerException naming its resource, so the constructor only ever receives
 * found views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.dorvoria.mobilebanking.R;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

public final class ToolbarListBinding {

    private final LinearLayoutCompat rootView;

    public final AppBarLayout appbar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final AppBarLayout appbarCursorResults;

    public final RecyclerView recyclerViewCursorResults;

    public final Toolbar toolbarCursorResults;

    /**
     * Not looked up in bind; it is filled from rootView inside the constructor.
     */
    public final LinearLayoutCompat mainLayout;

    /**
     * The two toolbars, two recycler views and two app bars share types in pairs, so argument
     * order in bind decides which field gets which view.
     */
    private ToolbarListBinding(
            LinearLayoutCompat rootView,
            AppBarLayout appbar,
            RecyclerView recyclerView,
            Toolbar toolbar,
            AppBarLayout appbarCursorResults,
            RecyclerView recyclerViewCursorResults,
            Toolbar toolbarCursorResults
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.appbarCursorResults = appbarCursorResults;
        this.recyclerViewCursorResults = recyclerViewCursorResults;
        this.toolbarCursorResults = toolbarCursorResults;
        // the root is the main layout
        this.mainLayout = rootView;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no parent layout parameters; the caller must add the root to a
     * container.
     */
    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; a non-null
     * parent also lends layout parameters to the root.
     */
    public static ToolbarListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131492985, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * Throws on the first missing child; a found view of the wrong class fails with
     * ClassCastException at its assignment.
     */
    public static ToolbarListBinding bind(View view) {

        int id;

        id = 2131296482;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, id);
        if (appbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298526;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299308;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // From here the ids come from named R constants but still go through id, so the exception
        // message names the one that failed.
        id = R.id.appbar;
        AppBarLayout appbarCursorResults = ViewBindings.findChildViewById(view, id);
        if (appbarCursorResults == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.recycler_view_cursor_results;
        RecyclerView recyclerViewCursorResults = ViewBindings.findChildViewById(view, id);
        if (recyclerViewCursorResults == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.toolbar2;
        Toolbar toolbarCursorResults = ViewBindings.findChildViewById(view, id);
        if (toolbarCursorResults == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast to LinearLayoutCompat only after all six lookups succeed; the same
        // object also becomes mainLayout in the constructor.
        return new ToolbarListBinding((LinearLayoutCompat) view, appbar, recyclerView, toolbar,
                appbarCursorResults, recyclerViewCursorResults, toolbarCursorResults);
    }
}
