/*
 * Binds a layout with a RelativeLayout root holding an app bar, toolbar, two buttons, a zoomable
 * image view, two inner layouts, a RecyclerView and a progress bar. Both inflate overloads end in
 * bind, which looks up all nine children in order and throws a NullPointerException naming the
 * first missing one. Only when every lookup succeeds are the views stored through the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jsibbold.zoomage.ZoomageView;

public final class ZoomPageBinding {
    private final RelativeLayout rootView;

    
    public final AppBarLayout appBar;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final ZoomageView zoomImage;

    public final LinearLayoutCompat contentLayout;

    public final RelativeLayout emptyLayout;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    /**
     * primaryButton and secondaryButton share a type and are adjacent, so the call in bind must
     * keep them in this order; swapping them compiles but exchanges the buttons.
     */
    private ZoomPageBinding(RelativeLayout rootView, AppBarLayout appBar, 
        AppCompatButton primaryButton, AppCompatButton secondaryButton, 
        ZoomageView zoomImage, LinearLayoutCompat contentLayout, 
        RelativeLayout emptyLayout, RecyclerView recyclerView, 
        ProgressBar progressBar, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.zoomImage = zoomImage;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attachment, the caller gets a detached root and must add getRoot to a
     * container.
     */
    public static ZoomPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZoomPageBinding inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // Inflation is unattached even when parent is given, so layout parameters come from parent
        // while addView is the binding's own step. With attachToParent true, parent must be
        // non-null, and the root is already added when bind runs, so a failed bind leaves it in
        // parent.
        View root = inflater.inflate(2131492953, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZoomPageBinding bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // On a failed check, the break skips the constructor call and reaches the throw after the
        // block, with id holding the value set just before that lookup. If the zoom image is
        // absent, the app bar and both buttons were found, and the message names the image view's
        // resource.
        missingId: {
            id = 2131296482;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131296606;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131296645;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131297430;
            ZoomageView zoomImage = ViewBindings.findChildViewById(rootView, id);
            if (zoomImage == null) {
                break missingId;
            }

            id = 2131297814;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297833;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = 2131298353;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131298534;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all nine lookups, so a root of another type
            // fails with ClassCastException only when every child is present.
            return new ZoomPageBinding((RelativeLayout) rootView, appBar, primaryButton,
                    secondaryButton, zoomImage, contentLayout, emptyLayout, recyclerView,
                    progressBar, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
