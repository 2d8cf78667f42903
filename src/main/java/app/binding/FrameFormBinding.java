/*
 * Binds a FrameLayout-rooted layout to two TextInputEditTexts, a Button, a TextView and a
 * NestedScrollView. Only the three-argument inflate exists, so callers pass a parent (possibly
 * null) and an attach flag. It inflates the layout and forwards the root to bind, which constructs
 * the binding once all five children resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class FrameFormBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final NestedScrollView scrollView;

  private FrameFormBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText inputOne,
      @NonNull Button button, @NonNull TextView label, @NonNull TextInputEditText inputTwo,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.button = button;
    this.label = label;
    this.inputTwo = inputTwo;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

 public FrameLayout getRootView() {
  return rootView;
 }

  @NonNull
  public static FrameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params during inflation. Attaching is a separate addView
    // step that needs a non-null parent.
    View root = inflater.inflate(2131493177, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // If the Button is absent, the break happens with id at 2131297230, and inputTwo and
      // scrollView are never looked up.
      id = 2131297229;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131297230;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297231;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131297232;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five views exist, so a wrong root type is
      // reported as ClassCastException rather than a missing view.
      return new FrameFormBinding((FrameLayout) rootView, inputOne, button, label, inputTwo,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
