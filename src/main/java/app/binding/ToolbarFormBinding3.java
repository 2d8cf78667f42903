/*
 * Maps R.layout.toolbar_form onto fields. bind looks up an app bar, a button, an included section,
 * a scroll view, a text field and a toolbar under a LinearLayoutCompat root. It wraps the included
 * section in its own IncludedSectionBinding. The root also serves as fragmentContainer, so two
 * fields refer to one view. A missing view ends bind with a NullPointerException naming the id of
 * the failed lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import viewutil.ViewFinder;

public final class ToolbarFormBinding3 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton changePasswordBtn;

  /**
   * A nested binding object, not a View. It is built by IncludedSectionBinding.bind from the view
   * found under included_section.
   */
  @NonNull
  public final IncludedSectionBinding includedSection;

  /**
   * Not a child view: bind stores the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText reenteredNewPass;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarFormBinding3(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton changePasswordBtn,
      @NonNull IncludedSectionBinding includedSection,
      @NonNull LinearLayoutCompat fragmentContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText reenteredNewPass, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePasswordBtn = changePasswordBtn;
    this.includedSection = includedSection;
    this.fragmentContainer = fragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.reenteredNewPass = reenteredNewPass;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFormBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      AppCompatButton changePasswordBtn =
          (AppCompatButton) ViewFinder.findChildView(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.included_section;
      // Fetched as a plain View because it is handed to IncludedSectionBinding.bind rather than
      // stored directly.
      View includedSection = ViewFinder.findChildView(rootView, id);
      if (includedSection == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncludedSectionBinding.bind never receives null
      // here. What it does about its own inner views is decided by that class, not by this block's
      // id reporting.
      IncludedSectionBinding binding_includedSection = IncludedSectionBinding.bind(includedSection);

      // No lookup happens here and id is not changed. A root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast, before the remaining lookups run.
      LinearLayoutCompat fragmentContainer = (LinearLayoutCompat) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.re_entered_new_pass;
      TextInputEditText reenteredNewPass =
          (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (reenteredNewPass == null) {
        break missingId;
      }

      // The toolbar's id is form_toolbar, not a name following the field.
      id = R.id.form_toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // In effect rootView is passed twice: once as the root and once, through fragmentContainer,
      // as a named field.
      return new ToolbarFormBinding3((LinearLayoutCompat) rootView, appBarLayout, changePasswordBtn,
          binding_includedSection, fragmentContainer, nestedScrollView, reenteredNewPass,
          toolbar);
    }
    // id holds the id of the failed lookup. For example, with app_bar and change_password_btn
    // found but included_section missing, the message names id/included_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
