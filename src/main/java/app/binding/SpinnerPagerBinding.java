/*
 * Gives typed access to an app bar, view pager, tab layout, toolbar, text view and
 * MaterialBetterSpinner inside an inflated layout whose root is a LinearLayout. inflate builds the
 * tree and passes the root to bind. bind finds the six views by id and throws a
 * NullPointerException naming the first one missing; getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class SpinnerPagerBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final ViewPager pager;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final MaterialBetterSpinner spinner;

  private SpinnerPagerBinding(LinearLayout rootView, AppBarLayout appBar,
      ViewPager pager, TabLayout tabs, Toolbar toolbar,
      TextView titleText, MaterialBetterSpinner spinner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.spinner = spinner;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so addView is never reached and the root is
   * left unattached.
   */
  public static SpinnerPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492980, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerPagerBinding bind(View rootView) {
    int id;
    missingId: {
      // bind looks views up in id order, starting with titleText and the spinner, not in field
      // order; a missing titleText is reported before any other.
      id = 2131296342;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296347;
      // The spinner's type is inferred for findChildViewById, so a view with this id of another
      // class fails with ClassCastException here.
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131298508;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131298509;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructor argument order differs from lookup order; only the final mapping to fields
      // matters.
      return new SpinnerPagerBinding((LinearLayout) rootView, appBar, pager, tabs, toolbar,
          titleText, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
