/*
 * Resolves the spinner_form layout, a LinearLayout root, into one holder of typed view references.
 * Either inflate overload builds the tree and hands its root to bind, which looks up each child by
 * id in a fixed order and calls the private constructor only when all are found. The earlier
 * lookups record their id and break out of a labelled block to one shared throw; the later ones
 * throw inline. Both paths raise NullPointerException naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.viewbinding.ViewBindings;

public final class SpinnerFormBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountIdValue;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText childBenefitsStartDate;

  @NonNull
  public final Button clearForm;

  @NonNull
  public final Button getLastFetched;

  @NonNull
  public final Button getStatus;

  @NonNull
  public final TextInputEditText lastName;

  /**
   * Must be a MaterialBetterSpinner from the betterspinner library; a view of another class under
   * R.id.marital_status fails in bind with ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner maritalStatus;

  @NonNull
  public final TextInputLayout maritalStatusInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A ProgressBar found under R.id.spinner. progressBar below is a second ProgressBar under
   * R.id.progress_bar, and bind requires both.
   */
  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView submittedOnValue;

  @NonNull
  public final Toolbar toolbar;

 public final TextView currencySymbol;

 /**
  * findChildViewById searches only below the root, so this is a descendant LinearLayout and never
  * the root object itself.
  */
 public final LinearLayout mainLayout;

 public final ProgressBar progressBar;

 public final Button submitButton;

 public final TextInputEditText accountNumber;

 public final TextInputEditText amount;

 public final TextView accountAlias;

 public final TextView description;

 /**
  * A second TextInputLayout beside maritalStatusInputLayout, found under R.id.account_layout.
  */
 public final TextInputLayout accountLayout;

 public final Button cancelButton;

 public final Button selectAccountButton;

  /**
   * Called only by bind after every lookup has passed. It stores its arguments without reading
   * fields, so assignment order has no effect.
   */
  private SpinnerFormBinding(@NonNull LinearLayout rootView, @NonNull TextView accountIdValue,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText childBenefitsStartDate,
      @NonNull Button clearForm, @NonNull Button getLastFetched, @NonNull Button getStatus,
      @NonNull TextInputEditText lastName, @NonNull MaterialBetterSpinner maritalStatus,
      @NonNull TextInputLayout maritalStatusInputLayout, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar spinner, @NonNull TextView statusValue,
      @NonNull TextView submittedOnValue, @NonNull Toolbar toolbar, TextView currencySymbol, LinearLayout mainLayout, ProgressBar progressBar, Button submitButton, TextInputEditText accountNumber, TextInputEditText amount, TextView accountAlias, TextView description, TextInputLayout accountLayout, Button cancelButton, Button selectAccountButton) {
  this.currencySymbol = currencySymbol;
  this.mainLayout = mainLayout;
  this.progressBar = progressBar;
  this.submitButton = submitButton;
  this.accountNumber = accountNumber;
  this.amount = amount;
  this.accountAlias = accountAlias;
  this.description = description;
  this.accountLayout = accountLayout;
  this.cancelButton = cancelButton;
  this.selectAccountButton = selectAccountButton;
    this.rootView = rootView;
    this.accountIdValue = accountIdValue;
    this.appBar = appBar;
    this.childBenefitsStartDate = childBenefitsStartDate;
    this.clearForm = clearForm;
    this.getLastFetched = getLastFetched;
    this.getStatus = getStatus;
    this.lastName = lastName;
    this.maritalStatus = maritalStatus;
    this.maritalStatusInputLayout = maritalStatusInputLayout;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.statusValue = statusValue;
    this.submittedOnValue = submittedOnValue;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and the next step attaches instead, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for a missing child, and with ClassCastException when a child
   * or the root has an unexpected class.
   */
  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every success path returns inside the block, so the throw after it runs only on a break,
    // with id set to the first lookup that came back null. For example, a missing clear_form
    // leaves id at R.id.clear_form, and get_last_fetched is never checked.
    missingId: {
      id = R.id.accountId_value;
      TextView accountIdValue = ViewBindings.findChildViewById(rootView, id);
      if (accountIdValue == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.child_benefits_start_date;
      TextInputEditText childBenefitsStartDate = ViewBindings.findChildViewById(rootView, id);
      if (childBenefitsStartDate == null) {
        break missingId;
      }

      id = R.id.clear_form;
      Button clearForm = ViewBindings.findChildViewById(rootView, id);
      if (clearForm == null) {
        break missingId;
      }

      id = R.id.get_last_fetched;
      Button getLastFetched = ViewBindings.findChildViewById(rootView, id);
      if (getLastFetched == null) {
        break missingId;
      }

      id = R.id.get_status;
      Button getStatus = ViewBindings.findChildViewById(rootView, id);
      if (getStatus == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.marital_status;
      MaterialBetterSpinner maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.marital_status_input_layout;
      TextInputLayout maritalStatusInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.submittedOn_value;
      TextView submittedOnValue = ViewBindings.findChildViewById(rootView, id);
      if (submittedOnValue == null) {
        break missingId;
      }

      // The last lookup that sets id; afterwards id stays at R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here ids are passed inline and each miss throws inside the block. The message matches
      // the shared one, for example naming the currency_symbol resource.
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, R.id.currency_symbol);
      if (currencySymbol == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.currency_symbol)));
      }
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.main_layout)));
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
      }
      // submitButton, cancelButton and selectAccountButton are plain Button fields, so any Button
      // subclass under those ids passes.
      Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submit_button)));
      }
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, R.id.account_number);
      if (accountNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_number)));
      }
      // amount and accountNumber are TextInputEditText fields; a plain EditText under either id
      // fails with ClassCastException.
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.amount)));
      }
      TextView accountAlias = ViewBindings.findChildViewById(rootView, R.id.account_alias);
      if (accountAlias == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_alias)));
      }
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
      }
      TextInputLayout accountLayout = ViewBindings.findChildViewById(rootView, R.id.account_layout);
      if (accountLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_layout)));
      }
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancel_button)));
      }
      Button selectAccountButton = ViewBindings.findChildViewById(rootView, R.id.select_account_button);
      if (selectAccountButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.select_account_button)));
      }
      // The root cast happens only after all lookups pass, so a missing child is reported before a
      // wrong root type.
      return new SpinnerFormBinding((LinearLayout) rootView, accountIdValue, appBar,
          childBenefitsStartDate, clearForm, getLastFetched, getStatus, lastName, maritalStatus,
          maritalStatusInputLayout, scrollView, spinner, statusValue, submittedOnValue, toolbar, currencySymbol, mainLayout, progressBar, submitButton, accountNumber, amount, accountAlias, description, accountLayout, cancelButton, selectAccountButton);
    }
    // getResourceName supplies the package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
