/*
 * Gives a list adapter typed access to one row of transaction_item: four text views for amount,
 * description, post date and transaction date, plus an inner LinearLayout. inflate builds the row
 * and passes its root to bind. bind looks up the five views in order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing id.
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
 * Binds transaction_item, the views that TransactionAdapter uses.
 */
public final class TransactionItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final TextView transactionDateText;

  /**
   * A LinearLayout looked up beneath the row's root. The layout must use that exact type for
   * transaction_layout.
   */
  @NonNull
  public final LinearLayout transactionLayout;

  private TransactionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView descriptionText, @NonNull TextView postDateText, @NonNull TextView transactionDateText, @NonNull LinearLayout transactionLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.postDateText = postDateText;
    this.transactionDateText = transactionDateText;
    this.transactionLayout = transactionLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, callers usually pass the list as parent with attachToParent false, which
    // applies its layout parameters without adding the row. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Order of lookups is amount_text, description_text, post_date_text, transaction_date_text,
    // transaction_layout. For example, if both date views were missing, post_date_text would be
    // reported.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.post_date_text;
      TextView postDateText = ViewBindings.findChildViewById(rootView, id);
      if (postDateText == null) {
        break missingId;
      }

      id = R.id.transaction_date_text;
      TextView transactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.transaction_layout;
      LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the row's root element to be
      // a LinearLayout.
      return new TransactionItemBinding((LinearLayout) rootView, amountText, descriptionText, postDateText, transactionDateText, transactionLayout);
    }
    // Converts the failing id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
