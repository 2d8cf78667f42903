/*
 * Holds typed references to the switch_scroll layout's FrameLayout root, its SwitchCompat and its
 * NestedScrollView. inflate attaches the view if asked and then calls bind. bind looks up
 * switch_control before scroll_view and throws naming whichever is missing first, so a returned
 * instance has both references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

public final class SwitchScrollBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat switchControl;

  @NonNull
  public final NestedScrollView scrollView;

  private SwitchScrollBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat switchControl, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.switchControl = switchControl;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done by the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_control;
      SwitchCompat switchControl = ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both children were found at this point; the FrameLayout cast throws ClassCastException if
      // bind was handed another type of root.
      return new SwitchScrollBinding((FrameLayout) rootView, switchControl, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
