/*
 * Binds a layout rooted in a LinearLayout that pairs an app bar and toolbar with a FrameLayout
 * content area. inflate creates the tree, attaches it to parent if asked, and passes the root to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * missing id, so a returned instance has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ToolbarFrameBinding2 {
    private final LinearLayout rootView;

    public final AppBarLayout appBar;

    /**
     * A container child of the root; this class only exposes it and adds no views to it.
     */
    public final FrameLayout contentFrame;

    public final Toolbar toolbar;

    private ToolbarFrameBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    public static ToolbarFrameBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the new root. Attaching, when
     * requested, is a separate addView on parent, which must then be non-null.
     */
    public static ToolbarFrameBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492919, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ToolbarFrameBinding2 bind(@NonNull View view) {
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            id = 2131296482;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, 2131296482);
            if (appBar == null) {
                break missingView;
            }
            id = 2131296828;
            FrameLayout contentFrame = ViewBindings.findChildViewById(view, 2131296828);
            if (contentFrame == null) {
                break missingView;
            }
            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(view, 2131299308);
            if (toolbar == null) {
                break missingView;
            }
            // The cast requires the layout's root to be a LinearLayout; getRoot later returns this
            // same object.
            return new ToolbarFrameBinding2((LinearLayout) view, appBar, contentFrame, toolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
