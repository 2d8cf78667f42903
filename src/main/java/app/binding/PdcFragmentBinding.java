/*
 * Binds a screen built around a LinearLayout root holding header, count and amount labels, an
 * empty message text, a SwipeRefreshLayout and a RecyclerView of checks. The inflate overloads
 * produce the tree and pass it to bind, which resolves the six ids in alphabetical field order and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds pdc_fragment, the views that PdcCheckListFragment uses.
 */
public final class PdcFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final RecyclerView checksList;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private PdcFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView amountLabel, @NonNull RecyclerView checksList, @NonNull TextView countLabel, @NonNull TextView emptyMessage, @NonNull TextView headerLabel, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.checksList = checksList;
    this.countLabel = countLabel;
    this.emptyMessage = emptyMessage;
    this.headerLabel = headerLabel;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: nothing is attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching by addView keeps the parent's layout
    // parameters while letting the caller choose; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pdc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdcFragmentBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.checks_list;
      // The list is found anywhere in the subtrees of the root's children, so it may sit inside
      // another container such as the swipe layout.
      RecyclerView checksList = ViewBindings.findChildViewById(rootView, id);
      if (checksList == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // Worked case: if every view up to header_label is found but swipe_refresh is missing, id is
      // R.id.swipe_refresh at the break and that name ends up in the exception.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the root must be a LinearLayout or the cast
      // throws.
      return new PdcFragmentBinding((LinearLayout) rootView, amountLabel, checksList, countLabel, emptyMessage, headerLabel, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
