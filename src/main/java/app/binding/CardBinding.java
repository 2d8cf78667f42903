/*
 * Binds a layout rooted in a FrameLayout that holds twelve required children: a Button, three
 * ImageViews, three LinearLayouts, a NestedScrollView and four TextViews. inflate creates the tree
 * from a layout resource and passes its root to bind. bind resolves the children in field order
 * and constructs the binding only once every one is found. Otherwise it throws a
 * NullPointerException naming the first child that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

public final class CardBinding {
  /**
   * Kept private and reached through getRoot. bind fills it by casting, so the layout's root must
   * be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final Button button;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final NestedScrollView scrollView;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView textDetail;

  private CardBinding(final FrameLayout rootView, final Button button, final ImageView image1,
      final ImageView image2, final ImageView image3, final LinearLayout row1,
      final LinearLayout row2, final LinearLayout row3, final NestedScrollView scrollView,
      final TextView text1, final TextView text2, final TextView text3,
      final TextView textDetail) {
    this.rootView = rootView;
    this.button = button;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textDetail = textDetail;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only this three-argument inflate. The parent may be null only when
   * attachToParent is false, because attaching calls parent.addView.
   */
  public static CardBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is passed as false and handled just below, so the parent only contributes layout
    // params and the returned View is the inflated root itself.
    final View root = inflater.inflate(2131493211, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardBinding.bind(root);
  }

  /**
   * Fails fast: the first null jumps past the constructor to the throw, so later children are
   * never searched. Example: if row2 is absent, button, the images and row1 are found, id holds
   * row2's ID at the break, and row3 onward are skipped.
   */
  public static CardBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Each assignment narrows the generic lookup result to the declared type. A child with the
      // right ID but another widget class throws ClassCastException here instead of the
      // missing-view error.
      id = 2131296650;
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297415;
      final ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131297416;
      final ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131297417;
      final ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131297913;
      final LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131297914;
      final LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131297915;
      final LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131298351;
      final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299108;
      final TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131299109;
      final TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131299110;
      final TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131299119;
      final TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so no child field of the binding
      // is null.
      return new CardBinding((FrameLayout) rootView, button, image1, image2, image3, row1, row2,
          row3, scrollView, text1, text2, text3, textDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
