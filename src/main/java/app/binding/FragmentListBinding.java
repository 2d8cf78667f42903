/*
 * Binds a list screen layout. inflate creates the view tree from a fixed layout resource, bind
 * finds ten required child views under its root, and the private constructor stores them with the
 * root in final fields. Lookups run in a fixed order, and the first absent view aborts with a
 * NullPointerException naming its resource, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Found by a numeric id; appBar further down is a separate field that bind resolves through
     * its own lookup.
     */
    public final AppBarLayout appbar;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerView2;

    public final TextView textReport;

    public final NestedScrollView scrollView;

    public final LinearLayout secondLayout;

    public final Toolbar toolbar;

 /**
  * contentLayout, appBar and secondRecyclerView are resolved through named R.id constants after
  * the numeric ones.
  */
 public final LinearLayout contentLayout;

 public final AppBarLayout appBar;

 public final RecyclerView secondRecyclerView;

    /**
     * Plain assignment, because bind has already null-checked every argument. Several parameters
     * share a type (three RecyclerViews, two AppBarLayouts), so the argument order in bind must
     * match this list or views land in the wrong fields.
     */
    private FragmentListBinding(
            LinearLayoutCompat rootView,
            AppBarLayout appbar,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            TextView textReport,
            NestedScrollView scrollView,
            LinearLayout secondLayout,
            Toolbar toolbar
    , LinearLayout contentLayout, AppBarLayout appBar, RecyclerView secondRecyclerView) {
  this.contentLayout = contentLayout;
  this.appBar = appBar;
  this.secondRecyclerView = secondRecyclerView;
        this.rootView = rootView;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.textReport = textReport;
        this.scrollView = scrollView;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and is
     * not attached; the caller must add it to a container to show it.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that a non-null parent only provides layout parameters, then
     * attaches manually when asked. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static FragmentListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131492933, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // Attaching happens before bind, so a missing view is reported after the tree is already
        // in parent.
        return bind(v);
    }

    /**
     * Throws NullPointerException on the first missing child. A found view of the wrong class
     * fails with ClassCastException at its assignment.
     */
    public static FragmentListBinding bind(View view) {

        int id;

        // id is reused so each exception message names the id that was just searched.
        id = 2131296482;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, id);
        if (appbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297191;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297192;
        RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
        if (recyclerView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298172;
        TextView textReport = ViewBindings.findChildViewById(view, id);
        if (textReport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298368;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298894;
        LinearLayout secondLayout = ViewBindings.findChildViewById(view, id);
        if (secondLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299308;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // These three lookups use named constants directly but fail the same way as the numeric
        // ones.
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout);
        if (contentLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_layout)));
        }
        AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.app_bar)));
        }
        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, R.id.second_recycler_view);
        if (secondRecyclerView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.second_recycler_view)));
        }
        // The root is cast to LinearLayoutCompat only here, after all ten children were found; any
        // other root class throws ClassCastException.
        return new FragmentListBinding((LinearLayoutCompat) view, appbar, recyclerView, recyclerView2, textReport, scrollView, secondLayout,
                toolbar, contentLayout, appBar, secondRecyclerView);
    }
}
