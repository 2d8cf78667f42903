/*
 * Binds a layout with a LinearLayoutCompat root holding a toolbar, app bar, swipe-refresh
 * container, RecyclerView, title text and button, and exposes each as a final field. Both inflate
 * overloads end in bind, which finds all six children in order and fails with a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class RefreshListBinding5 {
    private final LinearLayoutCompat rootView;

    
    public final AppCompatTextView titleText;

    public final AppCompatButton actionButton;

    public final SwipeRefreshLayout refreshLayout;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Every parameter has a distinct type, but the call in bind still passes them by position, so
     * the two lists must stay aligned.
     */
    private RefreshListBinding5(LinearLayoutCompat rootView, 
        AppCompatTextView titleText, AppCompatButton actionButton, 
        SwipeRefreshLayout refreshLayout, AppBarLayout appBar, 
        RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place getRoot where it belongs.
     */
    public static RefreshListBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding5 inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // Passing parent lets the inflater size the root for it while attachment is deferred; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(2131492899, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding5 bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // A break from any check skips the constructor call, and id then holds the value set right
        // before the failed lookup. If the refresh layout is missing, the message names its
        // resource, not the title or button found earlier.
        missingId: {
            id = 2131296412;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296413;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131296434;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131296482;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131298611;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast is applied only after all six lookups pass, so a root of
            // another type raises ClassCastException instead.
            return new RefreshListBinding5((LinearLayoutCompat) rootView, titleText, actionButton,
                    refreshLayout, appBar, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
