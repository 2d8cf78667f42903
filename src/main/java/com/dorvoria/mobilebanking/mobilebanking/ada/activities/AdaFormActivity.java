/*
 * Runs the ADA enrollment form, where the user picks a source account and a merchant, fills up to
 * five detail fields defined by that merchant, and submits through a confirmation screen. On
 * creation the merchant list loads silently into the shared BankingApp.loansList, and the merchant
 * field opens a searchable dialog over it. Picking a merchant rebuilds the five detail fields from
 * its labels and dropdown options. Submitting first validates the form and may show a terms
 * fragment, then starts MobileBankingConfirmationActivity with request code 3; the enrollment call
 * goes out only when that screen returns result 13, and its outcome opens
 * MobileBankingResultActivity. Token resync returns through request code 10, and currentDialog is
 * shared by the merchant and option dialogs.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.AccountListAdapter;
import app.ui.adapters2.MerchantAdapter;
import app.binding.FormBinding8;
import app.binding.ListInputBinding;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.EnrollADARequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.EnrollADAResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsObject;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsRequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.services.ADAFacilityAPIService;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.BillerLabel;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitutionOptions;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import theme.ThemeHelper;

import androidx.core.content.ContextCompat;

import terms.TermsAndConditionsFragment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements TermsListener so the terms fragment opened from the submit button can report
 * acceptance back through onTermsAccepted, which continues to the confirmation screen.
 */
public class AdaFormActivity extends BaseBankingActivity implements TermsAndConditionsFragment.TermsListener {

    private FormBinding8 binding;
    /**
     * Modal, non-cancelable dialog shown only while the enrollment request is in flight;
     * setProgressVisible shows and dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Inline indicator shown by setLoading while the merchant list is being fetched, separate from
     * the modal progressDialog.
     */
    private ProgressBar progressBar;
    /**
     * Both layouts start hidden in bindViews; applyMerchant hides the search layout and shows the
     * details layout once a merchant is chosen.
     */
    private LinearLayoutCompat merchantSearchLayout;
    /**
     * Its visibility gates three things: biller validation on submit, and which biller values go
     * into the confirmation and result screens.
     */
    private LinearLayoutCompat detailsLayout;

    private MaterialBetterSpinner accountSpinner;
    private TextView aliasText;

    /**
     * Each biller layout is visible only when the slot with the same index in billerLabels has a
     * non-blank label.
     */
    private TextInputLayout biller1Layout;
    private TextInputLayout biller2Layout;
    private TextInputLayout biller3Layout;
    private TextInputLayout biller4Layout;
    private TextInputLayout biller5Layout;

    /**
     * A biller field filled from a dropdown carries a String tag of the form code:description,
     * which getFieldValue sends in place of the visible text.
     */
    private TextInputEditText
            merchantField,
            remarksField,
            biller1Field,
            biller2Field,
            biller3Field,
            biller4Field,
            biller5Field,
            searchField,
            referenceField;

    /**
     * Refers to the shared BankingApp.loansList rather than a copy, so clearing it also clears the
     * shared list and a list loaded earlier is reused.
     */
    private ArrayList<GetMerchantsObject> merchants;
    /**
     * Holds the subset of merchants matching the search text; it is rebuilt from scratch on every
     * keystroke in the search dialog.
     */
    private ArrayList<GetMerchantsObject> filteredMerchants;
    /**
     * Compacted list of the chosen merchant's non-null labels; the entry at index i configures
     * biller field i + 1.
     */
    private ArrayList<BillerLabel> billerLabels;
    /**
     * Shared by the merchant search dialog and the biller option dialog; the merchant dialog is
     * built only when this is null or not showing.
     */
    private Dialog currentDialog;
    /**
     * Set by applyMerchant and sent as the merchant code in the enrollment request.
     */
    private String merchantCode;
    /**
     * Passed with termsAndConditions to the terms fragment when the merchant has terms.
     */
    private String merchantName;
    /**
     * When blank, submit skips the terms fragment and goes straight to confirmation.
     */
    private String termsAndConditions;

    private Button
            clearButton,
            submitButton;


    // ****************************************
    // UI LOGIC METHODS
    // ****************************************
    private void showMerchantPicker() {
        // A cached list opens the dialog without any network call; otherwise a non-silent fetch is
        // started so the dialog opens when the results arrive.
        if (!merchants.isEmpty()) {
            showMerchantSearchDialog();

        } else {
            if (isNetworkAvailable()) {
                fetchMerchants(false);

            } else {
                showErrorMessage(getResources().getString(R.string.inst_no_conn));
            }
        }
    }


    // ****************************************
    // DIALOGS
    // ****************************************
    private void showConfirmEnrollDialog() {
        // Reached after token resync returns RESULT_OK. The dialog cannot be cancelled, so the
        // user must pick Yes or No.
        AlertDialog.Builder builder = new AlertDialog.Builder(AdaFormActivity.this);
        builder.setTitle(getResources().getString(R.string.dialog_title_notice));
        builder.setMessage(getResources().getString(R.string.ada_dialog_enroll_account_confirm_message, "ADA Enrollment"));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.gen_action_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reopens confirmation with the token dialog shown at once, because the
                        // token was just resynced.
                        goToConfirmation(true);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.gen_action_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // goToConfirmation disables the submit button, so declining here must
                        // enable it again or the form stays stuck.
                        submitButton.setEnabled(true);
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shown when the enrollment response code is -122; it cannot be cancelled, so the user must
     * either resync or leave.
     */
    private void showTokenResyncDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdaFormActivity.this);
        builder.setTitle(getResources().getString(R.string.aub_cash_dialog_error_title));
        builder.setMessage(getResources().getString(R.string.aub_cash_dialog_token_resync_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.aub_cash_dialog_action_resync),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onActivityResult treats request code 10 as the return from this resync
                        // screen.
                        TokenResyncFormActivity.start(AdaFormActivity.this, 10, BankingApp.sessionId);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.dialog_action_close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing abandons the form and returns to the ADA home screen.
                        goToAdaHome();
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Starts the form with no extras; nothing in this activity reads intent extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AdaFormActivity.class);
        context.startActivity(starter);
    }

    // ****************************************
    // BILLER LOGIC
    // ****************************************
    private void showBillerOptions(EditText field, BillerLabel label) {
        // The local billerLabels shadows the field of the same name; it holds option descriptions
        // in the same order as billerCodes, so the tapped index maps back to a code.
        List<String> billerCodes = new ArrayList<>();
        List<String> billerLabels=new ArrayList();
        // Dialog rows follow the iteration order of the options map's values.
        for (GetBillersInstitutionOptions biller : label.getOptions().values()) {
            billerCodes.add(biller.getCode());
            billerLabels.add(biller.getDescription());
        }

        String dialogTitle = getString(R.string.bp_label_biller_choose, label.getLabel());

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(dialogTitle)
                .setItems(billerLabels.toArray(new String[0]),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The options map is keyed by upper-case code. For code "ab"
                                    // with description "Foo", the field shows "Foo" and its tag
                                    // becomes "ab:Foo", which is what gets submitted. If the
                                    // lookup finds nothing, the resulting exception is caught and
                                    // the field keeps its old text and tag.
                                    String code = billerCodes.get(which);
                                    field.setText(label.getOptions().get(code.toUpperCase()).getDescription());
                                    field.setTag(code+":"+label.getOptions().get(code.toUpperCase()).getDescription());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Dismissing and then clearing the reference lets the merchant
                                // search dialog's guard see that no dialog is open.
                                if (currentDialog != null && currentDialog.isShowing()) {
                                    currentDialog.dismiss(); currentDialog = null;
                                }
                            }
                        }
                )
                .setNegativeButton(R.string.dialog_action_cancel,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (currentDialog != null && currentDialog.isShowing()) {
                            currentDialog.dismiss(); currentDialog = null;
                        }
                    }
                });

        // Storing the dialog in currentDialog is what lets both the item and cancel handlers
        // dismiss it.
        currentDialog = builder.create();
        currentDialog.show();
    }

    /**
     * Builds the request from the form's current state plus the token returned by the confirmation
     * screen. If the Retrofit factory returns null, the method returns without any message or
     * state change.
     */
    private void submitEnrollment(String tokenNo) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiBaseUrl + "MobileBankingWs/");
        if (retrofit != null) {
            ADAFacilityAPIService service = retrofit.create(ADAFacilityAPIService.class);
            EnrollADARequest body = new EnrollADARequest(AdaFormActivity.this);

            // Dashes are stripped from the displayed account, so "123-456-789" is sent as
            // "123456789".
            body.setSourceAcct(accountSpinner.getText().toString().replace("-", ""));
            body.setMerchantCode(merchantCode);
            // Each data field goes through getFieldValue, so dropdown picks send their
            // code:description tag and typed fields send trimmed text.
            body.setData1(getFieldValue(biller1Field));
            body.setData2(getFieldValue(biller2Field));
            body.setData3(getFieldValue(biller3Field));
            body.setData4(getFieldValue(biller4Field));
            body.setData5(getFieldValue(biller5Field));
            body.setRemarks(TextFormatter.trimOrNull(remarksField.getText().toString()));
            body.setTokenNo(tokenNo);

            // The request is read here only for the debug log; enqueue then runs the call
            // asynchronously, and the callbacks run back on the main thread.
            Call<EnrollADAResponse> call = service.enrollADA(sessionManager.getEnrollAdaHeader(), body);
            DebugLog.logMessage(call.request().toString());
            setProgressVisible(true);
            submitButton.setEnabled(true);
            call.enqueue(new Callback<EnrollADAResponse>() {
                @Override
                public void onFailure(Call<EnrollADAResponse> call, Throwable t) {
                    // SocketTimeoutException is tested before IOException because it is a subclass
                    // of IOException; testing in the other order would never show the timeout
                    // message.
                    setProgressVisible(false);
                    String message;
                    if (t instanceof SocketTimeoutException) {
                        message = getResources().getString(R.string.timeout_error_ada_enrolments_body);

                    } else if (t instanceof IOException) {
                        message = getResources().getString(R.string.connection_error_ada_enrolments_body);

                    } else {
                        message = getResources().getString(R.string.failed_enroll_ada_body);
                    }
                    showErrorMessage(message);
                }

                @Override
                public void onResponse(Call<EnrollADAResponse> call, Response<EnrollADAResponse> response) {
                    setProgressVisible(false);
                    if (response.isSuccessful()) {
                        EnrollADAResponse body = response.body();
                        if (body != null) {
                            body.print();
                            // Code 0 means the server accepted the request. The other codes
                            // handled below are -122 (token resync), 165 (soft token dialog with
                            // the server message) and -140 (session timeout and logout).
                            if (body.getCode() == 0) {
                                int iconId;
                                int iconTintId;
                                String statusCode = body.getStatus();
                                // Status maps to icon and tint: "1", "3" and "4" show the complete
                                // icon, "2" shows processing, and "-10" or any other value shows
                                // failed. The tint is a resolved color value, not a resource id.
                                if ("1".equals(statusCode)) {
                                    iconTintId = ContextCompat.getColor(AdaFormActivity.this, R.color.color_code_complete_status_text);
                                    iconId = R.drawable.ic_complete;
                                } else if ("2".equals(statusCode)) {
                                    iconTintId = ContextCompat.getColor(AdaFormActivity.this, R.color.color_code_processing_status_text);
                                    iconId = R.drawable.ic_processing;
                                } else if ("-10".equals(statusCode)) {
                                    iconTintId = ContextCompat.getColor(AdaFormActivity.this, R.color.color_code_failed_status_text);
                                    iconId = R.drawable.ic_failed;
                                } else if ("3".equals(statusCode) || "4".equals(statusCode)) {
                                    iconTintId = ContextCompat.getColor(AdaFormActivity.this, R.color.color_code_complete_status_text);
                                    iconId = R.drawable.ic_complete;
                                } else {
                                    iconTintId = ContextCompat.getColor(AdaFormActivity.this, R.color.color_code_failed_status_text);
                                    iconId = R.drawable.ic_failed;
                                }

                                String statusName = body.getStatusName();
                                String referenceId = body.getRefNo();
                                String statusDate;

                                // Result rows are reference id, status date, account, merchant,
                                // one per biller label, then remarks; allValues is filled in this
                                // same order.
                                ArrayList<String> allFields = new ArrayList<>();
                                allFields.add(getResources().getString(R.string.sto_label_reference_id));
                                allFields.add(getResources().getString(R.string.sto_label_status_date));
                                allFields.add(getResources().getString(R.string.dashboard_menu_item_label_accounts));
                                allFields.add(getResources().getString(R.string.dashboard_menu_item_label_ada_merchant_name));
                                allFields.addAll(getBillerLabelNames(billerLabels));
                                allFields.add(getResources().getString(R.string.dashboard_menu_item_label_remarks_optional));

                                ArrayList<String> allValues = new ArrayList<>();
                                allValues.add(referenceId);

                                // A blank server date falls back to MiscUtils.formatDateString
                                // with the display pattern. Otherwise the server value in
                                // yyyy-MM-dd HH:mm:ss is reformatted to MM/dd/yyyy h:mm a.
                                if (TextFormatter.isBlank(body.getStatusDate())) {
                                    allValues.add(MiscUtils.formatDateString("MM/dd/yyyy h:mm a"));
                                } else {
                                    statusDate = DateUtils.reformatDate(body.getStatusDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy h:mm a");
                                    allValues.add(statusDate);
                                }
                                allValues.add(accountSpinner.getText().toString());
                                allValues.add(merchantField.getText().toString());
                                // A biller value is included only when both its own layout and the
                                // details layout are visible, the same test used during
                                // validation.
                                if (biller1Layout.getVisibility() == View.VISIBLE
                                        && detailsLayout.getVisibility() == View.VISIBLE) {
                                    allValues.add(biller1Field.getText().toString());
                                }
                                if (biller2Layout.getVisibility() == View.VISIBLE
                                        && detailsLayout.getVisibility() == View.VISIBLE) {
                                    allValues.add(biller2Field.getText().toString());
                                }
                                if (biller3Layout.getVisibility() == View.VISIBLE
                                        && detailsLayout.getVisibility() == View.VISIBLE) {
                                    allValues.add(biller3Field.getText().toString());
                                }
                                if (biller4Layout.getVisibility() == View.VISIBLE
                                        && detailsLayout.getVisibility() == View.VISIBLE) {
                                    allValues.add(biller4Field.getText().toString());
                                }
                                if (biller5Layout.getVisibility() == View.VISIBLE
                                        && detailsLayout.getVisibility() == View.VISIBLE) {
                                    allValues.add(biller5Field.getText().toString());
                                }
                                allValues.add(remarksField.getText().toString());

                                Intent intent = new Intent(AdaFormActivity.this, MobileBankingResultActivity.class);
                                intent.putExtra("toolbar_name_key",
                                        getResources().getString(R.string.dashboard_menu_item_label_ada));
                                intent.putExtra("status_icon_key", iconId);
                                intent.putExtra("status_color_key", iconTintId);
                                intent.putExtra("status_name_key", statusName);
                                intent.putExtra("status_message_key", body.message);
                                intent.putStringArrayListExtra("field_names_key", allFields);
                                intent.putStringArrayListExtra("field_values_key", allValues);
                                // The account number goes to the result screen as a quick-action
                                // extra only when the spinner text is not blank.
                                String extraAcctNo = accountSpinner.getText().toString();
                                if (!TextFormatter.isBlank(extraAcctNo)) {
                                    intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", extraAcctNo);
                                }
                                startActivity(intent);

                            } else if (body.getCode()==-122) {
                                showTokenResyncDialog();

                            } else if (body.getCode()==165) {
                                showSoftTokenDialog(body.message, AdaFormActivity.this);

                            } else if (body.getCode() == -140) {
                                showTimeoutDialogAndLogout();

                            } else {
                                // For any other code, the server's message is shown when it is
                                // non-blank, otherwise a generic failure text.
                                if (!TextFormatter.isBlank(body.message)) {
                                    showErrorMessage(body.message);
                                } else {
                                    showErrorMessage(getResources().getString(R.string.failed_enroll_ada_body));
                                }
                            }

                        } else {
                            // A 2xx reply without a body gets its own message, separate from HTTP
                            // failures.
                            showErrorMessage(getResources().getString(R.string.empty_response_enroll_ada_body));
                        }

                    } else {
                        // Non-2xx replies put the HTTP status, for example 500, into the message.
                        showErrorMessage(getResources().getString(R.string.failed_enroll_ada_body_w_code, response.code()));
                    }
                }
            });
        }
    }

    // When silent, the merchant list is only loaded and no dialog or empty-list message is shown.
    private void fetchMerchants(final boolean silent) {
        // Uses the same base URL and factory as the enrollment call, and also returns with no
        // effect when the factory gives null.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiBaseUrl + "MobileBankingWs/");
        if (retrofit != null) {
            ADAFacilityAPIService service = retrofit.create(ADAFacilityAPIService.class);
            GetMerchantsRequest body = new GetMerchantsRequest(AdaFormActivity.this);

            Call<GetMerchantsResponse> call = service.getMerchants(sessionManager.getMerchantsHeader(), body);
            DebugLog.logMessage(call.request().toString());
            // While loading, the inline bar shows and the merchant field's dropdown arrow is
            // removed; both are restored in each callback.
            setLoading(true);
            call.enqueue(new Callback<GetMerchantsResponse>() {
                @Override
                public void onFailure(Call<GetMerchantsResponse> call, Throwable t) {
                    setLoading(false);
                    // Error messages appear even in silent mode; silent only suppresses the dialog
                    // and the empty-list message on success.
                    if (t instanceof SocketTimeoutException) {
                        showErrorMessage(getResources().getString(R.string.timeout_error_ada_merchants_list_body));

                    } else if (t instanceof IOException) {
                        showErrorMessage(getResources().getString(R.string.connection_error_ada_merchants_list_body));

                    } else {
                        showErrorMessage(getResources().getString(R.string.failed_get_ada_merchants_list_body));
                    }
                }

                @Override
                public void onResponse(Call<GetMerchantsResponse> call, Response<GetMerchantsResponse> response) {
                    setLoading(false);
                    if (response.isSuccessful()) {
                        GetMerchantsResponse body = response.body();
                        if (body != null) {
                            body.print();
                            if (body.getCode() == 0) {
                                // Since merchants refers to BankingApp.loansList, this clear
                                // empties the shared list before new results are appended, so a
                                // repeated fetch replaces the list rather than duplicating it.
                                merchants.clear();
                                filteredMerchants.clear();
                                // A null or empty merchant list leaves the shared list empty after
                                // the clear above.
                                if (body.getMerchantList() != null &&
                                        body.getMerchantList().size() > 0) {
                                    BankingApp.loansList.addAll(body.getMerchantList());
                                }

                                // Reassigning keeps merchants pointing at the shared list that was
                                // just filled.
                                merchants = BankingApp.loansList;
                                if (!silent) {
                                    if (!merchants.isEmpty()) {
                                        showMerchantSearchDialog();
                                    } else {
                                        // Normal Message to tell that there were no merchants for ADA
                                        showErrorMessage(getString(R.string.empty_ada_merchants_list_message));

                                    }
                                }

                            } else if (body.getCode()==-140) {
                                showTimeoutDialogAndLogout();

                            } else {
                                if (!TextFormatter.isBlank(body.message)) {
                                    // On a server error code the list is not cleared, so any
                                    // earlier merchants stay available to the picker.
                                    merchants = BankingApp.loansList;
                                    showErrorMessage(body.message);

                                } else {
                                    merchants = BankingApp.loansList;
                                    showErrorMessage(getResources().getString(R.string.failed_get_ada_merchants_list_body));
                                }
                            }

                        } else {
                            showErrorMessage(getResources().getString(R.string.empty_response_ada_merchants_list_body));
                        }

                    } else {
                        showErrorMessage(getResources().getString(R.string.failed_get_ada_merchants_list_body_w_code, response.code()));
                    }
                }
            });
        }
    }

    /**
     * Resets visible text only. Biller tags and visibility are reset separately, by
     * setupBillerField.
     */
    private void clearFields() {
        referenceField.setText("");
        remarksField.setText("");
        biller1Field.setText("");
        biller2Field.setText("");
        biller3Field.setText("");
        biller4Field.setText("");
        biller5Field.setText("");
        merchantField.setText("");
        searchField.setText("");
        referenceField.setText("");
    }

    /**
     * Prefers a String tag over the text: dropdown picks store code:description in the tag, while
     * typed fields have had their tag reset to null, so their text is used. Either way the value
     * is trimmed, or null per TextFormatter.trimOrNull.
     */
    private String getFieldValue(TextView textView) {
        if (textView.getTag() instanceof String) {
            return TextFormatter.trimOrNull(textView.getTag().toString());
        }
        return TextFormatter.trimOrNull(textView.getText().toString());
    }

    /**
     * Returns one name per label, in billerLabels order, including a blank label whose field
     * setupBillerField has hidden.
     */
    private static List<String> getBillerLabelNames(List<BillerLabel> billerLabels) {
        List<String> names = new ArrayList<>();
        for (BillerLabel billerLabel : billerLabels) {
            names.add(billerLabel.getLabel());
        }
        return names;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an AdaHomeActivity already in the task and closes the
     * activities above it, this form included.
     */
    private void goToAdaHome() {
        Intent intent = new Intent(AdaFormActivity.this, AdaHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Labels are added only when non-null, so the slots close up. For example, with label1, label2
     * and label4 set but label3 null, billerLabels has three entries and label4 drives the third
     * biller field.
     */
    private void applyMerchant(GetMerchantsObject merchant) {
        billerLabels.clear();
        
        // Each label is paired with the dropdown of the same number; setupBillerField treats a
        // null or empty dropdown as free text.
        if (merchant.getLabel1() != null) {
            billerLabels.add(new BillerLabel(merchant.getLabel1(), merchant.getDropdown1()));
        }
        if (merchant.getLabel2() != null) {
            billerLabels.add(new BillerLabel(merchant.getLabel2(), merchant.getDropdown2()));
        }
        if (merchant.getLabel3() != null) {
            billerLabels.add(new BillerLabel(merchant.getLabel3(), merchant.getDropdown3()));
        }
        if (merchant.getLabel4() != null) {
            billerLabels.add(new BillerLabel(merchant.getLabel4(), merchant.getDropdown4()));
        }
        if (merchant.getLabel5() != null) {
            billerLabels.add(new BillerLabel(merchant.getLabel5(), merchant.getDropdown5()));
        }

        merchantSearchLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);
        merchantField.setNextFocusDownId(R.id.text_input_8);
        // Remarks are cleared on every merchant change, and setupBillerField clears the biller
        // fields, so values typed for the previous merchant are not carried over.
        remarksField.setText("");
        
        // Must run after billerLabels is rebuilt, because setupBillerField reads each slot by
        // index from that list.
        setupBillerFields();
        
        merchantField.setText(merchant.getMerchantName());
        merchantCode = merchant.getMerchantCode();
        merchantName = merchant.getMerchantName();
        // Read later by the submit button to decide whether the terms fragment must be accepted
        // first.
        termsAndConditions = merchant.getTermsAndConditions();
    }

    /**
     * Disabling submit keeps a second tap from launching another confirmation; it is enabled again
     * by an OK result on other request codes or by No in the enroll confirm dialog.
     */
    private void goToConfirmation(boolean showTokenDialogImmediately) {
        submitButton.setEnabled(false);

        // Confirmation rows are account, merchant, one per biller label, then remarks; values are
        // appended in the same order just below.
        ArrayList<String> allFields = new ArrayList<>();
        allFields.add(getResources().getString(R.string.hint_bills_payment_code_account));
        allFields.add(getResources().getString(R.string.dashboard_menu_item_label_ada_merchant_name));
        allFields.addAll(getBillerLabelNames(billerLabels));
        allFields.add(getResources().getString(R.string.dashboard_menu_item_label_remarks_optional));

        ArrayList<String> allValues = new ArrayList<>();
        allValues.add(accountSpinner.getText().toString());
        allValues.add(merchantField.getText().toString());

        if (biller1Layout.getVisibility() == View.VISIBLE
                && detailsLayout.getVisibility() == View.VISIBLE) {
            allValues.add(biller1Field.getText().toString());
        }
        if (biller2Layout.getVisibility() == View.VISIBLE
                && detailsLayout.getVisibility() == View.VISIBLE) {
            allValues.add(biller2Field.getText().toString());
        }
        if (biller3Layout.getVisibility() == View.VISIBLE
                && detailsLayout.getVisibility() == View.VISIBLE) {
            allValues.add(biller3Field.getText().toString());
        }
        if (biller4Layout.getVisibility() == View.VISIBLE
                && detailsLayout.getVisibility() == View.VISIBLE) {
            allValues.add(biller4Field.getText().toString());
        }
        if (biller5Layout.getVisibility() == View.VISIBLE
                && detailsLayout.getVisibility() == View.VISIBLE) {
            allValues.add(biller5Field.getText().toString());
        }
        allValues.add(remarksField.getText().toString());

        Intent intent = new Intent(AdaFormActivity.this, MobileBankingConfirmationActivity.class);
        // Only for user type "F" does the confirmation screen get the transaction type and the
        // token check flag.
        if ("F".equals(BankingApp.userType)) {
            intent.putExtra("txn_type_extra", "ada");
            intent.putExtra("check_token_auth_extra", true);
        }

        // Currency is looked up by the exact spinner text; when no entry matches, or its currency
        // is null, no currency extra is sent.
        AccountNumberAndDetails accountDetails = BankingApp.currencyMap.get(accountSpinner.getText().toString());
        if (accountDetails != null) {
            String currency = accountDetails.currency;
            if (currency != null) {
                intent.putExtra("amount_currency", currency);
            }
        }

        intent.putExtra("toolbar_name_key",
                getResources().getString(R.string.dashboard_menu_item_label_register_ada));
        intent.putStringArrayListExtra("field_names_key", allFields);
        intent.putStringArrayListExtra("field_values_key", allValues);
        // True when coming from the enroll confirm dialog or a cancelled resync, and false from
        // plain submit or accepted terms.
        intent.putExtra("show_token_immediately_extra", showTokenDialogImmediately);
        // onActivityResult matches request code 3 with result code 13 to read the token and
        // submit.
        startActivityForResult(intent, 3);
    }

    /**
     * A null or empty alias hides the alias line, so no stale alias stays visible.
     */
    private void showAlias(String alias) {
        if (alias == null || alias.isEmpty()) {
            aliasText.setVisibility(View.GONE);
        } else {
            aliasText.setText(alias);
            aliasText.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * The listener captures this field and label, so each tap opens that label's options; a later
     * setOnClickListener on the same field replaces it.
     */
    private void bindBillerClick(EditText textInputEditText, BillerLabel billerLabel) {
        textInputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBillerOptions(textInputEditText, billerLabel);
            }
        });
    }

    /**
     * Slots 0 to 4 map to biller fields 1 to 5; slots beyond billerLabels' size are hidden by the
     * catch in setupBillerField.
     */
    private void setupBillerFields() {
        setupBillerField(0, biller1Layout, biller1Field);
        setupBillerField(1, biller2Layout, biller2Field);
        setupBillerField(2, biller3Layout, biller3Field);
        setupBillerField(3, biller4Layout, biller4Field);
        setupBillerField(4, biller5Layout, biller5Field);
    }

    /**
     * Text and tag are reset first, so neither a typed value nor a dropdown code from the previous
     * merchant remains.
     */
    private void setupBillerField(int position, TextInputLayout inputLayout, EditText editText) {
        editText.setText("");
        editText.setTag(null);
        try {
            // For a merchant with two labels, positions 2 to 4 throw IndexOutOfBoundsException and
            // the catch below hides those fields.
            BillerLabel label = billerLabels.get(position);
            
            if (!TextFormatter.isBlank(label.getLabel())) {
                editText.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.VISIBLE);
                inputLayout.setHint(label.getLabel());

                // A non-empty options map turns the field into a dropdown: it shows an arrow icon,
                // cannot take focus, and opens the option dialog on click.
                if (label.getOptions() != null && !label.getOptions().isEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24), null);
                    // Without focus, a tap reaches the click listener instead of opening the
                    // keyboard.
                    editText.setFocusable(false);
                    editText.setLongClickable(false);
                    bindBillerClick(editText, label);
                } else {
                    // Free-text mode undoes every dropdown setting, because the same view may have
                    // been a dropdown for the previously chosen merchant.
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    editText.setFocusable(true);
                    editText.setClickable(true);
                    editText.setLongClickable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.setOnTouchListener(null);
                    editText.setOnClickListener(null);
                }

            } else {
                editText.setVisibility(View.GONE);
                inputLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            editText.setVisibility(View.GONE);
            inputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views are assigned before setupAccountSpinner and setupSubmitButton run, because both attach
     * listeners to those views.
     */
    private void bindViews() {
        progressBar = binding.progressBar1;
        accountSpinner = binding.spinner;
        aliasText = binding.titleText;
        biller1Layout = binding.inputLayout5;
        biller2Layout = binding.inputLayout6;
        biller3Layout = binding.inputLayout7;
        biller4Layout = binding.inputLayout8;
        biller5Layout = binding.inputLayout9;
        merchantField = binding.inputField2;
        remarksField = binding.textInput6;
        biller1Field = binding.textInput1;
        biller2Field = binding.textInput2;
        biller3Field = binding.textInput3;
        biller4Field = binding.textInput4;
        biller5Field = binding.textInput5;
        merchantSearchLayout = binding.layout2;
        detailsLayout = binding.layout3;
        // With the details layout hidden, validation and value collection skip every biller field
        // until a merchant is applied.
        merchantSearchLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        clearButton = binding.firstButton;
        submitButton = binding.secondButton;
        searchField = binding.inputField4;
        referenceField = binding.referenceInput;
        referenceField.setHintTextColor(MiscUtils.getColorValue(this, R.color.hint_color));
        referenceField.setHighlightColor(MiscUtils.getColorValue(this, R.color.txt_color));

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // A list already loaded into BankingApp.loansList lets the picker open without fetching.
        merchants = BankingApp.loansList;
        filteredMerchants = new ArrayList<>();
        billerLabels = new ArrayList<>();

        setupAccountSpinner();

        merchantField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMerchantPicker();
            }
        });

        // clearFields runs last, after all fields it touches have been assigned.
        setupSubmitButton();
        clearFields();
    }

    private void showMerchantSearchDialog() {
        // filteredMerchants is seeded with the full list, so it matches the list shown before
        // anything is typed.
        filteredMerchants.clear();
        filteredMerchants.addAll(merchants);

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        ListInputBinding listInputBinding = ListInputBinding.inflate(getLayoutInflater());
        TextView titleView = listInputBinding.titleView;
        titleView.setText(getResources().getString(R.string.search_loan));

        builder.setView(listInputBinding.getRoot());

        // The guard stops a second dialog from opening while the merchant or option dialog is
        // showing; the binding above is inflated either way.
        if (currentDialog == null || !currentDialog.isShowing()) {
            final androidx.appcompat.app.AlertDialog dialog = builder.create();
            currentDialog = dialog;
            dialog.show();

            final RecyclerView recyclerView = listInputBinding.recyclerView;
            if (recyclerView != null) {
                // The first adapter shows the full merchants list. A tap applies the merchant only
                // when the network is available, and the dialog is dismissed in both cases.
                recyclerView.setAdapter(new MerchantAdapter(merchants, AdaFormActivity.this, new MerchantAdapter.OnMerchantClickListener() {
                    @Override
                    public void onMerchantClick(GetMerchantsObject merchant) {
                        if (isNetworkAvailable()) {
                            applyMerchant(merchant);

                        } else {
                            showErrorMessage(getResources().getString(R.string.inst_no_conn));
                        }
                        dialog.dismiss();
                    }
                }));
                recyclerView.addItemDecoration(new DividerItemDecoration(AdaFormActivity.this, LinearLayoutManager.VERTICAL));
                recyclerView.setLayoutManager(new LinearLayoutManager(AdaFormActivity.this));
            }

            final TextInputEditText inputEditText = listInputBinding.inputEditText;
            if (inputEditText != null) {
                inputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(final CharSequence s, int start, int before, int count) {
                        // Filtering is a case-insensitive substring match using Locale.ENGLISH, so
                        // typing "wat" keeps "City Water". Empty text keeps every merchant.
                        filteredMerchants.clear();
                        for (int i = 0; i < merchants.size(); i++) {
                            if (String.valueOf(merchants.get(i).getMerchantName().toLowerCase(Locale.ENGLISH)).contains(s.toString().toLowerCase(Locale.ENGLISH))) {
                                filteredMerchants.add(merchants.get(i));
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A new adapter with the same tap handling is built for every
                                // change and replaces the previous one on the RecyclerView.
                                final RecyclerView.Adapter adapter = new MerchantAdapter(filteredMerchants, AdaFormActivity.this, new MerchantAdapter.OnMerchantClickListener() {
                                    @Override
                                    public void onMerchantClick(GetMerchantsObject merchant) {
                                        if (isNetworkAvailable()) {
                                            applyMerchant(merchant);

                                        } else {
                                            showErrorMessage(getResources().getString(R.string.inst_no_conn));
                                        }
                                        dialog.dismiss();
                                    }
                                });

                                adapter.notifyDataSetChanged();
                                if (recyclerView != null) {
                                    recyclerView.setAdapter(adapter);
                                }
                            }
                        });
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }

            View button = listInputBinding.imageButton;
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inputEditText != null) {
                            // Clearing the search text runs the filter again before the dialog
                            // closes.
                            inputEditText.setText("");
                        }
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    // ****************************************
    // OVERRIDES
    // ****************************************
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes this form without asking for confirmation, discarding whatever
        // was entered.
        finish();
        return true;
    }

    @Override
    public void onTermsAccepted() {
        // After the terms are accepted, the confirmation screen opens without showing the token
        // dialog right away.
        goToConfirmation(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 with result 13 submits the enrollment. A missing token becomes "", so the
        // request always carries a non-null token.
        if (requestCode==3 && resultCode==13) {
            String token = data.getStringExtra("token_key");

            if (token==null) {
                token = "";
            }

            if (isNetworkAvailable()) {
                submitEnrollment(token);

            } else {
                showErrorMessage(getResources().getString(R.string.inst_no_conn));
            }

        } else if (requestCode==10) {
            if (resultCode==RESULT_OK) {
                showConfirmEnrollDialog();

            } else if (resultCode!=RESULT_FIRST_USER && resultCode==RESULT_CANCELED) {
                goToConfirmation(true);
            }

        } else {
            // Any other request returning RESULT_OK, including confirmation returning plain OK,
            // enables submit again.
            if (resultCode==RESULT_OK) {
                if (!submitButton.isEnabled()) {
                    submitButton.setEnabled(true);
                }
            }
        }
    }

    // ****************************************
    // LIFECYCLE METHODS
    // ****************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before ViewInsets and setContentView, because both use its
        // views.
        binding = FormBinding8.inflate(getLayoutInflater());
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar,
                binding.scrollView);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar()!=null)
            getSupportActionBar().setTitle(getResources().getString(R.string.dashboard_menu_item_label_enroll_ada));

        // bindViews must come before fetchMerchants, because the fetch uses progressBar,
        // merchantField and the merchant lists it initializes.
        bindViews();
        // Silent preload: the merchant list is ready by the time the picker opens, and no dialog
        // pops up on entry.
        fetchMerchants(true);
    }

    /**
     * Validation runs in a fixed order: network, account, merchant, then biller fields 1 to 5. The
     * first failure stops the rest and shows its message.
     */
    public void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (isNetworkAvailable()) {
                    if(accountSpinner.getText().toString().equals("")) {
                        showErrorMessage(getString(R.string.ada_empty_account));
                    } else if(merchantField.getText().toString().equals("")) {
                        showErrorMessage(getString(R.string.ada_empty_merchant));
                    } else if (biller1Layout.getVisibility()==View.VISIBLE && biller1Field.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        showErrorMessage(getString(R.string.bp_bill_details_field_validation_msg, biller1Layout.getHint().toString()));
                    } else if (biller2Layout.getVisibility()==View.VISIBLE && biller2Field.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        showErrorMessage(getString(R.string.bp_bill_details_field_validation_msg, biller2Layout.getHint().toString()));
                    } else if (biller3Layout.getVisibility()==View.VISIBLE && biller3Field.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        showErrorMessage(getString(R.string.bp_bill_details_field_validation_msg, biller3Layout.getHint().toString()));
                    } else if (biller4Layout.getVisibility()==View.VISIBLE && biller4Field.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        showErrorMessage(getString(R.string.bp_bill_details_field_validation_msg, biller4Layout.getHint().toString()));
                    } else if (biller5Layout.getVisibility()==View.VISIBLE && biller5Field.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        showErrorMessage(getString(R.string.bp_bill_details_field_validation_msg, biller5Layout.getHint().toString()));
                    } else {
                        // Merchants without terms go straight to confirmation; otherwise the terms
                        // fragment must be accepted first.
                        if (TextFormatter.isBlank(termsAndConditions)) {
                            goToConfirmation(false);
                        } else {
                            // Looking up the fragment by tag keeps a double tap from stacking two
                            // terms fragments.
                            if (getSupportFragmentManager().findFragmentByTag("terms_and_conditions_fragment") == null) {
                                TermsAndConditionsFragment.newInstance(merchantName, termsAndConditions).show(getSupportFragmentManager(), "terms_and_conditions_fragment");
                            }
                        }
                    }
                } else {
                    showErrorMessage(getResources().getString(R.string.inst_no_conn));
                }
            }
        });
    }

    /**
     * With no accounts, the spinner gets no adapter, and tapping it only shows an error.
     */
    public void setupAccountSpinner() {
        if (BankingApp.currencyMap == null || BankingApp.currencyMap.size() == 0) {
            accountSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showErrorMessage(getResources().getString(R.string.login_response_error_24));
                }
            });
            return;
        }

        // The adapter gets a list copied from currencyMap's values, in that collection's iteration
        // order.
        ArrayList<AccountNumberAndDetails> accounts = new ArrayList<>(BankingApp.currencyMap.values());
        AccountListAdapter adapter = new AccountListAdapter(accounts, true);
        accountSpinner.setAdapter(adapter);
        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is mapped back through currencyMap.values() again; this
                // lines up with the adapter's list as long as the map is not changed in between.
                AccountNumberAndDetails account = (AccountNumberAndDetails) BankingApp.currencyMap.values().toArray()[position];
                accountSpinner.setText(account.acctNo);
                showAlias(account.alias);
            }
        });
    }

    /**
     * Loading swaps the merchant field's dropdown arrow for the inline progress bar; finishing
     * puts the arrow back.
     */
    protected void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            merchantField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            progressBar.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_drop_down_24);
            merchantField.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Shows or dismisses the modal dialog used during enrollment, with the generic working
     * message.
     */
    protected void setProgressVisible(boolean progressVisible) {
        if (progressVisible) {
            progressDialog.setMessage(getString(R.string.dialog_message_working));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
}
