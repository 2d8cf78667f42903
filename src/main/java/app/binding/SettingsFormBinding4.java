/*
 * Gives a form screen typed access to 23 views of settings_form4: amount and remarks inputs, five
 * MaterialBetterSpinner dropdowns, a flag image, text views for balance, charge, rate and
 * conversion, a terms checkbox, a submit button and the toolbar. inflate builds the layout and
 * hands the root to bind. bind resolves every view in alphabetical order of its id name and
 * constructs the binding only when all are present. The first id that is not found ends the lookup
 * with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Binds settings_form4, the views that BuyAndSellForexActivity uses.
 */
public final class SettingsFormBinding4 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView amountHeaderText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView chargeText;

  /**
   * Must be a LinearLayout in the layout, because bind assigns the content_container lookup to a
   * LinearLayout local.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView convertedAmountText;

  /**
   * The layout must declare the betterspinner library's widget under this id. findChildViewById's
   * generic result is checked when it is assigned to this type, so any other widget here throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialBetterSpinner creditAccountSpinner;

  @NonNull
  public final TextView creditDetailsText;

  @NonNull
  public final TextView currencySymbolText;

  @NonNull
  public final TextView currencyTypeText;

  @NonNull
  public final MaterialBetterSpinner debitAccountSpinner;

  @NonNull
  public final TextView debitDetailsText;

  @NonNull
  public final ImageView flagImage;

  /**
   * Like contentContainer, this has to be a LinearLayout in the layout for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout headerContainer;

  /**
   * The three purpose spinners are separate views under purpose1_spinner, purpose2_spinner and
   * purpose3_spinner. They are looked up and assigned in that numeric order.
   */
  @NonNull
  public final MaterialBetterSpinner purpose1Spinner;

  @NonNull
  public final MaterialBetterSpinner purpose2Spinner;

  @NonNull
  public final MaterialBetterSpinner purpose3Spinner;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final EditText remarksEditText;

  @NonNull
  public final Button submitButton;

  /**
   * A CheckBox, so callers can read its checked state directly without a cast.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the same order as the lookups in bind. Many of them share the TextView
   * type, so two swapped arguments would compile and silently cross the fields.
   */
  private SettingsFormBinding4(@NonNull LinearLayout rootView, @NonNull EditText amountEditText, @NonNull TextView amountHeaderText, @NonNull TextView balanceText, @NonNull TextView chargeText, @NonNull LinearLayout contentContainer, @NonNull TextView convertedAmountText, @NonNull MaterialBetterSpinner creditAccountSpinner, @NonNull TextView creditDetailsText, @NonNull TextView currencySymbolText, @NonNull TextView currencyTypeText, @NonNull MaterialBetterSpinner debitAccountSpinner, @NonNull TextView debitDetailsText, @NonNull ImageView flagImage, @NonNull LinearLayout headerContainer, @NonNull MaterialBetterSpinner purpose1Spinner, @NonNull MaterialBetterSpinner purpose2Spinner, @NonNull MaterialBetterSpinner purpose3Spinner, @NonNull TextView rateText, @NonNull EditText remarksEditText, @NonNull Button submitButton, @NonNull CheckBox termsCheckBox, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountHeaderText = amountHeaderText;
    this.balanceText = balanceText;
    this.chargeText = chargeText;
    this.contentContainer = contentContainer;
    this.convertedAmountText = convertedAmountText;
    this.creditAccountSpinner = creditAccountSpinner;
    this.creditDetailsText = creditDetailsText;
    this.currencySymbolText = currencySymbolText;
    this.currencyTypeText = currencyTypeText;
    this.debitAccountSpinner = debitAccountSpinner;
    this.debitDetailsText = debitDetailsText;
    this.flagImage = flagImage;
    this.headerContainer = headerContainer;
    this.purpose1Spinner = purpose1Spinner;
    this.purpose2Spinner = purpose2Spinner;
    this.purpose3Spinner = purpose3Spinner;
    this.rateText = rateText;
    this.remarksEditText = remarksEditText;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding4 inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is neither attached nor given
    // a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout parameters. Attaching
    // happens below only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.settings_form4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding4 bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Ids are checked alphabetically from amount_edit_text to toolbar, and the block exits at the
    // first miss. For example, if both purpose2_spinner and submit_button were missing, the
    // message would name purpose2_spinner, because it is tried first.
    missingId: {
      id = R.id.amount_edit_text;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_header_text;
      TextView amountHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (amountHeaderText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.charge_text;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.converted_amount_text;
      TextView convertedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (convertedAmountText == null) {
        break missingId;
      }

      id = R.id.credit_account_spinner;
      MaterialBetterSpinner creditAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountSpinner == null) {
        break missingId;
      }

      id = R.id.credit_details_text;
      TextView creditDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsText == null) {
        break missingId;
      }

      id = R.id.currency_symbol_text;
      TextView currencySymbolText = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolText == null) {
        break missingId;
      }

      id = R.id.currency_type_text;
      TextView currencyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeText == null) {
        break missingId;
      }

      id = R.id.debit_account_spinner;
      MaterialBetterSpinner debitAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debitAccountSpinner == null) {
        break missingId;
      }

      id = R.id.debit_details_text;
      TextView debitDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (debitDetailsText == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The purpose spinners are checked one by one, so a layout variant missing only
      // purpose3_spinner still fails after the first two succeed.
      id = R.id.purpose1_spinner;
      MaterialBetterSpinner purpose1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (purpose1Spinner == null) {
        break missingId;
      }

      id = R.id.purpose2_spinner;
      MaterialBetterSpinner purpose2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (purpose2Spinner == null) {
        break missingId;
      }

      id = R.id.purpose3_spinner;
      MaterialBetterSpinner purpose3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (purpose3Spinner == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.remarks_edit_text;
      EditText remarksEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarksEditText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local is non-null here because each miss has already left the block. The cast
      // requires the layout root to be a LinearLayout.
      return new SettingsFormBinding4((LinearLayout) rootView, amountEditText, amountHeaderText, balanceText, chargeText, contentContainer, convertedAmountText, creditAccountSpinner, creditDetailsText, currencySymbolText, currencyTypeText, debitAccountSpinner, debitDetailsText, flagImage, headerContainer, purpose1Spinner, purpose2Spinner, purpose3Spinner, rateText, remarksEditText, submitButton, termsCheckBox, titleText, toolbar);
    }
    // getResourceName turns the last id tried into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
