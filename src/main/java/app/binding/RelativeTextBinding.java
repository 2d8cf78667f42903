/*
 * Binds a RelativeLayout root that must contain one TextView label. container is the root itself,
 * so both fields refer to the same view. inflate builds the layout inside a required parent and
 * passes the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class RelativeTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  private RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root with parent's layout params; attaching
    // is done afterwards only when requested.
    View root = inflater.inflate(2131493286, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
    // The cast runs before the label lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-label check is ever reached.
    RelativeLayout container = (RelativeLayout) rootView;

    // Only the root's descendants are searched for the label id.
    TextView label = ViewBindings.findChildViewById(rootView, 2131296538);
    if (label == null) {
      // The message carries the resource name of the label id; getResourceName throws
      // Resources.NotFoundException if that id is not in these resources.
      throw new NullPointerException("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(2131296538)));
    }

    return new RelativeTextBinding((RelativeLayout) rootView, container, label);
  }
}
