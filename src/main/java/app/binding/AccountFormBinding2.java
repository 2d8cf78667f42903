/*
 * Holds typed references to the views of an account entry form whose root is a FrameLayout.
 * inflate builds the layout from a fixed layout resource and hands its root to bind. bind looks up
 * each child by a fixed id and either returns a fully populated instance or throws, naming the
 * first id it could not find. Callers read the public final fields directly and use getRoot to
 * place the form on screen; every field is set once in the private constructor and never changes
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.custom.AccountNumberEditText;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class AccountFormBinding2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText addressInput;

  /**
   * Typed as the custom AccountNumberEditText, so the view at this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AccountNumberEditText accountNumberInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final TextInputEditText zipInput;

  /**
   * Only bind calls this, passing arguments in its lookup order rather than field order, so a
   * swapped pair of same-typed arguments would silently swap two fields.
   */
  private AccountFormBinding2(@NonNull FrameLayout rootView,
      @NonNull AccountNumberEditText accountNumberInput, @NonNull TextInputEditText nameInput,
      @NonNull Button submitButton, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText cityInput, @NonNull TextInputEditText stateInput,
      @NonNull TextInputEditText zipInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText emailInput, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, while parent still supplies layout params; attaching is then done by addView.
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(2131493168, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFormBinding2 bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id, so one shared error
    // path reports it. When several views are missing, the earliest in this order is named: with
    // nameInput and emailInput both absent, the message names nameInput's id.
    missingId: {
      id = 2131297145;
      AccountNumberEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = 2131297146;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131297147;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131297148;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = 2131297149;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = 2131297150;
      TextInputEditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = 2131297151;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = 2131297152;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131297153;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a FrameLayout.
      return new AccountFormBinding2((FrameLayout) rootView, accountNumberInput, nameInput,
          submitButton, addressInput, cityInput, stateInput, zipInput, phoneInput, emailInput,
          scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
