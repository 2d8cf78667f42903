/*
 * Finds and holds the views of the ada_details layout as typed fields, so callers need no repeated
 * id lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child in a fixed order and either returns a fully filled instance or throws on the
 * first id it cannot find. Every field is final and non-null once construction succeeds, so
 * callers need no null checks.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds ada_details, the views that AdaDetailsActivity uses.
 */
public final class AdaDetailsBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a root of another type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  private AdaDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull LinearLayout mainLayout, @NonNull RecyclerView recyclerView, @NonNull View statusBarView, @NonNull ImageView statusIcon, @NonNull TextView statusText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater, so this method controls attachment itself below; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.ada_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaDetailsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the view
    // it was looking for. For example, if both cancel_button and toolbar are absent, the break
    // happens at cancel_button, so that one is reported.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AdaDetailsBinding((LinearLayout) rootView, cancelButton, mainLayout, recyclerView, statusBarView, statusIcon, statusText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
