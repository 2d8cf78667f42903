/*
 * Shows one message passed in through intent extras and lets the user delete it or reply to it.
 * onCreate fills the header views from the extras and, when the read status is "U", calls
 * markAsRead. A successful mark is followed by fetchUnreadCount, which stores the count in shared
 * static CardConstants fields and invalidates the options menu. The folder extra picks the menu:
 * "SENT" gets the sent-detail menu and every other folder the details menu. Delete runs
 * deleteMessage after a confirmation dialog and returns result 11 with the message reference.
 * Reply launches CreateMessageActivity with request code 2; a result of 12 sets replySent, which
 * finishWithResult passes on as result 12 when this screen closes.
 */
package com.dorvoria.mobilebanking.mobilebanking.messages.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.DeleteMessageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.DeleteMessageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUnreadMessagesCountRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUnreadMessagesCountResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ReadMessageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ReadMessageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;

import theme.ThemeHelper;

import app.binding.AppBarScrollTextBinding;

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

import app.auth.CardConstants;

/**
 * All state is filled from the launching intent in onCreate; the three requests read it and report
 * back through dialogs, the options menu or the activity result.
 */
public class MessageDetailsActivity extends BaseBankingActivity {

    /**
     * Holds the application context set in onCreate; fetchUnreadCount and markAsRead show their
     * dialogs with it, and the reply intent is built with it.
     */
    private Context context;                           // Context for on screen prompts

    // UI references:
    private TextView senderView;
    private TextView subjectView;
    private TextView dateView;

    private Activity activity;                               // Reference to this activity

    /**
     * Read from the intent in onCreate; the reply action copies the same extras straight from the
     * intent rather than from these fields.
     */
    private String recipientId;
    private String referenceId;

    /**
     * Taken from the currentUser extra, which also supplies the toolbar title and, compared with
     * "SENT", picks the menu.
     */
    private String folder;
    private String messageId;
    private String subject;
    private String date;
    private String sender;
    /**
     * Only "U", in any case, starts markAsRead; null or any other value skips it.
     */
    private String readStatus;
    private AppBarScrollTextBinding binding;

    private Toolbar toolbar;

    /**
     * False after onCreate and set only in onActivityResult; read by finishWithResult.
     */
    private boolean replySent;      /* Set when a reply was sent; reported back when this screen finishes */
    private ProgressDialog progressDialog;                 // Request progress dialog

    /**
     * Gets a count of the users unread messages.
     *
     */
    private void fetchUnreadCount() {
        // form request call

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(context,
                BankingApp.apiUrl + "MobileBankingWs/");

        // A null Retrofit instance skips the request with no message.
        if (retrofit != null) {
            MobileBankingAPIService apiService =
                    retrofit.create(MobileBankingAPIService.class);

            GetUnreadMessagesCountRequest request = new GetUnreadMessagesCountRequest(this);


            Call<GetUnreadMessagesCountResponse> call = apiService.getUnreadMessagesCount(sessionManager.unreadMessagesCountEndpoint(), request);
            DebugLog.logMessage(call.request().toString());
            // This request shows the blocking progress dialog, although markAsRead, which calls
            // it, shows none.
            showProgress(true);
            Callback<GetUnreadMessagesCountResponse> callback = new Callback<GetUnreadMessagesCountResponse>() {
                @Override
                public void onFailure(Call<GetUnreadMessagesCountResponse> call, Throwable t) {
                    // Stop Dialog
                    showProgress(false);
                    // Timeout is checked before IOException because it is a subclass; the other
                    // order would hide timeouts.
                    if (t instanceof SocketTimeoutException) {                      // "Timeout"
                        DialogUtils.showMessage(MessageDetailsActivity.this.context,
                                MessageDetailsActivity.this.getResources().getString(R.string.msg_server_timeout));
                    } else if (t instanceof IOException) {                         // "No connection"
                        DialogUtils.showMessage(MessageDetailsActivity.this.context,
                                MessageDetailsActivity.this.getResources().getString(R.string.no_internet_connection));
                    } else {                                                      // Other failure
                        DialogUtils.showMessage(MessageDetailsActivity.this.context,
                                MessageDetailsActivity.this.getResources().getString(R.string.unhandled_exception));
                    }
                }

                @Override
                public void onResponse(Call<GetUnreadMessagesCountResponse> call,
                                       Response<GetUnreadMessagesCountResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        GetUnreadMessagesCountResponse result = response.body();
                        if (result != null) {
                            result.print();
                            if (result.getCode() == 0) {
                                // On success, two static fields shared through CardConstants are
                                // written: the flag set to true and the count stored as a string,
                                // so a count of 3 becomes "3".
                                CardConstants.enabledFlag = true;

                                CardConstants.zeroValue = "" + result.getUnreadMessagesCount();
                                // The string is parsed back to compare with zero; both branches
                                // invalidate the options menu, so onCreateOptionsMenu runs again.
                                if (Integer.parseInt(CardConstants.zeroValue) > 0) {
                                    invalidateOptionsMenu();
                                } else {
                                    invalidateOptionsMenu();
                                }


                            } else if (result.getCode() == -140) {   // session expired
                                // Code -140, as in the other callbacks, hands off to
                                // showTimeoutDialogAndLogout.
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(result.message)) {
                                    DialogUtils.showMessage(MessageDetailsActivity.this.context, result.message);
                                } else {
                                    DialogUtils.showMessage(MessageDetailsActivity.this.context,
                                            MessageDetailsActivity.this.getResources().getString(R.string.unhandled_exception));
                                }
                            }
                        } else {
                            // "Response cannot be read"
                            DialogUtils.showMessage(MessageDetailsActivity.this.context,
                                    MessageDetailsActivity.this.getResources().getString(R.string.no_response));
                        }
                    } else {
                        // "Response Error"
                        DialogUtils.showMessage(MessageDetailsActivity.this.context,
                                MessageDetailsActivity.this.getResources().getString(R.string.response_error, response.code()));
                    }
                }
            };

            call.enqueue(callback);
        }
    }

    /**
     * Flags this message as 'read' in the inbox.
     *
     * @param messageRefNo The message reference number to flag as read
     */
    private void markAsRead(String messageRefNo) {
        // No progress dialog is shown for this request, so it runs in the background while the
        // message stays on screen.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this,
                BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {

            MobileBankingAPIService apiService =
                    retrofit.create(MobileBankingAPIService.class);

            final ReadMessageRequest request = new ReadMessageRequest(this, messageRefNo);


            Call<ReadMessageResponse> call = apiService.readMessage(sessionManager.readMessageEndpoint(), request);
            DebugLog.logMessage(call.request().toString());
            // Failures are ignored here, and onResponse below shows nothing for a non-2xx status
            // or a null body.
            Callback<ReadMessageResponse> callback = new Callback<ReadMessageResponse>() {
                @Override
                public void onFailure(Call<ReadMessageResponse> call, Throwable t) {
                    // Failures are not shown to the user
                    if (t instanceof SocketTimeoutException) {
                        // "Timeout"
                    } else if (t instanceof IOException) {
                        // "No connection"
                    }
                }

                @Override
                public void onResponse(Call<ReadMessageResponse> call, Response<ReadMessageResponse> response) {

                    if (response.isSuccessful()) {
                        // 2xx response
                        ReadMessageResponse result = response.body();
                        if (result != null) {
                            result.print();
                            // After a successful mark-read, the unread count is refreshed only if
                            // BankingApp.sessionId is not blank. Otherwise the user sees
                            // "Invalid Session.".
                            if (result.getCode() == 0) {
                                if (!TextFormatter.isBlank(BankingApp.sessionId)) {

                                    fetchUnreadCount();

                                } else {
                                    DialogUtils.showMessage(MessageDetailsActivity.this.context, "Invalid Session.");
                                }

                            } else if (result.getCode() == -140) {   // session expired
                                // An expired-session code still logs out even though this request
                                // is otherwise silent.
                                showTimeoutDialogAndLogout();
                            } else {
                                TextFormatter.isBlank(result.message).booleanValue();
                            }
                        }
                    }
                }
            };

            call.enqueue(callback);
        }
    }

    /**
     * Deletes the users message from the server.
     *
     * @param messageRefNo The message reference number to delete
     */
    private void deleteMessage(String messageRefNo) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this,
                BankingApp.apiUrl + "MobileBankingWs/");

        // As in the other requests, a null Retrofit instance means nothing is sent and no dialog
        // appears.
        if (retrofit != null) {
            MobileBankingAPIService apiService =
                    retrofit.create(MobileBankingAPIService.class);

            final DeleteMessageRequest request = new DeleteMessageRequest(this, messageRefNo);

            Call<DeleteMessageResponse> call = apiService.deleteMessage(sessionManager.deleteMessageEndpoint(), request);
            DebugLog.logMessage(call.request().toString());
            // Shown before enqueue; each callback dismisses it first, so it closes on failure and
            // on every response.
            showProgress(true);  // show progress dialog
            Callback<DeleteMessageResponse> callback = new Callback<DeleteMessageResponse>() {
                @Override
                public void onFailure(Call<DeleteMessageResponse> call, Throwable t) {
                    showProgress(false);  // hide progress dialog
                    // The timeout branch comes before the IOException branch for the same subclass
                    // reason as in fetchUnreadCount.
                    if (t instanceof SocketTimeoutException) {          // "Timeout"
                        DialogUtils.showMessage(MessageDetailsActivity.this,
                                MessageDetailsActivity.this.getResources().getString(R.string.msg_server_timeout));
                    } else if (t instanceof IOException) {             // "No connection"
                        DialogUtils.showMessage(MessageDetailsActivity.this,
                                MessageDetailsActivity.this.getResources().getString(R.string.no_internet_connection));
                    } else {                                            // Other failure
                        DialogUtils.showMessage(MessageDetailsActivity.this,
                                MessageDetailsActivity.this.getResources().getString(R.string.unhandled_exception));
                    }
                }

                @Override
                public void onResponse(Call<DeleteMessageResponse> call, Response<DeleteMessageResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        // 2xx response
                        DeleteMessageResponse result = response.body();
                        if (result != null) {
                            result.print();
                            // Code 0 returns result 11 carrying the deleted reference under
                            // refNoKey, then closes this screen.
                            if (result.getCode() == 0) {

                                Intent returnIntent = new Intent();
                                returnIntent.putExtra(BankingApp.refNoKey, messageRefNo);
                                setResult(11, returnIntent);
                                finish();

                            } else if (result.getCode() == -140) {   // session expired
                                // Code -140 logs out; other codes show the server message if it is
                                // non-blank, else the generic text.
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(result.message)) {
                                    DialogUtils.showMessage(MessageDetailsActivity.this, result.message);
                                } else {
                                    DialogUtils.showMessage(MessageDetailsActivity.this,
                                            MessageDetailsActivity.this.getResources().getString(R.string.unhandled_exception));
                                }
                            }
                        } else {
                            // "Response cannot be read"
                            DialogUtils.showMessage(MessageDetailsActivity.this,
                                    MessageDetailsActivity.this.getResources().getString(R.string.no_response));
                        }
                    } else {  // "Response Error"
                        // A non-2xx status shows response_error with the HTTP code filled in.
                        DialogUtils.showMessage(MessageDetailsActivity.this,
                                MessageDetailsActivity.this.getResources().getString(R.string.response_error, response.code()));
                    }
                }
            };
            call.enqueue(callback);   // send call to mobile banking API
        }
    }

    /**
     * Only a sent reply sets a result (12); otherwise no result is set and the caller receives the
     * Android default, RESULT_CANCELED.
     */
    private void finishWithResult() {
        if (replySent) {
            Intent returnIntent = new Intent();
            setResult(12, returnIntent);
        }
        finish();
    }


    /**
     * Inflates the layout, applies the theme and the insets, sets the content view, and then takes
     * the toolbar and text views that onCreate fills.
     */
    private void bindViews() {
        binding = AppBarScrollTextBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(view);

        toolbar = binding.toolbar;
        senderView = binding.footerText;
        subjectView = binding.subtitleText;
        dateView = binding.titleText;
    }


    /**
     * Uses progressDialog, so it needs onCreate to have created it first.
     */
    private void showProgress(boolean display) {
        if (display) {
            progressDialog.setMessage(getString(R.string.loading_message));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first; after that, only request code 2, the reply launch, is
        // inspected here.
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 2) {

            // 12 is the result CreateMessageActivity sets after a successful send; any other
            // result leaves replySent unchanged.
            if (resultCode == 12) {
                replySent = true;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back goes through finishWithResult so that a sent reply is reported to the caller.
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // Runs before the toolbar and the text views are used below, since it assigns them.
        bindViews();
        // Created before markAsRead can lead to fetchUnreadCount, which shows this dialog.
        progressDialog = new ProgressDialog(this);
        // The application context, not this activity, is what the unread-count and mark-read
        // dialogs receive.
        context = getApplicationContext();
        replySent = false;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            // The folder extra doubles as the toolbar title.
            getSupportActionBar().setTitle(getIntent().getStringExtra(BankingApp.currentUser));
        }
        progressDialog.setCancelable(false);


        folder = getIntent().getStringExtra(BankingApp.currentUser);
        messageId = getIntent().getStringExtra(BankingApp.refNoKey);
        subject = getIntent().getStringExtra(BankingApp.subjectKey);
        // These three extras fill the header views below in the pairing shown: dateView,
        // subjectView, senderView.
        date = getIntent().getStringExtra(BankingApp.contentKey);
        sender = getIntent().getStringExtra(BankingApp.timestampKey);
        readStatus = getIntent().getStringExtra(BankingApp.statusKey);
        recipientId = getIntent().getStringExtra(BankingApp.messageIdKey);
        referenceId = getIntent().getStringExtra(BankingApp.replyIdKey);

        dateView.setText(date);
        subjectView.setText(subject);
        senderView.setText(sender);

        // Example: a readStatus of "u" calls markAsRead with the refNoKey extra; "R" or a missing
        // extra does nothing.
        if ("U".equalsIgnoreCase(readStatus)) {
            markAsRead(messageId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The folder extra must be present, since it is used directly; "SENT" in any case picks
        // the sent-detail menu.
        if (getIntent().getStringExtra(BankingApp.currentUser).equalsIgnoreCase("SENT")) {
            getMenuInflater().inflate(R.menu.menu_message_sent_detail, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_message_details, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithResult();
                return true;

            case R.id.details_action_trash:
                // The network is checked before the confirmation dialog; offline,
                // connection_required is shown and nothing is deleted.
                if (isNetworkAvailable()) {
                    // deleteMessage runs only from the dialog callback, using the messageId read
                    // in onCreate.
                    DialogUtils.showTitledDialog(this, "Delete Message?",
                            "Are you sure you want to delete this message?",
                            "Delete", getString(R.string.cancel), new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {

                                }

                                @Override
                                public void onNegative() {
                                    deleteMessage(messageId);
                                }
                            });
                } else {
                    showErrorMessage(getResources().getString(R.string.connection_required));
                }

                return super.onOptionsItemSelected(item);

            case R.id.details_action_reply:
                if (isNetworkAvailable()) {
                    // The reference, subject, recipient and reply ids are copied unchanged from
                    // this intent; "RE" makes CreateMessageActivity show "Reply" and lock a
                    // "Re:"-prefixed subject.
                    Intent intent = new Intent(context, CreateMessageActivity.class);

                    intent.putExtra(BankingApp.refNoKey, getIntent().getStringExtra(BankingApp.refNoKey));
                    intent.putExtra(BankingApp.subjectKey, getIntent().getStringExtra(BankingApp.subjectKey));
                    intent.putExtra(BankingApp.messageIdKey, getIntent().getStringExtra(BankingApp.messageIdKey));
                    intent.putExtra(BankingApp.replyIdKey, getIntent().getStringExtra(BankingApp.replyIdKey));
                    intent.putExtra(BankingApp.replyMessageKey, "RE");
                    // Request code 2 is the value onActivityResult checks to detect a sent reply.
                    startActivityForResult(intent, 2);
                } else {
                    showErrorMessage(getResources().getString(R.string.connection_required));
                }
                return true;

            default:
                // Items not handled above, and the trash item after its dialog, fall through to
                // the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
