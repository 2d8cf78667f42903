/*
 * Binds the layout loaded in inflate, whose root is a RelativeLayout, into eight final view
 * fields. The layout holds two RecyclerViews and two SwipeRefreshLayouts, each reached by a
 * different id. inflate creates the tree and passes its root to bind, which is the only caller of
 * the private constructor. bind checks five views in a nested chain that tracks the current id for
 * one shared error. It then checks three more that each throw at once, so a binding exists only
 * when all eight are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding7 {
    /**
     * The view given to bind, cast to RelativeLayout, so any other root type fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    public final LinearLayout container;

    public final NestedScrollView scrollView;

    public final LinearLayout emptyView;

    /**
     * Filled from the id recyclerView, while the recyclerView field below comes from
     * recycler_view. The two are separate lookups.
     */
    public final RecyclerView recyclerContent;

    /**
     * Filled from swipe_refresh, while refreshLayout comes from refresh_layout.
     */
    public final SwipeRefreshLayout swipeRefresh;

 public final LinearLayout footer;

 public final RecyclerView recyclerView;

 public final SwipeRefreshLayout refreshLayout;

    private RefreshListBinding7(@NonNull RelativeLayout rootView1, @NonNull LinearLayout container, @NonNull NestedScrollView scrollView, @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerContent, @NonNull SwipeRefreshLayout swipeRefresh, LinearLayout footer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
  this.footer = footer;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
        this.rootView = rootView1;
        this.container = container;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.recyclerContent = recyclerContent;
        this.swipeRefresh = swipeRefresh;
    }

    public RelativeLayout getRoot() { return this.rootView; }

    @NonNull
    public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params, and attach is always false. When attachToRoot
        // is true, the root must be non-null for the addView call below.
        View root1 = inflater.inflate(R.layout.fund_transfer_requests, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static RefreshListBinding7 bind(@NonNull View rootView) {
        // id names the resource being searched at each step. For example, if empty_view is
        // missing, the nesting ends with id at R.id.empty_view, and the final throw reports it.
        int id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = R.id.empty_view;
                LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerContent != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefresh != null) {
                            // These three lookups each throw with their own id rather than falling
                            // through to the shared throw.
                            LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
                            if (footer == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer)));
                            }
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                            if (recyclerView == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
                            }
                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                            if (refreshLayout == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refresh_layout)));
                            }
                            // The arguments must follow the constructor's parameter order. The
                            // paired RecyclerView and SwipeRefreshLayout values share types, so a
                            // swap would still compile.
                            return new RefreshListBinding7((RelativeLayout)rootView, container, scrollView, emptyView, recyclerContent, swipeRefresh, footer, recyclerView, refreshLayout);
                        }
                    }
                }
            }
        }

        // Only reached when one of the five nested checks fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
