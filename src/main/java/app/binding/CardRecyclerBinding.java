/*
 * Wraps an existing CardView whose only required child is a RecyclerView. It offers neither
 * inflate nor getRoot, so the caller must inflate the card itself and pass its root to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class CardRecyclerBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CardRecyclerBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * rootView must be a CardView containing a RecyclerView at the fixed id; a missing child gives
   * NullPointerException with its resource name, and a non-CardView root gives ClassCastException
   * at the return.
   */
  @NonNull
  public static CardRecyclerBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // With a single lookup the labeled block only routes the failure to the shared message code
    // below.
    missingId: {
      id = 2131297722;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CardRecyclerBinding((CardView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
