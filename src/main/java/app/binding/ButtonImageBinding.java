/*
 * Inflates or wraps the button_image layout and keeps typed references to its RelativeLayout root,
 * a button and an image view. Both inflate overloads end in bind. bind resolves each required
 * child by id and builds the holder only when every one is found; otherwise it throws, naming the
 * first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

public final class ButtonImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout container;

  private ButtonImageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching
    // the view. The addView below does the attaching, and throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.button_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, a layout without image_view yields an error naming image_view.
    missingId: {
      id = R.id.close_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so container and getRoot return the same
      // object. The cast throws ClassCastException if the root is of another type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ButtonImageBinding((RelativeLayout) rootView, button, imageView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
