/*
 * Gives typed access to the five views of R.layout.button_progress under a FrameLayout root: a
 * button, a message text, a status text, a progress bar and a scroll view. Either inflate overload
 * creates the tree and passes it to bind, and the one-argument form inflates with no parent and
 * leaves the view detached. bind looks each view up in a fixed order and builds the binding only
 * when all five are found, so every public field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import viewutil.ViewFinder;

public final class ButtonProgressBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  private ButtonProgressBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull TextView message, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.status = status;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both message and status are missing, the exception names
      // R.id.message because the first failing lookup breaks out.
      id = R.id.progress_button;
      Button button = (Button) ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewFinder.findChildView(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewFinder.findChildView(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ButtonProgressBinding((FrameLayout) rootView, button, message, progressBar,
          scrollView, status);
    }
    // This line is reached only through a break, so id holds the id of the view that failed; for
    // example, a missing progress bar leaves id at R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
