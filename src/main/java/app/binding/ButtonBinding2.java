/*
 * Gives typed access to two required buttons in one inflated layout whose root is a LinearLayout.
 * inflate builds the tree and passes the root to bind. bind finds each button by id and throws a
 * NullPointerException naming the first one missing, so a returned binding holds both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public final class ButtonBinding2 {
  private final LinearLayout rootView;

  public final Button loginManagedConfigPolicyButton;

 public final Button actionButton;

  private ButtonBinding2(LinearLayout rootView,
      Button loginManagedConfigPolicyButton, Button actionButton) {
  this.actionButton = actionButton;
    this.rootView = rootView;
    this.loginManagedConfigPolicyButton = loginManagedConfigPolicyButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493258, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonBinding2 bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared throw below, where id still holds the
    // id that was just tried.
    missingId: {
      id = 2131296630;
      Button loginManagedConfigPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (loginManagedConfigPolicyButton == null) {
        break missingId;
      }

      // This lookup throws in place and leaves id unchanged, so its message is built from this
      // button's own id.
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
      }
      return new ButtonBinding2((LinearLayout) rootView, loginManagedConfigPolicyButton, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
