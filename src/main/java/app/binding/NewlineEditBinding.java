/*
 * Binds a row with an action button plus title, description and hint texts under a LinearLayout
 * root. The inflate overloads create the tree and hand it to bind, which checks action_button,
 * description, hint and title in that order and throws a NullPointerException for the first
 * missing one, naming its resource.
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
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds newline_edit, the views that DetailsAdapter uses.
 */
public final class NewlineEditBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  private NewlineEditBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull TextView description, @NonNull TextView hint, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.hint = hint;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewlineEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewlineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout parameters; the row joins parent through addView when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.newline_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewlineEditBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Trace: if action_button and description resolve but hint does not, id equals R.id.hint at
    // the break, so the thrown message carries hint's resource name and title is never looked up.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each found view is passed in declaration order; the root cast needs a LinearLayout top
      // view.
      return new NewlineEditBinding((LinearLayout) rootView, actionButton, description, hint, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
