/*
 * Binds the spinner_progress layout, a FrameLayout root holding a button, a content layout, two
 * progress bars, a MaterialBetterSpinner and a status text, to final fields. Only the
 * three-argument inflate is declared, so callers pass a parent or null and an attach flag. inflate
 * then hands the top view to bind, which checks all six children before creating the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dorvoria.mobilebanking.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class SpinnerProgressBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.spinnerButton.
   */
  @NonNull
  public final Button button;

  /**
   * Found under R.id.spinnerContentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * progressBar1 and progressBar2 come from R.id.spinnerProgressBar1 and R.id.spinnerProgressBar2,
   * in that order.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Found under R.id.spinner. It must be a MaterialBetterSpinner, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner spinner;

  @NonNull
  public final TextView statusText;

  private SpinnerProgressBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull MaterialBetterSpinner spinner,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.spinner = spinner;
    this.statusText = statusText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so root is the layout's own FrameLayout and not parent. When
    // attachToParent is true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.spinner_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.spinnerButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinnerContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.spinnerProgressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.spinnerProgressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The spinner is checked after both progress bars. If, say, spinnerProgressBar2 and spinner
      // are both absent, the error names spinnerProgressBar2.
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a FrameLayout.
      return new SpinnerProgressBinding((FrameLayout) rootView, button, contentLayout, progressBar1,
          progressBar2, spinner, statusText);
    }
    // id holds the first missing ID, in the order spinnerButton, spinnerContentLayout,
    // spinnerProgressBar1, spinnerProgressBar2, spinner, statusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
