/*
 * Inflates or wraps a LinearLayoutCompat holding three text views, three nested LinearLayoutCompat
 * rows, a RecyclerView and a SwipeRefreshLayout, and exposes these eight children as typed fields.
 * inflate builds the root, and bind resolves the children in a fixed order. bind calls the private
 * constructor only when every child is found; the first absent one makes it throw a
 * NullPointerException naming it. getRoot and getRootView return the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class SwipeRefreshBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView titleText;

  public final LinearLayoutCompat firstRow;

  public final LinearLayoutCompat secondRow;

  public final AppCompatTextView subtitleText;

  public final LinearLayoutCompat thirdRow;

  public final AppCompatTextView footerText;

  public final RecyclerView itemList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Reached only from bind, with all eight children already non-null.
   */
  private SwipeRefreshBinding(LinearLayoutCompat rootView,
      AppCompatTextView titleText, LinearLayoutCompat firstRow,
      LinearLayoutCompat secondRow, AppCompatTextView subtitleText,
      LinearLayoutCompat thirdRow, AppCompatTextView footerText,
      RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.subtitleText = subtitleText;
    this.thirdRow = thirdRow;
    this.footerText = footerText;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

 /**
  * Same object as getRoot.
  */
 public LinearLayoutCompat getRootView() {
  return rootView;
 }

  /**
   * The inflater never attaches. A non-null parent only supplies layout params, and a true
   * attachToParent requires a non-null parent for addView.
   */
  public static SwipeRefreshBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493206, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the final cast throws ClassCastException.
   */
  public static SwipeRefreshBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup so the shared exit can name the failure. If the third row is
    // absent, id keeps the fifth value, and the footer text, list and refresh layout are never
    // searched.
    missingId: {
      id = 2131298436;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298437;
      LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131298438;
      LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131298439;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298440;
      LinearLayoutCompat thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131298441;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131298447;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131298451;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new SwipeRefreshBinding((LinearLayoutCompat) rootView, titleText, firstRow, secondRow,
          subtitleText, thirdRow, footerText, itemList, refreshLayout);
    }
    // Reached only through a break, so id is the lookup that returned null; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
