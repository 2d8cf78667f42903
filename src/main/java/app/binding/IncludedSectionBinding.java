/*
 * Gives typed access to an inflated layout's LinearLayoutCompat root and its one RecyclerView:
 * inflate creates the tree and delegates to bind, which finds the list by id, stores it with the
 * root, and throws a NullPointerException carrying the resource name if the list is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Binds included_section, the section that the toolbar form includes: a LinearLayoutCompat root holding one list.
 */
public final class IncludedSectionBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listView;

  private IncludedSectionBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-type layout parameters;
    // addView attaches only on request.
    View root = inflater.inflate(R.layout.included_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedSectionBinding bind(@NonNull View rootView) {
    int id = R.id.list_view;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting fails with ClassCastException when the bound root is not a LinearLayoutCompat, so
    // bind must receive the layout's top view.
    return new IncludedSectionBinding((LinearLayoutCompat) rootView, listView);
  }
}
