/*
 * Gives typed access to an app bar, back button, content layout, scroll view, RecyclerView and
 * toolbar inside an inflated layout whose root is a LinearLayout. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind finds the six views by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

public final class ScrollRecyclerBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final ImageButton backButton;

  public final LinearLayout contentLayout;

  public final RecyclerView listView;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Parameters take scrollView before listView, the order in which bind looks them up, not the
   * field order.
   */
  private ScrollRecyclerBinding(LinearLayout rootView, AppBarLayout appBar,
      ImageButton backButton, LinearLayout contentLayout,
      NestedScrollView scrollView, RecyclerView listView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout parameters from one and is not attached.
   */
  public static ScrollRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492920, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in a fixed order. id always holds the one last tried, and the throw after the
   * block turns it into a resource name.
   */
  public static ScrollRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296786;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131298136;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298610;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; another root type fails with
      // ClassCastException after every lookup succeeded.
      return new ScrollRecyclerBinding((LinearLayout) rootView, appBar, backButton, contentLayout,
          scrollView, listView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
