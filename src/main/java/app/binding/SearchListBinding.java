/*
 * Binds the search_list layout to typed final fields: a search text field inside its input layout,
 * a clear button, an action button, a RecyclerView and an empty-state text. inflate builds
 * R.layout.search_list and passes its top view to bind. bind checks the six children in order and
 * creates the object only when all of them exist. The root is kept privately and returned by
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView emptyText;

  private SearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull ImageButton clearButton,
      @NonNull Button actionButton, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout inputLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the call returns the layout's own RelativeLayout root and not
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent or throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The text field is checked before its enclosing inputLayout. If both are missing, the error
      // names searchInput.
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new SearchListBinding((RelativeLayout) rootView, searchInput, clearButton,
          actionButton, recyclerView, inputLayout, emptyText);
    }
    // id holds the first of the six IDs, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
