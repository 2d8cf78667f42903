/*
 * Lets the user write a new message or a reply and posts it to the mobile banking web service.
 * onCreate builds the views and reads the subject, recipient, reference and action extras from the
 * launching intent. When the action is "RE", it pre-fills a locked subject with a "Re:" prefix.
 * The send button runs trySend, which checks the network and both fields, asks for confirmation
 * and then calls sendMessage. On a zero result code, sendMessage returns result code 12 to the
 * caller and closes the screen. System back and the toolbar home action both go through
 * confirmDiscard, which prompts only when a field holds text.
 */
package com.dorvoria.mobilebanking.mobilebanking.messages.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.SendMessageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.SendMessageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import app.binding.FormCompactBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;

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

/**
 * Keeps the form state between onCreate and the asynchronous send callbacks; the id fields come
 * from the launching intent and reach the request unchanged.
 */
public class CreateMessageActivity extends BaseBankingActivity {

    /**
     * Set to this activity in onCreate, after the action bar setup; it owns the confirm dialog and
     * is the Activity that hideKeyboard casts to.
     */
    private Context context;   /* Context for prompts*/
    private Activity activity;                // Reference to this activity

    /**
     * Subject of the message being answered; read only to pre-fill the subject field when
     * messageAction is "RE".
     */
    private String originalSubject;
    /**
     * recipientId and referenceId are passed as the last two arguments of SendMessageRequest.
     */
    private String recipientId;
    private String referenceId;
    /**
     * Compared case-insensitively with "RE"; any other value leaves the subject blank and
     * editable.
     */
    private String messageAction;

    private FormCompactBinding binding;

    private Toolbar toolbar;
    private TextInputEditText subjectField;          // Editable field for message subject
    private TextInputEditText bodyField;         // Editable field for message body
    /**
     * Its click listener is set in initViews and set again in onCreate; both listeners call
     * trySend.
     */
    private Button sendButton;       // Button that starts to send request

    /**
     * Created in onCreate and made non-cancelable; showProgress needs it to exist before any
     * request starts.
     */
    private ProgressDialog progressDialog;      // Request progress dialog

    /**
     * Sends a new message to the server
     *
     * @param subject message subject
     * @param body message body
     * @param messageRecipientId recipient id
     * @param reference reference id
     */
    private void sendMessage(String subject, String body, String messageRecipientId, String reference) {
        // Base URL is BankingApp.apiUrl plus "MobileBankingWs/"; if the factory returns null, the
        // method does nothing, with no progress and no message.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this,
                BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            MobileBankingAPIService apiService =
                    retrofit.create(MobileBankingAPIService.class);
            // subject and body arrive as the raw field text, untrimmed.
            final SendMessageRequest request = new SendMessageRequest(this, subject, body, messageRecipientId, reference);

            // The endpoint string is passed on each call, taken from sessionManager.
            Call<SendMessageResponse> call = apiService.sendMessage(sessionManager.sendMessageEndpoint(), request);
            DebugLog.logMessage(call.request().toString());
            // Progress is shown before enqueue, and each callback dismisses it as its first step,
            // so the dialog closes on every outcome.
            showProgress(true);
            call.enqueue(new Callback<SendMessageResponse>() {
                @Override
                public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                    showProgress(false);

                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first; in the other order, a timeout would be reported as no connection.
                    if (t instanceof SocketTimeoutException) {
                        // "Timeout"
                        DialogUtils.showMessage(CreateMessageActivity.this,
                                CreateMessageActivity.this.getResources().getString(R.string.msg_server_timeout));

                    } else if (t instanceof IOException) {
                        // "No connection"
                        DialogUtils.showMessage(CreateMessageActivity.this,
                                CreateMessageActivity.this.getResources().getString(R.string.no_internet_connection));
                    } else {
                        // Other failure
                        DialogUtils.showMessage(CreateMessageActivity.this,
                                CreateMessageActivity.this.getResources().getString(R.string.unhandled_exception));
                    }
                }

                @Override
                public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                    showProgress(false);
                    // Any non-2xx status goes to the last branch, which shows response_error
                    // formatted with the HTTP code, for example 500.
                    if (response.isSuccessful()) {
                        // 2xx response
                        SendMessageResponse result = response.body();
                        // A 2xx reply whose body could not be parsed gives a null body and shows
                        // no_response.
                        if (result != null) {
                            result.print();
                            // Code 0 means sent: result code 12 with an empty intent, then finish;
                            // MessageDetailsActivity checks for 12 to record that a reply was
                            // sent.
                            if (result.getCode() == 0) {
                                Intent returnIntent = new Intent();
                                setResult(12, returnIntent);
                                finish();
                            } else if (result.getCode() == -140) {
                                showTimeoutDialogAndLogout();
                            } else {
                                // Any other code shows the server's message when it is non-blank,
                                // else the generic unhandled_exception text.
                                if (!TextFormatter.isBlank(result.message)) {
                                    DialogUtils.showMessage(CreateMessageActivity.this, result.message);
                                } else {
                                    DialogUtils.showMessage(CreateMessageActivity.this,
                                            CreateMessageActivity.this.getResources().getString(R.string.unhandled_exception));
                                }
                            }
                        } else {
                            // "Response cannot be read"
                            DialogUtils.showMessage(CreateMessageActivity.this,
                                    CreateMessageActivity.this.getResources().getString(R.string.no_response));
                        }
                    } else {
                        // "Response Error"
                        DialogUtils.showMessage(CreateMessageActivity.this,
                                CreateMessageActivity.this.getResources().getString(R.string.response_error, response.code()));
                    }
                }
            });
        }
    }


    /**
     * Show confirm dialog to discard new message
     */
    private void confirmDiscard() {
        // Both fields are trimmed, so whitespace-only text counts as empty; when both are empty
        // the screen closes with no prompt.
        if ("".equals(subjectField.getText().toString().trim()) && "".equals(bodyField.getText().toString().trim())) {
            finish();
        } else {
            // With text in either field, leaving happens only inside the dialog callback, not on
            // this path directly.
            DialogUtils.showTitledDialog(this, "Confirm Discard",
                    "Are you sure you want to discard this message?",
                    "Discard", getString(R.string.cancel), new DialogUtils.DialogCallback() {
                        @Override
                        public void onPositive() {

                        }

                        @Override
                        public void onNegative() {
                            finish();
                        }
                    });
        }
    }



    /**
     * Views initialization
     */
    private void initViews() {
        // Find views on the activity:
        binding = FormCompactBinding.inflate(getLayoutInflater());
        // The theme and the status bar insets for appBar and scrollView are applied to the
        // inflated root before it becomes the content view.
        View view = binding.getRoot();
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(view);
        toolbar = binding.toolbar;
        // trySend and confirmDiscard read these two references, so this mapping decides which
        // input is the subject and which is the body.
        subjectField = binding.secondInput;
        bodyField = binding.firstInput;
        sendButton = binding.actionButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trySend();
            }
        });
    }

    /**
     * Checks required form fields and starts sending message to the server
     */
    private void trySend() {
        // The network is checked first; offline, connection_required is shown and the fields are
        // not checked.
        if (this.isNetworkAvailable()) {
            // The subject is checked before the body, so an empty form reports only "Please enter
            // a subject."; a subject of "  " with body "Hi" gets the same error.
            if ("".equals(subjectField.getText().toString().trim())) {
                showErrorMessage("Please enter a subject.");
            } else if ("".equals(bodyField.getText().toString().trim())) {
                showErrorMessage("Please enter a message.");
            } else {
                // check user choice in the dialog
                DialogUtils.showTitledDialog(context, "Confirm Send",
                        "Are you sure you want to send this message?",
                        "Send", getString(R.string.cancel), new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {

                            }

                            @Override
                            public void onNegative() {
                                hideKeyboard(context);
                                // Sends the untrimmed field text together with the ids taken from
                                // the intent in onCreate.
                                sendMessage(subjectField.getText().toString(), bodyField.getText().toString(),
                                        recipientId, referenceId);
                            }
                        });
            }
        } else {
            showErrorMessage(getResources().getString(R.string.connection_required));
        }
    }

    /**
     * Show/hide progress depending on request state
     *
     * @param display true - show progress, false - dismiss
     */
    private void showProgress(boolean display) {
        if (display) {
            // The message is set again each time the dialog is shown.
            progressDialog.setMessage(getString(R.string.loading_message));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Hide on-screen keyboard
     *
     * @param context reference to current activity
     */
    public static void hideKeyboard(Context context) {
        // The context must be an Activity because of the cast below; if no view has focus, the
        // method returns and the keyboard is left as it is.
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = ((Activity) context).getCurrentFocus();
        if (v == null)
            return;
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same empty-form check as the toolbar home action.
        confirmDiscard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // Must run before the lines below, because it assigns toolbar, subjectField and
        // sendButton, which they use.
        initViews();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);

            // The launching intent must carry the reply-action extra, since the string is used
            // directly; "RE" in any case gives the title "Reply", any other value gives
            // create_message.
            if (getIntent().getStringExtra(BankingApp.replyMessageKey).equalsIgnoreCase("RE"))
                getSupportActionBar().setTitle("Reply");
            else
                getSupportActionBar().setTitle(getResources().getString(R.string.create_message));
        }

        context = this;

        // Built here so it exists before any click can reach sendMessage.
        progressDialog = new ProgressDialog(context);


        originalSubject = getIntent().getStringExtra(BankingApp.subjectKey);

        recipientId = getIntent().getStringExtra(BankingApp.messageIdKey);
        referenceId = getIntent().getStringExtra(BankingApp.replyIdKey);
        messageAction = getIntent().getStringExtra(BankingApp.replyMessageKey);


        // Non-cancelable, so back cannot dismiss it while a request is in flight.
        progressDialog.setCancelable(false);

        if (messageAction.equalsIgnoreCase("RE")) {
            // Compares the first three characters with "Re:" ignoring case: "RE: Loan" is kept as
            // is, and "Loan" becomes "Re:Loan" with no space; the field is disabled in both cases.
            if (originalSubject.regionMatches(true, 0, "Re:", 0, 3)) {
                subjectField.setText(originalSubject);
                subjectField.setEnabled(false);
            } else {

                subjectField.setText("Re:" + originalSubject);
                subjectField.setEnabled(false);
            }
        }

        // Replaces the listener set in initViews with one that has the same effect.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trySend();
            }
        });

    }

    /* Handles the toolbar's home action */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home goes through confirmDiscard just like system back; every other item goes to the
            // default handling.
            case android.R.id.home:
                confirmDiscard();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
