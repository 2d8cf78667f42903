/*
 * Holds the eleven views of the login_form layout, whose root is a LinearLayoutCompat, as public
 * final fields. Callers use inflate, with or without a parent, or call bind on a view they already
 * have. bind checks each id in declaration order and returns a binding only when every one is
 * present. Each text input and its TextInputLayout wrapper are separate fields, looked up by
 * separate ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding4 {
  /**
   * Returned by getRoot; set from the view given to bind, cast to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final AppCompatButton submitButton;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextInputEditText confirmInput;

  /**
   * Found by id, unlike the root: a NestedScrollView cannot also be a LinearLayoutCompat, so in a
   * successful bind this is never the same object as the root.
   */
  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout confirmLayout;

  public final Toolbar toolbar;

  private LoginFormBinding4(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatButton submitButton, TextInputEditText emailInput, TextInputEditText passwordInput,
      TextInputEditText confirmInput, NestedScrollView scrollView, ProgressBar progressBar,
      TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LoginFormBinding4 inflate(LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and no container is used for the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  public static LoginFormBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's own root; addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFormBinding4 bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block, skips the return, and reaches the
    // throw with id naming that view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      // The scroll view is found by id like any other child; its being absent fails bind just as a
      // missing input would.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root of another type throws
      // ClassCastException instead of a missing-view error.
      return new LoginFormBinding4((LinearLayoutCompat) rootView, appBar, submitButton, emailInput,
          passwordInput, confirmInput, scrollView, progressBar, emailLayout, passwordLayout,
          confirmLayout, toolbar);
    }
    // If only passwordLayout is absent, the eight lookups before it succeed, id holds the
    // passwordLayout id, and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
