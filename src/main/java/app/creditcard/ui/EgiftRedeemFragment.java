/*
 * Collects an eGift rewards redemption for the selected credit card, checks the form, and sends it
 * through a confirmation screen before the server call. Submit marks every bad field and focuses
 * the first one; if all fields pass, it opens the confirmation activity with request code 3, and
 * only result code 13 coming back starts submitEgiftRequest. The request reads the form fields
 * again at send time. The response either opens the result screen with the reference number, shows
 * the session-timeout dialog, or shows an error. The recipient type chosen in its dialog decides
 * whether the recipient fields are shown, required and listed.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitEgiftRewardRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitEgiftRewardResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitEgiftRewardResponseEnvelope;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.LoginFormBinding3;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import app.choices.ServiceFactory;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EgiftRedeemFragment extends HiltBaseFragmentQ {

    private Button submitButton, cancelButton, timeButton;
    private TextView cardHolderView, cardNumberView, productTypeView, itemView, codeView;
    private TextInputEditText timeInput, merchantInput, quantityInput, eGiftCodeInput, commentsInputField;
    private TextInputLayout cardHolderLayout, cardNumberLayout, expiryLayout, cvvLayout;
    private TextInputLayout itemLayout, merchantLayout, quantityLayout, commentsLayout, availableTimeLayout;
    /**
     * Set in onCreateView to the host activity and later used to build intents and dialogs.
     */
    private Context context;
    private CreditCardHomeActivity creditCardActivity;
    /**
     * Card whose details are shown and sent; chosen in populateCardInfo.
     */
    private CreditCardAccountItem creditCardAccount;
    private ProgressDialog progressDialog;
    /**
     * Parent fragment; the cancel dialog clears its card selection.
     */
    private CardSelectionFragment parentFragment;
    /**
     * Set from the host in onAttach and cleared in onDetach.
     */
    private EgiftRedeemListener listener;
    private TextInputEditText recipientTypeInput, recipientNameInput, recipientEmailInput, availableTimeInput, addressInput;
    /**
     * Recomputed from the recipient type text at submit time and sent as "true" or "false".
     */
    private boolean sendToSelf;
    /**
     * One-based index, as text, of the item picked in the recipient type dialog, such as "2" for
     * the second item.
     */
    private String selectedRecipientType;
    /**
     * Holds the recipient-only fields; hidden for the first recipient type and shown for the
     * second.
     */
    private LinearLayout optionalLayout;
    private AlertDialog recipientTypeDialog;
    /**
     * Not assigned in this class; submitEgiftRequest calls getAuthToken on it, so it must be set
     * before a submit.
     */
    SecretStrings authProvider;
    private LoginFormBinding3 binding;

    public interface EgiftRedeemListener {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement EgiftRedeemListener; any other host makes attach throw.
        if (context instanceof EgiftRedeemListener) {
            listener = (EgiftRedeemListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = LoginFormBinding3.inflate(inflater, container, false);
        // Setup data
        context = requireActivity();
        // The host must be a CreditCardHomeActivity and the parent fragment a
        // CardSelectionFragment, or these casts throw.
        creditCardActivity = (CreditCardHomeActivity) context;
        parentFragment = (CardSelectionFragment) getParentFragment();
        // One non-cancelable progress dialog is reused for every request and dismissed in both
        // network callbacks.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.processing));
        progressDialog.setCancelable(false);
        // Views must be bound before populateCardInfo and setupListeners touch them.
        bindViews();
        sendToSelf = false;
        // US grouping is used when echoing the eGift code value, so 1500 is shown as 1,500.
        numberFormat = NumberFormat.getInstance(Locale.US);
        populateCardInfo();

        // Lower-cased when present; a null value is passed through unchanged.
        itemView.setText(BankingApp.lastError != null ? BankingApp.lastError.toLowerCase() : BankingApp.lastError);
        codeView.setText(BankingApp.bankCode);

        setupListeners();

        return binding.getRoot();
    }

    /**
     * Shared by the date picker: its fields seed the dialog and hold the last picked date.
     */
    Calendar calendar = Calendar.getInstance();

    private DatePickerDialog datePickerDialog;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Assigned in onCreateView before any format call.
     */
    NumberFormat numberFormat;

    private void submitEgiftRequest() {
        // When the activity reports it is busy, the call is skipped with no feedback.
        if (!creditCardActivity.isBusy()) {
            progressDialog.show();

            // Only the two exact labels change sendToSelf, ignoring case and outer spaces; any
            // other text keeps the previous value.
            if (recipientTypeInput.getText().toString().trim().equalsIgnoreCase("Send to self")) {
                sendToSelf = true;
            } else if (recipientTypeInput.getText().toString().trim().equalsIgnoreCase("Gift to someone")) {
                sendToSelf = false;
            }

        // Card data comes from creditCardAccount, and the product text is joined as product type
        // plus " / " plus card type. The rest is read straight from the form at send time,
        // including the city field, which is taken from the binding directly.
        Call<SubmitEgiftRewardResponseEnvelope> submitEgiftRequest = ServiceFactory.creditCardsService()
            .submitEgiftReward(authProvider.getAuthToken(),
            SubmitEgiftRewardRequest.Companion.setSubmitEgiftRewardRequest(
                    requireActivity(), BankingApp.CC_SESSIONID, creditCardAccount.getCardHolderName(), creditCardAccount.getCreditCardNumber(), creditCardAccount.getProductType() + " / " + creditCardAccount.getCardType(),
                    BankingApp.lastError, BankingApp.bankCode, timeInput.getText().toString(), merchantInput.getText().toString(), quantityInput.getText().toString(),
                    eGiftCodeInput.getText().toString(), String.valueOf(sendToSelf), recipientNameInput.getText().toString(), binding.cityInput.getText().toString(), recipientEmailInput.getText().toString(),
                addressInput.getText().toString(), availableTimeInput.getText().toString(), commentsInputField.getText().toString()));
        submitEgiftRequest.enqueue(new Callback<SubmitEgiftRewardResponseEnvelope>() {
            @Override
            public void onFailure(Call<SubmitEgiftRewardResponseEnvelope> call, Throwable t) {
                // screen left (rotated or closed) while the request was in flight
                if (!isAdded()) return;
                // Dismissed before any message so the message is not left behind it. Failures are
                // then sorted with the timeout first, since SocketTimeoutException is itself an
                // IOException, then other I/O errors, then everything else.
                progressDialog.dismiss();
                // Handle common error scenarios
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.mb_socket_timeout));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.mb_socket_could_not_connect));
                } else {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.mb_message_add_account_failure));
                }
            }

            @Override
            public void onResponse(Call<SubmitEgiftRewardResponseEnvelope> call, Response<SubmitEgiftRewardResponseEnvelope> response) {
                // screen left (rotated or closed) while the request was in flight
                if (!isAdded()) return;
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A successful HTTP status can still carry no data, which is handled next with
                    // the generic failure message.
                    SubmitEgiftRewardResponseData data = response.body().getBody().getWrapper().getData();
                    if (data == null) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.mb_message_add_account_failure));
                        return;
                    }

                    // Error code "0" means success and hands the reference number on; "33" leads
                    // to the session-timeout dialog; any other code shows the server message, or a
                    // generic one if that message is blank.
                    if (data.getErrCode().equals("0")) {
                        showSuccessScreen(data.getRefNo());
                    } else if (data.getErrCode().equals("33")) {
                        creditCardActivity.showSessionTimeoutDialog();
                    } else {
                        if (!TextFormatter.isBlank(data.getErrMsg())) {
                            DialogUtils.showMessage(requireActivity(), data.getErrMsg());
                        } else {
                            DialogUtils.showMessage(requireActivity(), getString(R.string.something_wrong));
                        }
                    }
                } else {
                    // Reached for any non-successful HTTP status.
                    DialogUtils.showMessage(requireActivity(), getString(R.string.something_wrong));
                }
            }
        });
        }
    }

    private void setupListeners() {
        // The time button opens the time picker, which fills timeInput.
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Only year, month and day are changed; the hour and minute already in the shared
                // calendar stay as they were.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);

                String dateFormat = BankingApp.dateFormat;
                // The pattern comes from the shared BankingApp setting; Locale.US keeps month
                // names and digits fixed whatever the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

                String date = sdf.format(calendar.getTime());

                availableTimeInput.setText(date);
                // Picking a date clears an error left by an earlier failed submit.
                availableTimeInput.setError(null);
            }
        };


        // Tapping the field itself opens the date picker.
        availableTimeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are read once here, so the checks and lists below use the same text.
                String time = timeInput.getText().toString();
                String merchantName = merchantInput.getText().toString();
                String quantity = quantityInput.getText().toString();
                String egiftCode = eGiftCodeInput.getText().toString();
                String comments = commentsInputField.getText().toString();
                String recipientType = recipientTypeInput.getText().toString();
                String recipientName = recipientNameInput.getText().toString();
                String city = binding.cityInput.getText().toString();
                String recipientEmail = recipientEmailInput.getText().toString();
                String availableTime = availableTimeInput.getText().toString();
                String address = addressInput.getText().toString();
                // Each failing check marks its field, but only the first failure takes focus and
                // opens the keyboard. shouldContinue turns false there, which blocks both later
                // focus moves and navigation. Example: with an empty merchant and an empty
                // quantity, both fields get errors while focus stays on the merchant field.
                boolean shouldContinue = true;

                if (merchantName.isEmpty()) {
                    if (shouldContinue) {
                        merchantInput.requestFocus();
                        ((InputMethodManager) creditCardActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(merchantInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    merchantInput.setError(getResources().getString(R.string.mb_invalid_egiftcode));
                }
                if (quantity.isEmpty()) {
                    if (shouldContinue) {
                        quantityInput.requestFocus();
                        ((InputMethodManager) creditCardActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(quantityInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    quantityInput.setError(getResources().getString(R.string.mb_invalid_merchant));
                }
                // The code must be non-empty and pass isParsableInt, which guards the parseInt
                // further down.
                if (egiftCode.isEmpty() || !RedeemPointsFragment.isParsableInt(egiftCode)) {
                    if (shouldContinue) {
                        eGiftCodeInput.requestFocus();
                        ((InputMethodManager) creditCardActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(eGiftCodeInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    eGiftCodeInput.setError(getResources().getString(R.string.mb_invalid_quantity));
                }
                // Time has no focus step: a missing time shows an activity message instead, and a
                // time that is set clears an old error.
                if (time.isEmpty()) {
                    if (shouldContinue) {
                    creditCardActivity.showErrorMessage(getResources().getString(R.string.mb_field_message_time_not_set) );
                    shouldContinue = false;
                    }
                    timeInput.setError(getResources().getString(R.string.mb_field_message_time_not_set));
                }
                else{
                    timeInput.setError(null);
                }

                // Recipient type is picked from a dialog, so an empty value shows a message rather
                // than the keyboard.
                if(recipientType.isEmpty())
                {
                    if(shouldContinue) {
                        recipientTypeInput.requestFocus();
                        showError(getResources().getString(R.string.mb_invalid_recipientType));
                        shouldContinue = false;
                    }
                    recipientTypeInput.setError(getResources().getString(R.string.mb_invalid_recipientType));
                }else {
                    recipientTypeInput.setError(null);
                }

                // This check and those after it apply only when the recipient type equals the
                // second entry of the recipientTypes array; otherwise the field errors are
                // cleared.
                if(isGiftToSomeone(recipientType) && recipientName.isEmpty()) {
                    if(shouldContinue) {
                        recipientNameInput.requestFocus();
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(recipientNameInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    recipientNameInput.setError(getResources().getString(R.string.mb_field_required));
                }else {
                    recipientNameInput.setError(null);
                }

                if(isGiftToSomeone(recipientType) && city.isEmpty()) {
                    if(shouldContinue) {
                        binding.cityInput.requestFocus();
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(binding.cityInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    binding.cityInput.setError(getResources().getString(R.string.mb_field_required));
                }else {
                    binding.cityInput.setError(null);
                }

                // Empty and malformed emails are separate cases. An empty field gets the field
                // error and the keyboard, while text that fails Android's EMAIL_ADDRESS pattern
                // opens an alert dialog.
                if(isGiftToSomeone(recipientType) && recipientEmail.isEmpty()) {
                    if(shouldContinue) {
                        recipientEmailInput.requestFocus();
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(recipientEmailInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    recipientEmailInput.setError(getResources().getString(R.string.mb_field_required));
                }else if(isGiftToSomeone(recipientType) && !Patterns.EMAIL_ADDRESS.matcher(recipientEmailInput.getText().toString()).matches())
                {
                    if(shouldContinue) {
                        recipientEmailInput.requestFocus();
                        shouldContinue = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        AlertDialog dialog = builder.setMessage(getResources().getString(R.string.mb_invalid_recipientEmail))
                                .setPositiveButton(android.R.string.ok, null)
                                .create();
                        dialog.show();
                    }
                    recipientEmailInput.setError(getResources().getString(R.string.mb_invalid_recipientEmail));
                }
                else {
                    recipientEmailInput.setError(null);
                }

                if(isGiftToSomeone(recipientType) && availableTime.isEmpty()) {
                    if(shouldContinue) {
                        availableTimeInput.requestFocus();
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(availableTimeInput.getApplicationWindowToken(), 2, 0);
                        shouldContinue = false;
                    }
                    availableTimeInput.setError(getResources().getString(R.string.mb_field_required));
                }else {
                    availableTimeInput.setError(null);
                }

                // Names and values are built as parallel lists. The recipient rows are added to
                // both lists only for the second recipient type, so both lists use the same
                // condition.
                if (shouldContinue) {

                    ArrayList<String> fieldNames = new ArrayList<>();
                    fieldNames.add("Rewards Item");
                    fieldNames.add("eGift Code");
                    fieldNames.add("Merchant/Store Name");
                    fieldNames.add("Quantity");
                    fieldNames.add("Comments");
                    fieldNames.add("Available Time");
                    fieldNames.add(itemLayout.getHint().toString());
                    if (isGiftToSomeone(recipientType)) {
                        fieldNames.add(merchantLayout.getHint().toString());
                        fieldNames.add(binding.passwordLayout.getHint().toString());
                        fieldNames.add(quantityLayout.getHint().toString());
                        fieldNames.add(commentsLayout.getHint().toString());
                        fieldNames.add(availableTimeLayout.getHint().toString());
                    }

                    ArrayList<String> fieldValues = new ArrayList<>();
                    fieldValues.add("eGift");
                    fieldValues.add(merchantName);
                    fieldValues.add(quantity);
                    // The check above lets through only text that Integer.parseInt reads (no
                    // letters, spaces or values above 2147483647).
                    fieldValues.add(numberFormat.format(Integer.parseInt(egiftCode)));
                    fieldValues.add(comments);
                    fieldValues.add(time);
                    fieldValues.add(recipientType);
                    if (isGiftToSomeone(recipientType)) {
                        fieldValues.add(recipientName);
                        fieldValues.add("+63 " + city);
                        fieldValues.add(recipientEmail);
                        fieldValues.add(availableTime);
                        fieldValues.add(address);
                    }

                    // Request code 3 links this launch to onActivityResult, where only result code
                    // 13 leads to the network call.
                    Intent intent = new Intent(context, MobileBankingConfirmationActivity.class);
                    intent.putExtra("toolbar_name_key", "Redeem Points");
                    intent.putStringArrayListExtra("field_names_key", fieldNames);
                    intent.putStringArrayListExtra("field_values_key", fieldValues);
                    intent.putExtra("bypass_token_checking_key", true);
                    startActivityForResult(intent, 3);
                }
            }

        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog's negative callback resets the form; the positive one leaves
                // everything as it is.
                DialogUtils.showTitledDialog(context, getResources().getString(R.string.mb_confirmation_title), getResources().getString(R.string.mb_confirmation_cancel_message), getResources().getString(R.string.mb_yes), getResources().getString(R.string.mb_no),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {

                            }

                            @Override
                            public void onNegative() {
                                merchantInput.setText("");
                                quantityInput.setText("");
                                eGiftCodeInput.setText("");
                                commentsInputField.setText("");
                                timeInput.setText("");
                                recipientTypeInput.setText("");
                                recipientNameInput.setText("");
                                binding.cityInput.setText("");
                                recipientEmailInput.setText("");
                                availableTimeInput.setText("");
                                addressInput.setText("");
                                // Besides emptying every input, it also clears the card selection
                                // held by the parent fragment.
                                parentFragment.clearCardSelection();
                            }


                        });

            }
        });

        // The recipient type field works as a button that opens the choice dialog.
        recipientTypeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecipientTypeDialog();
            }
        });
    }

    private boolean isGiftToSomeone(String recipientType) {
        // Only text exactly equal to entry 1 of the array counts, case included; entry 0, empty
        // text and anything else return false.
        return getResources().getStringArray(R.array.recipientTypes)[1].equals(recipientType);
    }

    /**
     * The field names assigned here, not the binding's own names, are what the rest of the class
     * uses.
     */
    private void bindViews() {
        cardHolderLayout = binding.phoneLayout;
        cardNumberLayout = binding.nameLayout;
        expiryLayout = binding.addressLayout;
        cvvLayout = binding.emailLayout;

        cardHolderView = binding.hintView;
        cardNumberView = binding.stateLabel;
        productTypeView = binding.errorView;
        itemView = binding.headerView;
        codeView = binding.footerView;
        timeInput = binding.countryInput;
        merchantInput = binding.extraInput;
        quantityInput = binding.stateInput;
        eGiftCodeInput = binding.commentInput;
        commentsInputField = binding.noteInput;
        submitButton = binding.neutralButton;
        cancelButton = binding.negativeButton;
        timeButton = binding.positiveButton;
        optionalLayout = binding.actionRow;
        itemLayout = binding.confirmLayout;
        merchantLayout = binding.extraLayout;
        quantityLayout = binding.dateLayout;
        commentsLayout = binding.pinLayout;
        availableTimeLayout = binding.timeLayout;
        recipientTypeInput = binding.nameInput;
        recipientNameInput = binding.zipInput;
        recipientEmailInput = binding.phoneInput;
        availableTimeInput = binding.emailInput;
        addressInput = binding.addressInput;

    }

    private void showDatePicker() {
        // The dialog is built once; later calls hide and then reshow the same instance, so its
        // limits stay those set on the first build.
        if (datePickerDialog != null) {
            datePickerDialog.hide();
        } else {

            datePickerDialog = new DatePickerDialog(
                    getActivity(), dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );

            // The earliest date is tomorrow at one second past midnight, so today cannot be
            // picked.
            Calendar minCal = Calendar.getInstance();
            minCal.add(Calendar.DATE, 1);
            minCal.set(Calendar.HOUR_OF_DAY, 0);
            minCal.set(Calendar.MINUTE, 0);
            minCal.set(Calendar.SECOND, 1);

            datePickerDialog.getDatePicker().setMinDate(minCal.getTimeInMillis());

            // Latest selectable date is the last day of next month.
            Calendar maxCal = Calendar.getInstance();
            maxCal.add(Calendar.MONTH, 1);
            // Adding a month first and then setting the day to that month's actual maximum gives
            // its last day. A start on day 31 is clamped into a shorter month by the add, and the
            // set still gives the same last day.
            maxCal.set(Calendar.DAY_OF_MONTH, maxCal.getActualMaximum(Calendar.DATE));

            maxCal.set(Calendar.HOUR_OF_DAY, 23);
            maxCal.set(Calendar.MINUTE, 59);
            maxCal.set(Calendar.SECOND, 59);

            datePickerDialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        }
        datePickerDialog.show();
    }

    private void showError(String message) {
        // A null or empty message falls back to a fixed resource string.
        if (message == null || "".equals(message)) {
            message = getResources().getString(R.string.invalid_username_or_password);
        }
        DialogUtils.showMessage(getActivity(), message);

    }

    private void showRecipientTypeDialog() {
        recipientTypeInput.requestFocus();

        // An earlier dialog is dismissed before a new one is built, so only one is on screen.
        if (recipientTypeDialog != null)
            recipientTypeDialog.dismiss();

        // Item order matters: indexes 0 and 1 drive the layout change below and the
        // isGiftToSomeone check.
        final String[] content = getResources().getStringArray(R.array.recipientTypes);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.mb_recipienttypes);
        builder.setItems(content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                recipientTypeInput.setText(content[which]);
                // Stored one-based, so picking the second item gives "2".
                selectedRecipientType = "" + (which + 1);
                if(which == 0 ) {
                    // The first item hides and clears the recipient fields, because the request
                    // always sends them and stale values would otherwise go out.
                    optionalLayout.setVisibility(View.GONE);
                    recipientNameInput.setText("");
                    binding.cityInput.setText("");
                    recipientEmailInput.setText("");
                    availableTimeInput.setText("");
                    addressInput.setText("");
                    }
                else if (which == 1 ){
                    optionalLayout.setVisibility(View.VISIBLE);
                }
                "".equals(recipientTypeInput.getText().toString().trim());
            }
        });
        recipientTypeDialog = builder.create();
        recipientTypeDialog.show();
    }

    private void showTimePicker() {


        // A new picker fragment is shown for each tap, with its listener set before show.
        DateUtils.TimePickerFragment newFragment = new DateUtils.TimePickerFragment();


        newFragment.setListener(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // store the data in a Calendar
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                selectedCalendar.set(Calendar.MINUTE, minute);


                // Stored as 12-hour text; for example, hour 14 and minute 5 give text such as
                // "2:05 PM".
                timeInput.setText(DateFormat.format("h:mm a", selectedCalendar).toString());

                timeInput.clearFocus();
            }
        });

        newFragment.show(creditCardActivity.getSupportFragmentManager(), "timePicker");
    }

    public void populateCardInfo() {
        // Falls back to an empty account item when no secondary card is stored, so the getters
        // below and in the request run on a real object.
        if(BankingApp.secondaryCreditCard != null) {
            creditCardAccount = BankingApp.secondaryCreditCard;
        } else {
            creditCardAccount = new CreditCardAccountItem();
        }

        cardHolderView.setText(creditCardAccount.getCardHolderName());
        cardNumberView.setText(creditCardAccount.getCreditCardNumber());
        // The same product and card type text is sent in the request.
        productTypeView.setText(creditCardAccount.getProductType() + " / " + creditCardAccount.getCardType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 3 with result 13 leads on, and other results are ignored; network
        // availability is checked before the call.
        if (requestCode == 3) {
            if (resultCode == 13) {
                if (creditCardActivity.isNetworkAvailable())
                    // Submit Egift Redeem Request.
                    submitEgiftRequest();
                else
                    creditCardActivity.showErrorMessage(getResources().getString(R.string.no_network_connection));
            }
        }
    }

    public void showSuccessScreen(String refno) {
        // The form is read again after the server answers, relying on the fields still holding the
        // submitted values.
        String time = timeInput.getText().toString();
        String merchantName = merchantInput.getText().toString();
        String quantity = quantityInput.getText().toString();
        String egiftCode = eGiftCodeInput.getText().toString();
        String comments = commentsInputField.getText().toString();
        String recipientType = recipientTypeInput.getText().toString();
        String recipientName = recipientNameInput.getText().toString();
        String city = binding.cityInput.getText().toString();
        String recipientEmail = recipientEmailInput.getText().toString();
        String availableTime = availableTimeInput.getText().toString();
        String address = addressInput.getText().toString();

        ArrayList<String> fieldNames = new ArrayList<>();
        // The rows match the confirmation screen, with the server reference number added as the
        // first row of both lists.
        fieldNames.add("Reference No.");
        fieldNames.add("Rewards Item");
        fieldNames.add("eGift Code");
        fieldNames.add("Merchant/Store Name");
        fieldNames.add("Quantity");
        fieldNames.add("Comments");
        fieldNames.add("Available Time");
        fieldNames.add(itemLayout.getHint().toString());
        if (isGiftToSomeone(recipientType)) {
            fieldNames.add(merchantLayout.getHint().toString());
            fieldNames.add(binding.passwordLayout.getHint().toString());
            fieldNames.add(quantityLayout.getHint().toString());
            fieldNames.add(commentsLayout.getHint().toString());
            fieldNames.add(availableTimeLayout.getHint().toString());
        }

        ArrayList<String> fieldValues = new ArrayList<>();
        fieldValues.add(refno);
        fieldValues.add("eGift");
        fieldValues.add(merchantName);
        fieldValues.add(quantity);
        // Relies on the code having passed the isParsableInt check on submit.
        fieldValues.add(numberFormat.format(Integer.parseInt(egiftCode)));
        fieldValues.add(comments);
        fieldValues.add(time);
        fieldValues.add(recipientType);
        if (isGiftToSomeone(recipientType)) {
            fieldValues.add(recipientName);
            fieldValues.add("+63 " + city);
            fieldValues.add(recipientEmail);
            fieldValues.add(availableTime);
            fieldValues.add(address);
        }

        Intent intent = new Intent(context, MobileBankingResultActivity.class);
        intent.putExtra("toolbar_name_key", "Redeem Points");
        intent.putExtra("is_mobile_banking", false);
        intent.putExtra("status_icon_key", R.drawable.approved);
        // Status color, icon and text are passed as extras for the result screen to display.
        intent.putExtra("status_color_key", ContextCompat.getColor(getContext(), R.color.s_g));
        intent.putExtra("status_name_key", "SUCCESSFUL");
        intent.putExtra("status_message_key", "Your request for redemption has been received. Once successfully processed, you will receive the eGIFT code via SMS and email in 1-2 banking days.");
        intent.putStringArrayListExtra("field_names_key", fieldNames);
        intent.putStringArrayListExtra("field_values_key", fieldValues);
        // Started with startActivity, so no result comes back to this fragment.
        startActivity(intent);
    }
}
