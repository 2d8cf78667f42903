/*
 * Binds the image_card2 layout. inflate creates the tree without attaching it, optionally adds it
 * to a parent, and passes the root to bind, which resolves a button, five images and four texts by
 * ID. The root NestedScrollView is stored twice, as rootView and as contentScroll, so both refer
 * to the same object. Lookups run in a fixed order and stop at the first absent view, which
 * decides the ID reported in the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Holds the views of the image_card2 layout, whose root is a NestedScrollView. The instance is
 * created only by bind or inflate, and every field is non-null.
 */
public final class ImageCardBinding2 {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final AppCompatImageView imageView5;

    /**
     * This is the same object as rootView, taken from the root rather than found among its
     * children, so changing it changes the view that getRoot returns.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView descriptionView;

    private ImageCardBinding2(@NonNull NestedScrollView rootView, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
            @NonNull AppCompatImageView imageView5, @NonNull NestedScrollView contentScroll,
            @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView dateView, @NonNull AppCompatTextView descriptionView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.contentScroll = contentScroll;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding2 bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is read only after a break, where it
        // identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The five image views are checked one by one in numeric order, so if imageView3 and
            // imageView5 are both missing, imageView3 is reported.
            id = R.id.imageView1;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // The root view itself is also exposed as the content scroll view.
            NestedScrollView contentScroll = (NestedScrollView) rootView;

            // The cast above runs before these lookups, so a root that is not a NestedScrollView
            // fails with ClassCastException before any text view is checked. A missing titleView
            // is reported only once the button and all image views were found.
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.dateView;
            AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // rootView and contentScroll receive the same root object, already cast once for
            // contentScroll above.
            return new ImageCardBinding2((NestedScrollView) rootView, actionButton, imageView1, imageView2, imageView3,
                    imageView4, imageView5, contentScroll, titleView, subtitleView, dateView, descriptionView);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in something
        // like id/titleView. The failure surfaces as a NullPointerException rather than a null
        // return, so no partly built binding escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true the tree is added
        // by addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.image_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
