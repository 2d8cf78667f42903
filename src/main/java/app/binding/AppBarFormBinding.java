/*
 * Inflates or wraps a layout rooted in a LinearLayoutCompat that holds an app bar, a toolbar,
 * scrolling content and a form with label, value, input and button views, keeping typed references
 * to ten required children. Views are created by inflate and resolved by bind, which alone calls
 * the private constructor, so every child field of an instance is non-null. The first child that
 * cannot be found makes bind throw a NullPointerException carrying that child's resource name.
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

import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

public final class AppBarFormBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatButton submitButton;

  public final StraightQuotesEditText inputField;

  public final TextInputLayout inputLayout;

  public final NestedScrollView contentScroll;

  public final Toolbar toolbar;

 public final TextInputEditText textField;

 public final AppCompatButton btnSubmit;

  /**
   * Assignments run in a different order from the parameters. That is harmless because the fields
   * are final and nothing reads them during construction.
   */
  private AppBarFormBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatTextView labelText, AppCompatTextView valueText,
      AppCompatButton submitButton, StraightQuotesEditText inputField,
      TextInputLayout inputLayout, NestedScrollView contentScroll,
      Toolbar toolbar, TextInputEditText textField, AppCompatButton btnSubmit) {
  this.textField = textField;
  this.btnSubmit = btnSubmit;
    this.rootView = rootView;
    this.appBar = appBar;
    this.labelText = labelText;
    this.valueText = valueText;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.contentScroll = contentScroll;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  public static AppBarFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet parent is still passed so it can build
    // fitting layout params. The attach happens below.
    View root = inflater.inflate(2131492940, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the final cast throws ClassCastException.
   */
  public static AppBarFormBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup so the shared exit can name the failing view. If the
    // TextInputLayout lookup fails, for example, id is left at the sixth id tried, and the app bar
    // and text views already found are discarded.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296988;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131296989;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131296990;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296991;
      StraightQuotesEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131296992;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last two children use named resource ids and throw immediately when absent, so they
      // never reach the shared exit below. text_field is checked before btn_submit, so if both are
      // missing only text_field is reported.
      TextInputEditText textField = ViewBindings.findChildViewById(rootView, R.id.text_field);
      if (textField == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_field)));
      }
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_submit)));
      }
      return new AppBarFormBinding((LinearLayoutCompat) rootView, appBar, labelText, valueText,
          submitButton, inputField, inputLayout, contentScroll, toolbar, textField, btnSubmit);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
