/*
 * Wraps the closed loan accounts layout, with a root LinearLayout plus two inner layouts, a switch
 * and a toolbar. inflate builds the tree and hands it to bind, which looks up the four children by
 * id in field order. The binding is constructed only when all four are found, so every public
 * field is non-null. The first missing child ends binding with a NullPointerException naming its
 * resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds closed_loan_accounts_activity, the views that ClosedLoanAccountsActivity uses.
 */
public final class SettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closedLoansLayout;

  @NonNull
  public final SwitchCompat closedLoansSwitch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closedLoansLayout, @NonNull SwitchCompat closedLoansSwitch, @NonNull LinearLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closedLoansLayout = closedLoansLayout;
    this.closedLoansSwitch = closedLoansSwitch;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; attaching happens
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.closed_loan_accounts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent view; with
    // container and toolbar both missing, container is reported.
    missingId: {
      id = R.id.closed_loans_layout;
      LinearLayout closedLoansLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedLoansLayout == null) {
        break missingId;
      }

      id = R.id.closed_loans_switch;
      SwitchCompat closedLoansSwitch = ViewBindings.findChildViewById(rootView, id);
      if (closedLoansSwitch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, closedLoansLayout, closedLoansSwitch, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
