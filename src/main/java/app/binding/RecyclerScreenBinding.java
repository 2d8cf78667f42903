/*
 * Binds the recycler_screen layout, a ConstraintLayout root holding buttons, scroll views and
 * recycler views, to typed fields. inflate creates the tree and bind resolves six children by id.
 * The first three are checked through the labelled block and the last three throw straight away;
 * both routes produce the same message format. The result is a holder whose fields are set once,
 * built only by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loadData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView usersList;

 public final AppCompatButton button;

 public final RecyclerView recyclerView;

 public final NestedScrollView nestedScrollView;

  private RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loadData, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView usersList, AppCompatButton button, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
  this.button = button;
  this.recyclerView = recyclerView;
  this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.loadData = loadData;
    this.scrollView = scrollView;
    this.usersList = usersList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view gives the same attachment. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves the block with id set to the missing view's id, and the code after the block
    // runs only then.
    missingId: {
      id = R.id.load_data;
      AppCompatButton loadData = ViewBindings.findChildViewById(rootView, id);
      if (loadData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // From here the id is passed directly rather than stored in id, so a failure throws inside
      // the block. The message still names the missing resource, for example the entry for
      // R.id.button.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
      }
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
      if (nestedScrollView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nested_scroll_view)));
      }
      // Throws ClassCastException if the root is not a ConstraintLayout, after all six lookups
      // have passed.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, loadData, scrollView,
          usersList, button, recyclerView, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
