/*
 * Binds the icon_row layout, whose root is a LinearLayout, into six final view fields. The inflate
 * method creates the tree and hands its root to bind, which is the only caller of the private
 * constructor. bind checks three views in a nested chain that tracks the current id for one shared
 * error. It then checks three more that each throw at once, so a binding exists only if all six
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class IconRowBinding {
    private final LinearLayout rootView;

    public final ImageView imgAction;

    public final ImageView imgIcon;

    public final TextView tvLabel;

 public final TextView label;

 public final ImageView rightIcon;

 public final ImageView leftIcon;
    private IconRowBinding(@NonNull LinearLayout rootView1, @NonNull ImageView imgAction, @NonNull ImageView imgIcon, @NonNull TextView tvLabel, TextView label, ImageView rightIcon, ImageView leftIcon) {
  this.label = label;
  this.rightIcon = rightIcon;
  this.leftIcon = leftIcon;
        this.rootView = rootView1;
        this.imgAction = imgAction;
        this.imgIcon = imgIcon;
        this.tvLabel = tvLabel;
    }

    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed only for layout params. Attach is always false, and when
        // attachToRoot is true the root must be non-null for the addView call below.
        View root1 = inflater.inflate(R.layout.icon_row, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // id is set before each of the first three lookups, so if tvLabel is missing, the final
        // throw reports R.id.tvLabel.
        int id = R.id.imgAction;
        ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
        if (imgAction != null) {
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon != null) {
                id = R.id.tvLabel;
                TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                if (tvLabel != null) {
                    // Each of these lookups reports its own id when it fails, without touching the
                    // shared id variable.
                    TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
                    if (label == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label)));
                    }
                    ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
                    if (rightIcon == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.right_icon)));
                    }
                    ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.left_icon);
                    if (leftIcon == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.left_icon)));
                    }
                    // Casts the root to LinearLayout, so any other root type throws
                    // ClassCastException.
                    return new IconRowBinding((LinearLayout)rootView, imgAction, imgIcon, tvLabel, label, rightIcon, leftIcon);
                }
            }
        }

        // Only reached when one of the first three nested checks fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
