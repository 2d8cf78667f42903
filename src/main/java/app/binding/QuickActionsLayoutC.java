/*
 * Holds typed references to the two view groups of quick_actions_layout_c under its LinearLayout
 * root. Both inflate overloads end in bind, which looks each view up once and either returns a
 * complete binding or throws, so a caller never receives a binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds quick_actions_layout_c, the views that AccountHistoryTransactionActivity uses.
 */
public final class QuickActionsLayoutC {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewGroup container;

  @NonNull
  public final ViewGroup rootContainer;

  private QuickActionsLayoutC(@NonNull LinearLayout rootView, @NonNull ViewGroup container, @NonNull ViewGroup rootContainer) {
    this.rootView = rootView;
    this.container = container;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickActionsLayoutC inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickActionsLayoutC inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root takes layout parameters from it.
    // Adding the root is left to the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quick_actions_layout_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickActionsLayoutC bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view just tried. For
    // example, a missing root_container leaves id at R.id.root_container.
    missingId: {
      id = R.id.container;
      ViewGroup container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.root_container;
      ViewGroup rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new QuickActionsLayoutC((LinearLayout) rootView, container, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
