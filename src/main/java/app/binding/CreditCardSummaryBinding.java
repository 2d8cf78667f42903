/*
 * Exposes the credit_card_summary layout as a holder of six text views and three nested
 * LinearLayouts, covering available credit, current balance, last payment, minimum amount due and
 * payment due. The inflate overloads create the tree and call bind. bind resolves nine ids in the
 * order the fields are declared, exits at the first id not found and throws with its name. When
 * all nine resolve, the constructor stores them once in final fields for callers to read along
 * with getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds credit_card_summary, the views that CreditCardSummaryFragment uses.
 */
public final class CreditCardSummaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCreditText;

  /**
   * One of three nested LinearLayout groups; like the text views, it must be present under the
   * root or bind throws instead of leaving it null.
   */
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView currentBalanceText;

  @NonNull
  public final TextView lastPaymentDateText;

  @NonNull
  public final LinearLayout lastPaymentLayout;

  @NonNull
  public final TextView lastPaymentText;

  @NonNull
  public final TextView minimumAmountDueText;

  @NonNull
  public final LinearLayout paymentDueLayout;

  @NonNull
  public final TextView paymentDueText;

  /**
   * Private, so instances come only from bind, which passes only views it has found; the argument
   * order follows the field order and must match the call in bind.
   */
  private CreditCardSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView availableCreditText, @NonNull LinearLayout balanceLayout, @NonNull TextView currentBalanceText, @NonNull TextView lastPaymentDateText, @NonNull LinearLayout lastPaymentLayout, @NonNull TextView lastPaymentText, @NonNull TextView minimumAmountDueText, @NonNull LinearLayout paymentDueLayout, @NonNull TextView paymentDueText) {
    this.rootView = rootView;
    this.availableCreditText = availableCreditText;
    this.balanceLayout = balanceLayout;
    this.currentBalanceText = currentBalanceText;
    this.lastPaymentDateText = lastPaymentDateText;
    this.lastPaymentLayout = lastPaymentLayout;
    this.lastPaymentText = lastPaymentText;
    this.minimumAmountDueText = minimumAmountDueText;
    this.paymentDueLayout = paymentDueLayout;
    this.paymentDueText = paymentDueText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardSummaryBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Lookups run in field order, so a layout missing both last_payment_layout and
    // payment_due_text reports only last_payment_layout, the earlier of the two; fixing that
    // reveals the next.
    missingId: {
      id = R.id.available_credit_text;
      TextView availableCreditText = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditText == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      // If the view with this id is not a LinearLayout, the generic assignment throws
      // ClassCastException here rather than falling to the missing-id message.
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.current_balance_text;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.last_payment_date_text;
      TextView lastPaymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentDateText == null) {
        break missingId;
      }

      id = R.id.last_payment_layout;
      LinearLayout lastPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentLayout == null) {
        break missingId;
      }

      id = R.id.last_payment_text;
      TextView lastPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentText == null) {
        break missingId;
      }

      id = R.id.minimum_amount_due_text;
      TextView minimumAmountDueText = ViewBindings.findChildViewById(rootView, id);
      if (minimumAmountDueText == null) {
        break missingId;
      }

      id = R.id.payment_due_layout;
      LinearLayout paymentDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueLayout == null) {
        break missingId;
      }

      id = R.id.payment_due_text;
      TextView paymentDueText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueText == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top-level view is a LinearLayout; bind called
      // on any other view fails here even when all nine children were found.
      return new CreditCardSummaryBinding((LinearLayout) rootView, availableCreditText, balanceLayout, currentBalanceText, lastPaymentDateText, lastPaymentLayout, lastPaymentText, minimumAmountDueText, paymentDueLayout, paymentDueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
