/*
 * Binds a LinearLayoutCompat list screen made of an app bar with toolbar, a filter spinner, a
 * swipe refresh layout, a RecyclerView, and four text views for empty, header, footer and status
 * text. inflate builds the hierarchy and passes it to bind. bind checks all nine children and only
 * then calls the private constructor, so every field of a returned instance is set. An instance
 * only references views and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import util.ViewLookup;

public final class RecyclerRefreshBinding2 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialBetterSpinner filterSpinner;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four parameters share the AppCompatTextView type (emptyText, footerText, headerText,
   * statusText), so a reordering mistake at the call in bind would compile and silently bind the
   * wrong view to a field.
   */
  private RecyclerRefreshBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialBetterSpinner filterSpinner,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView headerText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView statusText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterSpinner = filterSpinner;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(2131493000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookup order differs from constructor order: emptyText is checked first and toolbar last. If
    // everything up to refreshLayout is found and statusText is null, id holds the eighth id and
    // the exception names it, and toolbar is never looked up.
    missingId: {
      id = 2131296342;
      AppCompatTextView emptyText = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131296347;
      MaterialBetterSpinner filterSpinner =
          (MaterialBetterSpinner) ViewLookup.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = 2131296482;
      AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131298687;
      AppCompatTextView footerText = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131298688;
      AppCompatTextView headerText = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131298697;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298698;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewLookup.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298699;
      AppCompatTextView statusText = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are given in constructor order, not lookup order; the root cast runs only here,
      // after all nine children were found.
      return new RecyclerRefreshBinding2((LinearLayoutCompat) rootView, appBarLayout, filterSpinner,
          emptyText, footerText, headerText, recyclerView, refreshLayout, statusText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
