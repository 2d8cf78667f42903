/*
 * Gives typed access to a promo cell's progress bar, header text and thumbnail image under a
 * RelativeLayout root. inflate builds the cell and calls bind, which finds progress_bar,
 * thumbnail_header and thumbnail_image in that order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_promo, one cell of the promo grid: the promo's thumbnail, its header and the spinner
 * shown while the promo's PDF loads.
 */
public final class PromoItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView thumbnailHeader;

  @NonNull
  public final ImageView thumbnailImage;

  private PromoItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView thumbnailHeader, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.thumbnailHeader = thumbnailHeader;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the cell is added through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the view just searched; with progress_bar
    // found and thumbnail_header missing, the message names thumbnail_header.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail_header;
      TextView thumbnailHeader = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailHeader == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top view.
      return new PromoItemBinding((RelativeLayout) rootView, progressBar, thumbnailHeader, thumbnailImage);
    }
    // The id becomes its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
