/*
 * Binds the image_card layout's single image view: inflate builds the tree from the layout
 * resource, and bind requires image_view to be present under a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  private ImageCardBinding(ConstraintLayout rootView,
      AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the returned view is the card's own root rather than parent;
    // it is added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, imageView);
    }
    // Reached only if image_view was absent; the id's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
