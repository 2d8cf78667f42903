/*
 * Screen for setting, changing or removing the alias of one account. start launches it from a
 * fragment with request code 10002, passing the account number, type and current alias as extras,
 * and populateFields shows them. Submit validates the field and asks for confirmation, then
 * submitAliasEdit sends the alias to the account management service; an empty alias marks the
 * request as a delete. Server replies end in a success dialog that returns result 100 and
 * finishes, a session-timeout dialog, or an error dialog.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.binding.AppBarFormBinding;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models.EditAliasRequest;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.service.AccountManagementService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.activity.EdgeToEdge;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditAliasActivity extends ManagedAccountActivity {

    private static final String ACCOUNT_NO_KEY = "ACCOUNT_NO_KEY";
    private static final String ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE_KEY";
    private static final String ALIAS_KEY = "ALIAS_KEY";
    private TextView labelText;
    private TextView valueText;
    private TextInputEditText textField;
    private TextInputLayout inputLayout;
    /**
     * Keeps a reference to the activity for the anonymous listeners below, where this refers to
     * the listener.
     */
    private Activity activity = null;
    private AppBarFormBinding binding;
    private Toolbar toolbar;

    public static void start(Fragment fragment, String accountNo, String type, String alias) {
        Intent intent = new Intent(fragment.requireContext(), EditAliasActivity.class);
        intent.putExtra(ACCOUNT_NO_KEY, accountNo);
        intent.putExtra(ACCOUNT_TYPE_KEY, type);
        intent.putExtra(ALIAS_KEY, alias);
        // The result comes back to the fragment's onActivityResult under this request code;
        // showSuccessDialog sets result 100.
        fragment.startActivityForResult(intent, 10002);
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
        // Must run first: it sets the content view and assigns toolbar, which setSupportActionBar
        // needs.
        initViews();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(2131952464);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        populateFields();
    }

    /**
     * True when the alias extra is absent or empty, meaning the account had no alias when the
     * screen opened.
     */
    public boolean isAliasEmpty() {
        String alias = getIntent().getStringExtra(ALIAS_KEY);
        return alias == null || alias.isEmpty();
    }

    private void populateFields() {
        String alias = getIntent().getStringExtra(ALIAS_KEY);
        // An absent alias shows as "-", and validateAlias treats that placeholder as no input.
        textField.setText(alias != null && !alias.isEmpty() ? alias : "-");

        String accountType = getIntent().getStringExtra(ACCOUNT_TYPE_KEY);
        valueText.setText(accountType != null && !accountType.isEmpty() ? accountType : "-");

        String accountNo = getIntent().getStringExtra(ACCOUNT_NO_KEY);
        labelText.setText(accountNo != null && !accountNo.isEmpty() ? accountNo : "-");

        if (!isAliasEmpty()) {
            inputLayout.setHint(getString(2131952454));
        }
    }

    private void initViews() {
        binding = AppBarFormBinding.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRoot();
        EdgeToEdge.enable(this);
        ViewInsets.applyInsets(this, binding.appBar, binding.contentScroll);
        setContentView(root);

        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;
        textField = binding.textField;
        // valueText holds the binding's labelText view and labelText holds its valueText view;
        // populateFields writes the type and the number through these fields.
        valueText = binding.labelText;
        labelText = binding.valueText;

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(activity);

                if (!validateAlias()) return;

                final String alias = Objects.requireNonNull(textField.getText()).toString().trim();
                String title = getString(2131952464);
                String message = getString(2131952448, alias);
                String positive = getString(2131952447);

                // An empty alias removes the current one, or discards the edit if there was none.
                if (alias.isEmpty()) {
                    message = getString(2131952456);
                    if (isAliasEmpty())
                        message = getString(2131952457);
                }

                // Only the onNegative callback sends the request; onPositive does nothing.
                DialogUtils.showCustomDialog(activity, title, message, true, positive,
                        getString(2131952047),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {

                            }

                            @Override
                            public void onNegative() {
                                submitAliasEdit();
                            }
                        });
            }
        });

    }

    /**
     * Rejects only when the account had no alias and the field is blank or still holds the "-"
     * placeholder. Example: there is no alias extra, the field shows "-" and the user taps submit,
     * so the check fails and a message is shown. With an existing alias, a blank field passes and
     * becomes a delete.
     */
    private boolean validateAlias() {
        String alias = Objects.requireNonNull(textField.getText()).toString().trim();
        if (isAliasEmpty() && (alias.isEmpty() || alias.equals("-"))) {
            DialogUtils.showMessage(this, getString(2131952452));
            return false;
        }

        return true;
    }

    private void submitAliasEdit() {

        final String accountNumber = getIntent().getStringExtra(ACCOUNT_NO_KEY);
        // Returns silently, with no progress or message, if the account number extra is missing.
        if (accountNumber == null || accountNumber.isEmpty()) return;

        String alias = Objects.requireNonNull(textField.getText()).toString().trim();
        // Fixed here from the field and reused by every callback to choose error titles and the
        // success message.
        final boolean actionDelete = alias.isEmpty();

        String url = BankingApp.apiUrl + "MobileBankingWs/";
        Retrofit retrofit = RetrofitFactory.create(this, url);
        // A null Retrofit ends the call silently; progress has not been shown yet, so there is
        // nothing to dismiss.
        if (retrofit == null) return;

        AccountManagementService service = retrofit.create(AccountManagementService.class);

        String formattedAccountNumber = TextFormatter.formatAccountNumber(accountNumber);

        EditAliasRequest request = new EditAliasRequest(formattedAccountNumber, alias, this);
        // Each callback below calls showProgress(false) first, so the dialog is dismissed on every
        // outcome.
        showProgress(true);
        // The header value comes from the injected helper, so injection must have happened before
        // submit.
        Call<JSONResponse> call = service.editAlias(helper.editAliasSecret(), request);
        call.enqueue(new Callback<JSONResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showProgress(false);

                // SocketTimeoutException is itself an IOException, so it must be tested first or
                // timeouts would get the generic network message.
                if (t instanceof SocketTimeoutException)
                    showError(actionDelete, getString(2131954271));
                else if (t instanceof IOException)
                    showError(actionDelete, getString(2131954264));
                else
                    showError(actionDelete, getString(2131954276));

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
                        // codes show the server message if there is one.
                        if (code == 0) {
                            showSuccessDialog(actionDelete, alias);
                        } else if (code == -140) {
                            DialogUtils.showSessionTimeoutDialog(EditAliasActivity.this);
                        } else if (!TextFormatter.isNullOrEmpty(jsonResponse.message)) {
                            showError(actionDelete, jsonResponse.message);
                        } else {
                            // The last argument tags which branch failed: 2A is a nonzero code
                            // with no message, 2B an empty body, 2C an unsuccessful HTTP status.
                            // Example: HTTP 500 gives getString(2131954277, 500, "2C").
                            showError(actionDelete, getString(2131954277, code, "2A"));
                        }
                    } else {
                        showError(actionDelete, getString(2131954270, response.code(), "2B"));
                    }

                } else {
                    showError(actionDelete, getString(2131954277, response.code(), "2C"));
                }
            }
        });
    }

    private void showError(boolean delete, String message) {
        // A failed delete gets a different title from a failed update.
        String title = delete ? getString(2131952458) : getString(2131952450);
        DialogUtils.showTitledMessage(this, title, message);
    }

    private void showSuccessDialog(boolean deleted, final String alias) {
        String title = getString(2131952463);
        String message = getString(2131952462, alias);
        boolean cancelable = false;

        if (deleted) {
            // For a delete, the message leaves out the alias, which would be empty.
            message = getString(2131952459);
        }

        DialogUtils.showConfirmDialog(this, title, message, cancelable, new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                // Result 100 is set only here, after the user closes the success dialog through
                // onNegative.
                setResult(100);
                finish();
            }
        });
    }

}
