/*
 * Binds a RelativeLayout form holding a title text, a dropdown spinner, two text inputs, an action
 * button and a nested scroll view, each kept as a typed final field. The only inflate takes a
 * parent and an attach flag, builds the hierarchy and passes it to bind. bind looks up the six
 * children in a fixed order and returns a complete binding or throws naming the first id whose
 * lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import util.ViewLookup;

public final class SpinnerFormBinding3 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialBetterSpinner dropdownSpinner;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextView titleText;

  /**
   * The two TextInputEditText parameters can be swapped at the call without a compile error, so
   * firstInput and secondInput must be matched by name in bind.
   */
  private SpinnerFormBinding3(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull MaterialBetterSpinner dropdownSpinner, @NonNull TextInputEditText firstInput,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText secondInput,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dropdownSpinner = dropdownSpinner;
    this.firstInput = firstInput;
    this.scrollView = scrollView;
    this.secondInput = secondInput;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here; pass null and false for a detached root.
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static SpinnerFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493212, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding3 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run titleText, actionButton, firstInput, secondInput, dropdownSpinner, scrollView,
    // unlike the constructor's order; for example, if both inputs are found but dropdownSpinner is
    // null, the fifth id is reported and scrollView is never looked up.
    missingId: {
      id = 2131296342;
      TextView titleText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296650;
      Button actionButton = (Button) ViewLookup.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296995;
      TextInputEditText firstInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296997;
      TextInputEditText secondInput =
          (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131298266;
      MaterialBetterSpinner dropdownSpinner =
          (MaterialBetterSpinner) ViewLookup.findChildViewById(rootView, id);
      if (dropdownSpinner == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException after all six children were found.
      return new SpinnerFormBinding3((RelativeLayout) rootView, actionButton, dropdownSpinner,
          firstInput, scrollView, secondInput, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
