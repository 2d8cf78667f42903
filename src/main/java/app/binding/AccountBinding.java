/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with an app bar,
 * a toolbar, a title, an account-number field, six text inputs, a submit button and a scroll
 * container. Both inflate methods end in bind, and callers with an already inflated view can call
 * bind directly. bind looks up every child by ID and builds the immutable holder only after all of
 * them are found. So every public field is non-null once an instance exists; otherwise a
 * NullPointerException names the first absent view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dorvoria.mobilebanking.custom.AccountNumberEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class AccountBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with a different root type fails
   * with ClassCastException before any instance exists.
   */
  private final LinearLayout root;

  public final AppBarLayout appBar;

  public final TextView titleView;

  public final AccountNumberEditText accountNumberInput;

  public final TextInputEditText firstInput;

  public final Button submitButton;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputEditText fifthInput;

  public final TextInputEditText sixthInput;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  private AccountBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView titleView, @NonNull AccountNumberEditText accountNumberInput,
      @NonNull TextInputEditText firstInput, @NonNull Button submitButton,
      @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput,
      @NonNull TextInputEditText fourthInput, @NonNull TextInputEditText fifthInput,
      @NonNull TextInputEditText sixthInput, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.titleView = titleView;
    this.accountNumberInput = accountNumberInput;
    this.firstInput = firstInput;
    this.submitButton = submitButton;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that was passed to bind, for use with setContentView or for adding to
   * a parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the view it expects. Attaching is done by hand below.
    View root = inflater.inflate(2131492937, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. A full pass returns
    // from inside the block and never reaches the code after it.
    missingId: {
      id = 2131296482;
      // findChildViewById is generic, so assigning its result casts the found view to the field's
      // type. A view with the right ID but another class throws ClassCastException here rather
      // than the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // IDs are checked in ascending order. If both the title and the toolbar were absent, the
      // message would name the title's ID, because it is tried first.
      id = 2131296869;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131296870;
      AccountNumberEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = 2131296871;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296872;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296873;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131296874;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131296875;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = 2131296876;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = 2131296877;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new AccountBinding((LinearLayout) rootView, appBar, titleView, accountNumberInput,
          firstInput, submitButton, secondInput, thirdInput, fourthInput, fifthInput, sixthInput,
          scrollView, toolbar);
    }
    // getResourceName turns the failing integer into its package:type/entry name, so the message
    // shows the declared view name. It throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
