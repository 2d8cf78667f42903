/*
 * Binds the fragment_loan_details layout: a header text, five TextInputEditText fields for loan
 * type, amount, term, interest rate type and maturity date, and a collaterals group holding a
 * RecyclerView. Both inflate overloads create the tree and call bind. bind resolves the eight ids
 * in field order, throws on the first one absent, and otherwise builds a holder whose fields are
 * all set. Unlike the other holders here, rootView is a public field, and getRoot and getRootView
 * both return it.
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
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds fragment_loan_details, the views that LoanDetailsFragment uses.
 */
public final class FragmentLoanDetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout collateralsLayout;

  /**
   * Found by id like the other views; bind hands it over with no adapter or layout manager set, so
   * setting those is left to the caller.
   */
  @NonNull
  public final RecyclerView collateralsRecycler;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputEditText interestRateTypeField;

  @NonNull
  public final TextInputEditText loanAmountField;

  @NonNull
  public final TextInputEditText loanTermField;

  @NonNull
  public final TextInputEditText loanTypeField;

  @NonNull
  public final TextInputEditText maturityDateField;

  /**
   * Assigns rootView last instead of first; since all fields are final and set before the
   * constructor returns, the order has no effect on callers.
   */
  private FragmentLoanDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collateralsLayout, @NonNull RecyclerView collateralsRecycler, @NonNull TextView headerText, @NonNull TextInputEditText interestRateTypeField, @NonNull TextInputEditText loanAmountField, @NonNull TextInputEditText loanTermField, @NonNull TextInputEditText loanTypeField, @NonNull TextInputEditText maturityDateField) {
    this.collateralsLayout = collateralsLayout;
    this.collateralsRecycler = collateralsRecycler;
    this.headerText = headerText;
    this.interestRateTypeField = interestRateTypeField;
    this.loanAmountField = loanAmountField;
    this.loanTermField = loanTermField;
    this.loanTypeField = loanTypeField;
    this.maturityDateField = maturityDateField;
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot; the two are interchangeable, so callers can use either name.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs to cast to
    // LinearLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanDetailsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.collaterals_layout;
      LinearLayout collateralsLayout = ViewBindings.findChildViewById(rootView, id);
      if (collateralsLayout == null) {
        break missingId;
      }

      id = R.id.collaterals_recycler;
      // A view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException rather than taking the missing-id exit.
      RecyclerView collateralsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collateralsRecycler == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.interest_rate_type_field;
      TextInputEditText interestRateTypeField = ViewBindings.findChildViewById(rootView, id);
      if (interestRateTypeField == null) {
        break missingId;
      }

      id = R.id.loan_amount_field;
      TextInputEditText loanAmountField = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountField == null) {
        break missingId;
      }

      id = R.id.loan_term_field;
      TextInputEditText loanTermField = ViewBindings.findChildViewById(rootView, id);
      if (loanTermField == null) {
        break missingId;
      }

      id = R.id.loan_type_field;
      TextInputEditText loanTypeField = ViewBindings.findChildViewById(rootView, id);
      if (loanTypeField == null) {
        break missingId;
      }

      // Last lookup; if everything before it resolved but this id is absent, id still equals
      // R.id.maturity_date_field when the break runs, and the message names maturity_date_field.
      id = R.id.maturity_date_field;
      TextInputEditText maturityDateField = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateField == null) {
        break missingId;
      }

      return new FragmentLoanDetailsBinding((LinearLayout) rootView, collateralsLayout, collateralsRecycler, headerText, interestRateTypeField, loanAmountField, loanTermField, loanTypeField, maturityDateField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
