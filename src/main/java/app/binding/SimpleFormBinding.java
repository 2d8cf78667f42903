/*
 * Binds a small form rooted in a LinearLayout: an app bar, a toolbar, a scroll view, one text
 * input, an input layout and two buttons. The one-argument inflate delegates to the three-argument
 * form, which inflates the tree and passes it to bind. bind finds the seven children in a fixed
 * order and throws NullPointerException naming the first one absent, so a returned binding never
 * holds a null view. getRootView is the only root accessor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class SimpleFormBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * inputLayout is declared as a TextInputLayout; if the view at its id is another class, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  private SimpleFormBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull TextInputEditText inputText, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout inputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputText = inputText;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SimpleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false inflate the root detached, so it gets no layout
    // parameters from a parent and nothing reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's root rather than the parent;
    // when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(2131493032, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The search stops at the first null, so a layout missing both secondButton and inputLayout
    // reports only secondButton, the earlier of the two.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296581;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296585;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296997;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298955;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type, only after all
      // seven children are found.
      return new SimpleFormBinding((LinearLayout) rootView, appBar, firstButton, secondButton,
          inputText, scrollView, inputLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
