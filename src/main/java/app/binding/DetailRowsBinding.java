/*
 * Inflates or wraps a LinearLayout holding two buttons, a divider, six row layouts and seven value
 * text views, and exposes all sixteen as typed fields. inflate creates the root, and bind resolves
 * the children one after another. It builds the binding only when every lookup succeeds, so no
 * child field of an instance is null. getRoot and getRootView hand back the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class DetailRowsBinding {
  private final LinearLayout rootView;

  public final Button firstButton;

  public final Button secondButton;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  public final View divider;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final LinearLayout row5;

  public final LinearLayout row6;

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final TextView valueText7;

  /**
   * Reached only from bind, with all sixteen children already known to be non-null.
   */
  private DetailRowsBinding(LinearLayout rootView, Button firstButton,
      Button secondButton, View divider, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4,
      LinearLayout row5, LinearLayout row6, TextView valueText1,
      TextView valueText2, TextView valueText3, TextView valueText4,
      TextView valueText5, TextView valueText6, TextView valueText7) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

 /**
  * Returns the identical object to getRoot; either accessor can be used.
  */
 public LinearLayout getRootView() {
  return rootView;
 }

  /**
   * The inflater is always told not to attach, while a non-null parent still supplies layout
   * params. parent must be non-null if attachToParent is true, because addView is then called on
   * it.
   */
  public static DetailRowsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493054, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  public static DetailRowsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // All sixteen lookups share this labelled exit, and id is set before each one. A missing row4,
    // say, leaves id at the seventh value, so the exception names that resource, and the rows and
    // value texts after it are never searched.
    missingId: {
      id = 2131296610;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296639;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296899;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297805;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131297808;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131297814;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131297878;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = 2131297924;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = 2131297926;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = 2131299376;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = 2131299377;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = 2131299378;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = 2131299379;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = 2131299380;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = 2131299381;
      TextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = 2131299435;
      TextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      return new DetailRowsBinding((LinearLayout) rootView, firstButton, secondButton, divider,
          row1, row2, row3, row4, row5, row6, valueText1, valueText2, valueText3, valueText4,
          valueText5, valueText6, valueText7);
    }
    // Reached only through a break; the id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
