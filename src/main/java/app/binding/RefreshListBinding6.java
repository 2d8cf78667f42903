/*
 * Binds the refresh_list layout, rooted in a LinearLayoutCompat, to its app bar, content
 * container, list, swipe-refresh wrapper, title and toolbar. inflate creates the tree without
 * letting the inflater attach it, attaches it by hand when asked, then calls bind. bind checks six
 * ids in order and throws naming the first one missing; otherwise it returns a binding whose
 * fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding6 {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final RelativeLayout contentContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleText;

  public final Toolbar toolbar;

  private RefreshListBinding6(LinearLayoutCompat rootView, AppBarLayout appBar,
      RelativeLayout contentContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView titleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RefreshListBinding6 inflate(LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and no container is used for the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding6 bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a LinearLayoutCompat
      // then throws ClassCastException.
      return new RefreshListBinding6((LinearLayoutCompat) rootView, appBar, contentContainer,
          recyclerView, swipeRefresh, titleText, toolbar);
    }
    // If recyclerView is absent, app_bar and contentContainer pass, id holds the recyclerView id,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
