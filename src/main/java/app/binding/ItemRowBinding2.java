/*
 * Holds typed references to a row's divider, name text and thumbnail image under its LinearLayout
 * root. Both inflate overloads end in bind, which looks up the three views in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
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
import com.dorvoria.mobilebanking.R;

/**
 * Binds item_row2, the views that HomeAccountsAdapter uses.
 */
public final class ItemRowBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  private ItemRowBinding2(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull TextView nameText, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding2 bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and lands on the throw with id still holding the
    // failed lookup; for example, if divider_view and name_text are found but thumbnail_image is
    // not, the message names thumbnail_image.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root is cast, so bind expects the layout's top view to be a LinearLayout.
      return new ItemRowBinding2((LinearLayout) rootView, dividerView, nameText, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
