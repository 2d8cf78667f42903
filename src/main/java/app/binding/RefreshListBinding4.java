/*
 * Binds a list layout whose root is a SwipeRefreshLayout wrapping three LinearLayoutCompat
 * containers, a scroll container and a RecyclerView. inflate builds the views and passes the root
 * to bind. bind finds the five children by ID in ascending order, then takes the refresh layout
 * from the root itself. A missing child aborts with a NullPointerException naming its ID, and
 * nothing is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding4 {
  /**
   * Holds the same object as refreshLayout; both come from the view passed to bind.
   */
  private final SwipeRefreshLayout root;

  public final LinearLayoutCompat containerOne;

  public final LinearLayoutCompat containerTwo;

  public final LinearLayoutCompat containerThree;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is identical to getRoot().
   */
  public final SwipeRefreshLayout refreshLayout;

  private RefreshListBinding4(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat containerOne, @NonNull LinearLayoutCompat containerTwo,
      @NonNull LinearLayoutCompat containerThree, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = rootView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument stays false so the returned view is the refresh layout
    // itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131493204, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding4 bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup that comes back null breaks here with id set to the ID that failed. If both the
    // scroll view and the RecyclerView were missing, the scroll view's ID would be reported, since
    // it is checked first.
    missingId: {
      id = 2131297974;
      LinearLayoutCompat containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131297988;
      LinearLayoutCompat containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131297989;
      LinearLayoutCompat containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      // Same ID as the scroll containers in AccountBinding and FormBinding4; the search is limited
      // to this root's descendants.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298629;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the refresh layout, which is the root, is
      // obtained by casting instead. A root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Passes the root twice, once as the root and once as refreshLayout, so the two fields refer
      // to one object.
      return new RefreshListBinding4((SwipeRefreshLayout) rootView, containerOne, containerTwo, containerThree, scrollView, recyclerView, refreshLayout);
    }
    // Runs only after a break; the name lookup makes the message show the declared view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
