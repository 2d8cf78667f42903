/*
 * Binds a layout whose root is a RelativeLayout with no required children. container and the root
 * are both the view passed to bind, so the instance holds one view under two names. Because bind
 * looks up no children, it fails only on a null or non-RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RelativeRootBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  private RelativeRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment yield a standalone root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the RelativeLayout root is returned; when attachToParent is true
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131493012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeRootBinding bind(@NonNull View rootView) {
    // Explicit guard that turns a null argument into a NullPointerException with the message
    // rootView, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;

    return new RelativeRootBinding((RelativeLayout) rootView, container);
  }
}
