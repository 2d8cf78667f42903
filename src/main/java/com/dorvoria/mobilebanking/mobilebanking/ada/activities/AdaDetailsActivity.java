/*
 * Shows the details of one ADA enrollment, passed in through intent extras, and lets the user
 * cancel it. onCreate reads the extras, setupViews fills the status row and shows the cancel
 * button only when cancelling is allowed, and the field lists fill a RecyclerView. Cancelling runs
 * as a chain: the remarks dialog stores the remarks, checkTokenRequired asks the server whether a
 * token is needed, and cancelAda is then called directly or after the token dialog. A successful
 * cancellation sets result code 2 and finishes; the up arrow sets RESULT_OK. Both network calls
 * share one progress dialog, shown before each request and dismissed first in every callback.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.activities;

import app.accounts.ui.CheckImageAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.CancelADARequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.CancelADAResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.services.ADAFacilityAPIService;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import binding.AdaDetailsBinding;
import app.binding.TextInputBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AdaDetailsActivity extends BaseBankingActivity {

    private AdaDetailsBinding binding;
    /**
     * Labels for the detail rows, paired by index with fieldValues; onCreate builds the list only
     * when both have the same non-zero size.
     */
    private ArrayList fieldNames;
    private ArrayList fieldValues;
    private RecyclerView recyclerView;
    private Button cancelButton;
    private String enrollmentStatus;
    /**
     * Reference number of the enrollment, taken from the intent; it is shown in the remarks prompt
     * and sent in the cancel request.
     */
    private String refNo;
    /**
     * Drawable resource id for the status icon; defaults to R.drawable.ic_suceesful when the extra
     * is absent.
     */
    private int statusIcon;
    private int statusColor;
    /**
     * Decides whether the cancel button is visible; it defaults to false, so a launch without the
     * extra hides cancellation.
     */
    private boolean allowCancel;
    /**
     * Shared by both requests; it is created in setupViews, so showProgress cannot run before
     * that.
     */
    private ProgressDialog progressDialog;
    private ImageView icon;
    private TextView statusText;
    /**
     * Trimmed text from the remarks dialog, or an empty string when the user left it blank;
     * cancelAda reads it when building the request.
     */
    private String remarks;

    // Opens the details screen; the caller receives the result for request code 1.
    public static void launch(final Activity from,
                              final String refNo,
                              final ArrayList fieldNames,
                              final ArrayList fieldValues,
                              final String enrollmentStatus,
                              final int statusIcon,
                              final int statusColor,
                              final boolean allowCancel) {
        // The extra keys written here must match the ones onCreate reads; a mismatched key
        // silently falls back to that key's default there, such as a hidden cancel button.
        final Intent intent = new Intent(from, AdaDetailsActivity.class);
        intent.putStringArrayListExtra("field_names_key", fieldNames);
        intent.putStringArrayListExtra("field_values_key", fieldValues);
        intent.putExtra("EXTRA_ENROLLMENT_STATUS", enrollmentStatus);
        intent.putExtra("EXTRA_ENROLLMENT_STATUS_ICON", statusIcon);
        intent.putExtra("EXTRA_ENROLLMENT_STATUS_COLOR", statusColor);
        intent.putExtra("EXTRA_ALLOW_CANCEL", allowCancel);
        intent.putExtra("EXTRA_REF_NO", refNo);
        // The caller can tell the outcomes apart by result code: 2 after a successful
        // cancellation, RESULT_OK after the up arrow.
        from.startActivityForResult(intent, 1);
    }

    // Sends the cancellation; otpNumber is null when no token is required.
    private void cancelAda(String otpNumber) {

        // Without a network nothing is sent and the no-connection message is shown instead.
        if (isNetworkAvailable()) {
            Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this,
                    BankingApp.apiUrl + "MobileBankingWs/");
            // If the factory returns null, the method ends here without a request or a message.
            if (retrofit != null) {
                final ADAFacilityAPIService adaFacilityAPIService = retrofit.create(ADAFacilityAPIService.class);

                // The request takes its session data from this activity; refNo comes from the
                // intent, the token is null when none is required, and the remarks come from the
                // remarks dialog.
                CancelADARequest cancelADARequest = new CancelADARequest(AdaDetailsActivity.this);
                cancelADARequest.setRefNo(refNo);
                cancelADARequest.setTokenNo(otpNumber);
                cancelADARequest.setRemarks(remarks);

                DebugLog.logMessage(cancelADARequest.toString());
                // The progress dialog is shown before enqueueing and each callback dismisses it
                // first, so every outcome clears it.
                showProgress(true);

                // The endpoint comes from sessionManager; on Android, Retrofit delivers the
                // callbacks on the main thread, which lets them touch dialogs directly.
                Call<CancelADAResponse> submitForm = adaFacilityAPIService.cancelADA(sessionManager.getCancelAdaUrl(), cancelADARequest);

                submitForm.enqueue(new Callback<CancelADAResponse>() {
                    @Override
                    public void onResponse(Call<CancelADAResponse> call, Response<CancelADAResponse> response) {

                        showProgress(false);

                        // isSuccessful covers HTTP 2xx only; any other status goes to the
                        // connection dialog below.
                        if (response.isSuccessful()) {
                            CancelADAResponse cancelADAResponse = response.body();
                            // A 2xx reply with no body is reported with the usererror2110 message,
                            // and the method stops here.
                            if (cancelADAResponse == null) {
                                AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_usererror2110));
                                return;
                            }
                            cancelADAResponse.print();
                            cancelADAResponse.print();
                            // Server codes are checked in order: 0 means cancelled, and result 2
                            // is set before finish so the caller receives it; -140 opens the
                            // session-timeout dialog; anything else shows the server message if it
                            // is not blank, otherwise a generic error.
                            if (cancelADAResponse.getCode() == 0) {
                                AdaDetailsActivity.this.setResult(2);
                                AdaDetailsActivity.this.finish();

                            } else if (cancelADAResponse.getCode() == -140) {
                                DialogUtils.showSessionTimeoutDialog(AdaDetailsActivity.this);

                            } else if (!TextFormatter.isBlank(cancelADAResponse.message)) {
                                AdaDetailsActivity.this.showErrorMessage(cancelADAResponse.message);

                            } else {
                                AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_unexpectederror));
                            }

                        } else {
                            // The HTTP status is put into the message; a 503, for example, is
                            // passed as the string "503".
                            AdaDetailsActivity.this.showMessageDialog(getResources().getString(R.string.network_error_connection_title),
                                    getResources().getString(R.string.network_error_connection_message, "" + response.code()));

                        }
                    }

                    @Override
                    public void onFailure(Call<CancelADAResponse> call, Throwable t) {
                        showProgress(false);
                        // SocketTimeoutException is a subclass of IOException, so it must be
                        // tested first, or timeouts would be reported as lost connectivity.
                        if (t instanceof SocketTimeoutException) {
                            AdaDetailsActivity.this.showErrorMessage(getString(R.string.alert_timeout));
                        } else if (t instanceof IOException) {
                            AdaDetailsActivity.this.showErrorMessage(getString(R.string.no_internet));
                        } else {
                            AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_unexpectederror));
                        }
                    }
                });
            }
        } else {
            showErrorMessage(getResources().getString(R.string.no_internet_connection));
        }
    }

    // Asks the server whether a token is needed before cancelling.
    private void checkTokenRequired() {

        // Follows the same pattern as cancelAda: no network shows the no-connection message, and a
        // null Retrofit ends the method without a request.
        if (isNetworkAvailable()) {
            Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this,
                    BankingApp.apiUrl + "MobileBankingWs/");
            if (retrofit != null) {
                final FundTransferAPIService fundTransferAPIService = retrofit.create(FundTransferAPIService.class);
                // The check is made for the "ada" type with this activity's session data; the
                // reply decides which of the branches below runs.
                IsTokenRequiredRequest isTokenRequiredRequest = new IsTokenRequiredRequest("ada", null, this);
                showProgress(true);

                Call<IsTokenRequiredResponse> submitForm = fundTransferAPIService.isTokenRequired(sessionManager.getIsTokenRequiredUrl(), isTokenRequiredRequest);

                submitForm.enqueue(new Callback<IsTokenRequiredResponse>() {
                    @Override
                    public void onResponse(Call<IsTokenRequiredResponse> call, Response<IsTokenRequiredResponse> response) {

                        showProgress(false);

                        if (response.isSuccessful()) {
                            IsTokenRequiredResponse isTokenRequiredResponse = response.body();
                            if (isTokenRequiredResponse != null) {
                                isTokenRequiredResponse.print();
                                if (isTokenRequiredResponse.getCode() == 0) {
                                    // Only the exact value "N" skips the token; "Y", any other
                                    // value or a null flag opens the token dialog, which then
                                    // calls cancelAda with the entered token.
                                    if ("N".equals(isTokenRequiredResponse.getIsTokenNeeded())) {
                                        cancelAda(null);
                                    } else {
                                        showTokenDialog();
                                    }
                                } else if (isTokenRequiredResponse.getCode() == 165) {
                                    AdaDetailsActivity.this.showSoftTokenDialog(isTokenRequiredResponse.message, AdaDetailsActivity.this);
                                } else if (isTokenRequiredResponse.getCode() == -140) {
                                    DialogUtils.showSessionTimeoutDialog(AdaDetailsActivity.this);

                                } else if (!TextFormatter.isBlank(isTokenRequiredResponse.message)) {
                                    AdaDetailsActivity.this.showErrorMessage(isTokenRequiredResponse.message);

                                } else {
                                    AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_unexpectederror));
                                }

                            } else {
                                // A successful status with no body gets the same usererror2110
                                // message as in cancelAda.
                                AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_usererror2110));
                            }
                        } else {
                            AdaDetailsActivity.this.showMessageDialog(getResources().getString(R.string.network_error_connection_title),
                                    getResources().getString(R.string.network_error_connection_message, "" + response.code()));

                        }
                    }

                    @Override
                    public void onFailure(Call<IsTokenRequiredResponse> call, Throwable t) {
                        showProgress(false);
                        if (t instanceof SocketTimeoutException) {
                            AdaDetailsActivity.this.showErrorMessage(getString(R.string.alert_timeout));
                        } else if (t instanceof IOException) {
                            AdaDetailsActivity.this.showErrorMessage(getString(R.string.no_internet));
                        } else {
                            AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_unexpectederror));
                        }
                    }
                });
            }

        } else {
            AdaDetailsActivity.this.showErrorMessage(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Asks the user to confirm cancelling refNo and to add optional remarks; it is the start of
     * the cancel chain, reached from the cancel button.
     */
    private void showRemarksDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextInputBinding textInputBinding = TextInputBinding.inflate(getLayoutInflater());
        dialog.setContentView(textInputBinding.getRoot());

        final TextView messageText = textInputBinding.messageText;
        final View secondButton = textInputBinding.secondButton;
        final View firstButton = textInputBinding.firstButton;
        final TextInputEditText remarksInput = textInputBinding.inputText;

        // The prompt is the localized text with refNo and a question mark appended, with no
        // separator added between them.
        messageText.setText(getResources().getString(R.string.cancel_ADA__text) + refNo + "?");

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A blank entry is stored as an empty string rather than keeping the previous
                // value, so remarks from an earlier attempt are not sent again.
                if (!TextFormatter.isBlank(remarksInput.getText().toString())) {
                    remarks = remarksInput.getText().toString().trim();
                } else {
                    remarks = "";
                }
                // Confirming dismisses the dialog and moves on to the token check; the first
                // button only dismisses, so nothing is sent.
                dialog.dismiss();
                checkTokenRequired();
            }
        });

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        if (dialog.getWindow() != null) {
            // Keeps the keyboard open so the remarks field is ready for typing.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Stretches the dialog to the full screen width, with its height fitted to its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Collects the token when the server requires one and passes it to cancelAda.
     */
    private void showTokenDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.token_dialog);

        Button yesButton = dialog.findViewById(R.id.yesbtn);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextInputEditText input = (TextInputEditText) dialog.findViewById(R.id.token_input);
                // The input is trimmed, so a token made only of spaces counts as empty.
                String otp = input.getText().toString().trim();
                // Every branch dismisses the dialog: an empty token shows the invalid-token
                // message, no network shows the no-connection message, and only a non-empty token
                // with a network reaches cancelAda.
                if (!"".equals(otp)) {
                    if (AdaDetailsActivity.this.isNetworkAvailable()) {
                        dialog.dismiss();
                        AdaDetailsActivity.this.cancelAda(otp);
                    } else {
                        dialog.dismiss();
                        AdaDetailsActivity.this.showErrorMessage(AdaDetailsActivity.this.getResources().getString(R.string.no_internet_connection));
                    }
                } else {
                    dialog.dismiss();
                    AdaDetailsActivity.this.showErrorMessage(getString(R.string.message_invalidtoken));
                }
            }
        });

        Button noButton = dialog.findViewById(R.id.nobtn);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing sends nothing; the user can start again from the cancel button.
                dialog.dismiss();
            }
        });
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // RESULT_OK marks a plain exit, distinct from the result 2 set after a cancellation.
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdaDetailsBinding.inflate(getLayoutInflater());
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, binding.statusBarView, binding.mainLayout);
        setContentView(binding.getRoot());
        final Intent intent = getIntent();
        // Reads the extras written by launch; the defaults below apply when an extra is missing.
        fieldNames = intent.getStringArrayListExtra("field_names_key");
        fieldValues = intent.getStringArrayListExtra("field_values_key");
        enrollmentStatus = intent.getStringExtra("EXTRA_ENROLLMENT_STATUS");
        statusIcon = intent.getIntExtra("EXTRA_ENROLLMENT_STATUS_ICON", R.drawable.ic_suceesful);
        statusColor = intent.getIntExtra("EXTRA_ENROLLMENT_STATUS_COLOR", R.color.white);
        allowCancel = intent.getBooleanExtra("EXTRA_ALLOW_CANCEL", false);
        refNo = intent.getStringExtra("EXTRA_REF_NO");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.ada_card_details_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // setupViews must run after the extras are read, since it applies the status icon, text,
        // color and allowCancel; it also creates the progress dialog.
        setupViews();

        // The list is built only when both lists are non-empty and equal in length; for example, 3
        // names and 2 values show the unknown-error message and leave the list empty.
        if (fieldNames.size() > 0 && fieldNames.size() == fieldValues.size()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AdaDetailsActivity.this));
            RecyclerView.Adapter adapter = new CheckImageAdapter(fieldNames, fieldValues, -1);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            showErrorMessage(getResources().getString(R.string.message_unknownerror));
        }
    }

    /**
     * Shows or dismisses the shared progress dialog with the loading message; progressDialog is
     * null until setupViews has run.
     */
    protected void showProgress(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(R.string.loading_msg));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    public void setupViews() {
        recyclerView = binding.recyclerView;
        cancelButton = binding.cancelButton;
        icon = binding.statusIcon;
        statusText = binding.statusText;
        progressDialog = new ProgressDialog(this);
        icon.setImageResource(statusIcon);
        statusText.setText(enrollmentStatus);
        statusText.setTextColor(statusColor);
        // The listener is set either way, but a GONE button cannot be tapped, so cancellation is
        // reachable only when allowCancel is true.
        if (allowCancel) {
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRemarksDialog();
            }
        });
    }
}
