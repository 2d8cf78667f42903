/*
 * Gives typed access to the views of the app_bar_row layout: a LinearLayoutCompat root with a
 * ConstraintLayout, an image button and two LinearLayoutCompat rows. inflate passes the new tree
 * to bind. bind finds the four children in order and throws NullPointerException naming the first
 * missing id. The root is cast only after all four are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

public final class ToolbarRowBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final LinearLayoutCompat leftRow;

  @NonNull
  public final LinearLayoutCompat rightRow;

  /**
   * Private. leftRow and rightRow share a type, so their order in bind's call decides which view
   * each field receives.
   */
  private ToolbarRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageButton actionButton,
      @NonNull LinearLayoutCompat leftRow, @NonNull LinearLayoutCompat rightRow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value for bind. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.app_bar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched from rootView like the other children, so the id only has to exist somewhere
      // below the root.
      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ll_info_left_button;
      LinearLayoutCompat leftRow = ViewBindings.findChildViewById(rootView, id);
      if (leftRow == null) {
        break missingId;
      }

      id = R.id.ll_info_right_button;
      LinearLayoutCompat rightRow = ViewBindings.findChildViewById(rootView, id);
      if (rightRow == null) {
        break missingId;
      }

      return new ToolbarRowBinding((LinearLayoutCompat) rootView, contentLayout, actionButton,
          leftRow, rightRow);
    }
    // For example, if content and imageButton are found but R.id.ll_info_left_button is absent,
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
