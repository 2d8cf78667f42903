/*
 * Binds the detail_panel layout, a LinearLayout root holding a row, a divider and five text views.
 * inflate creates the root and delegates to bind. bind resolves the row, the divider and the texts
 * by id in order and throws on the first one that is absent. The container is not looked up, so
 * the root is stored both as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code detail_panel}. */
@SuppressWarnings("unused")
public final class DetailPanelBinding2 {
  private final LinearLayout rootView;

  public final LinearLayout firstRow;

  /**
   * This is always the same object as rootView, set from the cast root in bind.
   */
  public final LinearLayout container;

  public final View divider;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  private DetailPanelBinding2(LinearLayout rootView, LinearLayout firstRow, LinearLayout container,
      View divider, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.container = container;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only this three-argument form exists here. Because attaching is left to addView, parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailPanelBinding2 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding its own id, and the throw after the block reports
    // that one. So if both divider and row_title are absent, divider is named because it is
    // checked first.
    missingId: {
      id = 2131296680;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Each lookup's generic result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      id = 2131299140;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.row_id;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.row_body2;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.row_extra2;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Passing container twice fills both rootView and the container field with the root.
      return new DetailPanelBinding2(container, firstRow, container, divider, firstText,
          secondText, thirdText, fourthText, fifthText);
    }
    // This is reached only through break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
