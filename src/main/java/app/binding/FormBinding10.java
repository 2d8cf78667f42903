/*
 * Binds a form layout rooted in a LinearLayoutCompat, exposing sixteen child views plus a nested
 * binding for an included sub-layout. inflate hands the root to bind, which resolves fourteen
 * typed children and the include's root through a labeled block that records the id being tried.
 * It then wraps the include with IncludedPanelBinding.bind and resolves two more views,
 * insetBottomView and insetTopView, through R.id constants with their own immediate throws. All
 * sixteen looked-up views must be found before the private constructor runs; the first absent one
 * ends the call with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.viewbinding.ViewBindings;

public final class FormBinding10 {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView headerText;

  public final LinearLayoutCompat contentLayout;

  public final MaterialBetterSpinner spinner;

  public final AppBarLayout appBarLayout;

  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final AppCompatCheckBox checkBox;

  public final StraightQuotesEditText editText;

  public final RecyclerView recyclerView;

  public final LinearLayoutCompat footerLayout;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView summaryText;

  public final Toolbar toolbar;

  /**
   * Holds the binding object built from the included subtree, not that subtree's View.
   */
  public final IncludedPanelBinding includedLayout;

 /**
  * Typed as plain View and resolved after the include, through a separate error path that throws
  * as soon as the view is absent.
  */
 public final View insetBottomView;

 public final View insetTopView;

  private FormBinding10(LinearLayoutCompat rootView,
      AppCompatTextView headerText, LinearLayoutCompat contentLayout,
      MaterialBetterSpinner spinner, AppBarLayout appBarLayout,
      AppCompatButton confirmButton, AppCompatButton cancelButton,
      AppCompatCheckBox checkBox, StraightQuotesEditText editText,
      RecyclerView recyclerView, LinearLayoutCompat footerLayout,
      NestedScrollView scrollView, TextInputLayout inputLayout,
      AppCompatTextView summaryText, Toolbar toolbar,
      IncludedPanelBinding includedLayout, View insetBottomView, View insetTopView) {
  // Assignment order inside the constructor has no effect: every field is final and is set exactly
  // once before the instance is returned.
  this.insetBottomView = insetBottomView;
  this.insetTopView = insetTopView;
    this.rootView = rootView;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
    this.appBarLayout = appBarLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.includedLayout = includedLayout;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FormBinding10 inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false returns a root that is attached nowhere; the caller
    // is responsible for adding getRoot().
    return inflate(inflater, null, false);
  }

  public static FormBinding10 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind, not the
    // parent; parent, if given, only supplies layout params.
    View root = inflater.inflate(2131492968, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBinding10 bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each of the fifteen labeled-block lookups sets id first, so a break leaves id pointing at
      // the child that was not found.
      id = 2131296342;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131296346;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296347;
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // This app bar id, and the scroll view and toolbar ids below, have the same values as in
      // CheckboxFormBinding; each lookup only searches this rootView's subtree, so shared ids do
      // not clash.
      id = 2131296482;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296610;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131296614;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296739;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297082;
      StraightQuotesEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297191;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298189;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298996;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131299166;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131299383;
      // Looked up as a plain View so it can be handed to IncludedPanelBinding.bind on the next
      // line; a null here still leaves through the shared missing-id path.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      IncludedPanelBinding binding_includedLayout = IncludedPanelBinding.bind(includedLayout);

      // These two lookups do not set id or break; they throw directly with the same message text
      // as the shared path, built from the R.id constant.
      View insetBottomView = ViewBindings.findChildViewById(rootView, R.id.inset_bottom_view);
      if (insetBottomView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inset_bottom_view)));
      }
      View insetTopView = ViewBindings.findChildViewById(rootView, R.id.inset_top_view);
      if (insetTopView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inset_top_view)));
      }
      // Argument order must match the constructor's parameter list exactly: several parameters
      // share a type (two AppCompatButton, two LinearLayoutCompat, two AppCompatTextView, two
      // View), so a swap would compile but assign views to the wrong fields.
      return new FormBinding10((LinearLayoutCompat) rootView, headerText, contentLayout, spinner,
          appBarLayout, confirmButton, cancelButton, checkBox, editText, recyclerView, footerLayout,
          scrollView, inputLayout, summaryText, toolbar, binding_includedLayout, insetBottomView, insetTopView);
    }
    // Resolves the id left by the failed lookup into its resource name; this path is taken for the
    // first fifteen lookups only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
