/*
 * Wraps a RelativeLayout root together with its bottom navigation view, coordinator layout and
 * content frame as typed final fields. The only inflate here takes a parent and an attach flag,
 * inflates, optionally adds the root to the parent, and passes it to bind. bind looks up the three
 * children in a fixed order and either builds the binding or throws naming the first one it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import util.ViewLookup;

public final class BottomNavBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout contentFrame;

  private BottomNavBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here; a detached root comes from passing null and false.
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493155, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookup order sets which id is reported: bottomNavigation, then coordinatorLayout, then
    // contentFrame; if bottomNavigation is null, the later two are never looked up.
    missingId: {
      id = 2131296547;
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) ViewLookup.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = 2131296836;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewLookup.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131298188;
      FrameLayout contentFrame = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new BottomNavBinding((RelativeLayout) rootView, bottomNavigation, coordinatorLayout,
          contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
