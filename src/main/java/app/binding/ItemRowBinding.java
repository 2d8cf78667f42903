/*
 * Binds one list-row layout, rooted at a LinearLayoutCompat, to twelve required child views such
 * as text views, two image buttons, a card, an image, dividers and a trailing layout. Either
 * inflate overload creates the row and passes the root to bind, which can also be used on an
 * already inflated row. bind looks up each id in order and builds the object only when every view
 * is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;

public final class ItemRowBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView textView1;

  public final LinearLayoutCompat layout1;

  public final AppCompatTextView textView2;

  public final AppCompatImageButton imageButton1;

  public final AppCompatImageButton imageButton2;

  public final LinearLayoutCompat layout2;

  public final CardView cardView;

  /**
   * Declared as plain View, so any view class at its id satisfies the lookup.
   */
  public final View divider;

  public final ImageView image;

  public final View miniDividerView;

  public final TextView title;

  public final LinearLayoutCompat trailingLayout;

  /**
   * Private, and reached only from bind after all twelve lookups succeeded.
   */
  private ItemRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView textView1, LinearLayoutCompat layout1,
      AppCompatTextView textView2, AppCompatImageButton imageButton1,
      AppCompatImageButton imageButton2, LinearLayoutCompat layout2,
      CardView cardView, View divider, ImageView image, View miniDividerView, TextView title, LinearLayoutCompat trailingLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.layout1 = layout1;
    this.textView2 = textView2;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.layout2 = layout2;
    this.cardView = cardView;
    this.divider = divider;
      this.image = image;
      this.miniDividerView = miniDividerView;
      this.title = title;
      this.trailingLayout = trailingLayout;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The row's root layout attributes are not
   * turned into layout params until something adds it to a container.
   */
  public static ItemRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row's own root. Attachment, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(2131493045, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id whose lookup returns null. With several missing views, only the earliest
   * in this order appears in the error.
   */
  public static ItemRowBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296565;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296566;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296567;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296578;
      AppCompatImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = 2131296579;
      AppCompatImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = 2131296680;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296688;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131298770;
      // Worked case: if this lookup returns null, id still holds the value set just above it, so
      // the message names the divider's resource entry, and the image, title and other lookups
      // after it never run.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The remaining ids come from R constants instead of literals, but they follow the same
      // path: they are assigned to id before the lookup, so a break still reports the right one.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mini_divider_view;
      View miniDividerView = ViewBindings.findChildViewById(rootView, id);
      if (miniDividerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailing_layout;
      LinearLayoutCompat trailingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingLayout == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after every child is found. A root of another
      // class throws ClassCastException here.
      return new ItemRowBinding((LinearLayoutCompat) rootView, textView1, layout1, textView2,
          imageButton1, imageButton2, layout2, cardView, divider, image, miniDividerView, title, trailingLayout);
    }
    // Converts id to its package:type/entry name for the exception message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
