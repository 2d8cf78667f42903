/*
 * Holds typed references to the credit_card_details layout's card holder, card type, credit limit
 * and product type text views under a LinearLayout root. Construction is routed through bind,
 * which both inflate overloads call after creating the tree. bind looks up each id in turn and
 * throws as soon as one is absent, so callers never receive a partly filled binding. The fields
 * are final and set once, so a holder stays tied to the view tree it was built from.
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
 * Binds credit_card_details, the views that CreditCardDetailsFragment uses.
 */
public final class CreditCardDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardHolderText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView creditLimitText;

  @NonNull
  public final TextView productTypeText;

  private CreditCardDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView cardHolderText, @NonNull TextView cardTypeText, @NonNull TextView creditLimitText, @NonNull TextView productTypeText) {
    this.rootView = rootView;
    this.cardHolderText = cardHolderText;
    this.cardTypeText = cardTypeText;
    this.creditLimitText = creditLimitText;
    this.productTypeText = productTypeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_card_details, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; the root was already inflated against parent's
      // layout params, and addView places it as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDetailsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_holder_text;
      TextView cardHolderText = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderText == null) {
        break missingId;
      }

      id = R.id.card_type_text;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.credit_limit_text;
      TextView creditLimitText = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitText == null) {
        break missingId;
      }

      id = R.id.product_type_text;
      TextView productTypeText = ViewBindings.findChildViewById(rootView, id);
      if (productTypeText == null) {
        break missingId;
      }

      return new CreditCardDetailsBinding((LinearLayout) rootView, cardHolderText, cardTypeText, creditLimitText, productTypeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with id/credit_limit_text rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
