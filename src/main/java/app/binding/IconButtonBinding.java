/*
 * Keeps typed references to the action button and icon image of layout_icon_button. inflate builds
 * the layout and passes its root to bind. bind throws when either child is absent, so a binding it
 * returns always has both fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

public final class IconButtonBinding {
    private final FrameLayout rootView;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    
    private IconButtonBinding(FrameLayout rootView, AppCompatButton actionButton, AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }
    
    /**
     * The action button is checked before the icon image; i carries whichever id failed into the
     * message.
     */
    public static IconButtonBinding bind(View view) {
        int i = R.id.action_button;
        AppCompatButton actionButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.action_button);
        if (actionButton != null) {
            i = R.id.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.icon_image);
            if (iconImage != null) {
                return new IconButtonBinding((FrameLayout)view, actionButton, iconImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static IconButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to the parent's type. The view is added to parent only when attachToParent is set, and
        // bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.layout_icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return IconButtonBinding.bind(root);
    }
    
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
