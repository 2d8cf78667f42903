/*
 * Binds R.layout.toolbar_form_2, a LinearLayout with an app bar, a toolbar, a title text, two
 * buttons, and a TextInputLayout together with a TextInputEditText. The one-argument inflate calls
 * the three-argument one with no parent, and that one inflates, optionally attaches the root and
 * passes the tree to bind. bind finds the seven children by id in field order and returns a
 * binding only when all of them exist, otherwise throwing a NullPointerException that names the
 * first missing id.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import viewutil.ViewFinder;

public final class ToolbarFormBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button;

  @NonNull
  public final Button secondButton;

  /**
   * input and inputLayout are bound as two separate required views, each found by its own id.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarFormBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button button, @NonNull Button secondButton, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.secondButton = secondButton;
    this.input = input;
    this.inputLayout = inputLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_form_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFormBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Some ids here carry a form_ prefix (form_app_bar, form_button, form_title) while
      // second_button, input, input_layout and toolbar do not; the field names drop the prefix.
      id = R.id.form_app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form_button;
      Button button = (Button) ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = (Button) ViewFinder.findChildView(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.input;
      // The layout must declare TextInputEditText under this id, or this cast throws
      // ClassCastException.
      TextInputEditText input = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView title = (TextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarFormBinding2((LinearLayout) rootView, appBar, button, secondButton, input,
          inputLayout, title, toolbar);
    }
    // For example, when only the toolbar is missing, all six earlier lookups succeed and the
    // message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
