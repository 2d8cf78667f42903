/*
 * Exposes the views of R.layout.activity_input_li, whose root must be a LinearLayout holding two
 * image buttons and an image view. inflate builds the layout. bind finds the three views by id and
 * throws NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvoria.mobilebanking.R;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBindings;

public final class ImageActionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton historyButton;

  @NonNull
  public final ImageView infoTerminal;

 public final ImageButton actionButton;

  private ImageActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton historyButton, @NonNull ImageView infoTerminal, ImageButton actionButton) {
  this.actionButton = actionButton;
    this.rootView = rootView;
    this.historyButton = historyButton;
    this.infoTerminal = infoTerminal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // historyButton is read from transfer_history_btn. This lookup and the one for info_terminal
      // report failures through id and the break.
      id = R.id.transfer_history_btn;
      ImageButton historyButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.info_terminal;
      ImageView infoTerminal = (ImageView) ViewFinder.findChildView(rootView, id);
      if (infoTerminal == null) {
        break missingId;
      }

      // action_button throws here directly rather than breaking, so id is not updated for it, yet
      // the message still names action_button.
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
      }
      return new ImageActionBinding((LinearLayout) rootView, historyButton, infoTerminal, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
