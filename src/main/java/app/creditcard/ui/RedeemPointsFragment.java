/*
 * Form screen that converts card reward points into partner loyalty points. It shows the selected
 * card and validates the points, member name and ID, and a call-back time, then sends the user to
 * a confirmation activity before submitting. onCreateView binds the views, loads the card from
 * BankingApp.secondaryCreditCard and wires the touch, text and checkbox listeners, all of which
 * share the redeemAll and useMaxPoints flags. A confirm tap that passes validation starts
 * confirmation with request code 3. When result code 13 returns and the session is valid,
 * onActivityResult calls submitRedemption. The server reply opens the result screen with a
 * reference number, shows the session timeout dialog, or shows an alert.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitAirAsiaRewardRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitAirAsiaRewardResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitAirAsiaRewardResponseEnvelope;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.FormBinding6;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;

import androidx.core.content.ContextCompat;

public class RedeemPointsFragment extends InjectableFragmentBase {
    private OnRedeemFragmentListener listener;
    private TextView currencyView;
    private TextView pointsLabelView;
    private TextView cardNumberView;
    private TextView cardNumberHolderView;
    private TextView cardHolderNameView;
    private TextView equivalentPointsView;
    private Button confirmButton;
    private Button clearButton;
    private Button timePickButton;
    private TextInputEditText availabilityInput;
    private TextInputEditText rewardsPointsInput;
    private TextInputEditText pointsToConvertInput;
    private TextInputEditText memberNameInput;
    private TextInputEditText memberIdInput;
    private TextInputEditText commentsInput;
    private TextInputLayout availabilityLayout;
    private CheckBox redeemAllCheckBox;
    private CheckBox maxPointsCheckBox;
    /**
     * Taken from getParentFragment in onCreateView; the clear button asks it to drop the selected
     * card.
     */
    private CardSelectionFragment parentFragmentRef;
    private NumberFormat numberFormat;
    private Context appContext;
    private ProgressDialog progressDialog;
    private CreditCardHomeActivity homeActivity;
    /**
     * Supplies the session token sent with the submit request.
     */
    @Inject SecretStrings sessionManager;
    private FormBinding6 binding;
    private CreditCardAccountItem creditCardItem;
    /**
     * Sent to the server as "true"/"false". The confirm path sets it to the inverse of
     * useMaxPoints just before confirmation.
     */
    private boolean redeemAll;
    /**
     * When true, points-to-convert is filled from the available total rounded down to a multiple
     * of 5, the field is disabled, and the amount is submitted as "0".
     */
    private boolean useMaxPoints;
    private boolean hasSubmitted = false;
    /**
     * Groups digits in threes using the default locale's separator, e.g. 12500 becomes "12,500"
     * where the separator is a comma.
     */
    private final DecimalFormat pointsFormat = new DecimalFormat("###,###,###,###,###,###,###");

    private void submitRedemption() {
        // Nothing is sent and no dialog appears while the home activity reports actions as
        // blocked.
        if(!homeActivity.isActionBlocked()) {
            progressDialog.show();
            // Removes grouping commas and dots from the entry, e.g. "1,250" becomes "1250".
            String bigPoints = pointsToConvertInput.getText().toString().replaceAll(",", "").replaceAll("\\.", "");
            // This test is equivalent to checking useMaxPoints. In max mode the server gets "0" as
            // the amount, together with the useMaxPoints flag.
            if (String.valueOf(useMaxPoints).equals("true")) {
                bigPoints = "0";
            }
            // The call is asynchronous, so the progress dialog shown above is dismissed in both
            // callbacks. Card fields come from creditCardItem, which loadCreditCardInfo always
            // sets to a non-null item.
            ServiceFactory.creditCardsService().submitAirAsiaReward(
                    sessionManager.getSessionToken(),
                    SubmitAirAsiaRewardRequest.Companion.setSubmitAirAsiaRewardRequest(
                            requireActivity(),
                            BankingApp.CC_SESSIONID,
                            creditCardItem.getCardHolderName(),
                            creditCardItem.getCreditCardNumber(),
                            creditCardItem.getProductType() + " / " + creditCardItem.getCardType(),
                            BankingApp.lastError,
                            BankingApp.bankCode,
                            availabilityInput.getText().toString(),
                            rewardsPointsInput.getText().toString(),
                            String.valueOf(redeemAll),
                            bigPoints,
                            String.valueOf(useMaxPoints),
                            memberIdInput.getText().toString(),
                            memberNameInput.getText().toString(),
                            commentsInput.getText().toString()
                    )
            ).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    progressDialog.dismiss();
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first or its message could never be shown.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showAlert(requireActivity(), getString(R.string.error_msg_no_internet_text));
                    } else if (t instanceof IOException) {
                        DialogUtils.showAlert(requireActivity(), getString(R.string.error_msg_no_server));
                    } else {
                        DialogUtils.showAlert(requireActivity(), getString(R.string.error_msg_general));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        final SubmitAirAsiaRewardResponseEnvelope envelope = (SubmitAirAsiaRewardResponseEnvelope) response.body();
                        // A successful HTTP reply is unwrapped down to its data. If the data is
                        // missing, the general error is shown.
                        final SubmitAirAsiaRewardResponseData data = envelope.getBody().getWrapper().getData();

                        if (data != null) {
                            // An error code of "0" means success and opens the result screen. "33"
                            // means the session timed out. Any other code shows the server's
                            // message, or a fixed string resource when that message is empty.
                            if (data.getErrCode().equals("0")) {
                                showRedeemResult(data.getRefNo());
                            }
                            else if (data.getErrCode().equals("33")) {
                                homeActivity.showSessionTimeoutDialog();
                            } else {
                                if (!TextFormatter.isNullOrEmpty(data.getErrMsg())) {
                                    DialogUtils.showAlert(requireActivity(), data.getErrMsg());
                                } else {
                                    DialogUtils.showAlert(requireActivity(), getString(2131951888));
                                }
                            }
                        } else {
                            DialogUtils.showAlert(requireActivity(), getString(R.string.error_msg_general));
                        }
                    } else {
                        // A non-success HTTP status gets the same fixed fallback message as an
                        // empty server error.
                        DialogUtils.showAlert(requireActivity(), getString(2131951888));
                    }
                }
            });
        }
    }

    private void setupButtonListeners() {
        timePickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        // A touch listener replaces a click listener. DOWN tints the button gray, UP clears the
        // tint and runs validation, and CANCEL only clears the tint. Returning true consumes every
        // event.
        confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        confirmButton.getBackground().setColorFilter(MiscUtils.getColor(appContext, R.color.gray_300), PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        confirmButton.getBackground().clearColorFilter();
                        confirmButton.invalidate();

                        String availability = availabilityInput.getText().toString();
                        String rewardsPoints = rewardsPointsInput.getText().toString();
                        String pointsToConvert = pointsToConvertInput.getText().toString();
                        String bigID = memberIdInput.getText().toString();
                        String bigName = memberNameInput.getText().toString();
                        String comments = commentsInput.getText().toString();
                        String equivalentPoints = equivalentPointsView.getText().toString();

                        boolean hasErrors = false;

                        // Empty, exactly "0" or not an int is rejected.
                        if (rewardsPoints.isEmpty() || rewardsPoints.equalsIgnoreCase("0") || !isParsableInt(rewardsPoints)) {
                            hasErrors = true;

                            // The first failing field takes focus and forces the keyboard open.
                            // Later checks see hasErrors already set and only put error text on
                            // their own fields.
                            rewardsPointsInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInputFromWindow(rewardsPointsInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

                            rewardsPointsInput.setError("Please Input your Current / Available Harbor Rewards Points.");
                        }

                        boolean validPointsToConvert = false;
                        if (pointsToConvert.isEmpty()) {
                            if (!hasErrors) {
                                pointsToConvertInput.requestFocus();
                                InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInputFromWindow(pointsToConvertInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                            }

                            hasErrors = true;
                            pointsToConvertInput.setError("Please enter number of points to convert");
                        } else {
                            // A parse failure (letters, grouping commas, overflow) leaves the flag
                            // false. So do "0" and negatives, e.g. "-5".
                            try {
                                if (Integer.parseInt(pointsToConvert) > 0) {
                                    validPointsToConvert = true;
                                }
                            } catch (Exception e) {
                            }
                            if (!validPointsToConvert) {
                                if (!hasErrors) {
                                    pointsToConvertInput.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInputFromWindow(pointsToConvertInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                                }

                                hasErrors = true;
                                pointsToConvertInput.setError("Please enter a valid number of points to convert");
                            }
                        }

                        if (bigName.isEmpty()) {
                            if (!hasErrors) {
                                memberNameInput.requestFocus();
                                InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInputFromWindow(memberNameInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                            }

                            hasErrors = true;
                            memberNameInput.setError("Please enter the AirAsia BIG Member Name");
                        }

                        if (bigID.isEmpty()) {
                            if (!hasErrors) {
                                memberIdInput.requestFocus();
                                InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInputFromWindow(memberIdInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                            }

                            hasErrors = true;
                            memberIdInput.setError("Please enter the AirAsia BIG Member ID");
                        }

                        // Only the availability check clears its own error when it passes. Its
                        // message goes to the activity only when it is the first failure.
                        if (availability.isEmpty()) {
                            if (!hasErrors) {
                                homeActivity.showErrorMessage("Please enter your availability to receive our call");
                            }

                            hasErrors = true;
                            availabilityInput.setError("Please enter your availability to receive our call");
                        } else {
                            availabilityInput.setError(null);
                        }

                        if (!hasErrors) {
                            // Both parses succeed here because validation passed. Examples: 400
                            // hits the minimum alert; 600 against 500 available hits the exceed
                            // alert; 500 against 800 goes on to confirmation.
                            if (Integer.parseInt(pointsToConvert) < 500) {
                                DialogUtils.showAlert(appContext, getResources().getString(R.string.error_msg_pal_miles_min_points_air_asia_big, pointsFormat.format(500), pointsFormat.format(100) + " GetGo Points"));

                            } else if (Integer.parseInt(pointsToConvert) > Integer.parseInt(rewardsPoints)) {
                                DialogUtils.showAlert(appContext, getResources().getString(R.string.error_msg_pal_points_exceed_available_points, pointsToConvert, rewardsPoints));

                            } else {
                                redeemAll = !useMaxPoints;

                                // The names and values lists are built in matching order, so each
                                // row's label and value must be added or removed together.
                                ArrayList<String> fieldNames = new ArrayList<String>();
                                fieldNames.add("Rewards Item");
                                fieldNames.add("Current/Available Harbor Rewards Points");
                                fieldNames.add("Harbor Rewards Points to Redeem");
                                fieldNames.add("Equivalent AirAsia BIG Points");
                                fieldNames.add("AirAsia BIG Member Name");
                                fieldNames.add("AirAsia BIG Member BIG");
                                fieldNames.add("Comments");
                                fieldNames.add("Available Time");

                                ArrayList<String> fieldValues = new ArrayList<String>();
                                fieldValues.add("AirAsia BIG");
                                fieldValues.add(numberFormat.format(Integer.parseInt(rewardsPoints)));
                                fieldValues.add(numberFormat.format(Integer.parseInt(pointsToConvert)));
                                fieldValues.add(equivalentPoints);
                                fieldValues.add(bigName);
                                fieldValues.add(bigID);
                                fieldValues.add(comments);
                                fieldValues.add(availability);

                                Intent confirmationIntent = new Intent(appContext, MobileBankingConfirmationActivity.class);
                                confirmationIntent.putExtra("toolbar_name_key", "Redeem Points");
                                confirmationIntent.putStringArrayListExtra("field_names_key", fieldNames);
                                confirmationIntent.putStringArrayListExtra("field_values_key", fieldValues);
                                confirmationIntent.putExtra("bypass_token_checking_key", true);
                                // Request code 3 is the one onActivityResult checks before
                                // submitting.
                                startActivityForResult(confirmationIntent, 3);
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        confirmButton.getBackground().clearColorFilter();
                        confirmButton.invalidate();
                        break;
                    }
                }
                return true;
            }
        });

        // Same gray press feedback as confirm. UP empties every text input and clears the parent's
        // card selection.
        clearButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        clearButton.getBackground().setColorFilter(MiscUtils.getColor(appContext, R.color.gray_300), PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        clearButton.getBackground().clearColorFilter();
                        clearButton.invalidate();

                        availabilityInput.setText("");
                        rewardsPointsInput.setText("");
                        // Emptying the rewards field fires the second rewards watcher, which also
                        // unchecks max points and turns useMaxPoints off.
                        pointsToConvertInput.setText("");
                        memberIdInput.setText("");
                        memberNameInput.setText("");
                        commentsInput.setText("");

                        parentFragmentRef.clearCardSelection();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        clearButton.getBackground().clearColorFilter();
                        clearButton.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Copies binding views into fields. It must run before loadCreditCardInfo and the listener
     * setup, because both read these fields.
     */
    private void bindViews() {
        cardHolderNameView = binding.cardHolderNameText;
        cardNumberView = binding.cardNumberText;
        cardNumberHolderView = binding.cardTypeText;
        currencyView = binding.currencyText;
        pointsLabelView = binding.pointsLabelText;

        availabilityInput = binding.availabilityInput;
        rewardsPointsInput = binding.rewardsPointsInput;
        pointsToConvertInput = binding.pointsToConvertInput;

        memberIdInput = binding.memberIdInput;
        memberNameInput = binding.memberNameInput;
        commentsInput = binding.commentsInput;

        equivalentPointsView = binding.equivalentPointsText;

        confirmButton = binding.confirmButton;
        clearButton = binding.clearButton;
        timePickButton = binding.timePickButton;
    }

    private void updateConvertiblePoints() {
        try {
            int currentPoints = Integer.parseInt(rewardsPointsInput.getText().toString());
            // Integer division rounds down to a multiple of 5, e.g. 1237 becomes 1235. That text
            // then fires the points-to-convert watcher, which shows 1235 / 5 = 247.
            int convertible = currentPoints / 5 * 5;
            pointsToConvertInput.setText("" + convertible);
            pointsToConvertInput.setEnabled(false);
        } catch (Exception ex) {
            pointsToConvertInput.setText("");
            maxPointsCheckBox.setChecked(false);
            useMaxPoints = false;
        }
    }

    /**
     * Accepts an optional sign, so "-3" is true, while "", "1,000" and "12.5" are false.
     */
    static boolean isParsableInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void registerTextWatchers() {
        rewardsPointsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only in max mode: the equivalent is the available total divided by 5, shown only
                // when it is at least 100. For example, 2500 shows 500, while 400 leaves the
                // previous text.
                if (useMaxPoints) {
                    if (!rewardsPointsInput.getText().toString().isEmpty() || !rewardsPointsInput.getText().toString().equalsIgnoreCase("0")) {
                        if (s.length() > 0) {
                            int convertiblePoints = isParsableInt(s.toString()) ? Integer.parseInt(s.toString()) / 5 : 0;

                            if (convertiblePoints >= 100) {
                                DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,###");
                                String equivalent = formatter.format(convertiblePoints);
                                equivalentPointsView.setText(equivalent);
                            }
                        }
                    }
                }
            }
        });

        pointsToConvertInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same 5-to-1 rate on the amount to convert. An empty amount resets the
                // equivalent to "0", and a result under 100 leaves the text unchanged.
                if (!rewardsPointsInput.getText().toString().isEmpty() || !rewardsPointsInput.getText().toString().equalsIgnoreCase("0")) {
                    if (s.length() > 0) {
                        int convertiblePoints = isParsableInt(s.toString()) ? Integer.parseInt(s.toString()) / 5 : 0;

                        if (convertiblePoints >= 100) {
                            DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,###");
                            String equivalent = formatter.format(convertiblePoints);
                            equivalentPointsView.setText(equivalent);
                        }
                    } else {
                        equivalentPointsView.setText("0");
                    }
                }
            }
        });

        redeemAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box with an empty rewards field only zeroes the equivalent.
                // Otherwise it enables manual entry and unchecks max points, which runs that box's
                // listener and clears the amount.
                if (isChecked) {
                    redeemAll = true;
                    if (rewardsPointsInput.getText().toString().isEmpty() || rewardsPointsInput.getText().toString().equalsIgnoreCase("")) {
                        equivalentPointsView.setText("0");
                    } else {
                        redeemAll = true;
                        pointsToConvertInput.setEnabled(true);
                        maxPointsCheckBox.setChecked(false);
                    }
                } else {
                    redeemAll = false;
                    // Unchecking clears and locks the amount. The equivalent is zeroed only when
                    // max mode is not supplying a value.
                    pointsToConvertInput.clearFocus();
                    // The layout is never bound, so guard against it being absent
                    if (availabilityLayout != null) {
                        availabilityLayout.clearFocus();
                    }
                    pointsToConvertInput.setText("");
                    pointsToConvertInput.setEnabled(false);
                    if (!useMaxPoints) {
                        equivalentPointsView.setText("0");
                    }
                }
            }
        });

        // This is a second watcher on the rewards field, and both run on every edit. With max mode
        // off, any edit here clears the amount and keeps the max box unchecked.
        rewardsPointsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && useMaxPoints) {
                    updateConvertiblePoints();
                } else {
                    pointsToConvertInput.setText("");
                    maxPointsCheckBox.setChecked(false);
                    useMaxPoints = false;
                }
            }
        });

        maxPointsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking computes the amount at once from the current rewards text. Unchecking
                // clears it and reopens manual entry.
                if (isChecked) {
                    useMaxPoints = true;
                    updateConvertiblePoints();
                } else {
                    pointsToConvertInput.setText("");
                    pointsToConvertInput.setEnabled(true);
                    useMaxPoints = false;
                }
            }
        });
    }

    /**
     * Re-reads the form at the moment of success, so the result rows match what was submitted,
     * with the reference number added as the first row.
     */
    public void showRedeemResult(String refNo) {
        String availability = availabilityInput.getText().toString();
        String rewardsPoints = rewardsPointsInput.getText().toString();
        String pointsToConvert = pointsToConvertInput.getText().toString();
        String bigID = memberIdInput.getText().toString();
        String bigName = memberNameInput.getText().toString();
        String comments = commentsInput.getText().toString();
        String equivalentPoints = equivalentPointsView.getText().toString();

        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Reference No.");
        fieldNames.add("Rewards Item");
        fieldNames.add("Current/Available Harbor Rewards Points");
        fieldNames.add("Harbor Rewards Points to Redeem");
        fieldNames.add("Equivalent AirAsia BIG Points");
        fieldNames.add("AirAsia BIG Member Name");
        fieldNames.add("AirAsia BIG Member BIG");
        fieldNames.add("Comments");
        fieldNames.add("Available Time");

        ArrayList<String> fieldValues = new ArrayList<String>();
        fieldValues.add(refNo);
        fieldValues.add("AirAsia BIG");
        // Both fields passed parsing during confirm. In max mode the amount field holds the
        // rounded total set by updateConvertiblePoints.
        fieldValues.add(numberFormat.format(Integer.parseInt(rewardsPoints)));
        fieldValues.add(numberFormat.format(Integer.parseInt(pointsToConvert)));
        fieldValues.add(equivalentPoints);
        fieldValues.add(bigName);
        fieldValues.add(bigID);
        fieldValues.add(comments);
        fieldValues.add(availability);

        Intent resultIntent = new Intent(appContext, MobileBankingResultActivity.class);
        resultIntent.putExtra("toolbar_name_key", "Redeem Points");
        resultIntent.putExtra("is_mobile_banking", false);
        resultIntent.putExtra("status_icon_key", R.drawable.ic_success);
        resultIntent.putExtra("status_color_key", ContextCompat.getColor(getContext(), R.color.green_400));
        resultIntent.putExtra("status_name_key", "SUCCESSFUL");
        resultIntent.putExtra("status_message_key", "Your request for redemption has been received. Once successfully processed, you will receive a notification via SMS. The redeemed BIG Points shall automatically be reflected in your AIRASIA BIG LOYALTY Account in 2-3 banking days.");
        resultIntent.putStringArrayListExtra("field_names_key", fieldNames);
        resultIntent.putStringArrayListExtra("field_values_key", fieldValues);
        startActivity(resultIntent);
    }

    public void showTimePicker() {
        DateUtils.TimePickerFragment newFragment = new DateUtils.TimePickerFragment();
        newFragment.setListener(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // Calendar.getInstance keeps today's date; only hour and minute are
                        // replaced. The format gives 12-hour text, e.g. 14:05 becomes "2:05 PM".
                        Calendar time = Calendar.getInstance();
                        time.set(Calendar.HOUR_OF_DAY, hour);
                        time.set(Calendar.MINUTE, minute);
                        availabilityInput.setText(DateFormat.format("h:mm a", time).toString());
                        availabilityInput.clearFocus();
                    }
                }
        );
        // Shown through the home activity's fragment manager under the tag "timePicker".
        newFragment.show(homeActivity.getSupportFragmentManager(), "timePicker");
    }

    public void loadCreditCardInfo() {
        // Falls back to an empty item when no card is set globally, so later getter calls on
        // creditCardItem have an object to call.
        if (BankingApp.secondaryCreditCard != null) {
            creditCardItem = BankingApp.secondaryCreditCard;
        } else {
            creditCardItem = new CreditCardAccountItem();
        }

        cardHolderNameView.setText(creditCardItem.getCardHolderName());
        cardNumberView.setText(creditCardItem.getCreditCardNumber());
        cardNumberHolderView.setText(creditCardItem.getProductType() + " / " + creditCardItem.getCardType());
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only confirmation code 3 with result 13 submits. The session is checked first; if it has
        // expired, a message is shown and nothing is sent.
        if (requestCode == 3) {
            if (resultCode == 13) {
                if (homeActivity.isSessionValid()) {
                    submitRedemption();
                } else {
                    homeActivity.showErrorMessage(getResources().getString(R.string.error_msg_session_expired));
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnRedeemFragmentListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnRedeemFragmentListener) {
            listener = (OnRedeemFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FormBinding6.inflate(inflater, container, false);

        appContext = this.requireActivity();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        homeActivity = (CreditCardHomeActivity) appContext;
        parentFragmentRef = (CardSelectionFragment) getParentFragment();
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.submitting));
        // Not cancelable, so the dialog stays up until a network callback dismisses it.
        progressDialog.setCancelable(false);
        // The checkboxes are assigned here, outside bindViews, and must be set before
        // registerTextWatchers attaches listeners to them.
        redeemAllCheckBox = binding.redeemAllCheckBox;
        maxPointsCheckBox = binding.maxPointsCheckBox;
        redeemAll = false;
        useMaxPoints = false;

        bindViews();

        numberFormat = NumberFormat.getInstance(Locale.US);

        loadCreditCardInfo();

        // Lower-cases the value when it is present; otherwise null is passed through.
        currencyView.setText(BankingApp.lastError != null ? BankingApp.lastError.toLowerCase() : BankingApp.lastError);
        pointsLabelView.setText(BankingApp.bankCode);

        setupButtonListeners();
        registerTextWatchers();

        return binding.getRootView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference set in onAttach once the fragment leaves its activity.
        listener = null;
    }

    public interface OnRedeemFragmentListener {
    }
}
