/*
 * Lets the user redeem rewards points as a cash rebate on the card held in
 * BankingApp.secondaryCreditCard, collecting points, a cash amount, comments and an available
 * time. Edits to the cash field run recalculateRewards, which splits a tenth of the amount into
 * 500-unit blocks and 100-unit steps and shows their sum as the total cash. Submit checks the
 * fields and opens a confirmation screen; only its result code 13 makes onActivityResult call
 * submitRedemption, whose reply opens a result screen, the session-timeout dialog or an error
 * message. onCreateView must run first, since it binds the views and wires every listener.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCashRebateRewardRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCashRebateRewardResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCashRebateRewardResponseEnvelope;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.RegistrationFormBinding;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import app.choices.ServiceFactory;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashRebateRedeemFragment extends InjectableFragmentBaseAlt {

    /**
     * Smallest cash entry the submit check accepts (5,000); the minimum message shows it alongside
     * pointsPerCashBlock as "500 Cash Rebate".
     */
    private final int minPoints = 5000;
    /**
     * Block size when recalculateRewards splits a tenth of the cash entry; an amount under one
     * block earns nothing.
     */
    private final int pointsPerCashBlock = 500;
    private final int cashPerBlock = 500;
    /**
     * Step size for the remainder after whole blocks, and the cash credited for each step.
     */
    private final int cashPerStep = 100;

    /**
     * Host activity; onCreateView casts the host to this type, so another host fails with
     * ClassCastException.
     */
    private CreditCardHomeActivity activity;
    private CardSelectionFragment parentTabFragment;
    private RegistrationFormBinding binding;
    private Context context;
    /**
     * Non-cancelable spinner shown from the submit call until either callback dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Card whose holder, number and product fill both the labels and the request; loadCardInfo
     * never leaves it null.
     */
    private CreditCardAccountItem cardItem;

    /**
     * Not assigned in this class; it must be set before submitRedemption runs, which reads its
     * access token.
     */
    SecretStrings userSession;

    private TextView cardHolderText;
    private TextView cardNumberText;
    private TextView totalCashText;
    private TextView productText;
    private TextView statusLabel;
    private TextView detailLabel;

    private TextInputEditText timeInput;
    private TextInputEditText pointsInput;
    private TextInputEditText cashInput;
    private TextInputEditText commentsInput;
    private CheckBox autoRedeemCheckBox;
    private Button timeButton;
    private Button resetButton;
    private Button submitButton;

    /**
     * Sent as "true" or "false"; set to the opposite of maxRedeemChecked only once every submit
     * check passes.
     */
    private boolean redeemAllEnabled = false;
    /**
     * Tracks the auto-redeem check box; while true the request sends "0" as the cash rebate.
     */
    private boolean maxRedeemChecked;
    /**
     * US-grouped format for points and cash on the confirmation and result screens, e.g. 8000
     * becomes "8,000".
     */
    private NumberFormat numberFormat;
    /**
     * Cash from steps (steps × 100); added to cashAmountTotal, the cash from blocks, for the total
     * label.
     */
    private long cashRebateAmount;
    private long cashAmountTotal;
    /**
     * Counts from the latest recalculation; recalculateRewards zeroes both before parsing.
     */
    private int cashBlockCount = 0;
    private int cashStepCount = 0;
    /**
     * Grouping format used for the numbers in the minimum-amount message.
     */
    private final DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,###");

    /**
     * Sends the redemption built from the live field values at call time, not from the
     * confirmation screen's lists; returns at once while the activity reports a blocked action.
     */
    private void submitRedemption() {
        if (activity.isActionBlocked()) {
            return;
        }
        progressDialog.show();
        // Drops grouping commas and dots, e.g. "6,000" becomes "6000".
        String cashAmount = cashInput.getText().toString().replaceAll(",", "").replaceAll("\\.", "");
        // With max-redeem on, cash goes as "0" and the maxRedeem flag carries the choice instead.
        String cashRebate = String.valueOf(maxRedeemChecked).equals("true") ? "0" : cashAmount;
        // Points, time and comments go as typed; product and card type are joined as "product /
        // type", matching the on-screen label. Retrofit on Android runs the callbacks on the main
        // thread, so they may touch views and dialogs.
        ServiceFactory.getApiService().submitCashRebateReward(userSession.getAccessToken(), SubmitCashRebateRewardRequest.Companion.setSubmitCashRebateRewardRequest(requireActivity(), BankingApp.CC_SESSIONID, cardItem.getCardHolderName(), cardItem.getCreditCardNumber(), cardItem.getProductType() + " / " + cardItem.getCardType(), BankingApp.lastError, BankingApp.bankCode, timeInput.getText().toString(), pointsInput.getText().toString(), String.valueOf(redeemAllEnabled), cashRebate, String.valueOf(maxRedeemChecked), commentsInput.getText().toString())).enqueue(new Callback() {
            public void onFailure(Call call, Throwable th) {
                progressDialog.dismiss();
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would show the no-connection text.
                if (th instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.gen_it_socket_timeout));
                } else if (th instanceof IOException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.gen_it_no_connection));
                } else {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.ac_cash_rebate_reward_submit_error));
                }
            }

            public void onResponse(Call call, Response response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The payload sits at body, then wrapper, then data inside the envelope.
                    SubmitCashRebateRewardResponseData data = ((SubmitCashRebateRewardResponseEnvelope) response.body()).getBody().getWrapper().getData();
                    if (data == null) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.ac_cash_rebate_reward_submit_error));
                    } else if (data.getErrCode().equals("0")) {
                        // Error code "0" is success: the result screen opens with the returned
                        // reference number.
                        showSuccessResult(data.getRefNo());
                    } else if (data.getErrCode().equals("33")) {
                        // Code "33" hands over to the activity's session-timeout dialog.
                        activity.showSessionTimeoutDialog();
                    } else if (!TextFormatter.isBlank(data.getErrMsg())) {
                        // Any other code shows the server's message when it is not blank, else the
                        // generic API error.
                        DialogUtils.showMessage(requireActivity(), data.getErrMsg());
                    } else {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.generics_api_error));
                    }
                } else {
                    // A non-2xx HTTP status always gets the generic API error.
                    DialogUtils.showMessage(requireActivity(), getString(R.string.generics_api_error));
                }
            }
        });
    }

    private void bindListeners() {
        timeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showTimePicker();
            }
        });

        // Checks points, cash and time in that order; every bad field gets an inline error, but
        // hasError lets only the first one take focus and raise the keyboard.
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String time = timeInput.getText().toString();
                String points = pointsInput.getText().toString();
                String cash = cashInput.getText().toString();
                String comments = commentsInput.getText().toString();
                String total_cash = totalCashText.getText().toString();

                boolean hasError = false;
                // Points are refused when empty, exactly "0" or not accepted by
                // RedeemPointsFragment.isParsableInt.
                if (points.isEmpty() || points.equalsIgnoreCase("0") || !RedeemPointsFragment.isParsableInt(points)) {
                    hasError = true;
                    pointsInput.requestFocus();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(pointsInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                    pointsInput.setError(getResources().getString(R.string.ac_cash_rebate_points_hint_msg));
                }
                if (cash.isEmpty()) {
                    if (!hasError) {
                        hasError = true;
                        cashInput.requestFocus();
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(cashInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                    }
                    cashInput.setError(getResources().getString(R.string.ac_cash_rebate_amount_hint_msg));
                }
                else {
                    try{
                        // Integer.parseInt rejects grouping commas and values beyond int range, so
                        // "12,000" lands in the catch below as invalid.
                        int cashAmount = Integer.parseInt(cash);
                        if (cashAmount <= 0) {
                            if (!hasError) {
                                hasError = true;
                                cashInput.requestFocus();
                                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(cashInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                            }
                            cashInput.setError(getResources().getString(R.string.ac_cash_rebate_amount_invalid_hint_msg));
                        }
                    } catch (Exception e) {
                        if (!hasError) {
                            hasError = true;
                            cashInput.requestFocus();
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(cashInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        }
                        cashInput.setError(getResources().getString(R.string.ac_cash_rebate_amount_invalid_hint_msg));
                    }
                }
                // An empty time shows an activity message only when it is the first error, and
                // always an inline error; a filled time clears an earlier error.
                if (time.isEmpty()) {
                    if (!hasError) {
                        hasError = true;
                        activity.showErrorMessage(getResources().getString(R.string.ac_time_choice_msg));
                    }
                    timeInput.setError(getResources().getString(R.string.ac_time_choice_msg));
                }
                else {
                    timeInput.setError(null);
                }
                // Range checks run only once every field check has passed.
                if (!hasError) {
                    // Cash under 5,000 is refused, shown both inline and as a dialog; e.g. 4500
                    // stops here.
                    if (Long.parseLong(cash.replaceAll(",", "")) < minPoints) {
                        cashInput.setError(getResources().getString(R.string.ac_rebate_rewards_cash_min_msg, formatter.format(minPoints), formatter.format(pointsPerCashBlock)+" Cash Rebate"));
                        DialogUtils.showMessage(context, getResources().getString(R.string.ac_rebate_rewards_cash_min_msg, formatter.format(minPoints), formatter.format(pointsPerCashBlock)+" Cash Rebate"));
                        cashInput.requestFocus();
                    }
                    else {
                        // Cash may not exceed points: points 6000 with cash 7000 is refused, while
                        // 8000 with 6000 goes on to confirmation.
                        if (Long.parseLong(points.replaceAll(",","")) < Long.parseLong(cash.replaceAll(",", ""))) {
                            cashInput.setError(getResources().getString(R.string.ac_cash_rebate_invalid_cash_msg, cash, points));
                            DialogUtils.showMessage(context, getResources().getString(R.string.ac_cash_rebate_invalid_cash_msg, cash, points));
                        }
                        else {
                            redeemAllEnabled = !maxRedeemChecked;
                            // Titles and values are parallel lists, entry i of one labelling entry
                            // i of the other, so add or remove them in pairs.
                            ArrayList<String> fieldTitles = new ArrayList<>();
                            fieldTitles.add("Rewards Item");
                            fieldTitles.add("Current/Available Sample Bank Rewards Points");
                            fieldTitles.add("Sample Bank Rewards Points to Redeem");
                            fieldTitles.add("Equivalent Cash Rebate");
                            fieldTitles.add("Comments");
                            fieldTitles.add("Available Time");
                            ArrayList<String> fieldDetails = new ArrayList<>();
                            fieldDetails.add("Cash Rebate");
                            fieldDetails.add(numberFormat.format(Integer.parseInt(points)));
                            fieldDetails.add(numberFormat.format(Integer.parseInt(cash)));
                            fieldDetails.add(total_cash);
                            fieldDetails.add(comments);
                            fieldDetails.add(time);
                            Intent confirmIntent = new Intent(context, MobileBankingConfirmationActivity.class);
                            confirmIntent.putExtra("toolbar_name_key", "Redeem Points");
                            confirmIntent.putStringArrayListExtra("field_names_key", fieldTitles);
                            confirmIntent.putStringArrayListExtra("field_values_key", fieldDetails);
                            confirmIntent.putExtra("bypass_token_checking_key", true);
                            startActivityForResult(confirmIntent,3);
                        }
                    }
                }
            }
        });

        // Asks before clearing the form and the parent's card selection.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogUtils.showTitledDialog(context, getResources().getString(R.string.ac_cashrebatereward_clear_title), getResources().getString(R.string.ac_cashrebatereward_clear_msg), getResources().getString(R.string.task_cancel), getResources().getString(R.string.ac_clear), new DialogUtils.DialogCallback() {
                    // onPositive leaves the form as it is; clearing happens only in onNegative.
                    public void onPositive() {
                    }

                    public void onNegative() {
                        // Emptying points fires its watcher, which already clears cash and
                        // unchecks the box; the explicit calls below give the same end state.
                        pointsInput.setText("");
                        cashInput.setText("");
                        commentsInput.setText("");
                        timeInput.setText("");
                        autoRedeemCheckBox.setChecked(false);
                        parentTabFragment.clearCardSelection();
                    }
                });
            }
        });
    }

    /**
     * Builds the success screen from the live field values with the reference number in front;
     * points and cash are parsed again, so they must still be plain integers.
     */
    private void showSuccessResult(String refNo) {
        String time = timeInput.getText().toString();
        String points = pointsInput.getText().toString();
        String cash = cashInput.getText().toString();
        String comments = commentsInput.getText().toString();
        String total_cash = totalCashText.getText().toString();
        ArrayList<String> fieldTitles = new ArrayList<>();
        fieldTitles.add("Reference No.");
        fieldTitles.add("Rewards Item");
        fieldTitles.add("Current/Available Sample Bank Rewards Points");
        fieldTitles.add("Sample Bank Rewards Points to Redeem");
        fieldTitles.add("Equivalent Cash Rebate Points");
        fieldTitles.add("Comments");
        fieldTitles.add("Available Time");
        ArrayList<String> fieldDetails = new ArrayList<>();
        fieldDetails.add(refNo);
        fieldDetails.add("Cash Rebate Rewards");
        fieldDetails.add(this.numberFormat.format(Integer.parseInt(points)));
        fieldDetails.add(this.numberFormat.format(Integer.parseInt(cash)));
        fieldDetails.add(total_cash);
        fieldDetails.add(comments);
        fieldDetails.add(time);
        Intent resultIntent = new Intent(this.context, MobileBankingResultActivity.class);
        resultIntent.putExtra("toolbar_name_key", "Cash Rebate Reward Points");
        resultIntent.putExtra("is_mobile_banking", false);
        resultIntent.putExtra("status_icon_key", 2131231126);
        resultIntent.putExtra("status_color_key", ContextCompat.getColor(getContext(), R.color.green));
        resultIntent.putExtra("status_name_key", "SUCCESSFUL");
        resultIntent.putExtra("status_message_key", "Your request for redemption has been received. Once successfully processed, you will receive a notification via SMS. The redeemed Cash Rebate Rewards Points shall automatically be reflected in your Cash Rebate Account in 2-3 banking days.");
        resultIntent.putStringArrayListExtra("field_names_key", fieldTitles);
        resultIntent.putStringArrayListExtra("field_values_key", fieldDetails);
        startActivity(resultIntent);
    }

    /**
     * Maps the shared binding's views onto this screen's roles; the binding names do not match
     * their use here, e.g. emailInput holds the cash amount and cancelButton submits. Must run
     * before any code that reads these fields.
     */
    private void bindViews() {
        autoRedeemCheckBox = binding.termsCheckBox;
        cardHolderText = binding.subtitleLabel;
        cardNumberText = binding.passwordHint;
        productText = binding.footerLabel;
        statusLabel = binding.errorLabel;
        detailLabel = binding.titleLabel;

        timeInput = binding.passwordInput;
        pointsInput = binding.confirmInput;
        cashInput = binding.emailInput;
        commentsInput = binding.phoneInput;
        totalCashText = binding.noteLabel;

        submitButton = binding.cancelButton;
        resetButton = binding.secondaryButton;
        timeButton = binding.primaryButton;
    }

    private void recalculateRewards() {
        int availableAmount;
        cashBlockCount = 0;
        cashStepCount = 0;

        try {
            // A tenth of the entered amount is split into blocks of 500 and steps of 100.
            availableAmount = Integer.parseInt(cashInput.getText().toString()) / 10;

            // Below one block, meaning cash under 5000, both counts stay 0 and the label shows 0;
            // e.g. 4990 gives 499 and then 0.
            if (availableAmount >= pointsPerCashBlock) {
                if (availableAmount > 0 && availableAmount / pointsPerCashBlock > 0) {
                    // Example: cash 12340 gives 1234, so 2 blocks use 1000 and leave 234, which
                    // makes 2 steps; the label then shows 1,000 + 200 = "1,200".
                    cashBlockCount = availableAmount / pointsPerCashBlock;
                    availableAmount -= cashBlockCount * pointsPerCashBlock;
                }
                if (availableAmount > 0 && availableAmount / cashPerStep > 0) {
                    cashStepCount = availableAmount / cashPerStep;
                }
            }
            // The block update writes the label with the previous step cash, then the step update
            // rewrites it with the final sum.
            updateCashBlockAmount(cashBlockCount);
            updateCashStepAmount(cashStepCount);
        }
        catch (Exception e)
        {
            // Parse failure (empty, non-numeric or beyond int range) clears cash, which re-fires
            // the cash watcher with empty text and resets the total to "0"; unchecking the box
            // also runs its listener.
            cashInput.setText("");
            autoRedeemCheckBox.setChecked(false);
            this.maxRedeemChecked = false;
        }
    }

    private void updateCashStepAmount(int cashstepAmount) {
        cashStepCount = cashstepAmount;
        cashRebateAmount = cashstepAmount * cashPerStep;
        DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,###");
        totalCashText.setText(formatter.format(this.cashAmountTotal + this.cashRebateAmount));
    }

    private void updateCashBlockAmount(int cashAmount) {
        cashBlockCount = cashAmount;
        cashAmountTotal = cashAmount * cashPerBlock;
        DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,###");
        totalCashText.setText(formatter.format(cashAmountTotal + cashRebateAmount));
    }

    /**
     * The three listeners share maxRedeemChecked and the cash field; every programmatic setText on
     * cash re-runs the cash watcher.
     */
    public void setupTextWatchers() {
        cashInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!pointsInput.getText().toString().isEmpty() || !pointsInput.getText().toString().equalsIgnoreCase("0")) {
                    // Non-empty cash recalculates the total; empty cash resets the label to "0".
                    if (s.length() > 0)
                        recalculateRewards();
                    else
                        totalCashText.setText("0");
                }
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }
        });

        pointsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied points field, or any points edit while max-redeem is off, wipes cash
                // and unchecks the box, so cash must be entered after points.
                if (s.length() <= 0 || !maxRedeemChecked)
                {
                    cashInput.setText("");
                    autoRedeemCheckBox.setChecked(false);
                    maxRedeemChecked = false;
                }
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }
        });

        autoRedeemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking locks cash and copies points into it; that setText already recalculates
                // through the cash watcher, and the explicit call repeats it on the same text.
                if (isChecked){
                    maxRedeemChecked = true;
                    cashInput.setEnabled(false);
                    cashInput.setText(pointsInput.getText().toString());
                    recalculateRewards();
                }
                else{
                    // Unchecking clears cash and unlocks it for typing.
                    cashInput.setText("");
                    cashInput.setEnabled(true);
                    maxRedeemChecked = false;
                }
            }
        });
    }

    public void showTimePicker() {
        DateUtils.TimePickerFragment fragmentTimePicker = new DateUtils.TimePickerFragment();
        fragmentTimePicker.setListener(new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker timePicker, int i, int i2) {
                // The calendar starts at the current date and time with only hour and minute
                // replaced; just "h:mm a" is kept, e.g. 14 and 5 give "2:05 PM" in an English
                // locale.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, i);
                c.set(Calendar.MINUTE, i2);
                timeInput.setText(DateFormat.format("h:mm a", c).toString());
                timeInput.clearFocus();
            }
        });
        fragmentTimePicker.show(activity.getSupportFragmentManager(), "timePicker");
    }

    /**
     * Shows the card from BankingApp.secondaryCreditCard, falling back to a new empty
     * CreditCardAccountItem when none is set, so cardItem is never null afterwards.
     */
    public void loadCardInfo() {
        CreditCardAccountItem card = BankingApp.secondaryCreditCard;
        cardItem = card != null ? card : new CreditCardAccountItem();

        cardHolderText.setText(cardItem.getCardHolderName());
        cardNumberText.setText(cardItem.getCreditCardNumber());
        productText.setText(cardItem.getProductType() + " / " + cardItem.getCardType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 3 with result code 13 submits, and only while the network is available; any
        // other result is ignored.
        if (requestCode == 3 && resultCode == 13) {
            if (activity.isNetworkAvailable()) {
                submitRedemption();
            } else {
                activity.showErrorMessage(getResources().getString(R.string.generics_no_connectivity));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen in a fixed order: binding and context, host and parent casts, progress
     * dialog, view fields, state flags, card labels, then listeners and watchers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RegistrationFormBinding.inflate(inflater, container, false);
        context = requireActivity();
        activity = (CreditCardHomeActivity) context;
        parentTabFragment = (CardSelectionFragment) getParentFragment();
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.ac_file_submtting_message_transaction_pin));
        // Not cancelable, so it blocks input until a callback dismisses it.
        progressDialog.setCancelable(false);

        // Must precede loadCardInfo, bindListeners and setupTextWatchers, which all use the view
        // fields it sets.
        bindViews();
        redeemAllEnabled = false;
        maxRedeemChecked = false;
        numberFormat = NumberFormat.getInstance(Locale.US);
        loadCardInfo();
        // lastError is shown lowercased; a null lastError is passed through as null.
        statusLabel.setText(BankingApp.lastError != null ? BankingApp.lastError.toLowerCase() : BankingApp.lastError);
        detailLabel.setText(BankingApp.bankCode);
        bindListeners();
        this.setupTextWatchers();

        return binding.getRoot();
    }
}
