/*
 * Wraps the check_item layout in a holder that exposes its amount, label and note text views
 * alongside the root LinearLayout. Either inflate overload builds the tree and defers to bind.
 * bind resolves the three ids in field order and fails fast on the first one not found, so a
 * returned binding has every field set. Each call creates a new holder around the given views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds check_item, the views that CheckImageAdapter uses.
 */
public final class CheckItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView noteView;

  private CheckItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView, @NonNull TextView labelView, @NonNull TextView noteView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.labelView = labelView;
    this.noteView = noteView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each lookup stores its id in id before testing, so a break leaves the failing id there; if
    // amount and label resolve but note does not, the message names note_view.
    missingId: {
      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      return new CheckItemBinding((LinearLayout) rootView, amountView, labelView, noteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
