/*
 * Binds a refreshable list layout whose RelativeLayout root holds empty and error containers, a
 * scroll view, a RecyclerView, swipe-refresh layouts, and header and footer rows. inflate creates
 * the tree from a fixed layout resource and passes its root to bind. bind resolves all eight
 * children in order and throws a NullPointerException on the first absent one, so a returned
 * binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding3 {

    private final RelativeLayout rootView;

    public final LinearLayout emptyView;

    public final NestedScrollView scrollView;

    public final LinearLayout errorView;

    public final RecyclerView recyclerView;

    /**
     * Found by numeric id; refreshLayout below has the same type but comes from its own lookup.
     */
    public final SwipeRefreshLayout refresh;

 public final SwipeRefreshLayout refreshLayout;

 public final LinearLayout footer;

 public final LinearLayout header;

    /**
     * Assigns only; the two SwipeRefreshLayout and four LinearLayout parameters make argument
     * order in bind significant.
     */
    private RefreshListBinding3(
            RelativeLayout rootView,
            LinearLayout emptyView,
            NestedScrollView scrollView,
            LinearLayout errorView,
            RecyclerView recyclerView,
            SwipeRefreshLayout refresh
    , SwipeRefreshLayout refreshLayout, LinearLayout footer, LinearLayout header) {
  this.refreshLayout = refreshLayout;
  this.footer = footer;
  this.header = header;
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A non-null parent supplies layout parameters and is attached to only when attachToParent is
     * true; true with a null parent throws NullPointerException.
     */
    public static RefreshListBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131493140, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * Stops at the first missing child, naming its resource in the message; a view of the wrong
     * class throws ClassCastException at its assignment.
     */
    public static RefreshListBinding3 bind(View view) {

        int id;

        id = 2131297179;
        LinearLayout emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298369;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298386;
        LinearLayout errorView = ViewBindings.findChildViewById(view, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298609;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298900;
        SwipeRefreshLayout refresh = ViewBindings.findChildViewById(view, id);
        if (refresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The last three lookups use named constants directly, but a miss is reported the same
        // way.
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
        if (refreshLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refresh_layout)));
        }
        LinearLayout footer = ViewBindings.findChildViewById(view, R.id.footer);
        if (footer == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.footer)));
        }
        LinearLayout header = ViewBindings.findChildViewById(view, R.id.header);
        if (header == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header)));
        }
        // The root is cast to RelativeLayout only here, after every lookup has passed.
        return new RefreshListBinding3((RelativeLayout) view, emptyView, scrollView, errorView, recyclerView, refresh, refreshLayout, footer, header);
    }
}
