/*
 * Wraps a RelativeLayout root and the one image view inside it. inflate creates the root and
 * passes it to bind, which requires that image child and throws naming its id when the lookup
 * returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import util.ViewLookup;

public final class IconBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  private IconBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; passing null and false yields a detached root, while
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493275, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With a single required child, any failure here reports that one id; the root is cast to
    // RelativeLayout only after the image is found.
    missingId: {
      id = 2131297409;
      AppCompatImageView iconImage =
          (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new IconBinding((RelativeLayout) rootView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
