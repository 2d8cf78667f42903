/*
 * Binds the activity_scroll_form layout, a FrameLayout root holding a button, three text inputs
 * and a NestedScrollView. inflate creates the root and passes it to bind. bind looks up the five
 * children by id in a fixed order and throws, naming the first one absent. getRoot and getRootView
 * both return the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code activity_scroll_form}. */
@SuppressWarnings("unused")
public final class ScrollFormBinding4 {
  private final FrameLayout rootView;

  public final Button button;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final NestedScrollView scrollView;

  private ScrollFormBinding4(FrameLayout rootView, Button button, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.scrollView = scrollView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This returns the same object as getRoot.
   */
  public FrameLayout getRootView() {
    return rootView;
  }

  public static ScrollFormBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollFormBinding4 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup exits with id still set to its own id. For example, if the button exists but
    // the first input does not, that input's id is reported.
    missingId: {
      id = 2131297224;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297225;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131297226;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // The third input is named by a resource constant, while the first two use numeric ids. All
      // three are still checked in the same order.
      id = R.id.third_input;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups have succeeded.
      return new ScrollFormBinding4((FrameLayout) rootView, button, firstInput, secondInput,
          thirdInput, scrollView);
    }
    // getResourceName gives the readable resource name for the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
