/*
 * Binds a layout whose root is a NestedScrollView holding two panels, two RecyclerViews and a text
 * view. inflate builds the tree unattached, adds it to the parent when asked, then calls bind,
 * which resolves each child by id in order and throws NullPointerException naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class ScrollListBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as the root; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final LinearLayoutCompat topPanel;

  private ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat topPanel, @NonNull LinearLayoutCompat bottomPanel,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.bottomPanel = bottomPanel;
    this.emptyText = emptyText;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.topPanel = topPanel;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493139, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id keeps the id of the latest lookup so the error after the block can name the failed view.
    missingId: {
      id = 2131297988;
      LinearLayoutCompat topPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2131297991;
      LinearLayoutCompat bottomPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root is reused as the scroll view with no lookup and no id update, so this step never
      // breaks out, but it throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = 2131298612;
      RecyclerView primaryList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131298618;
      RecyclerView secondaryList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131299077;
      AppCompatTextView emptyText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: top panel, bottom panel, then scroll view and
      // both lists; the two RecyclerView arguments share a type, so swapping them would compile.
      return new ScrollListBinding((NestedScrollView) rootView, topPanel, bottomPanel, scrollView,
          primaryList, secondaryList, emptyText);
    }
    // Only a break reaches here; getResourceName turns the stored id into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
