/*
 * Binds a LinearLayout-rooted layout containing two RecyclerViews, one found by a literal ID and
 * one by R.id.recycler_view. inflate creates the tree from a layout resource and passes its root
 * to bind. bind checks each child in turn and throws a NullPointerException naming the first one
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding {
  private final LinearLayout rootView;

  public final RecyclerView view;

  public final RecyclerView recyclerView;

  private RecyclerBinding(final LinearLayout rootView, final RecyclerView view, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.view = view;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the inflated root.
    final View root = inflater.inflate(2131493154, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RecyclerBinding.bind(root);
  }

  public static RecyclerBinding bind(final View rootView) {
    // With one literal ID there is no labelled block; a final local and an in-place throw do the
    // same job.
    final int id = 2131298609;
    final RecyclerView view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The second RecyclerView is required as well. If the first lookup failed, this one is never
    // reached.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    // The root cast runs only after both RecyclerViews are found; a non-LinearLayout root throws
    // ClassCastException.
    return new RecyclerBinding((LinearLayout) rootView, view, recyclerView);
  }
}
