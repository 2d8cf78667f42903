/*
 * Keeps typed references to the content frame, toolbar and app bar inside the frame_toolbar
 * layout, so callers need not look them up by id. Both inflate overloads inflate that layout and
 * pass the new root to bind. bind finds each required child or throws, so a binding it returns
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class FrameToolbarBinding {
    private final LinearLayoutCompat rootView;
    public final FrameLayout contentFrame;
    public final Toolbar historyToolbar;
    public final AppBarLayout toolbarContainer;
    
    private FrameToolbarBinding(LinearLayoutCompat rootView, FrameLayout contentFrame, Toolbar historyToolbar, AppBarLayout toolbarContainer) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.historyToolbar = historyToolbar;
        this.toolbarContainer = toolbarContainer;
    }
    
    /**
     * Looks up content_frame, history_toolbar and toolbar_container in that order. i is set before
     * each lookup, so the exception names the first id not found: if both the toolbar and the
     * container are absent, it names history_toolbar. The root must be a LinearLayoutCompat or the
     * cast throws ClassCastException.
     */
    public static FrameToolbarBinding bind(View view) {
        int i = R.id.content_frame;
        FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, R.id.content_frame);
        if (contentFrame != null) {
            i = R.id.history_toolbar;
            Toolbar historyToolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.history_toolbar);
            if (historyToolbar != null) {
                i = R.id.toolbar_container;
                AppBarLayout toolbarContainer = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.toolbar_container);
                if (toolbarContainer != null) {
                    return new FrameToolbarBinding((LinearLayoutCompat)view, contentFrame, historyToolbar, toolbarContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static FrameToolbarBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, and the
        // root is attached nowhere.
        return inflate(inflater, null, false);
    }
    
    public static FrameToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FrameToolbarBinding.bind(root);
    }
    
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
