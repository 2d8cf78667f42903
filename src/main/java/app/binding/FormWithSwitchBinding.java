/*
 * Binds a small form in a FrameLayout root: a button, two text inputs, a progress bar and a
 * switch. inflate creates the layout from a fixed resource and delegates to bind. bind looks up
 * the five children by fixed ids and returns an instance only when all exist, so callers can use
 * every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FormWithSwitchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A SwitchCompat from AppCompat; the view at this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchView;

  private FormWithSwitchBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextInputEditText amountInput, @NonNull TextInputEditText noteInput,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.button = button;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.progressBar = progressBar;
    this.switchView = switchView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not parent, is returned; parent must
    // be non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(2131493167, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWithSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Each failure breaks out with id set to the id just tried, so the exception names the first
    // absent view in this order: button, amountInput, noteInput, progressBar, switchView.
    missingId: {
      id = 2131296647;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296956;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = 2131297086;
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = 2131298540;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298903;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FormWithSwitchBinding((FrameLayout) rootView, button, amountInput, noteInput,
          progressBar, switchView);
    }
    // getResourceName supplies the readable id name, throwing Resources.NotFoundException if the
    // id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
