/*
 * Binds R.layout.checkbox_toolbar, a ConstraintLayout holding an app bar, a toolbar, a button, two
 * check boxes, an icon, three LinearLayoutCompat containers, three labels, and a second button
 * bound as buttonOpenNewAccount. The one-argument inflate calls the three-argument form with no
 * parent, and that form inflates, optionally appends the root to parent, and calls bind. bind
 * resolves twelve views through ViewFinder and a final one through ViewBindings.findChildViewById,
 * throwing a NullPointerException that names the first id not found, so a constructed binding
 * holds all thirteen views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import viewutil.ViewFinder;
import androidx.viewbinding.ViewBindings;

public final class CheckboxToolbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat firstContainer;

  @NonNull
  public final LinearLayoutCompat secondContainer;

  @NonNull
  public final LinearLayoutCompat thirdContainer;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final Toolbar toolbar;

 public final AppCompatButton buttonOpenNewAccount;

  /**
   * Private; bind is the only caller, and it passes each argument only after its null check.
   */
  private CheckboxToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton button, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatCheckBox secondCheckBox, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat firstContainer, @NonNull LinearLayoutCompat secondContainer,
      @NonNull LinearLayoutCompat thirdContainer, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull Toolbar toolbar, AppCompatButton buttonOpenNewAccount) {
  // All fields are final and are set before the constructor returns, so the order of these
  // assignments has no effect.
  this.buttonOpenNewAccount = buttonOpenNewAccount;
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.checkBox = checkBox;
    this.secondCheckBox = secondCheckBox;
    this.icon = icon;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root detached, for the caller to place
    // through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The ids here carry a checkbox_toolbar prefix while the fields do not, so the field button
      // maps to R.id.checkbox_toolbar_button.
      id = R.id.checkbox_toolbar_button;
      AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Both check boxes are required, so a layout without the second one fails in bind rather
      // than later, when the field is used.
      id = R.id.checkbox_toolbar_check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewFinder.findChildView(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_toolbar_second_check_box;
      AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) ViewFinder.findChildView(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_toolbar_icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayoutCompat firstContainer = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayoutCompat secondContainer = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayoutCompat thirdContainer = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById is generic and returns the child typed by inference, so no
      // cast appears; this lookup runs only after all twelve earlier views are found.
      AppCompatButton buttonOpenNewAccount = ViewBindings.findChildViewById(rootView, R.id.button_open_new_account);
      if (buttonOpenNewAccount == null) {
       // Throws here rather than breaking out, because id was never set to this view's id and the
       // handler below would name R.id.toolbar instead.
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_open_new_account)));
      }
      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new CheckboxToolbarBinding((ConstraintLayout) rootView, appBar, button, checkBox,
          secondCheckBox, icon, firstContainer, secondContainer, thirdContainer, label1, label2,
          label3, toolbar, buttonOpenNewAccount);
    }
    // Reports whichever of the twelve ViewFinder lookups failed first; for example, a missing
    // label2 gives the resource name of R.id.label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
