/*
 * Gives typed access to R.layout.refresh_list2, whose FrameLayout root holds two sets of list
 * views, each made of a progress bar, a RecyclerView, a text view and a SwipeRefreshLayout. bind
 * requires all eight views. The first four go through the labeled block, which reports the failing
 * id after the block. The last four throw immediately. Both paths raise NullPointerException with
 * the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar branchListProgressBar;

  @NonNull
  public final RecyclerView branchRecyclerView;

  @NonNull
  public final TextView noBranchesTextView;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMpBu;

 public final ProgressBar progressBar;

 public final RecyclerView recyclerView;

 public final TextView statusText;

 public final SwipeRefreshLayout refreshLayout;

  private RefreshListBinding2(@NonNull FrameLayout rootView,
      @NonNull ProgressBar branchListProgressBar, @NonNull RecyclerView branchRecyclerView,
      @NonNull TextView noBranchesTextView, @NonNull SwipeRefreshLayout swipeContainerMpBu, ProgressBar progressBar, RecyclerView recyclerView, TextView statusText, SwipeRefreshLayout refreshLayout) {
  this.progressBar = progressBar;
  this.recyclerView = recyclerView;
  this.statusText = statusText;
  this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.branchListProgressBar = branchListProgressBar;
    this.branchRecyclerView = branchRecyclerView;
    this.noBranchesTextView = noBranchesTextView;
    this.swipeContainerMpBu = swipeContainerMpBu;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

 public FrameLayout getRootView() {
  return rootView;
 }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the call returns the layout root for bind to cast. parent, if given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.refresh_list2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.branch_list_progress_bar;
      ProgressBar branchListProgressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (branchListProgressBar == null) {
        break missingId;
      }

      id = R.id.branch_recycler_view;
      RecyclerView branchRecyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (branchRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_branches_text_view;
      TextView noBranchesTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (noBranchesTextView == null) {
        break missingId;
      }

      // swipe_container_mp_bu is the last id routed through the break. A failure in any later
      // lookup never reaches the code after the block.
      id = R.id.swipe_container_mp_bu;
      SwipeRefreshLayout swipeContainerMpBu =
          (SwipeRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (swipeContainerMpBu == null) {
        break missingId;
      }

      // From here a null result throws on the spot with that view's own id, so id stays at
      // R.id.swipe_container_mp_bu unused. Example: if only status_text is absent, the message
      // names id/status_text.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
      }
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_text)));
      }
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refresh_layout)));
      }
      // The two RecyclerView and two ProgressBar arguments sit at fixed positions. Swapping
      // same-typed ones still compiles but binds the wrong views.
      return new RefreshListBinding2((FrameLayout) rootView, branchListProgressBar,
          branchRecyclerView, noBranchesTextView, swipeContainerMpBu, progressBar, recyclerView, statusText, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
