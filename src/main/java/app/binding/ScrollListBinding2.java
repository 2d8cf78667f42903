/*
 * Binds a FrameLayout-rooted layout with a Button, a RecyclerView and a NestedScrollView exposed
 * as final fields. Only the three-argument inflate is provided; it inflates, optionally attaches
 * to the parent, and passes the root to bind. bind finds the three children in order and builds
 * the binding only when all three exist, otherwise it throws NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ScrollListBinding2 {
  private final FrameLayout rootView;

  public final Button button;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  private ScrollListBinding2(FrameLayout rootView, Button button,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScrollListBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(2131493178, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollListBinding2 bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the child that was not found.
      id = 2131297233;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297237;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This scroll view id has the same value as in CheckboxFormBinding and FormBinding10; the
      // search is limited to this rootView's subtree.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException unless the
      // root is a FrameLayout.
      return new ScrollListBinding2((FrameLayout) rootView, button, recyclerView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
