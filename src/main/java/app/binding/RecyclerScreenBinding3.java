/*
 * Gives typed access to the app bar, recycler view and toolbar of the recycler_screen3 layout:
 * inflate or inflateAttached builds the views, and bind checks that each exists and casts the root
 * to LinearLayoutCompat before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class RecyclerScreenBinding3 {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private RecyclerScreenBinding3(LinearLayoutCompat rootView,
      AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Calls inflateAttached with a null parent and false, so the root stays unattached and carries
   * no layout params from a parent.
   */
  public static RecyclerScreenBinding3 inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  public static RecyclerScreenBinding3 inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root instead of parent; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerScreenBinding3 bind(View rootView) {
    int id;
    missingId: {
      // Checked in the order app_bar, recycler_view, toolbar; if both recycler_view and toolbar
      // are missing, the message names recycler_view.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayoutCompat
      // fails this cast with ClassCastException.
      return new RecyclerScreenBinding3((LinearLayoutCompat) rootView, appBar, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
