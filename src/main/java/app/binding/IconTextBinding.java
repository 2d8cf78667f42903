/*
 * Gives typed access to three text views and one image view inside an inflated layout whose root
 * is a FrameLayout. inflate builds the tree and hands the root to bind. bind finds the four views
 * by id in turn and, on the first miss, throws a NullPointerException naming that id, so a
 * returned binding holds all four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class IconTextBinding {
  /**
   * Same object bind received, cast to FrameLayout only after all four lookups succeed.
   */
  private final FrameLayout rootView;

  public final TextView assetDetailBottomRegionText;

  public final TextView assetDetailLeftRegionText;

  public final ImageView assetDetailIconImage;

  public final TextView assetDetailTopRegionText;

  private IconTextBinding(FrameLayout rootView,
      TextView assetDetailBottomRegionText, TextView assetDetailLeftRegionText,
      ImageView assetDetailIconImage, TextView assetDetailTopRegionText) {
    this.rootView = rootView;
    this.assetDetailBottomRegionText = assetDetailBottomRegionText;
    this.assetDetailLeftRegionText = assetDetailLeftRegionText;
    this.assetDetailIconImage = assetDetailIconImage;
    this.assetDetailTopRegionText = assetDetailTopRegionText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static IconTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493037, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconTextBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. If this first one returns null, the break leaves id at
      // 2131296494 and the throw below names that resource.
      id = 2131296494;
      TextView assetDetailBottomRegionText = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailBottomRegionText == null) {
        break missingId;
      }

      id = 2131296495;
      TextView assetDetailLeftRegionText = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailLeftRegionText == null) {
        break missingId;
      }

      id = 2131296511;
      ImageView assetDetailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailIconImage == null) {
        break missingId;
      }

      id = 2131296512;
      TextView assetDetailTopRegionText = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailTopRegionText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all views were
      // found.
      return new IconTextBinding((FrameLayout) rootView, assetDetailBottomRegionText,
          assetDetailLeftRegionText, assetDetailIconImage, assetDetailTopRegionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
