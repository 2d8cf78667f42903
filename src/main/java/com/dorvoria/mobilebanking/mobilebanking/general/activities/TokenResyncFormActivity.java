/*
 * Collects two token codes from the user and sends them to the banking web service to resync a
 * token, then returns a result to the caller. One of the static start methods opens it for a
 * result with the session id as an extra; onCreate builds the views, the progress dialog and the
 * input listeners, and onSubmit validates both fields before resyncToken posts the request. The
 * asynchronous callback dismisses the progress dialog, shows a message for each failure kind, and
 * on success sets RESULT_OK and finishes, after a confirm dialog when the manage-token flag is
 * set.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ResyncTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ResyncTokenResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import app.binding.SimpleButtonBinding;
import app.binding.FormScreenBinding6;

import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TokenResyncFormActivity extends BaseBankingActivity {
    
    /**
     * Set to this in onCreate and used as the context for dialogs, Retrofit and keyboard calls,
     * including from inside the network callbacks.
     */
    private Activity activity;
    private FormScreenBinding6 binding;
    private Toolbar toolbar;
    
    private TextInputEditText firstTokenInput;
    private TextInputEditText secondTokenInput;
    private Button submitButton;
    /**
     * Created non-cancelable in onCreate; showProgress assumes it exists, which holds because
     * submissions only come from user input after onCreate has run.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the intent in onCreate and false by default; it decides the success path, whether
     * the info dialog opens on start and whether the help menu item shows.
     */
    private boolean forManageToken;
    
    /**
     * When the Retrofit factory returns null nothing happens at all: no progress dialog and no
     * message are shown.
     */
    private void resyncToken(String firstCode, String secondCode) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
        
        if (retrofit != null) {
            MobileBankingAPIService apiServices = retrofit.create(MobileBankingAPIService.class);
            
            // The session id comes from the extra that each start method sets; if the activity is
            // launched without it, getStringExtra returns null.
            ResyncTokenRequest req = new ResyncTokenRequest(activity, firstCode, secondCode, getIntent().getStringExtra("session_id_extra"));
            
            // The auth token comes from the inherited session manager, while the session id is
            // carried inside the request object.
            Call<ResyncTokenResponse> call = apiServices.resyncToken(sessionManager.getAuthToken(), req);
            
            DebugLog.logMessage(call.request().toString());
            
            // Shown before enqueue and dismissed first in both callbacks, so every completed call
            // closes it.
            showProgress(true);

            call.enqueue(new Callback<ResyncTokenResponse>() {
                @Override
                public void onFailure(Call<ResyncTokenResponse> call, Throwable t) {
                    showProgress(false);
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first; swapping the branches would report timeouts as no connection.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(activity,
                                getResources().getString(R.string.error_request_timeout));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(activity,
                                getResources().getString(R.string.error_no_internet));
                    } else {
                        DialogUtils.showMessage(activity,
                                getResources().getString(R.string.error_service_unavailable));
                    }
                }

                @Override
                public void onResponse(Call<ResyncTokenResponse> call, Response<ResyncTokenResponse> response) {
                    showProgress(false);
                    // A non-2xx status skips body handling and shows the HTTP code, for example
                    // 500, through the error_http_code string.
                    if (response.isSuccessful()) {
                        ResyncTokenResponse resyncTokenResponse = response.body();
                        
                        // A null body on a successful status is reported as a parsing error.
                        if (resyncTokenResponse != null) {
                            resyncTokenResponse.print();
                            // Only code 0 counts as success; -140 goes to onSessionExpired, and
                            // any other code shows the server message, or a generic error when
                            // that message is blank.
                            if (resyncTokenResponse.getCode() == 0) {
                                // In manage-token mode the screen closes with RESULT_OK only from
                                // the confirm dialog's onNegative callback; onPositive leaves it
                                // open.
                                if (forManageToken) {
                                    DialogUtils.showConfirmDialog(activity, getString(R.string.account_unbind_token_title),
                                            getString(R.string.account_unbind_token_message), false, new DialogUtils.DialogCallback() {
                                                @Override
                                                public void onPositive() {
                                                    //no-op
                                                }

                                                @Override
                                                public void onNegative() {
                                                    setResult(RESULT_OK);
                                                    closeScreen();
                                                }
                                            });
                                } else {
                                    setResult(RESULT_OK);
                                    closeScreen();
                                }
                            } else if (resyncTokenResponse.getCode() == -140) {
                                onSessionExpired();
                            } else {
                                if (!TextFormatter.isBlank(resyncTokenResponse.message)) {
                                    DialogUtils.showMessage(activity, resyncTokenResponse.message);
                                } else {
                                    DialogUtils.showMessage(activity,
                                            getResources().getString(R.string.error_service_unavailable));
                                }
                            }
                        } else {
                            DialogUtils.showMessage(activity,
                                    getResources().getString(R.string.error_parsing_response));
                        }
                    } else {
                        DialogUtils.showMessage(activity,
                                getResources().getString(R.string.error_http_code, response.code()));
                    }
                }
            });
        }
    }
    
    private void closeScreen() {
        finish();
    }
    
    /**
     * Inflates the binding and makes its root the content view, replacing any layout set earlier,
     * then caches the toolbar and inputs for onCreate and wires the submit button.
     */
    private void initViews() {
        binding = FormScreenBinding6.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        
        setContentView(root);
        
        toolbar = binding.toolbar;
        
        firstTokenInput = binding.usernameInput;
        secondTokenInput = binding.passwordInput;
        submitButton = binding.button;
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });
    }
    
    /**
     * Both fields are checked independently so each blank one gets its own error at the same time;
     * returns true only when neither is blank.
     */
    private boolean validateInputs() {
        boolean hasError = false;
        if (TextFormatter.isBlank(firstTokenInput.getText().toString())) {
            firstTokenInput.setError("This field is required.");
            hasError = true;
        } 
        if (TextFormatter.isBlank(secondTokenInput.getText().toString())) {
            secondTokenInput.setError("This field is required.");
            hasError = true;
        }
        
        return !hasError;
    }
    
    /**
     * Leaves the manage-token extra unset, so onCreate reads false and the info dialog opens on
     * start.
     */
    public static void start(Activity activity, int requestCode, String sessionId) {
        Intent intent = new Intent(activity, TokenResyncFormActivity.class);
        intent.putExtra("session_id_extra", sessionId);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * The only launcher that sets the manage-token extra; passing false behaves like start.
     */
    public static void startForManageToken(Activity activity, int requestCode, String sessionId, boolean forManageToken) {
        Intent intent = new Intent(activity, TokenResyncFormActivity.class);
        intent.putExtra("session_id_extra", sessionId);
        intent.putExtra("for_manage_token_extra", forManageToken);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * Launches through the fragment, so the result is delivered to that fragment rather than to
     * its activity.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, String sessionId) {
        Intent intent = new Intent(fragment.getContext(), TokenResyncFormActivity.class);
        intent.putExtra("session_id_extra", sessionId);
        fragment.startActivityForResult(intent, requestCode);
    }
    
    private void onSessionExpired() {
        
    }
    
    /**
     * Resets the wait message on each show, so the dialog always shows the same text.
     */
    private void showProgress(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(R.string.dialog_message_please_wait));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
    
    /**
     * isFormInfo picks the text argument, "form" or "next screen", and the button label: true
     * gives the proceed label, false the OK label; either way the button only closes the dialog.
     */
    private void showInfoDialog(final boolean isFormInfo) {
        SimpleButtonBinding binding = SimpleButtonBinding.inflate(getLayoutInflater());
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setView(binding.getRoot());

        binding.messageText.setText(getResources().getString(R.string.message_info_token_help, isFormInfo ? "form" : "next screen"));

        final String okLabel = getResources().getString(R.string.label_ok);
        alertDialog.setNegativeButton(isFormInfo ? getResources().getString(R.string.label_proceed) : okLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // no-op
            }
        });

        final AlertDialog alert = alertDialog.create();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog whose height
        // fits its content.
        if (alert.getWindow() != null) alert.getWindow().setLayout(-1, -2);
        alert.show();
        // Applied after show, keeping the soft keyboard visible while the dialog is up.
        if (alert.getWindow() != null) alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Called from the submit button and from the Done key on the second field; only when both
     * fields pass validation does it send their raw text.
     */
    public void onSubmit() {
        if (validateInputs()) {
            resyncToken(firstTokenInput.getText().toString(), secondTokenInput.getText().toString());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_set2);
        activity = this;
        
        initViews();
        
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);

        setSupportActionBar(toolbar);
        
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getResources().getString(R.string.label_token_resync));
        }
        
        Intent extras = getIntent();
        if (extras != null) {
            // The flag is read here, before the info dialog below, which depends on it.
            forManageToken = extras.getBooleanExtra("for_manage_token_extra", false);
        }
        
        firstTokenInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters in the first field move focus to the second, so two codes of that
                // length can be typed without tapping.
                if (s.length() == 6) {
                    secondTokenInput.requestFocus();
                }
            }
        });
        secondTokenInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters in the second field hide the keyboard but do not submit.
                if (s.length() == 6) {
                    KeyboardUtils.hideKeyboard(activity);
                }
            }
        });
        secondTokenInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit();
                }
                // Returning false lets the default Done handling run as well.
                return false;
            }
        });
        
        firstTokenInput.requestFocus();
        
        // Outside manage-token mode the help dialog opens at once with the next-screen text.
        if (!forManageToken) {
            showInfoDialog(false);
        }

    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        
        MenuItem helpItem = menu.findItem(R.id.action_help);
        // The help item is hidden in manage-token mode, and only the visible icon is tinted white.
        helpItem.setVisible(!forManageToken);
        if (!forManageToken) {
            Drawable wrapDrawable = DrawableCompat.wrap(helpItem.getIcon());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.colorWhite));
            helpItem.setIcon(wrapDrawable);
        }
        
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // The up button cancels like back, returning RESULT_CANCELED to the caller.
        case android.R.id.home:
            setResult(RESULT_CANCELED);
            finish();
            return true;
        case R.id.action_help:
            showInfoDialog(true);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}
