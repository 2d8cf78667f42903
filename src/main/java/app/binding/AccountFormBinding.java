/*
 * Inflates or wraps a form layout rooted in a LinearLayoutCompat and keeps typed references to its
 * eight required child views. Both inflate overloads create the root and pass it to bind, which is
 * the only caller of the private constructor, so every child field of an instance is non-null. A
 * missing child makes bind throw a NullPointerException naming that view's resource, so a layout
 * that lacks an id fails when it is bound rather than on first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.custom.AccountNumberEditText;
import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class AccountFormBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final StraightQuotesEditText textField;

  public final AppCompatButton submitButton;

  public final AccountNumberEditText accountNumberField;

  public final NestedScrollView contentScroll;

  public final AppCompatTextView infoText;

  public final Toolbar toolbar;

 public final AppCompatButton btnSubmit;

  private AccountFormBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
      StraightQuotesEditText textField, AppCompatButton submitButton,
      AccountNumberEditText accountNumberField, NestedScrollView contentScroll,
      AppCompatTextView infoText, Toolbar toolbar, AppCompatButton btnSubmit) {
  this.btnSubmit = btnSubmit;
    this.rootView = rootView;
    this.appBar = appBar;
    this.textField = textField;
    this.submitButton = submitButton;
    this.accountNumberField = accountNumberField;
    this.contentScroll = contentScroll;
    this.infoText = infoText;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  public static AccountFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent still lets it build layout params for that
    // container, and attaching is left to the step below.
    View root = inflater.inflate(2131492942, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast at the end throws ClassCastException once
   * every child has been found.
   */
  public static AccountFormBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried.
    // For example, if the text field is absent, the block stops at the second lookup and the
    // message names that resource, while later children are never searched.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131297133;
      StraightQuotesEditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = 2131297134;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131297135;
      AccountNumberEditText accountNumberField = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberField == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = 2131299185;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last button uses a named resource id and throws its own exception directly rather than
      // leaving through the label, with the same message format.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_submit)));
      }
      return new AccountFormBinding((LinearLayoutCompat) rootView, appBar, textField, submitButton,
          accountNumberField, contentScroll, infoText, toolbar, btnSubmit);
    }
    // Reached only through a break, so id is the lookup that returned null, and getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
