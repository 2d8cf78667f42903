package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds toolbar_list. Two field names differ from the ids they are read from.
 */
public final class ToolbarListBinding {
    private final LinearLayoutCompat rootView;
    public final AppBarLayout appbarCursorResults;
    public final RecyclerView recyclerViewCursorResults;
    public final Toolbar toolbarCursorResults;
    
    private ToolbarListBinding(LinearLayoutCompat rootView, AppBarLayout appbarCursorResults, RecyclerView recyclerViewCursorResults, Toolbar toolbarCursorResults) {
        this.rootView = rootView;
        this.appbarCursorResults = appbarCursorResults;
        this.recyclerViewCursorResults = recyclerViewCursorResults;
        this.toolbarCursorResults = toolbarCursorResults;
    }
    
    public static ToolbarListBinding bind(View view) {
        // appbarCursorResults is read from R.id.appbar, and toolbarCursorResults from
        // R.id.toolbar2, not from ids matching the field names. Renaming those ids in the layout
        // requires matching changes here.
        int i = R.id.appbar;
        AppBarLayout appbarCursorResults = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbarCursorResults != null) {
            i = R.id.recycler_view_cursor_results;
            RecyclerView recyclerViewCursorResults = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view_cursor_results);
            if (recyclerViewCursorResults != null) {
                i = R.id.toolbar2;
                Toolbar toolbarCursorResults = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar2);
                if (toolbarCursorResults != null) {
                    return new ToolbarListBinding((LinearLayoutCompat)view, appbarCursorResults, recyclerViewCursorResults, toolbarCursorResults);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The root is added to parent by hand only when asked, so bind always receives the
     * LinearLayoutCompat root. A null parent with attachToParent true throws NullPointerException.
     */
    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ToolbarListBinding.bind(root);
    }
    
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
