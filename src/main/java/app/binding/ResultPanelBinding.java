/*
 * Provides final, typed references into a LinearLayout-rooted layout with a nested scroll view, an
 * app bar, a toolbar, two progress bars, a button, two inner layouts and four text views. inflate
 * builds the tree from its layout resource and hands the root to bind. bind resolves twelve
 * children in a fixed order and calls the constructor only after every one is found. If one is
 * missing, bind leaves the labeled block early and throws a NullPointerException naming that
 * resource. The view reported is always the first absent one in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/** Classe auxiliar para o layout rolável com AppBarLayout e duas barras de progresso. */
public final class ResultPanelBinding {
  /**
   * Held privately and returned by getRoot. bind casts the incoming view to LinearLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView titleText;

  @NonNull public final TextView messageText;

  @NonNull public final Button actionButton;

  @NonNull public final LinearLayout buttonLayout;

  /**
   * progressBar and secondaryProgressBar have the same type. Which field holds which view depends
   * only on the ID each is looked up with in bind.
   */
  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView statusText;

  @NonNull public final ProgressBar secondaryProgressBar;

  @NonNull public final TextView footerText;

  @NonNull public final Toolbar toolbar;

  @NonNull public final AppBarLayout appBar;

  /**
   * Parameters follow bind's lookup order. Several share a type: four TextViews, two ProgressBars,
   * and two LinearLayouts besides the root. Misordered arguments would therefore compile and still
   * bind the wrong views.
   */
  private ResultPanelBinding(
      @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull Button actionButton,
      @NonNull LinearLayout buttonLayout,
      @NonNull ProgressBar progressBar,
      @NonNull TextView statusText,
      @NonNull ProgressBar secondaryProgressBar,
      @NonNull TextView footerText,
      @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.secondaryProgressBar = secondaryProgressBar;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.appBar = appBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Any attaching happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the ID that produced
    // null.
    missingId: {
      // The same ID value is used for the scroll view in MainScreenBinding and
      // ScrollDetailBinding2.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298803;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298806;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298808;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131298810;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131298811;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131298812;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298813;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298814;
      ProgressBar secondaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressBar == null) {
        break missingId;
      }

      id = 2131298821;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The toolbar and app bar IDs here are the same values ScrollDetailBinding2 looks up.
      id = 2131298822;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298823;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires a LinearLayout root.
      return new ResultPanelBinding((LinearLayout) rootView, scrollView, contentLayout, titleText,
          messageText, actionButton, buttonLayout, progressBar, statusText, secondaryProgressBar,
          footerText, toolbar, appBar);
    }
    // For example, with the status text missing, the break happens at the eighth lookup. id then
    // holds that lookup's ID, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
