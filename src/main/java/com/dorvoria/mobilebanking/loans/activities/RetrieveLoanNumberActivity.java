/*
 * Runs one of two forms chosen by a boolean intent extra. In retrieve mode an email or mobile
 * number goes to retrieveLoanNumber, and on success a prompt asks for the loan number's last six
 * characters, which onLoanNumberEntered sends with the returned last name and email to
 * LoanNumberService.verifyLoanNumber. In contact-details mode last name, address and birth date
 * are also collected and posted by sendContactDetails. Validation, live mobile number formatting
 * and the birth date picker all use view fields that bindViews fills at the start of onCreate, and
 * network replies are dropped once the activity is finishing or destroyed.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.choices.ServiceFactory;
import app.auth.SecretStrings;
import app.binding.FormWithAppBarBinding2;
import loan.LoanNumberService;
import theme.ThemeHelper;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanNoRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanNoResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanNoResponseEnvelope;
import com.dorvoria.mobilebanking.loans.network.models.RcsSendContactDetailsRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsSendContactDetailsResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsSendContactDetailsResponseEnvelope;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrieveLoanNumberActivity extends RetrieveLoanNumberBaseActivity {

    /**
     * Email address returned by a successful loan number lookup; onLoanNumberEntered passes it to
     * verifyLoanNumber, so it only holds a useful value after retrieveLoanNumber has succeeded.
     */
    private String email;
    private TextView descriptionText;
    private TextInputEditText emailInput;
    private TextInputEditText mobileInput;
    private TextInputEditText addressInput;
    private TextInputEditText lastNameInput;
    private TextInputEditText birthDateInput;
    private LinearLayoutCompat contactLayout;
    private LinearLayoutCompat identityLayout;
    private LinearLayoutCompat birthLayout;
    private Button submitButton;
    /**
     * Read from the launching intent in onCreate, defaulting to true; it decides which layouts are
     * shown, which validation runs on submit and whether editing email or mobile clears the errors
     * on both fields.
     */
    private Boolean isRetrieveMode;
    private FormWithAppBarBinding2 binding;
    private Toolbar toolbar;
    /**
     * Kept so that opening the picker again can dismiss the one still showing before this
     * reference is replaced.
     */
    private DatePickerDialog datePickerDialog;
    private ProgressBar progressBar;

    /**
     * Supplies the API key sent with both requests; it is read when a request is built, so it has
     * to be set before the submit button can lead to a network call.
     */
    SecretStrings secrets;

    /**
     * Shows a dialog asking for the last six characters of the loan number; lastName is only
     * carried through to the submit handler, and message, when not blank, appears under the title,
     * as with the retry hint from onLoanNumberEntered.
     */
    private void showLoanNumberPrompt(String message, String lastName) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // The title follows which contact field is filled: only mobile gives the sms wording, only
        // email gives the email wording, and both or neither keep this default.
        String dialogTitle = "Please check your email or sms for your loan no.";
        if(TextFormatter.isBlank(emailInput.getText().toString()) && !TextFormatter.isBlank(mobileInput.getText().toString())){
            dialogTitle = "Please check your sms for your loan no.";
        } else if(!TextFormatter.isBlank(emailInput.getText().toString()) && TextFormatter.isBlank(mobileInput.getText().toString())){
            dialogTitle = "Please check your email for your loan no.";
        }
        alertDialogBuilder.setTitle(dialogTitle);
        if (!TextFormatter.isBlank(message))
            alertDialogBuilder.setMessage("\n" + message);

        // set up the input
        final EditText input = new EditText(this);
        // specify the type of input expected
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // The length filter caps typed input at six characters, the same length
        // onLoanNumberEntered insists on.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.setHint("Loan No. (Last 6 digits only)");
        input.setTextSize(14);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // several characters at once means a paste: keep only the last 6 of the clipboard text
                if (count <= 1)
                    return;

                // The clipboard is read instead of s, so what is kept is the tail of the copied
                // text rather than the first characters the length filter let through.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = clipboardManager.getPrimaryClip();
                // An empty clipboard or a first item without text leaves the pasted characters as
                // they are.
                if (clip == null || clip.getItemCount() == 0)
                    return;
                ClipData.Item item = clip.getItemAt(0);
                if (item.getText() == null)
                    return;
                String text = item.getText().toString();

                if (TextFormatter.isBlank(text))
                    return;

                // The watcher removes itself around setText so the replacement does not fire
                // onTextChanged again and re-read the clipboard; for example clipboard text
                // "LN0012345678" becomes "345678".
                input.removeTextChangedListener(this);
                if (text.length() <= 6) {
                    input.setText(text);
                } else {
                    String last6 = text.substring(text.length() - 6);
                    input.setText(last6);
                }

                input.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Wrapping the input in a FrameLayout gives its layout params a parent that applies the
        // left and right margins inside the dialog.
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new  FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelOffset(2131165812);
        params.rightMargin = getResources().getDimensionPixelOffset(2131165812);
        input.setLayoutParams(params);
        container.addView(input);

        alertDialogBuilder.setView(container);

        alertDialogBuilder
                .setPositiveButton("SUBMIT", (dialog, which) -> onLoanNumberEntered(input, lastName, dialog, which));
        alertDialogBuilder.setNegativeButton("CANCEL", RetrieveLoanNumberActivity::onLoanNumberCancelled);

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Opens a date picker limited to birth dates at least 18 years back and fills editText as
     * MM/dd/yyyy. Any earlier picker is dismissed first because this field is reassigned.
     */
    private void showBirthDatePicker(String title, TextInputEditText editText) {
        KeyboardUtils.hideKeyboard(this);
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }

        // df is only used below, to parse a date already in the field back into calendar.
        final DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        final Calendar calendar = Calendar.getInstance();
        // The listener writes into the same calendar that is later moved back 18 years or set from
        // the parsed field text; only year, month and day are overwritten, which is all the
        // MM/dd/yyyy output uses.
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                editText.setText(sdf.format(calendar.getTime()));
                // Clearing the error removes a "Field is required." mark left by an earlier failed
                // submit.
                editText.setError(null);

                KeyboardUtils.hideKeyboard(RetrieveLoanNumberActivity.this);
                // After a date is chosen, focus moves on to the email input with the keyboard
                // shown.
                emailInput.requestFocus();
                KeyboardUtils.showKeyboard(RetrieveLoanNumberActivity.this, emailInput);
            }
        };

        // The dialog is created with today's date before calendar is changed, so the picker opens
        // on today unless the field already holds a date.
        datePickerDialog = new TitledDatePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog, dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Hiding the calendar view leaves only the spinner-style date selector of the Holo dialog
        // theme.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        // Only the year moves: if today is month M, day D of year Y, calendar becomes M/D of year
        // Y minus 18, and that is the latest date the picker allows.
        calendar.set(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        ((TitledDatePickerDialog) datePickerDialog).setDialogTitle(title);
        if (datePickerDialog.getWindow() != null)
            datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // When the field already holds a date, the picker opens on it; text that does not parse as
        // MM/dd/yyyy is ignored and the picker stays on today.
        if (!editText.getText().toString().equals("")) {
            try {
                calendar.setTime(df.parse(editText.getText().toString()));
                datePickerDialog.getDatePicker().updateDate(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException ex) {
                // ignore
            }
        }

        datePickerDialog.show();
    }

    /**
     * Opens this screen in retrieve mode when isRetrieve is true and in contact-details mode
     * otherwise; FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this
     * screen in the task.
     */
    public static void start(Activity from, Boolean isRetrieve) {
        Intent intent = new Intent(from, RetrieveLoanNumberActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loan_is_retrieve_extra", isRetrieve);
        from.startActivity(intent);
    }

    /*
     * Begin Requests
     */

    private void retrieveLoanNumber() {
        // When isRequestBlocked() reports true, nothing is sent and no message is shown.
        if (isRequestBlocked())
            return;

        // The request carries the API key and the raw text of the email and mobile fields, either
        // of which may be empty because submit only requires one of them.
        Call<RcsGetLoanNoResponseEnvelope> call = ServiceFactory.loanService().getLoanNumber(
                secrets.getApiKey(),
                RcsGetLoanNoRequest.Companion.setRcsGetLoanNoRequest(
                        this, emailInput.getText().toString(), mobileInput.getText().toString()
                )
        );
        // enqueue runs the call in the background and then delivers either onFailure or
        // onResponse, which on Android Retrofit runs on the main thread by default, as the dialog
        // calls here need.
        call.enqueue(new Callback<RcsGetLoanNoResponseEnvelope>() {
            @Override
            public void onFailure(Call<RcsGetLoanNoResponseEnvelope> call, Throwable t) {
                // An answer that comes after the user left the screen is dropped.
                if (isFinishing() || isDestroyed()) return;

                // SocketTimeoutException is tested before IOException because it is a subclass of
                // IOException and would otherwise get the general network message.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, getResources().getString(2131954271));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, getResources().getString(2131954264));
                } else {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, getResources().getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call<RcsGetLoanNoResponseEnvelope> call, Response<RcsGetLoanNoResponseEnvelope> response) {
                if (isFinishing() || isDestroyed()) return;
                // isSuccessful covers HTTP codes 200 to 299; any other code gets the same generic
                // message as a missing data payload.
                if (response.isSuccessful()) {
                    RcsGetLoanNoResponseData data = response.body().getBody().getWrapper().getData();
                    if (data == null) {
                        DialogUtils.showMessage(RetrieveLoanNumberActivity.this, RetrieveLoanNumberActivity.this.getString(2131954276));
                    } else {
                        // An errCode of "0" marks success; otherwise the server's errMsg is
                        // preferred, then its message, then a fixed fallback string.
                        if (data.getErrCode().equals("0")) {
                            // The email is stored before the prompt opens because the prompt's
                            // submit handler reads it; the empty message gives the prompt no body
                            // text.
                            RetrieveLoanNumberActivity.this.email = data.getEmail();
                            showLoanNumberPrompt("", data.getLastName());
                        } else if (!TextFormatter.isBlank(data.getErrMsg())) {
                            DialogUtils.showMessage(RetrieveLoanNumberActivity.this, data.getErrMsg());
                        } else if (!TextFormatter.isBlank(data.getMessage())) {
                            DialogUtils.showMessage(RetrieveLoanNumberActivity.this, data.getMessage());
                        } else {
                            DialogUtils.showMessage(RetrieveLoanNumberActivity.this, RetrieveLoanNumberActivity.this.getString(2131951888));
                        }
                    }
                } else {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, RetrieveLoanNumberActivity.this.getString(2131954276));
                }
            }
        });
    }

    private void sendContactDetails() {
        if (isRequestBlocked())
            return;

        // Same request as in retrieveLoanNumber plus last name, address and birth date; the birth
        // date shown in month/day/year order is rewritten to year-month-day order for the server.
        Call<RcsSendContactDetailsResponseEnvelope> call = ServiceFactory.loanService().sendContactDetails(
                secrets.getApiKey(),
                RcsSendContactDetailsRequest.Companion.setRcsSendContactDetailsRequest(
                        this, emailInput.getText().toString(), mobileInput.getText().toString(),
                        lastNameInput.getText().toString(), addressInput.getText().toString(),
                        TextFormatter.reformatDate("MM/dd/yyyy", "yyyy-MM-dd",
                                birthDateInput.getText().toString())
                )
        );
        // Failures and replies are mapped to messages the same way as in retrieveLoanNumber,
        // including the check that drops answers arriving after the screen has closed.
        call.enqueue(new Callback<RcsSendContactDetailsResponseEnvelope>() {
            @Override
            public void onFailure(Call<RcsSendContactDetailsResponseEnvelope> call, Throwable t) {
                if (isFinishing() || isDestroyed()) return;

                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, getResources().getString(2131954271));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, getResources().getString(2131954264));
                } else {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, getResources().getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call<RcsSendContactDetailsResponseEnvelope> call, Response<RcsSendContactDetailsResponseEnvelope> response) {
                if (isFinishing() || isDestroyed()) return;
                if (response.isSuccessful()) {
                    RcsSendContactDetailsResponseData data = response.body().getBody().getWrapper().getData();
                    if (data == null) {
                        DialogUtils.showMessage(RetrieveLoanNumberActivity.this, RetrieveLoanNumberActivity.this.getString(2131954276));
                    } else {
                        // On success a confirmation dialog appears; its negative callback opens
                        // LoansActivity, while its positive callback does nothing here.
                        if (data.getErrCode().equals("0")) {
                            DialogUtils.showConfirmDialog(RetrieveLoanNumberActivity.this, "", "Your contact details was successfully sent.", false, RetrieveLoanNumberActivity.this.getString(2131953993), new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {

                                }

                                @Override
                                public void onNegative() {
                                    LoansActivity.start(RetrieveLoanNumberActivity.this);
                                }
                            });
                        } else if (!TextFormatter.isBlank(data.getErrMsg())) {
                            DialogUtils.showMessage(RetrieveLoanNumberActivity.this, data.getErrMsg());
                        } else if (!TextFormatter.isBlank(data.getMessage())) {
                            DialogUtils.showMessage(RetrieveLoanNumberActivity.this, data.getMessage());
                        } else {
                            DialogUtils.showMessage(RetrieveLoanNumberActivity.this, RetrieveLoanNumberActivity.this.getString(2131951888));
                        }
                    }
                } else {
                    DialogUtils.showMessage(RetrieveLoanNumberActivity.this, RetrieveLoanNumberActivity.this.getString(2131954276));
                }
            }
        });
    }

    /**
     * Inflates the layout, applies the theme and passes the app bar and scroll view to
     * ViewInsets.setupStatusBarWithView before setting the content, then copies views from the
     * binding into fields; onCreate calls this first because every later step uses those fields.
     * Field names differ from binding ids: lastNameInput is noteInput, birthDateInput is
     * titleInput, and the three layouts are bottomLayout, footerLayout and contentLayout.
     */
    private void bindViews() {
        binding = FormWithAppBarBinding2.inflate(getLayoutInflater());
        View v = binding.getRoot();

        ThemeHelper.apply(this);

        ViewInsets.setupStatusBarWithView(
                this,
                binding.appBarLayout,
                binding.scrollView
        );

        setContentView(v);

        this.toolbar = binding.toolbar;
        this.emailInput = binding.emailInput;
        this.mobileInput = binding.phoneInput;
        this.lastNameInput = binding.noteInput;
        this.addressInput = binding.addressInput;
        this.birthDateInput = binding.titleInput;
        this.contactLayout = binding.bottomLayout;
        this.identityLayout = binding.footerLayout;
        this.birthLayout = binding.contentLayout;
        this.descriptionText = binding.titleText;
        this.submitButton = binding.saveButton;
        this.progressBar = binding.progressBar;
    }

    /**
     * Anything other than exactly six characters closes the dialog and reopens the prompt with a
     * hint, keeping lastName for the next try. A valid entry closes the dialog, switches the form
     * to loading and, unless isRequestBlocked() reports true, asks LoanNumberService to verify the
     * digits against lastName and the email stored by the lookup; LoanNumberCallback.onFinished
     * turns loading off again.
     */
    private void onLoanNumberEntered(EditText input, String lastName, DialogInterface dialog, int which) {
        if (TextFormatter.isBlank(input.getText().toString()) || input.getText().toString().length() != 6) {
            dialog.cancel();
            showLoanNumberPrompt("Please input last 6 digits of loan no.", lastName);
            return;
        }

        dialog.cancel();
        setLoading(true);
        if (isRequestBlocked()) {
            return;
        }

        LoanNumberService.verifyLoanNumber(
                this, input.getText().toString(), lastName, this.email, new LoanNumberCallback(this)
        );
    }

    /**
     * Matches the DialogInterface.OnClickListener signature so it can be passed as a method
     * reference for the CANCEL button.
     */
    private static void onLoanNumberCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Called with true when verification starts and with false from LoanNumberCallback, which is
     * why it is package-visible and final; it disables the email and mobile inputs and swaps the
     * submit button for the progress bar, so submit cannot be tapped while loading.
     */
    final void setLoading(Boolean isLoading) {
        mobileInput.setEnabled(!isLoading);
        emailInput.setEnabled(!isLoading);
        if (isLoading) {
            submitButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.animate();
        } else {
            submitButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressBar.invalidate();
        }
    }


    /*
     * Begin Callbacks
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled the same way as the
        // back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /*
     * Begin Lifecycle Methods
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();

        // A launch without the extra, rather than through start(), falls back to retrieve mode.
        isRetrieveMode = getIntent().getBooleanExtra("loan_is_retrieve_extra", true);

        toolbar.setNavigationIcon(2131231127);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            if (isRetrieveMode)
                getSupportActionBar().setTitle("Retrieve My Loan No.");
            else
                getSupportActionBar().setTitle("Send Contact Details");

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Retrieve mode hides these three layouts; contact-details mode keeps them and shows the
        // instruction text instead.
        if (isRetrieveMode) {
            contactLayout.setVisibility(View.GONE);
            identityLayout.setVisibility(View.GONE);
            birthLayout.setVisibility(View.GONE);
        } else {
            descriptionText.setText("Please fill out the following fields and wait for an AUB personnel to contact you.");
        }

        // Every setText inside this watcher fires onTextChanged again, so each branch has to leave
        // text that the next pass accepts unchanged; the hyphen position checks below are what end
        // that loop.
        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // prefixes the number with (63) and places a hyphen while typing
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobileNo = mobileInput.getText().toString();
                String plainNum = TextFormatter.stripFormatting(mobileNo);

                // The first character typed gets the "(63)" prefix with the cursor moved to the
                // end, so typing 9 yields "(63)9"; a leading 0 is refused by clearing the field.
                if (plainNum.length() == 1) {
                    if (s.toString().equals("0")) {
                        mobileInput.setText("");
                    } else {
                        mobileInput.setText("(63)" + s);
                        mobileInput.setSelection(mobileInput.getText().toString().length());
                    }
                } else if (mobileNo.contains("(63)")) {
                    // A stripped length of 2 empties the whole field instead of leaving a partial
                    // prefix behind.
                    if (plainNum.length() == 2) {
                        mobileInput.setText("");
                    } else if (!(plainNum.length() >= 3 && plainNum.length() <= 9)) {
                        // The hyphen position follows the full text length: 12 characters such as
                        // "(63)91234567" become "(63)9-1234567"; at 14 the hyphen moves to index
                        // 6, "(63)91-2345678", and at 15 to index 7, "(63)912-3456789". Each
                        // branch drops any hyphen and reinserts it, and leaves the text alone when
                        // the hyphen is already in place.
                        if (mobileNo.length() == 12) {
                            StringBuilder mobileNoFormatted = new StringBuilder(mobileNo)
                                    .insert(5, "-");
                            mobileInput.setText(mobileNoFormatted.toString());
                            mobileInput.setSelection(mobileInput.getText().length());
                        } else if (mobileNo.length() == 13) {
                            String trailingChar = mobileNo.charAt(5) + "";
                            if (!trailingChar.equals("-")) {
                                String removedHyphen = mobileNo.replace("-", "");
                                StringBuilder mobileNoFormatted = new StringBuilder(removedHyphen)
                                        .insert(5, "-");
                                mobileInput.setText(mobileNoFormatted);
                                mobileInput.setSelection(mobileInput.getText().length());
                            }
                        } else if (mobileNo.length() == 14) {
                            String trailingChar = mobileNo.charAt(6) + "";
                            if (!trailingChar.equals("-")) {
                                String removedHyphen = mobileNo.replace("-", "");
                                StringBuilder mobileNoFormatted = new StringBuilder(removedHyphen)
                                        .insert(6, "-");
                                mobileInput.setText(mobileNoFormatted);
                                mobileInput.setSelection(mobileInput.getText().length());
                            }
                        } else if (mobileNo.length() == 15) {
                            String trailingChar = mobileNo.charAt(7) + "";
                            if (!trailingChar.equals("-")) {
                                String removedHyphen = mobileNo.replace("-", "");
                                StringBuilder mobileNoFormatted = new StringBuilder(removedHyphen)
                                        .insert(7, "-");
                                mobileInput.setText(mobileNoFormatted);
                                mobileInput.setSelection(mobileInput.getText().length());
                            }
                        }
                    } else if (plainNum.length() == 9) {
                        // With a stripped length of exactly 9, a hyphen at index 5 is taken out,
                        // so deleting digits returns the number to its unhyphenated form.
                        String trailingChar = mobileNo.charAt(5) + "";
                        if (trailingChar.equals("-")) {
                            String removedHyphen = new StringBuilder(mobileNo).replace(5, 6, "").toString();
                            mobileInput.setText(new StringBuilder(removedHyphen));
                            mobileInput.setSelection(mobileInput.getText().length());
                        }
                    }
                } else if (mobileNo.length() > 0 && !mobileNo.contains("(63)"))
                    mobileInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In retrieve mode either field alone satisfies the form, so editing one clears
                // the required errors on both.
                if (isRetrieveMode) {
                    mobileInput.setError(null);
                    emailInput.setError(null);
                }
            }
        });

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence input, int start, int before, int count) {
                if (isRetrieveMode) {
                    emailInput.setError(null);
                    mobileInput.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence input, int start, int before, int count) {
                // Typing clears the error mark left by a failed submit; the address watcher below
                // does the same.
                lastNameInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence input, int start, int before, int count) {
                addressInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping the birth date field opens the picker, which writes the chosen date back into
        // this field.
        birthDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthDatePicker(
                        RetrieveLoanNumberActivity.this.getResources().getString(
                                2131953333
                        ), birthDateInput);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(RetrieveLoanNumberActivity.this);
                if (isRetrieveMode) {
                    // Retrieve mode stops at the first failing check: both fields empty, then a
                    // mobile number whose stripped form is not 12 characters long, then an email
                    // that fails the pattern after trimming; the lookup is sent only when none of
                    // these apply.
                    if (TextFormatter.isBlank(emailInput.getText().toString()) &&
                            TextFormatter.isBlank(mobileInput.getText().toString())) {
                        emailInput.setError("Field is required.");
                        mobileInput.setError("Filed is required.");
                        DialogUtils.showMessage(RetrieveLoanNumberActivity.this,
                                "Please input at least one. Your email address or mobile number."
                        );
                    } else if (!TextFormatter.isBlank(mobileInput.getText().toString())
                            && TextFormatter.stripFormatting(mobileInput.getText().toString()).length() != 12) {
                        mobileInput.setError("Filed is required.");
                        DialogUtils.showMessage(RetrieveLoanNumberActivity.this,
                                "Please input valid mobile number."
                        );
                    } else if (!TextFormatter.isBlank(emailInput.getText().toString()) &&
                            !emailInput.getText().toString().trim().matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
                        emailInput.setError("Filed is required.");
                        DialogUtils.showMessage(RetrieveLoanNumberActivity.this,
                                "Please input valid email address."
                        );
                    } else
                        retrieveLoanNumber();
                } else {
                    // Contact-details mode runs every check instead of stopping early, so all
                    // missing fields are marked at once; message keeps the last format error
                    // found, so an invalid mobile number's text replaces an invalid email's.
                    Boolean proceed = true;
                    String message = "Please fill out required fields.";

                    if (TextFormatter.isBlank(lastNameInput.getText().toString())) {
                        lastNameInput.setError("Field is required.");
                        proceed = false;
                    }

                    if (TextFormatter.isBlank(addressInput.getText().toString())) {
                        addressInput.setError("Field is required.");
                        proceed = false;
                    }

                    if (TextFormatter.isBlank(birthDateInput.getText().toString())) {
                        birthDateInput.setError("Field is required.");
                        proceed = false;
                    }

                    if (TextFormatter.isBlank(emailInput.getText().toString())) {
                        emailInput.setError("Field is required.");
                        proceed = false;
                    } else if (!emailInput.getText().toString().matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
                        emailInput.setError("Valid email address.");
                        message = "Please input valid email address.";
                        proceed = false;
                    }

                    if (TextFormatter.isBlank(mobileInput.getText().toString())) {
                        mobileInput.setError("Field is required.");
                        proceed = false;
                    } else if (MiscUtils.isValidUsername(mobileInput.getText().toString())) {
                        mobileInput.setError("Valid mobile no.");
                        message = "Please input valid mobile no.";
                        proceed = false;
                    }

                    // A single message dialog covers all failures, since the individual fields
                    // already carry their own error marks.
                    if (proceed)
                        sendContactDetails();
                    else
                        DialogUtils.showMessage(RetrieveLoanNumberActivity.this, message);
                }
            }
        });
    }
}
