/*
 * Holds typed references into a LinearLayout-rooted layout with two buttons, an EditText, a
 * TextInputEditText and an AppCompatButton. The inflate overloads create the tree and pass its
 * root to bind, which resolves the children and calls the private constructor. The first three
 * lookups use the labeled-block pattern, which reports the failing ID after the block. The last
 * two are resolved through R.id constants and throw on the spot with their own resource names. In
 * both cases no holder is returned unless all five children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatButton;

/** Classe auxiliar para o layout XML com dois botões e um campo de texto. */
public final class DialogInputBinding {

  public final TextInputEditText edittextExpiryDate;

  public final AppCompatButton buttonSubmit;
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button positiveButton;

  @NonNull public final Button negativeButton;

  @NonNull public final EditText inputField;

  private DialogInputBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button positiveButton,
      @NonNull Button negativeButton,
      @NonNull EditText inputField, TextInputEditText edittextExpiryDate, AppCompatButton buttonSubmit) {
    this.edittextExpiryDate = edittextExpiryDate;
    this.buttonSubmit = buttonSubmit;
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.inputField = inputField;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the inflated root rather than parent.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(2131493097, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up, so the throw after the block can name the view that broke
    // out.
    missingId: {
      id = 2131296610;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131296650;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131297108;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // Checked outside the id bookkeeping. A miss here throws directly with this view's own
      // resource name instead of breaking to the shared throw.
      TextInputEditText edittextExpiryDate = ViewBindings.findChildViewById(rootView, R.id.edittext_expiry_date);
      if (edittextExpiryDate == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edittext_expiry_date)));
      }
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, R.id.button_submit);
      if (buttonSubmit == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_submit)));
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DialogInputBinding((LinearLayout) rootView, positiveButton, negativeButton,
          inputField, edittextExpiryDate, buttonSubmit);
    }
    // Runs only after a break, so id is the ID of the first of the three labeled lookups that
    // found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
