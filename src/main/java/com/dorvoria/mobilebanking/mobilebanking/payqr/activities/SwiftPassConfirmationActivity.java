/*
 * Confirms a PayQR payment: it picks a source account, sends the payment to the server and opens
 * the result screen. onCreate shows the content and footer, fills the account dropdown from
 * BankingApp.fundTransferMap and wires the confirm button. The button checks the account input and
 * then calls the inherited checkTokenRequired; the finishWithToken override takes a token, reads
 * merchant details from intent extras and posts a PayQrRequest through Retrofit. The response code
 * decides between the result screen, a soft-token dialog, a session-timeout dialog and an error
 * message. An optional quick-action account number extra preselects the account, goes on to the
 * result screen and decides where back navigation leads.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.activities;

import com.dorvoria.mobilebanking.activity.TokenProvider;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.PayQrRequest;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.PayQrResponse;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.service.PayQrService;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;

import app.ui.adapters.AccountListAdapter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Confirms a PayQR payment from the selected account and shows the result screen.
 */
public class SwiftPassConfirmationActivity extends MobileBankingConfirmationActivity {

    private void sendPayQr(String accountNo, String amount, String referenceId, String merchantName, String merchantId, String notes, String remarks, String token) {
        // The service URL is the app's base URL plus "MobileBankingWs/". A null Retrofit ends the
        // method quietly: no request is made and this method shows no progress or message.
        Retrofit checkedRetrofit = RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.apiBaseUrl + "MobileBankingWs/");
        if (checkedRetrofit == null) return;

        PayQrService PayQrService = checkedRetrofit.create(PayQrService.class);
        // The transfer method is copied from the launching intent as it is and may be null.
        String transferMethod = getIntent().getStringExtra("extra_transfer_method");

        // Only the account number and amount go through TextFormatter.stripFormatting; the other
        // values are sent as given, and referenceId fills the request's orderNo slot.
        PayQrRequest PayQrRequest = new PayQrRequest(
            TextFormatter.stripFormatting(accountNo),
            TextFormatter.stripFormatting(amount),
            referenceId, merchantName, merchantId,
            remarks, token, transferMethod, this);
        // Progress shows before the call is queued, and every callback branch hides it before it
        // does anything else.
        showProgress(true);

        // enqueue runs the call in the background, and Retrofit on Android hands the callbacks to
        // the main thread, so they can touch the UI. The auth token goes as its own argument,
        // apart from the request body.
        PayQrService.payQr(TokenProvider.getAuthToken(), PayQrRequest).enqueue(new Callback<PayQrResponse>() {
            @Override
            public void onFailure(Call<PayQrResponse> call, Throwable t) {
                showProgress(false);
                // SocketTimeoutException is a subclass of IOException, so it must be tested first;
                // if the order were swapped, timeouts would show the no-connection message.
                if (t instanceof SocketTimeoutException) {
                    showError5(getString(R.string.socket_timeout_message));
                } else if (t instanceof IOException) {
                    showError5(getString(R.string.no_connection_message));
                } else {
                    showError5(getString(R.string.payqr_submission_failed));
                }
            }

            @Override
            public void onResponse(Call<PayQrResponse> call, Response<PayQrResponse> response) {
                showProgress(false);
                // A non-2xx reply skips the body and shows http_error filled with the status code,
                // for example 500.
                if (response.isSuccessful()) {
                    PayQrResponse PayQrResponse = response.body();
                    if (PayQrResponse != null) {
                        PayQrResponse.print();
                        // Code 0 opens the result screen, 165 opens the soft-token dialog with the
                        // server message, and -140 opens the session-timeout dialog. Any other
                        // code shows the server message if it is not blank, or the generic failure
                        // text if it is.
                        if (PayQrResponse.getCode() == 0) {
                            showResult(PayQrResponse, accountNo, remarks);
                        } else if (PayQrResponse.getCode() == 165) {
                            showSoftTokenDialog(PayQrResponse.message, SwiftPassConfirmationActivity.this);
                        } else if (PayQrResponse.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(SwiftPassConfirmationActivity.this);
                        } else if (!TextFormatter.isBlank(PayQrResponse.message)) {
                            showError5(PayQrResponse.message);
                        } else {
                            showError5(getString(R.string.payqr_submission_failed));
                        }
                    } else {
                        showError5(getString(R.string.invalid_response_message));
                    }
                } else {
                    showError5(getString(R.string.http_error, response.code()));
                }
            }
        });
    }

    /**
     * Returns null when the launching intent has no quick-action extra.
     */
    private String getQuickActionAccountNo() {
        return getIntent().getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY");
    }

    private void showError5(String message) {
        DialogUtils.showMessage(SwiftPassConfirmationActivity.this, message);
    }

    /**
     * Status "1", "3" and "4" give the success colour and check icon, and "2" gives the pending
     * colour and clock icon. "-10" and any other value, null included, give the failed colour and
     * info icon.
     */
    private void showResult(PayQrResponse response, String accountNo, String remarks) {
        String status = response.getStatus();
        int statusColor;
        int statusIcon;

        if ("1".equals(status)) {
            statusColor = ContextCompat.getColor(this, R.color.statusSuccessColor);
            statusIcon = R.drawable.ic_check_circle_mb;
        } else if ("2".equals(status)) {
            statusColor = ContextCompat.getColor(this, R.color.statusPendingColor);
            statusIcon = R.drawable.ic_schedule_mb;
        } else if ("-10".equals(status)) {
            statusColor = ContextCompat.getColor(this, R.color.statusFailedColor);
            statusIcon = R.drawable.ic_info;
        } else if ("3".equals(status) || "4".equals(status)) {
            statusColor = ContextCompat.getColor(this, R.color.statusSuccessColor);
            statusIcon = R.drawable.ic_check_circle_mb;
        } else {
            statusColor = ContextCompat.getColor(this, R.color.statusFailedColor);
            statusIcon = R.drawable.ic_info;
        }

        String statusName = response.getStatusName();
        String refNo = response.getRefNo();

        // If the field_names_key extra is missing, the method returns without opening the result
        // screen, so this activity stays open. The last name is dropped before the rest is used,
        // and an empty list makes remove(-1) throw IndexOutOfBoundsException.
        ArrayList<String> fieldNames = getIntent().getStringArrayListExtra("field_names_key");
        if (fieldNames == null) return;
        fieldNames.remove(fieldNames.size() - 1);

        // Keys and values must line up by index. With names [A, B, C, D], the keys become
        // Reference No., Date, Account No., A, B, C, Remarks, and the values are built in the same
        // order below.
        ArrayList<String> detailKeys = new ArrayList<>();
        detailKeys.add("Reference No.");
        detailKeys.add("Date");
        detailKeys.add("Account No.");
        detailKeys.addAll(fieldNames);
        detailKeys.add("Remarks");

        ArrayList<String> fieldValues = getIntent().getStringArrayListExtra("field_values_key");
        if (fieldValues == null) return;
        // The last value is dropped, just as the last name was, so both lists keep the same
        // length.
        fieldValues.remove(fieldValues.size() - 1);

        ArrayList<String> detailValues = new ArrayList<>();
        detailValues.add(refNo);
        // The server date is rewritten from "yyyy-MM-dd HH:mm:ss" to "MM/dd/yyyy", so the time of
        // day is not shown.
        detailValues.add(DateUtils.reformatDate(response.getStatusDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"));
        detailValues.add(accountNo);
        detailValues.addAll(fieldValues);
        detailValues.add(orDash(remarks));

        Intent intent = new Intent(this, MobileBankingResultActivity.class);
        intent.putExtra("toolbar_name_key", getString(R.string.pay_with_qr));
        intent.putExtra("status_icon_key", statusIcon);
        intent.putExtra("status_color_key", statusColor);
        intent.putExtra("status_name_key", statusName);
        intent.putExtra("status_message_key", response.message);
        intent.putStringArrayListExtra("field_names_key", detailKeys);
        intent.putStringArrayListExtra("field_values_key", detailValues);
        // The quick-action account goes on to the result screen only when it is present and not
        // empty.
        String quickActionAccountNo = getQuickActionAccountNo();
        if (quickActionAccountNo != null && !quickActionAccountNo.isEmpty()) {
            intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNo);
        }
        startActivity(intent);
        // finish removes this screen, so going back from the result screen does not return to it.
        finish();
    }

    private void setupAccountDropdown() {
        // The adapter gets a copy of the map's values in the map's iteration order at this moment.
        ArrayList<AccountNumberAndDetails> list = new ArrayList<>(BankingApp.fundTransferMap.values());
        AccountListAdapter accountListAdapter = new AccountListAdapter(list, true);
        binding.spinner.setAdapter(accountListAdapter);
        binding.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is looked up by reading the map values again. This assumes
                // the map has not changed since the adapter was built, so that the indexes still
                // match.
                AccountNumberAndDetails selected =
                    (AccountNumberAndDetails) BankingApp.fundTransferMap.values().toArray()[position];
                binding.spinner.setText(selected.acctNo);
                showAlias(selected.alias);
            }
        });
        // A non-empty quick-action account is put straight into the field, and its alias is looked
        // up in fundTransferMap for the header.
        String quickAccountNo = getQuickActionAccountNo();
        if (quickAccountNo != null && !quickAccountNo.isEmpty()) {
            binding.spinner.setText(quickAccountNo);
            showAlias(AccountNumberAndDetails.Companion.getAliasFromString(quickAccountNo, BankingApp.fundTransferMap));
        }
    }

    private void setupSubmitButton() {
        // checkTokenRequired runs only after validateAccountInput passes.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if (!validateAccountInput()) return; checkTokenRequired(); }
        });
    }

    /**
     * Checks only that the account field is not empty; the text is not matched against known
     * accounts.
     */
    private boolean validateAccountInput() {
        Editable editableAccount = binding.spinner.getText();
        if (editableAccount.toString().isEmpty()) {
            DialogUtils.showMessage(SwiftPassConfirmationActivity.this, getString(R.string.error_select_account));
            return false;
        }
        return true;
    }

    /**
     * Turns null or "" into "-" so that blank remarks still show something on the result screen.
     */
    private String orDash(String value) {
        if (value == null || value.isEmpty()) return "-";
        return value;
    }

    /**
     * A null or empty alias hides the header with GONE, so it takes up no space.
     */
    private void showAlias(String alias) {
        if (alias != null && !alias.isEmpty()) {
            binding.headerText.setText(alias);
            binding.headerText.setVisibility(View.VISIBLE);
        } else {
            binding.headerText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns quietly if field_values_key or MERCHANT_ID_KEY is missing. The values are read by
     * position: index 0 is the reference id, 1 the merchant name, 2 the amount and 3 the notes, so
     * at least four entries are needed. Remarks come from the text field.
     */
    @Override
    protected void finishWithToken(String token) {
        ArrayList<String> fieldValues = getIntent().getStringArrayListExtra("field_values_key");
        if (fieldValues == null) return;
        String merchantId = getIntent().getStringExtra("MERCHANT_ID_KEY");
        if (merchantId == null) return;
        String referenceId = fieldValues.get(0);
        String merchantName = fieldValues.get(1);
        String amount = fieldValues.get(2);
        String notes = fieldValues.get(3);
        sendPayQr(binding.spinner.getText().toString(), amount, referenceId, merchantName, merchantId, notes, binding.editText.getText().toString(), token);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up button follows the same route as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // With a quick-action account, the home screen is reopened on the Pay with QR quick
        // action. Without one, FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity forward and
        // clears the activities above it.
        String quickActionAccountNo = getQuickActionAccountNo();
        if (quickActionAccountNo != null && !quickActionAccountNo.isEmpty()) {
            HomeActivity.startWithQuickAction(this, getString(R.string.pay_with_qr), quickActionAccountNo);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // This screen finishes on both branches.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FOCUS_AFTER_DESCENDANTS lets the layout take focus only when none of its children wants
        // it.
        binding.contentLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        setupAccountDropdown();
        setupSubmitButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item is sent to onBackPressed, so it follows the quick-action
        // routing.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
