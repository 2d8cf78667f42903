/*
 * Inflates or wraps the banner_item layout and returns typed references to its image view and
 * placeholder text view. Both inflate overloads create the view tree and hand it to bind. bind
 * looks up each required id under the root, stops at the first one that is absent and throws with
 * that id's resource name. Otherwise it builds the holder, and because the constructor is private,
 * bind is the only way to obtain one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds banner_item, the views that BannerAdapter uses.
 */
public final class BannerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBanner;

  @NonNull
  public final AppCompatTextView textviewPlaceholder;

  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageBanner, @NonNull AppCompatTextView textviewPlaceholder) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.textviewPlaceholder = textviewPlaceholder;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while a non-null parent still supplies layout params; the explicit addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_banner;
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.textview_placeholder;
      AppCompatTextView textviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlaceholder == null) {
        break missingId;
      }

      return new BannerItemBinding((LinearLayout) rootView, imageBanner, textviewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
