/*
 * Wraps a layout rooted in a LinearLayoutCompat that contains a SwipeRefreshLayout, a RecyclerView
 * and two row containers. inflate creates the tree and passes its root to bind. bind finds all
 * four children or throws a NullPointerException naming the first absent id, and only then does
 * the private constructor store them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class SwipeListBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat topRow;

    public final LinearLayoutCompat bottomRow;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private SwipeListBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat topRow,
            @NonNull LinearLayoutCompat bottomRow, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Only the three-argument form exists here, and parent must be non-null if attachToParent is
     * true. The inflater is told not to attach, so it returns the layout root, which is what bind
     * expects.
     */
    public static SwipeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493182, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static SwipeListBinding bind(@NonNull View view) {
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            // The lookups run top to bottom. With topRow present and bottomRow absent, id is
            // 2131298386 at the break, and that id's name appears in the exception.
            id = 2131297179;
            LinearLayoutCompat topRow = ViewBindings.findChildViewById(view, 2131297179);
            if (topRow == null) {
                break missingView;
            }
            id = 2131298386;
            LinearLayoutCompat bottomRow = ViewBindings.findChildViewById(view, 2131298386);
            if (bottomRow == null) {
                break missingView;
            }
            id = 2131298609;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131298609);
            if (recyclerView == null) {
                break missingView;
            }
            id = 2131298897;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, 2131298897);
            if (refreshLayout == null) {
                break missingView;
            }
            // The cast succeeds only if the bound view is a LinearLayoutCompat root.
            return new SwipeListBinding((LinearLayoutCompat) view, topRow, bottomRow, recyclerView, refreshLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
