/*
 * Binds the activity_toolbar_form layout, a LinearLayoutCompat root with an app bar, a toolbar, a
 * button and four text inputs, two of them held in the editTextChangeEmail fields. inflate creates
 * the root and passes it to bind. bind resolves the first five children through a labeled block
 * that records the first missing id, then checks the two email inputs with their own throws. It
 * builds the holder only when all seven children exist, and both failure paths produce a message
 * of the same form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for {@code activity_toolbar_form}. */
@SuppressWarnings("unused")
public final class ToolbarFormBinding5 {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final AppCompatButton button;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final Toolbar toolbar;

  /**
   * This view is looked up outside the labeled block in bind, so a missing view here is reported
   * by its own throw.
   */
  public final TextInputEditText editTextChangeEmailCurrent;

  public final TextInputEditText editTextChangeEmailNew;

  private ToolbarFormBinding5(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatButton button, TextInputEditText firstInput, TextInputEditText secondInput,
      Toolbar toolbar, TextInputEditText editTextChangeEmailCurrent, TextInputEditText editTextChangeEmailNew) {
    this.editTextChangeEmailCurrent = editTextChangeEmailCurrent;
    this.editTextChangeEmailNew = editTextChangeEmailNew;
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent layout params.
   */
  public static ToolbarFormBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarFormBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toolbar_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarFormBinding5 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // This block covers app_bar, the button, the two numbered inputs and toolbar. A null result
    // breaks out with id naming that child.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The same numeric id is used for the button lookup in ToolbarInputBinding.
      id = 2131296650;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297005;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131297006;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, id stays at R.id.toolbar, so each of these two checks throws directly with
      // its own id rather than breaking out.
      TextInputEditText editTextChangeEmailCurrent = ViewBindings.findChildViewById(rootView, R.id.edit_text_change_email_current);
      if (editTextChangeEmailCurrent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_change_email_current)));
      }
      TextInputEditText editTextChangeEmailNew = ViewBindings.findChildViewById(rootView, R.id.edit_text_change_email_new);
      if (editTextChangeEmailNew == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_change_email_new)));
      }
      // All seven references are non-null here, and the cast requires a LinearLayoutCompat root.
      return new ToolbarFormBinding5((LinearLayoutCompat) rootView, appBar, button, firstInput,
          secondInput, toolbar, editTextChangeEmailCurrent, editTextChangeEmailNew);
    }
    // Only the five block lookups reach this point, so the two email inputs are never reported
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
