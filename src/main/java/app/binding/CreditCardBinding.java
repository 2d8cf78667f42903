/*
 * Binds the credit_card layout's four text views, for minimum due, payment due, statement date and
 * total due, to a holder with a LinearLayout root. The inflate overloads create the tree and pass
 * it to bind. bind resolves the ids in field order and throws on the first one that is absent.
 * Otherwise it wraps the views, which callers then reach through the public fields.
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
 * Binds credit_card, the views that CreditCardFragment2 uses.
 */
public final class CreditCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minimumDueText;

  @NonNull
  public final TextView paymentDueText;

  @NonNull
  public final TextView statementDateText;

  @NonNull
  public final TextView totalDueText;

  private CreditCardBinding(@NonNull LinearLayout rootView, @NonNull TextView minimumDueText, @NonNull TextView paymentDueText, @NonNull TextView statementDateText, @NonNull TextView totalDueText) {
    this.rootView = rootView;
    this.minimumDueText = minimumDueText;
    this.paymentDueText = paymentDueText;
    this.statementDateText = statementDateText;
    this.totalDueText = totalDueText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent-generated layout params and is
   * never attached.
   */
  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // The labeled block acts as a single exit: any break jumps past the return to the throw below,
    // with id still holding the last id tried, e.g. statement_date_text when the first two resolve
    // and the third does not.
    missingId: {
      id = R.id.minimum_due_text;
      TextView minimumDueText = ViewBindings.findChildViewById(rootView, id);
      if (minimumDueText == null) {
        break missingId;
      }

      id = R.id.payment_due_text;
      TextView paymentDueText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueText == null) {
        break missingId;
      }

      id = R.id.statement_date_text;
      TextView statementDateText = ViewBindings.findChildViewById(rootView, id);
      if (statementDateText == null) {
        break missingId;
      }

      id = R.id.total_due_text;
      TextView totalDueText = ViewBindings.findChildViewById(rootView, id);
      if (totalDueText == null) {
        break missingId;
      }

      return new CreditCardBinding((LinearLayout) rootView, minimumDueText, paymentDueText, statementDateText, totalDueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
