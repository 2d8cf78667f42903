/*
 * Holds typed references into a LinearLayoutCompat-rooted layout: an AppBarLayout, a Toolbar, a
 * NestedScrollView, an AppCompatButton, five AppCompatImageViews, two nested LinearLayoutCompats,
 * two TextInputLayouts and four TextInputEditTexts. bind first resolves fifteen views through the
 * labeled block, where a null breaks to a single throw naming the recorded id. It then resolves
 * two more text inputs by R.id constants, and each of those throws on its own. The private
 * constructor runs only when all seventeen views are found, so an instance has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormImagesBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayoutCompat rowFirst;

  @NonNull
  public final LinearLayoutCompat rowSecond;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

 public final TextInputEditText editTextAmount;

 public final TextInputEditText codeInput;

  private FormImagesBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton submitButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayoutCompat rowFirst, @NonNull LinearLayoutCompat rowSecond,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, TextInputEditText editTextAmount, TextInputEditText codeInput) {
  // Each final field is written exactly once in this constructor, so the assignment order does not
  // matter.
  this.editTextAmount = editTextAmount;
  this.codeInput = codeInput;
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(2131493021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Fifteen lookups share the id variable. For example, if icon1 through icon3 are found but
      // icon4 is not, id is 2131297490 at the break and the message names that resource.
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296650;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296972;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131296997;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131297484;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131297486;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131297488;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131297490;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131297492;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131297808;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131297910;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131298000;
      LinearLayoutCompat rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = 2131298079;
      LinearLayoutCompat rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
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

      // These two lookups leave id untouched, so it still holds the toolbar's id. Each one
      // therefore throws directly with the resource name of its own constant rather than breaking
      // out.
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, R.id.edit_text_amount);
      if (editTextAmount == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_amount)));
      }
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, R.id.code_input);
      if (codeInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.code_input)));
      }
      // Requires a LinearLayoutCompat root; any other root type throws ClassCastException here,
      // after all seventeen lookups.
      return new FormImagesBinding((LinearLayoutCompat) rootView, appBar, submitButton, nameInput,
          emailInput, icon1, icon2, icon3, icon4, icon5, nameLayout, emailLayout, rowFirst,
          rowSecond, scrollView, toolbar, editTextAmount, codeInput);
    }
    // Reached only from a break among the first fifteen lookups, because failures in the last two
    // have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
