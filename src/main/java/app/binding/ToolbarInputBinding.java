/*
 * Binds the activity_toolbar_input layout, a LinearLayoutCompat root with an app bar, a toolbar, a
 * button and four text inputs, two of them held in the editTextChangeMobile fields. inflate
 * creates the root and hands it to bind. bind checks the first five children in a labeled block
 * that keeps the first missing id, then checks the two mobile inputs with separate throws. The
 * holder is built only when every one of the seven children is found.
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

/** View binding for {@code activity_toolbar_input}. */
@SuppressWarnings("unused")
public final class ToolbarInputBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final AppCompatButton button;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final Toolbar toolbar;

  /**
   * This field is filled by a lookup that throws on its own rather than through the labeled block.
   */
  public final TextInputEditText editTextChangeMobileCurrent;

  public final TextInputEditText editTextChangeMobileNew;

  private ToolbarInputBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatButton button, TextInputEditText firstInput, TextInputEditText secondInput,
      Toolbar toolbar, TextInputEditText editTextChangeMobileCurrent, TextInputEditText editTextChangeMobileNew) {
    this.editTextChangeMobileCurrent = editTextChangeMobileCurrent;
    this.editTextChangeMobileNew = editTextChangeMobileNew;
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
   * Without a parent, the root is not attached and gets no parent-derived layout params.
   */
  public static ToolbarInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so addView does it, and this requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toolbar_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarInputBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the button is absent but toolbar exists, the break leaves id at the button's
    // id and the throw below names it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This button shares its numeric id with the one in ToolbarFormBinding5, while the two
      // inputs after it use ids different from that class's inputs.
      id = 2131296650;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297007;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131297008;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // id is not updated for these two lookups, so each throws with its own resource name instead
      // of breaking out to the shared throw.
      TextInputEditText editTextChangeMobileCurrent = ViewBindings.findChildViewById(rootView, R.id.edit_text_change_mobile_current);
      if (editTextChangeMobileCurrent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_change_mobile_current)));
      }
      TextInputEditText editTextChangeMobileNew = ViewBindings.findChildViewById(rootView, R.id.edit_text_change_mobile_new);
      if (editTextChangeMobileNew == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_change_mobile_new)));
      }
      // This is reached only when all seven lookups returned views, and the cast then requires a
      // LinearLayoutCompat root.
      return new ToolbarInputBinding((LinearLayoutCompat) rootView, appBar, button, firstInput,
          secondInput, toolbar, editTextChangeMobileCurrent, editTextChangeMobileNew);
    }
    // Only the five lookups inside the block can route their id to this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
