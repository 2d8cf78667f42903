/*
 * Wraps the remittance result screen's layout, holding its root LinearLayout and nine child views
 * (seven text views, a back button and a scroll container) as final fields. Either inflate builds
 * the view tree and passes it to bind, or a caller with an existing tree calls bind directly. bind
 * looks up each child by id in field order and calls the private constructor only after all nine
 * are found, so a returned binding never holds a null view; a missing one throws a
 * NullPointerException naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds remittance_transaction_result, the views that RemittanceTransactionResultFragment uses.
 */
public final class RemittanceTransactionResultBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asOfDate;

  @NonNull
  public final TextView refno;

  @NonNull
  public final TextView remitterName;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Stores the references only; bind has already checked every argument against null before
   * calling here.
   */
  private RemittanceTransactionResultBinding(@NonNull LinearLayout rootView, @NonNull TextView asOfDate, @NonNull TextView refno, @NonNull TextView remitterName, @NonNull TextView beneficiaryName, @NonNull TextView serviceDescription, @NonNull TextView statusDesc, @NonNull TextView amount, @NonNull AppCompatButton backButton, @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.asOfDate = asOfDate;
    this.refno = refno;
    this.remitterName = remitterName;
    this.beneficiaryName = beneficiaryName;
    this.serviceDescription = serviceDescription;
    this.statusDesc = statusDesc;
    this.amount = amount;
    this.backButton = backButton;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root View itself comes back, and the parent, when
    // given, only supplies layout params. Attaching is done by hand below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.remittance_transaction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceTransactionResultBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // failed; with both refno and amount missing, refno is reported because it is checked first.
    missingId: {
      id = R.id.as_of_date;
      TextView asOfDate = ViewBindings.findChildViewById(rootView, id);
      if (asOfDate == null) {
        break missingId;
      }

      id = R.id.refno;
      TextView refno = ViewBindings.findChildViewById(rootView, id);
      if (refno == null) {
        break missingId;
      }

      id = R.id.remitter_name;
      TextView remitterName = ViewBindings.findChildViewById(rootView, id);
      if (remitterName == null) {
        break missingId;
      }

      id = R.id.beneficiary_name;
      TextView beneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryName == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new RemittanceTransactionResultBinding((LinearLayout) rootView, asOfDate, refno, remitterName, beneficiaryName, serviceDescription, statusDesc, amount, backButton, scrollContent);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
