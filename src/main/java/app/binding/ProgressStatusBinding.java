/*
 * Binds a small progress layout whose root is a LinearLayout. inflate builds the tree from a
 * layout resource, optionally attaches it to a parent, and passes it to bind. bind finds the
 * progress bar, title, icon and message views and stops with a NullPointerException naming the
 * first absent one. The resulting object only holds those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ProgressStatusBinding {
    private final LinearLayout root;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView messageText;
    private ProgressStatusBinding(LinearLayout root, ProgressBar progressBar, TextView titleText,
        ImageView iconView, LinearLayout contentLayout, TextView messageText) {
       this.root = root;
       this.progressBar = progressBar;
       this.titleText = titleText;
       this.iconView = iconView;
       this.contentLayout = contentLayout;
       this.messageText = messageText;
    }
    public static ProgressStatusBinding bind(View view) {
      int id;
      missingId: {
       ProgressBar progressBar;
       progressBar = ViewBindings.findChildViewById(view, 2131298534);
      if (progressBar == null) {
        id = 2131298534;
        break missingId;
      }
       TextView titleText;
       titleText = ViewBindings.findChildViewById(view, 2131298554);
      if (titleText == null) {
        id = 2131298554;
        break missingId;
      }
       ImageView iconView;
       iconView = ViewBindings.findChildViewById(view, 2131298555);
      if (iconView == null) {
        id = 2131298555;
        break missingId;
      }
       // The root view doubles as the content layout.
       LinearLayout contentLayout;
       // The cast runs before the message lookup, so a root of another type fails with
       // ClassCastException even when the message view is also missing.
       contentLayout = (LinearLayout) view;
       TextView messageText;
       messageText = ViewBindings.findChildViewById(view, 2131298558);
      if (messageText == null) {
        id = 2131298558;
        break missingId;
      }
       // Because contentLayout is passed for both root and contentLayout, getRoot() and the
       // contentLayout field return the same object.
       return new ProgressStatusBinding(contentLayout, progressBar, titleText,
           iconView, contentLayout, messageText);
      }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public static ProgressStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the new root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View view = inflater.inflate(2131493062, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ProgressStatusBinding.bind(view);
    }
    public LinearLayout getRoot() {
       return this.root;
    }
}
