/*
 * Gives an adapter typed access to an icon container, an image button and a title text view in
 * small_image, under a LinearLayout root. inflate builds the layout and hands the root to bind.
 * bind looks up the three views in order and returns a binding only when all three exist;
 * otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds small_image, the views that AttachmentAdapter uses.
 */
public final class SmallImageBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found inside the root; the layout must use that exact widget type for
   * icon_layout.
   */
  @NonNull
  public final LinearLayout iconLayout;

  /**
   * Typed as ImageButton, so a different widget under image_button would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView titleView;

  private SmallImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconLayout, @NonNull ImageButton imageButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.imageButton = imageButton;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without being attached. Adding to the parent happens
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallImageBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Lookups run in the order icon_layout, image_button, title_view. If image_button and
    // title_view were both absent, only image_button would be reported.
    missingId: {
      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast needs the layout root to be a
      // LinearLayout.
      return new SmallImageBinding((LinearLayout) rootView, iconLayout, imageButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
