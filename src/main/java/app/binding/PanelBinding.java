/*
 * Collects the views of R.layout.activity_custom_terminal_settings_li_m: a LinearLayout root
 * holding a divider, two text views, an inner LinearLayout and a retry button. bind looks them up
 * in that order and throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvoria.mobilebanking.R;

import viewutil.ViewFinder;

public final class PanelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView terminalName;

  private PanelBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView errorMessage, @NonNull LinearLayout linearLayout,
      @NonNull Button retryButton, @NonNull TextView terminalName) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.linearLayout = linearLayout;
    this.retryButton = retryButton;
    this.terminalName = terminalName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_terminal_settings_li_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_s;
      // Kept as a plain View with no cast, so only absence, not the view's class, can make this
      // lookup fail.
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // errorMessage is read from error_title_s and terminalName from terminal_title_s. The field
      // names differ from the ids, so a search by id will not turn up these fields.
      id = R.id.error_title_s;
      TextView errorMessage = (TextView) ViewFinder.findChildView(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ll_text_s;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.retry_button_s;
      Button retryButton = (Button) ViewFinder.findChildView(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.terminal_title_s;
      TextView terminalName = (TextView) ViewFinder.findChildView(rootView, id);
      if (terminalName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. errorMessage and terminalName are both
      // TextView, so swapping them here would still compile.
      return new PanelBinding((LinearLayout) rootView, divider, errorMessage, linearLayout,
          retryButton, terminalName);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
