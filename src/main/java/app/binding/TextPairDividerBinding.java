/*
 * Binds R.layout.text_pair_divider, a LinearLayout holding a divider view plus a label TextView
 * and a value TextView. inflate creates the tree and optionally attaches it, then bind finds the
 * three children and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import viewutil.ViewFinder;

public final class TextPairDividerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private TextPairDividerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.text_pair_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // There is no cast here: the divider is kept as a plain View, so any widget class in the
      // layout is accepted under this id.
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The fields label and value map to R.id.divider_label and R.id.divider_value, not to the
      // R.id.label and R.id.value used by TextPairBinding.
      id = R.id.divider_label;
      TextView label = (TextView) ViewFinder.findChildView(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider_value;
      TextView value = (TextView) ViewFinder.findChildView(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new TextPairDividerBinding((LinearLayout) rootView, divider, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
