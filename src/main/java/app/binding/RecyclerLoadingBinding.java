/*
 * Binds a RelativeLayout-rooted layout holding a ProgressBar, a RecyclerView and an
 * AppCompatTextView. Only the three-argument inflate overload exists, so callers always state a
 * parent and whether to attach. inflate creates the tree and passes the root to bind, which looks
 * up the three children. The holder is built only when all three exist; otherwise bind throws a
 * NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/** Classe auxiliar para o layout XML com ProgressBar e RecyclerView. */
public final class RecyclerLoadingBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final AppCompatTextView emptyText;

  private RecyclerLoadingBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(2131493221, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view's ID. For example, a
    // missing RecyclerView leaves id at the second lookup's value.
    missingId: {
      id = 2131298543;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298609;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299085;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RecyclerLoadingBinding((RelativeLayout) rootView, progressBar, recyclerView,
          emptyText);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
