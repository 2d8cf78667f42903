/*
 * Binds a layout rooted in a LinearLayout that holds six required TextViews, exposed as the final
 * fields textOne to textSix. Only the three-argument inflate is provided, so callers always choose
 * a parent (possibly null) and an attach flag; it inflates, optionally attaches, and hands the
 * root to bind. bind checks the six views in field order and builds the binding only when all are
 * present, otherwise it throws NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class DetailTextsBinding {
  private final LinearLayout rootView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  private DetailTextsBinding(LinearLayout rootView, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive, TextView textSix) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailTextsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131493241, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailTextsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The six lookups run in the same order as the fields; for example, if textOne to textThree
      // are found and textFour is not, id still holds textFour's id when the block is left.
      id = 2131296421;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131296422;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131296423;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131296424;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131296425;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131296426;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DetailTextsBinding((LinearLayout) rootView, textOne, textTwo, textThree, textFour,
          textFive, textSix);
    }
    // Reached only through a break, so id is the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
