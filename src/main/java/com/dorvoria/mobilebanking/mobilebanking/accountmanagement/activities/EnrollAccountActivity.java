/*
 * Screen for enrolling another account by number, with an optional alias. start launches it from a
 * fragment with request code 10001 and no extras. Submit checks that the number has exactly 15
 * characters and asks for confirmation, then submitEnrollment posts an AddAccountRequest to the
 * account management service. Replies lead to a success dialog that sets result 100 and finishes,
 * a session-timeout dialog, or an error dialog.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.binding.AccountFormBinding;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models.AddAccountRequest;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.service.AccountManagementService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.google.android.material.textfield.TextInputEditText;

import androidx.activity.EdgeToEdge;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EnrollAccountActivity extends BaseAccountActivity {

    /**
     * Lets the anonymous listeners pass the activity, since inside them this refers to the
     * listener.
     */
    private Activity activity = null;
    private TextInputEditText accountNumberInput;
    private TextInputEditText aliasInput;
    private AccountFormBinding binding;
    private Toolbar toolbar;

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), EnrollAccountActivity.class);
        fragment.startActivityForResult(intent, 10001);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Runs before setSupportActionBar because it assigns toolbar.
        initViews();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(2131952552);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initViews() {
        binding = AccountFormBinding.inflate(getLayoutInflater());

        LinearLayoutCompat root = binding.getRoot();
        EdgeToEdge.enable(this);
        ViewInsets.applyInsets(this, binding.appBar, binding.contentScroll);
        setContentView(root);

        toolbar = binding.toolbar;
        accountNumberInput = binding.accountNumberField;

        aliasInput = binding.textField;

        // BankingApp.userType must be non-null here; the info text shows only for the types F or
        // N, in either letter case.
        if (BankingApp.userType.equalsIgnoreCase("F") || BankingApp.userType.equalsIgnoreCase("N"))
            binding.infoText.setVisibility(View.VISIBLE);
        else binding.infoText.setVisibility(View.GONE);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(activity);

                if (!validateAccountNumber()) return;

                // The number is used untrimmed, as in the length check, while the alias is
                // trimmed.
                final String accountNumber = accountNumberInput.getText().toString();
                String alias = aliasInput.getText().toString().trim();
                String title = getString(2131952552);
                // Picks the message without the alias when none was typed, so the dialog never
                // shows an empty alias.
                String message = alias.isEmpty() ? getString(2131952483, accountNumber)
                        : getString(2131952482, accountNumber, alias);
                String positive = getString(2131952481);

                // Only onNegative sends the request; onPositive does nothing.
                DialogUtils.showCustomDialog(activity, title, message, true, positive,
                        getString(2131952047),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {

                            }

                            @Override
                            public void onNegative() {
                                submitEnrollment();
                            }
                        });

            }
        });

    }

    /**
     * All enrollment failures share one title.
     */
    private void showError(String message) {
        String title = getString(2131952485);
        DialogUtils.showTitledMessage(this, title, message);
    }

    /**
     * Shows the number as typed, not the formatted form sent to the server.
     */
    private void showSuccessDialog(final String accountNumber) {
        String title = getString(2131952491);
        String message = getString(2131952490, accountNumber);
        boolean cancelable = false;


        DialogUtils.showConfirmDialog(this, title, message, cancelable, new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                // Result 100 reaches the starting fragment only after the user closes this dialog
                // through onNegative.
                setResult(100);
                finish();
            }
        });
    }

    /**
     * Counts raw characters with no trimming: 15 digits pass, while 14 digits, or 15 digits plus a
     * trailing space, fail and show a message. requireNonNull throws if the field has no Editable.
     */
    private boolean validateAccountNumber() {
        String accountNumber = Objects.requireNonNull(accountNumberInput.getText()).toString();
        if (accountNumber.length() != 15) {
            DialogUtils.showMessage(this, getString(2131952489));
            return false;
        }
        return true;
    }

    /**
     * Reads both fields again at send time instead of reusing the values shown in the confirmation
     * dialog.
     */
    private void submitEnrollment() {

        String url = BankingApp.apiUrl + "MobileBankingWs/";
        Retrofit retrofit = RetrofitFactory.create(this, url);
        // Returns with no progress or message when no Retrofit can be built.
        if (retrofit == null) return;

        final String accountNumber = accountNumberInput.getText().toString();
        AccountManagementService service = retrofit.create(AccountManagementService.class);

        String alias = aliasInput.getText().toString().trim();
        // The server receives the formatted number; the success dialog uses the raw one read
        // above.
        String formattedAccountNumber = TextFormatter.formatAccountNumber(accountNumber);

        AddAccountRequest request = new AddAccountRequest(formattedAccountNumber, alias, this);
        showProgress(true);
        // helper must already have been injected, or this throws NullPointerException.
        Call<JSONResponse> call = service.addAccount(helper.addAccountSecret(), request);
        call.enqueue(new Callback<JSONResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showProgress(false);

                // Timeout is checked before IOException because SocketTimeoutException is a
                // subclass of it.
                if (t instanceof SocketTimeoutException)
                    showError(getString(2131954271));
                else if (t instanceof IOException)
                    showError(getString(2131954264));
                else showError(getString(2131954276));

            }

            @Override
            public void onResponse(Call call, Response response) {
                showProgress(false);

                if (response.isSuccessful()) {
                    JSONResponse jsonResponse = (JSONResponse) response.body();
                    if (jsonResponse != null) {
                        jsonResponse.print();
                        int code = jsonResponse.getCode();
                        // Code 0 is success and -140 triggers the session-timeout dialog; other
                        // codes fall back to the server message, then to a generic one.
                        if (code == 0) {
                            showSuccessDialog(accountNumber);
                        } else if (code == -140) {
                            DialogUtils.showSessionTimeoutDialog(EnrollAccountActivity.this);
                        } else if (!TextFormatter.isNullOrEmpty(jsonResponse.message)) {
                            showError(jsonResponse.message);
                        } else {
                            // Tags 1A, 1B and 1C mark the failing branch: a nonzero code without a
                            // message, an empty body, or an unsuccessful HTTP status. Example:
                            // HTTP 404 gives getString(2131954277, 404, "1C").
                            showError(getString(2131954277, code, "1A"));
                        }
                    } else {
                        showError(getString(2131954270, response.code(), "1B"));
                    }
                } else {
                    showError(getString(2131954277, response.code(), "1C"));
                }

            }
        });
    }
}
