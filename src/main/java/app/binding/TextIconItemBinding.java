/*
 * Binds the title text and icon image of the text_icon_item layout: inflate builds the tree,
 * optionally attaching it to parent, and bind requires both views under a LinearLayout root before
 * constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class TextIconItemBinding {
  private final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * Takes the title before the icon, matching the lookup order in bind, while the fields are
   * declared icon first; the two types differ, so a swapped call would not compile.
   */
  private TextIconItemBinding(LinearLayout rootView, TextView titleText,
      ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TextIconItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root; the attach branch below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.text_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextIconItemBinding bind(View rootView) {
    int id;
    missingId: {
      // title_text is checked first, so if both views are absent, the exception names title_text.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TextIconItemBinding((LinearLayout) rootView, titleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
