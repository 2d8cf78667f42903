/*
 * Binds a list screen rooted in a LinearLayoutCompat with an app bar, a toolbar, an inner
 * LinearLayoutCompat container and a RecyclerView. inflate feeds the new view tree to bind, which
 * finds each child by id and stops with a NullPointerException at the first one missing. The root
 * itself is stored twice, as the private rootView and as the public container field, so both refer
 * to the same object. getRootView is the only root accessor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat linearFirstContainer;

  /**
   * container is not looked up by id; bind fills it with the root view itself, so it is the same
   * object getRootView returns.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ListScreenBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat linearFirstContainer, @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linearFirstContainer = linearFirstContainer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(2131492976, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131297987;
      LinearLayoutCompat linearFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstContainer == null) {
        break missingId;
      }

      // The root view itself is also exposed as a container.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The root cast just above throws ClassCastException if the root is not a
      // LinearLayoutCompat. It runs before recyclerView and toolbar are looked up, so a wrong root
      // type is reported ahead of either of those being missing.
      id = 2131298627;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ListScreenBinding2(container, appBar, linearFirstContainer, container,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
