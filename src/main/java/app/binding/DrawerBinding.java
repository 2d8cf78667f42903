/*
 * Binds a layout whose root is a DrawerLayout and exposes its app bar, toolbar, navigation view
 * and content frame. inflate builds the tree from a layout resource and passes the root to bind.
 * bind finds each child in turn and throws on the first one that is absent. The drawer itself is
 * never looked up; it is taken from the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class DrawerBinding {
  private final DrawerLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout container;

  /**
   * Holds the same object as rootView, so drawerLayout and getRoot() return one reference.
   */
  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final Toolbar toolbar;

  private DrawerBinding(final DrawerLayout rootView, final AppBarLayout appBarLayout,
      final FrameLayout container, final DrawerLayout drawerLayout,
      final NavigationView navigationView, final Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static DrawerBinding inflate(final LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static DrawerBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attaching is left to the step below, so bind always gets the DrawerLayout root, not the
    // parent.
    final View root = inflater.inflate(2131492946, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DrawerBinding.bind(root);
  }

  public static DrawerBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Example: if the container is missing, appBarLayout was found, id keeps the container's ID,
      // and neither the root cast nor the later lookups run.
      id = 2131296482;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296828;
      final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view is itself the drawer layout.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = 2131298366;
      final NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = 2131299308;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root was already cast once above, before navigationView was searched. A
      // non-DrawerLayout root therefore fails with ClassCastException right after the first two
      // lookups, not here.
      return new DrawerBinding((DrawerLayout) rootView, appBarLayout, container, drawerLayout,
          navigationView, toolbar);
    }
    // Reached only through a break, with id still set to the child whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
