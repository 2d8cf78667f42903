/*
 * Gives typed access to the views of the paged_list layout: toolbar, tabs, a ViewPager2, a
 * swipe-to-refresh recycler with its progress bar and empty-state text, and a carousel container.
 * inflate builds the layout and passes the root to bind. bind runs nine lookups in a labelled
 * block that reports the first missing ID. It then checks carouselLayout separately, throwing its
 * own NullPointerException, and builds the binding only when all ten views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public final class PagedListBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

 public final LinearLayout carouselLayout;

  /**
   * The constructor takes recyclerView before progressBar, while the fields are declared the other
   * way round. Calls must follow this parameter order.
   */
  private PagedListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frame,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager, LinearLayout carouselLayout) {
  this.carouselLayout = carouselLayout;
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PagedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes go unapplied until it is added with
    // parameters elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the root rather than the parent; the addView
    // below does any attaching, after the parent has shaped the layout parameters.
    View root = inflater.inflate(R.layout.paged_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagedListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Each break leaves id at the failed lookup's ID so that the message after the block names it.
    // Success returns from inside.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Several fields use IDs with other names: progressBar comes from recycler_progress,
      // refreshLayout from recycler_refresh, and emptyText from R.id.text.
      id = R.id.recycler_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This lookup sits outside the id mechanism and throws at once with the resource name of
      // carousel_layout. The message has the same text as the shared one below.
      LinearLayout carouselLayout = ViewBindings.findChildViewById(rootView, R.id.carousel_layout);
      if (carouselLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.carousel_layout)));
      }
      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException before any
      // binding exists.
      return new PagedListBinding((LinearLayoutCompat) rootView, container, frame, recyclerView,
          progressBar, refreshLayout, emptyText, tabLayout, toolbar, viewPager, carouselLayout);
    }
    // Reached only from the nine labelled lookups, never from the carousel check above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
