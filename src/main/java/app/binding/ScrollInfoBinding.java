/*
 * Binds the scroll_info layout, whose root is a ScrollView, to eight views: a title, a subtitle,
 * two value texts, two LinearLayouts and two Group helpers. The one-argument inflate delegates to
 * the three-argument form with no parent, which inflates, optionally attaches, and then calls bind
 * to resolve each child by ID in order. bind builds the instance only once all eight are found,
 * and otherwise throws naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ScrollInfoBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView valueView2;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Group views are looked up like any other child, so they must exist under the root with their
     * IDs or bind fails.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    private ScrollInfoBinding(@NonNull ScrollView rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull LinearLayout detailsLayout, @NonNull TextView valueView,
            @NonNull TextView valueView2, @NonNull LinearLayout footerLayout, @NonNull Group firstGroup,
            @NonNull Group secondGroup) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsLayout = detailsLayout;
        this.valueView = valueView;
        this.valueView2 = valueView2;
        this.footerLayout = footerLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attachment, the root is inflated without layout params from any
     * container. The three-argument form is needed to get params from a parent.
     */
    @NonNull
    public static ScrollInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false regardless of attachToParent, so the manual addView below requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scroll_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so a break leaves id at the first view
        // not found. If footerLayout and secondGroup are both missing, the message names
        // footerLayout.
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.valueView2;
            TextView valueView2 = ViewBindings.findChildViewById(rootView, id);
            if (valueView2 == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.firstGroup;
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = R.id.secondGroup;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            // The cast to ScrollView happens only after all eight lookups pass.
            return new ScrollInfoBinding((ScrollView) rootView, titleView, subtitleView, detailsLayout, valueView,
                    valueView2, footerLayout, firstGroup, secondGroup);
        }
        // Converts the recorded ID to its resource name and reports it as a NullPointerException,
        // so no half-built binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
