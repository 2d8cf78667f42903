/*
 * Binds a row holding a text label and an image button under a LinearLayout root. Inflation passes
 * the tree to bind, which finds label then photo_button and throws a NullPointerException naming
 * whichever is absent first.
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
 * Binds photo, the views that DetailsAdapter uses.
 */
public final class PhotoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton photoButton;

  private PhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull ImageButton photoButton) {
    this.rootView = rootView;
    this.label = label;
    this.photoButton = photoButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; addView attaches on request and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // If label is missing, photo_button is never searched and id stays R.id.label, so the message
    // names label.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.photo_button;
      ImageButton photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      // Casting fails unless the top view is a LinearLayout.
      return new PhotoBinding((LinearLayout) rootView, label, photoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
