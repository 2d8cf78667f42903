/*
 * Binds a list screen whose RelativeLayout root contains an action button, an app bar with a
 * toolbar, a RecyclerView, and title and subtitle texts. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds all six children in order and fails with
 * NullPointerException on the first one missing, so a returned holder always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding5 {
  private final RelativeLayout rootView;

  public final Button actionButton;

  /**
   * The field is appBar, but the layout id is R.id.appBarLayout, unlike the other bindings here,
   * which use R.id.appBar.
   */
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  private RecyclerScreenBinding5(RelativeLayout rootView, Button actionButton,
      AppBarLayout appBar, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

 /**
  * Returns the same view as getRoot.
  */
 public RelativeLayout getRootView() {
  return rootView;
 }

  public static RecyclerScreenBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerScreenBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins it only through the
    // addView below, when attachToParent is true.
    View root = inflater.inflate(2131492916, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is actionButton, appBarLayout, recyclerView, titleText, subtitleText,
   * toolbar, and the first one absent is the one reported.
   */
  public static RecyclerScreenBinding5 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new RecyclerScreenBinding5((RelativeLayout) rootView, actionButton, appBar,
          recyclerView, titleText, subtitleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
