/*
 * Wraps a LinearLayoutCompat root and collects eleven of its descendants as public final fields:
 * an app bar, a back button, containers, a scroll view, text views and a toolbar. Both inflate
 * overloads produce the tree and pass it to bind. bind checks each ID in a fixed order and throws
 * a NullPointerException naming the first one not found, so a binding is built only when all
 * eleven are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Construction goes only through bind, since the constructor is private.
 */
public final class ScrollDetailBinding {
    private final LinearLayoutCompat root;

    public final AppBarLayout appBar;

    public final AppCompatButton backButton;

    public final LinearLayoutCompat headerContainer;

    public final LinearLayoutCompat bodyContainer;

    public final NestedScrollView scrollView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView detailView;

    public final AppCompatTextView footerView;

    public final LinearLayoutCompat footerContainer;

    public final Toolbar toolbar;

    private ScrollDetailBinding(LinearLayoutCompat root, AppBarLayout appBar,
            AppCompatButton backButton, LinearLayoutCompat headerContainer,
            LinearLayoutCompat bodyContainer, NestedScrollView scrollView,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView detailView, AppCompatTextView footerView,
            LinearLayoutCompat footerContainer, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.footerContainer = footerContainer;
        this.toolbar = toolbar;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * With no parent, the root is not attached, and LayoutInflater applies none of the root
     * element's layout parameters.
     */
    public static ScrollDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root rather than parent, which
        // is what bind needs.
        View root = inflater.inflate(2131492895, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollDetailBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding its literal.
        // Because the block ends in a return, the code after it runs only on such a break.
        missingId: {
            id = 2131296482;
            // findChildViewById searches only below rootView. Its result is cast to the declared
            // type, so a view of a different class under this ID throws ClassCastException rather
            // than being reported missing.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131296623;
            AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131297984;
            LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = 2131298081;
            LinearLayoutCompat bodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) {
                break missingId;
            }

            id = 2131298368;
            // The scroll view is checked only for presence. The containers around it are searched
            // independently, each from rootView.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131299114;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131299142;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131299213;
            AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = 2131299248;
            AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = 2131299299;
            LinearLayoutCompat footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Several are AppCompatTextView or
            // LinearLayoutCompat, so swapping two of a kind would compile and misassign them. The
            // cast fails with ClassCastException if rootView is not a LinearLayoutCompat.
            return new ScrollDetailBinding((LinearLayoutCompat) rootView, appBar, backButton,
                    headerContainer, bodyContainer, scrollView, titleView, subtitleView, detailView,
                    footerView, footerContainer, toolbar);
        }
        // For example, with appBar and backButton found but headerContainer absent, id still holds
        // the third literal. The message names that resource, and nothing after it was searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
