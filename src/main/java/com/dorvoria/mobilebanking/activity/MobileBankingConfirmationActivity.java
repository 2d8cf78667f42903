/*
 * Shows a read-only summary of name/value rows passed in the launching Intent and, on confirm,
 * collects a token to return to the caller. Confirm can finish at once (EXTRA_BYPASS_TOKEN), ask
 * the server through checkTokenRequired whether a token is needed, or go straight to
 * showTokenDialog. The server path also ends in showTokenDialog, which ends in finishWithToken
 * with result code 13. Back, cancel and the up arrow return RESULT_OK instead, so the caller can
 * tell a confirmation from leaving. bypassTokenCheck is shared state: onCreate sets it from the
 * Intent, the server response can set it, and showTokenDialog reads it.
 */
package com.dorvoria.mobilebanking.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts.ui.CheckImageAdapter;
import app.auth.SecretStrings;
import app.binding.FormBinding10;
import app.binding.InputDialogBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.security.ViewInsets;
import adapter.CopDetailsAdapter;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.forex.models.ForexParams;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.CopModel;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;

import theme.ThemeHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MobileBankingConfirmationActivity extends BaseBankingActivity {
    /**
     * Row labels, paired by index with fieldValues. They are rendered only when the list is
     * non-empty and both lists have the same size.
     */
    private ArrayList fieldNames;
    private ArrayList fieldValues;
    private String toolbarName;
    private boolean isMobileBanking;
    private ProgressDialog progressDialog;
    /**
     * Set to this in onCreate and used as the Context for Retrofit and for the message dialogs
     * shown from the network callbacks.
     */
    private Activity activity2;
    /**
     * Starts from the Intent extra and can be switched on by a server reply, but nothing here
     * switches it off again. Once true, showTokenDialog skips the prompt for the rest of this
     * activity's life.
     */
    private boolean bypassTokenCheck;
    /**
     * -1 when the extra is absent; it is passed unchanged to CheckImageAdapter.
     */
    private int messageTextColor;
    /**
     * Remarks passed to CheckImageAdapter alongside the rows. onCreate replaces a missing map with
     * an empty one, so the adapter never receives null.
     */
    private HashMap fieldRemarks;
    private SharedPreferences preferences;
    protected FormBinding10 binding;

    /**
     * Registered only when EXTRA_SHOW_CONFIRMATION is set. Confirm starts disabled in that case,
     * so ticking the box is the only way to enable it, and unticking disables it again.
     */
    private void onShowConfirmChanged(CompoundButton button, boolean checked) {
        binding.confirmButton.setEnabled(checked);
    }

    /**
     * Cancel goes through onBackPressed, so it returns RESULT_OK, not the code 13 that confirm
     * uses.
     */
    private void onCancelClicked(View view) {
        onBackPressed();
    }

    /**
     * The prompt is skipped, and an empty token returned, when bypassTokenCheck is set, when
     * userType is null or "N", or when userType is "M" and withToken is not "Y".
     */
    private void showTokenDialog() {
        if (!bypassTokenCheck && BankingApp.userType != null && !"N".equals(BankingApp.userType) && (!("M".equals(BankingApp.userType)) || "Y".equals(BankingApp.withToken))) {
            final Dialog dialog = new Dialog(MobileBankingConfirmationActivity.this);
            final InputDialogBinding dialogBinding = InputDialogBinding.inflate(getLayoutInflater());
            LinearLayout contentView=dialogBinding.getRootView();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            // confirmOnClick disables the button, and every way this dialog closes ends here, so
            // it comes back on here whenever the dialog closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    binding.confirmButton.setEnabled(true);
                }
            });
            // The negative button is the submit action. Input is trimmed first, so "  1234 " is
            // sent as "1234" and input of only spaces counts as empty. Every branch dismisses
            // first, which runs the dismiss listener. After an empty code or no network, the user
            // must tap confirm again to reopen the prompt.
            dialogBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = dialogBinding.codeInput.getText().toString().trim();
                    if (!"".equals(code)) {
                        // check network and then go
                        if (isNetworkAvailable()) {
                            dialog.dismiss();
                            finishWithToken(code);
                        } else {
                            dialog.dismiss();
                            showErrorMessage(getResources().getString(R.string.error_no_internet));
                        }
                    } else {
                        dialog.dismiss();
                        showErrorMessage(getString(R.string.error_token_input_empty));
                    }
                }
            });
            // The positive button only closes the dialog without a result. The activity stays open
            // and the dismiss listener re-enables confirm.
            dialogBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The keyboard is forced open only after show(), when the window exists; getWindow()
            // can still be null, hence the check.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        } else {
            // Skipping the prompt still ends with result code 13, carrying an empty token.
            finishWithToken("");
        }
    }

    /**
     * Builds an IsTokenRequiredRequest from the txn_type_extra and amount_extra extras, adds
     * currency data, and sends it asynchronously. Currency comes from forex_params_extra when
     * present (with currency_to and the USD amount). Otherwise, if contentLayout is visible, it
     * comes from the account that BankingApp.fundTransferMap holds under the spinner's text.
     * Otherwise it comes from the amount_currency extra. A spinner text that is not a map key, or
     * an account with a null currency, gives "".
     */
    protected void checkTokenRequired() {
        Retrofit retrofitWs = RetrofitFactory.createRetrofitDefault(activity2, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofitWs != null) {
            FundTransferAPIService service = retrofitWs.create(FundTransferAPIService.class);
            final IsTokenRequiredRequest request = new IsTokenRequiredRequest(this.getIntent().getStringExtra("txn_type_extra"),
                    this.getIntent().getStringExtra("amount_extra"), activity2);

            ForexParams forexParams = (ForexParams) this.getIntent().getSerializableExtra("forex_params_extra");

            String currency;
            if (null != forexParams) {
                request.setCurrency(forexParams.getCurrency());
                request.setCurrency_to(forexParams.getCurrency_to());
                request.setUsdAmount(forexParams.getUsdAmount());
            } else {
                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                    currency = "";
                    AccountNumberAndDetails account = BankingApp.fundTransferMap.get(binding.spinner.getText().toString());
                    if (account != null) {
                        currency = account.currency != null ? account.currency : "";
                    }
                    request.setCurrency(currency);
                } else {
                    currency = "";
                    if (this.getIntent().getStringExtra("amount_currency") != null) {
                        currency = this.getIntent().getStringExtra("amount_currency");
                    }
                    request.setCurrency(currency);
                }
            }
            Call<IsTokenRequiredResponse> call = service.isTokenRequired(SecretStrings.getInstance().getIsTokenRequiredUrl(), request);
            DebugLog.logMessage(call.request().toString());
            // The progress dialog goes up before enqueue, and both callbacks hide it first, before
            // any other branch runs.
            showProgress(true);
            call.enqueue(new Callback<IsTokenRequiredResponse>() {
                @Override
                public void onResponse(Call<IsTokenRequiredResponse> call, Response<IsTokenRequiredResponse> response) {
                    showProgress(false);
                    DebugLog.logMessage(request.toString());
                    if (response.isSuccessful()) {
                        IsTokenRequiredResponse result = response.body();
                        if (result != null) {
                            result.print();
                            // Reply codes: 0 leads to the token prompt, 165 opens the soft-token
                            // dialog with the server message, and -140 opens the session-timeout
                            // dialog. Any other code re-enables confirm and shows the server
                            // message, or a generic server error when that message is blank. For
                            // example, code 0 with isTokenNeeded "N" sets the bypass, and
                            // showTokenDialog then finishes at once with "".
                            if (result.getCode() == 0) {
                                // no token entry when the server reports it is not needed
                                if ("N".equals(result.getIsTokenNeeded())) {
                                    bypassTokenCheck = true;
                                }

                                showTokenDialog();
                            } else if (result.getCode() == 165) {
                                showSoftTokenDialog(result.message, MobileBankingConfirmationActivity.this);

                            } else if (result.getCode() == -140) {
                                DialogUtils.showSessionTimeoutDialog(MobileBankingConfirmationActivity.this);
                            } else {
                                binding.confirmButton.setEnabled(true);
                                if (!TextFormatter.isBlank(result.message)) {
                                    DialogUtils.showMessage(activity2, result.message);
                                } else {
                                    DialogUtils.showMessage(activity2, getResources().getString(R.string.server_error));

                                }
                            }
                        } else {
                            binding.confirmButton.setEnabled(true);
                            DialogUtils.showMessage(activity2, getResources().getString(R.string.invalid_server_response));
                        }
                    } else {
                        // Any non-2xx HTTP status is shown as a session-expired message, with the
                        // status code filled into the details text.
                        binding.confirmButton.setEnabled(true);
                        DialogUtils.showTitledMessage(activity2, getString(R.string.session_expired), getResources().getString(R.string.session_expired_details, response.code()));
                    }
                }

                @Override
                public void onFailure(Call<IsTokenRequiredResponse> call, Throwable t) {
                    showProgress(false);
                    binding.confirmButton.setEnabled(true);
                    // SocketTimeoutException is itself an IOException, so it must be tested first.
                    // In the other order, timeouts would show the generic network error.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(activity2, getResources().getString(R.string.server_timeout));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(activity2, getResources().getString(R.string.network_error));
                    } else {
                        DialogUtils.showMessage(activity2, getResources().getString(R.string.server_error));
                    }
                }


            });
        }
    }

    /**
     * Result code 13, rather than RESULT_OK, marks a completed confirmation. The token may be
     * empty when no prompt was needed.
     */
    protected void finishWithToken(String token) {
        Intent intent = new Intent();
        intent.putExtra("token_key", token);
        setResult(13, intent);
        finish();
    }


    /**
     * Uses the single ProgressDialog created in onCreate, so it can only be called after onCreate.
     */
    protected void showProgress(boolean t) {
        if (t) {
            progressDialog.setMessage(getString(R.string.working));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * EXTRA_BYPASS_TOKEN is tested before the network check, so that path finishes even offline.
     * Its result Intent carries no token_key extra. check_token_auth_extra chooses between asking
     * the server and prompting directly.
     */
    public void confirmOnClick(View view) {
        // Disabled against double taps. The token dialog's dismiss or a failed attempt turns it back on.
        binding.confirmButton.setEnabled(false);
        if (getIntent().getBooleanExtra("EXTRA_BYPASS_TOKEN", false)) {
            Intent data = new Intent();
            setResult(
                    13,
                    data
            );
            finish();
        } else if (isNetworkAvailable()) {
            boolean checkTokenAuth = getIntent().getBooleanExtra("check_token_auth_extra", false);
            if (checkTokenAuth) {
                checkTokenRequired();
            } else {
                showTokenDialog();
            }
        } else {
            // Without network nothing is pending, so the button disabled above is turned back on
            // before the error shows.
            binding.confirmButton.setEnabled(true);
            showErrorMessage(getResources().getString(R.string.error_no_internet));
        }
    }


    /**
     * Returns RESULT_OK with no data Intent, which the caller can tell apart from the code 13 of a
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The theme and status-bar insets are applied before setContentView. A missing or empty
     * toolbar_name_key shows a non-cancelable alert whose OK closes the activity. The field lists
     * are checked only when a toolbar name is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=FormBinding10.inflate(LayoutInflater.from(this));




        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBarLayout, binding.scrollView);
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        Intent intent = getIntent();
        toolbarName = intent.getStringExtra("toolbar_name_key");
        isMobileBanking = intent.getBooleanExtra("is_mobile_banking", true);
        fieldNames = intent.getStringArrayListExtra("field_names_key");
        fieldValues = intent.getStringArrayListExtra("field_values_key");
        bypassTokenCheck = intent.getBooleanExtra("bypass_token_checking_key", false);
        messageTextColor = intent.getIntExtra("EXTRA_TEXT_COLOR_FOR_MESSAGE", -1);
        // Read through getExtras().get with an unchecked cast to a raw HashMap.
        fieldRemarks = (HashMap) intent.getExtras().get("field_remarks_key");
        if (null == fieldRemarks) {
            fieldRemarks = new HashMap();
        }
        activity2 = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        String buttonText = intent.getStringExtra("EXTRA_BUTTON_TEXT");
        if (buttonText != null && !buttonText.isEmpty()) {
            binding.confirmButton.setText(buttonText);
        }

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null && !(toolbarName == null || "".equals(toolbarName))) {
            getSupportActionBar().setTitle(toolbarName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // the list is only shown when names and values match up
            if (fieldNames.size() > 0 && fieldNames.size() == fieldValues.size()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                CheckImageAdapter adapter = new CheckImageAdapter(fieldNames, fieldValues, fieldRemarks, messageTextColor);
                adapter.notifyDataSetChanged();
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setHasFixedSize(false);
                binding.recyclerView.setNestedScrollingEnabled(false);
            } else {
                // Reached when the lists are empty or differ in size, for example 3 names and 2
                // values. OK finishes without calling setResult, so the caller receives Activity's
                // default RESULT_CANCELED.
                new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.invalid_cfields_data))
                        .setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int n3) {
                                MobileBankingConfirmationActivity.this.finish();
                            }
                        })
                        .setCancelable(false).create().show();
            }
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.invalid_toolbar_text))
                    .setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int n3) {
                            MobileBankingConfirmationActivity.this.finish();
                        }
                    })
                    .setCancelable(false).create().show();
        }

        // if flag sent, show token dialog right away
        boolean showdialog = getIntent().getBooleanExtra("show_token_immediately_extra", false);
        if (showdialog) {
            showTokenDialog();
        }

        // With the confirmation box shown, confirm stays disabled until the box is ticked (see
        // onShowConfirmChanged).
        if (getIntent().getBooleanExtra("EXTRA_SHOW_CONFIRMATION", false)) {
            binding.summaryText.setVisibility(View.VISIBLE);
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(MobileBankingConfirmationActivity.this::onShowConfirmChanged));
            binding.confirmButton.setEnabled(false);
        } else {
            binding.summaryText.setVisibility(View.GONE);
            binding.checkBox.setVisibility(View.GONE);
        }

        // From API 33 (TIRAMISU) the typed overload is used; earlier versions use the untyped one.
        // A missing extra gives null, and the section's visibility is then left untouched.
        ArrayList list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableArrayListExtra("EXTRA_UITF_COPS_LIST", CopModel.class)
                : intent.getParcelableArrayListExtra("EXTRA_UITF_COPS_LIST");
        if (list != null) {
            binding.includedLayout.getRoot().setVisibility(View.VISIBLE);
            binding.includedLayout.recyclerView.setAdapter(new CopDetailsAdapter(this, false, true, list, null));
            binding.includedLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Orientation 1 is DividerItemDecoration.VERTICAL, matching the default vertical
            // LinearLayoutManager set above.
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, 1);
            binding.includedLayout.recyclerView.addItemDecoration(dividerDecoration);
        }
        // Cancel is hidden unless requested; when shown it behaves like back.
        if (getIntent().getBooleanExtra("EXTRA_SHOW_CANCEL_BUTTON", false)) {
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setOnClickListener(MobileBankingConfirmationActivity.this::onCancelClicked);
        } else {
            binding.cancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {

            // The up arrow mirrors onBackPressed and returns RESULT_OK with no data.
            case android.R.id.home:
                setResult(Activity.RESULT_OK);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
