/*
 * Collects the twenty-five views of the credit card e-gift purchase layout into typed fields: the
 * input fields, buttons, text views and containers. inflate creates the views and calls bind,
 * which looks up each id below the root in field order and builds the binding only when every view
 * is present. If a view is missing, bind throws and names the first absent id. The binding holds
 * references only and has no behaviour of its own, so reading or filling the fields is left to the
 * code that uses it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds credit_card_buy_egift, the views that CreditCardBuyEgiftActivity uses.
 */
public final class CreditCardBuyEgiftBinding {
  /**
   * This field is private and is returned by getRoot. It is cast from the view given to bind, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * amount is read as a TextInputEditText. A view of another class at this id makes bind throw a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bankCodeView;

  @NonNull
  public final TextView cardHolderView;

  @NonNull
  public final AppCompatButton clearButton;

  /**
   * contentView is a LinearLayout found below the root. It is separate from rootView, which is the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextInputEditText deliveryDate;

  @NonNull
  public final LinearLayout deliveryDetails;

  @NonNull
  public final TextInputEditText deliveryEmail;

  @NonNull
  public final TextInputEditText deliveryMethod;

  @NonNull
  public final TextInputEditText deliveryMobile;

  @NonNull
  public final TextInputEditText deliveryName;

  @NonNull
  public final TextInputEditText deliveryNote;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextView productTypeView;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputEditText recipientName;

  @NonNull
  public final TextInputEditText senderName;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final AppCompatButton timeButton;

  @NonNull
  public final TextInputEditText timeInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * totalAmount and totalFee are plain TextViews, not edit fields. Nothing in the binding computes
   * them from amount or quantity.
   */
  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalFee;

  private CreditCardBuyEgiftBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText amount, @NonNull AppBarLayout appBar, @NonNull TextView bankCodeView, @NonNull TextView cardHolderView, @NonNull AppCompatButton clearButton, @NonNull LinearLayout contentView, @NonNull TextInputEditText deliveryDate, @NonNull LinearLayout deliveryDetails, @NonNull TextInputEditText deliveryEmail, @NonNull TextInputEditText deliveryMethod, @NonNull TextInputEditText deliveryMobile, @NonNull TextInputEditText deliveryName, @NonNull TextInputEditText deliveryNote, @NonNull TextInputEditText message, @NonNull TextView productTypeView, @NonNull TextInputEditText quantity, @NonNull TextInputEditText recipientName, @NonNull TextInputEditText senderName, @NonNull AppCompatButton submitButton, @NonNull TextView termsText, @NonNull AppCompatButton timeButton, @NonNull TextInputEditText timeInput, @NonNull Toolbar toolbar, @NonNull TextView totalAmount, @NonNull TextView totalFee) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBar = appBar;
    this.bankCodeView = bankCodeView;
    this.cardHolderView = cardHolderView;
    this.clearButton = clearButton;
    this.contentView = contentView;
    this.deliveryDate = deliveryDate;
    this.deliveryDetails = deliveryDetails;
    this.deliveryEmail = deliveryEmail;
    this.deliveryMethod = deliveryMethod;
    this.deliveryMobile = deliveryMobile;
    this.deliveryName = deliveryName;
    this.deliveryNote = deliveryNote;
    this.message = message;
    this.productTypeView = productTypeView;
    this.quantity = quantity;
    this.recipientName = recipientName;
    this.senderName = senderName;
    this.submitButton = submitButton;
    this.termsText = termsText;
    this.timeButton = timeButton;
    this.timeInput = timeInput;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalFee = totalFee;
  }

  /**
   * Returns the view the binding was built on, either the one passed to bind or the one inflate
   * created.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardBuyEgiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardBuyEgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's LayoutParams, while false keeps the returned
    // view the root itself rather than the parent. The root is then attached only when
    // attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.credit_card_buy_egift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardBuyEgiftBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below, with id
    // holding the last id tried. The lookups run in field order, amount first and total_fee last.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the local's type when it is assigned.
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bank_code_view;
      TextView bankCodeView = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeView == null) {
        break missingId;
      }

      id = R.id.card_holder_view;
      TextView cardHolderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderView == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      // contentView and deliveryDetails must be LinearLayouts in the layout. Any other class at
      // these ids fails the cast here instead of being reported as missing.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextInputEditText deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_details;
      LinearLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }

      id = R.id.delivery_email;
      TextInputEditText deliveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEmail == null) {
        break missingId;
      }

      id = R.id.delivery_method;
      TextInputEditText deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.delivery_mobile;
      TextInputEditText deliveryMobile = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMobile == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextInputEditText deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_note;
      TextInputEditText deliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNote == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.product_type_view;
      TextView productTypeView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeView == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recipient_name;
      TextInputEditText recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.time_button;
      AppCompatButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.time_input;
      TextInputEditText timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // This line is reached only when all twenty-five views were found, and it is the only place
      // rootView is cast.
      return new CreditCardBuyEgiftBinding((LinearLayout) rootView, amount, appBar, bankCodeView, cardHolderView, clearButton, contentView, deliveryDate, deliveryDetails, deliveryEmail, deliveryMethod, deliveryMobile, deliveryName, deliveryNote, message, productTypeView, quantity, recipientName, senderName, submitButton, termsText, timeButton, timeInput, toolbar, totalAmount, totalFee);
    }
    // For example, if delivery_note and total_fee were both absent, the lookups stop at
    // delivery_note. The message then names only that id, in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException even though nothing was dereferenced. A missing view is
    // never handed back as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
