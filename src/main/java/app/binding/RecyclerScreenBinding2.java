/*
 * Binds a screen rooted in a CoordinatorLayout that holds an extended floating action button, a
 * SwipeRefreshLayout, a RecyclerView and a text view. inflate, offered only in its three-argument
 * form, inflates the tree and hands it to bind. bind looks up the four children by id and throws
 * NullPointerException naming the first missing one. Instances exist only through bind because the
 * constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding2 {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyView;

  private RecyclerScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton actionButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView emptyView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

 public CoordinatorLayout getRoot() {
  return rootView;
 }

  @NonNull
  public static RecyclerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, which is
    // what bind expects; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131493188, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With four lookups in this order, a layout missing both refreshLayout and emptyView reports
    // only refreshLayout, because it is checked first.
    missingId: {
      id = 2131297185;
      ExtendedFloatingActionButton actionButton =
          ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131298625;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298898;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131299217;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException for a root of another type, only
      // after all four children were found.
      return new RecyclerScreenBinding2((CoordinatorLayout) rootView, actionButton, recyclerView,
          refreshLayout, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
