/*
 * Gives typed access to the views of the button_layout_scrollable layout. inflate builds the view
 * tree and passes it to bind. bind looks up the three buttons by id, in order, and throws at the
 * first one it cannot find, so a binding is only built when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

public final class ButtonPanelBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ButtonPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.scrollView = scrollView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the new root itself, and parent only supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it below.
    View root = inflater.inflate(R.layout.button_layout_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button1;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button3;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The root itself is also exposed as the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;
      // getRoot() and the scrollView field therefore return the same object.
      return new ButtonPanelBinding(scrollView, firstButton, secondButton, thirdButton,
          scrollView);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if button1 and button2 are found but button3 is not, the message ends with the resource name
    // of R.id.button3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
