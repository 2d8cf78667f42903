package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import t1.a_2;

/**
 * Fifteen required child views under a LinearLayout root. bind throws at the first missing one
 * rather than returning a partial binding.
 */
public final class LinearTextsBinding {
  private final LinearLayout rootView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  private LinearTextsBinding(final LinearLayout rootView, final TextView labelOne,
      final TextView labelTwo, final TextView labelThree, final TextView labelFour,
      final TextView labelFive, final LinearLayout rowOne, final LinearLayout rowTwo,
      final LinearLayout rowThree, final LinearLayout rowFour, final LinearLayout rowFive,
      final TextView valueOne, final TextView valueTwo, final TextView valueThree,
      final TextView valueFour, final TextView valueFive) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearTextsBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in field order: labels, then rows, then values. Only the first missing id is
    // reported, and the views after it are never looked up.
    missingId: {
      id = 2131297751;
      // Each cast checks the found view's class. A view of another type under this id throws
      // ClassCastException, not the missing-view error.
      final TextView labelOne = (TextView) a_2.a(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131297752;
      final TextView labelTwo = (TextView) a_2.a(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131297753;
      final TextView labelThree = (TextView) a_2.a(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131297754;
      final TextView labelFour = (TextView) a_2.a(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131297755;
      final TextView labelFive = (TextView) a_2.a(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131297800;
      final LinearLayout rowOne = (LinearLayout) a_2.a(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131297801;
      final LinearLayout rowTwo = (LinearLayout) a_2.a(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131297802;
      final LinearLayout rowThree = (LinearLayout) a_2.a(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131297803;
      final LinearLayout rowFour = (LinearLayout) a_2.a(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131297804;
      final LinearLayout rowFive = (LinearLayout) a_2.a(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = 2131299395;
      final TextView valueOne = (TextView) a_2.a(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = 2131299396;
      final TextView valueTwo = (TextView) a_2.a(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = 2131299397;
      final TextView valueThree = (TextView) a_2.a(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = 2131299398;
      final TextView valueFour = (TextView) a_2.a(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = 2131299399;
      final TextView valueFive = (TextView) a_2.a(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException only when all fifteen views were found.
      return new LinearTextsBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, rowOne, rowTwo, rowThree, rowFour, rowFive, valueOne, valueTwo,
          valueThree, valueFour, valueFive);
    }
    // If the id is absent from the app's resources, getResourceName throws
    // Resources.NotFoundException, and that replaces the intended message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LinearTextsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Parent is passed only so inflation can build the root's layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    final View root = inflater.inflate(2131493273, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LinearTextsBinding.bind(root);
  }
}
