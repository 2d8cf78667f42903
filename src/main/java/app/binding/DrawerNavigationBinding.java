/*
 * Binds R.layout.drawer_navigation, whose root is a DrawerLayout containing an app bar, a toolbar,
 * a menu ImageButton, a RelativeLayout content area and a NavigationView. The one-argument inflate
 * delegates with no parent, and the three-argument one inflates, optionally attaches the root and
 * calls bind. bind finds five children by id and uses the root itself as the drawer, throwing a
 * NullPointerException with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import app.R;
import viewutil.ViewFinder;

public final class DrawerNavigationBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout content;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private DrawerNavigationBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout content, @NonNull DrawerLayout drawer,
      @NonNull ImageButton menuButton, @NonNull NavigationView navigationView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.drawer = drawer;
    this.menuButton = menuButton;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it needs no id lookup and cannot trigger the
      // missing-view exception; id still holds R.id.content at this point.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewFinder.findChildView(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts fail alike if the root is not a
      // DrawerLayout, and getRoot() and drawer return the same object.
      return new DrawerNavigationBinding((DrawerLayout) rootView, appBar, content, drawer,
          menuButton, navigationView, toolbar);
    }
    // For example, a missing navigation view sets id to R.id.navigation_view before the break, so
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
