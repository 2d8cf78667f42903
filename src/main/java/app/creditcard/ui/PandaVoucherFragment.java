/*
 * Lets the user turn rewards points into 500-peso and 1000-peso travel vouchers for the card in
 * BankingApp.secondaryCreditCard, then submits the redemption. The points field either drives an
 * automatic greedy split while the convert-all box is ticked (recalculateFromPoints), or the user
 * sets quantities with the plus and minus steppers. updateVoucherDisplay and
 * updateLargeVoucherDisplay keep the four totals fields and their labels in step. Confirm
 * validates, builds a summary and opens a confirmation activity with request code 3. Result code
 * 13 triggers submitRedemption, whose Retrofit callback opens the result screen when the error
 * code is "0".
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
import android.text.Html;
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitPandaVoucherRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitPandaVoucherResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitPandaVoucherResponseEnvelope;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.FragmentPandaVoucherBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;
import androidx.core.content.ContextCompat;

/**
 * Hosted inside a CardSelectionFragment within CreditCardHomeActivity, as the casts in
 * onCreateView require. Its host context must implement FragmentInteractionListener or onAttach
 * throws.
 */
public class PandaVoucherFragment extends HiltFragmentBase {

    /**
     * Declares no methods. onAttach only checks that the host implements it, and the reference is
     * held until onDetach.
     */
    public interface FragmentInteractionListener {

    }
    /**
     * Card being redeemed against. bindCardDetails sets it from BankingApp.secondaryCreditCard, or
     * to an empty item when that is null. The request and the confirm handler both read it.
     */
    private CreditCardAccountItem selectedCard;

    /**
     * Points per 1000-peso voucher, set to 10000 in setupDefaultValues. recalculateFromPoints
     * divides by it, so it must be set before any recalculation runs.
     */
    private int largePointsUnit;
    /**
     * True while the automatic split drives the quantities. While it is set, the four steppers
     * refuse changes and the points TextWatcher recalculates on every edit.
     */
    private boolean convertAll;

    /**
     * Points per 500-peso voucher, and also the lowest balance recalculateFromPoints accepts. Set
     * to 5000.
     */
    private int minimumPoints;
    /**
     * Pesos for the small vouchers, always quantity times 500 as set by updateVoucherDisplay,
     * except where reset assigns it directly.
     */
    private long voucherAmount;
    /**
     * Points used by the small vouchers: quantity times minimumPoints.
     */
    private long spentPoints;
    /**
     * Points used by the large vouchers: quantity times largePointsUnit.
     */
    private long convertedPoints;
    /**
     * Pesos for the large vouchers: quantity times 1000.
     */
    private long largeVoucherAmount;
    private int initialPoints;

    /**
     * Multiline text listing each nonzero denomination and then the total. It is built on confirm
     * and read again by openResultScreen, so the result screen repeats what was confirmed.
     */
    private String voucherSummary;

    /**
     * Groups digits with commas and shows no decimals, e.g. 15000 formats as 15,000.
     */
    private final DecimalFormat pointsFormat = new DecimalFormat("###,###,###,###,###,###,###");

    /**
     * Enclosing CardSelectionFragment. The reset handler calls it to clear the card selection.
     */
    private CardSelectionFragment parentFragment;

    /*
    Section: Data binding prerequisites
     */
    private FragmentPandaVoucherBinding binding;

    /*
    Section: Injections
     */
    SecretStrings session;
    /**
     * Created in onCreateView with the US locale, so 1000 formats as 1,000. Used for the
     * confirmation and result values.
     */
    NumberFormat numberFormat;

    /*
    Section: State
     */
    private CreditCardHomeActivity activity;
    /**
     * The same activity as the activity field, kept as a Context for dialogs and intents.
     */
    private Context context;
    /**
     * Shown before the network call and dismissed first thing in both Retrofit callbacks.
     */
    private ProgressDialog progressDialog;

    /*
    Section: Views
     */
    private Button confirmButton;
    private ImageButton decreaseLargeVoucherButton;
    private ImageButton decreaseVoucherButton;
    private CheckBox convertAllCheckBox;
    private TextInputEditText manualAmountInput;
    private TextInputEditText timeInput;
    private TextInputEditText notesInput;
    private TextInputEditText referenceInput;
    private TextInputEditText pointsInput;
    private TextInputEditText commentsInput;
    private TextInputLayout pointsLayout;
    private TextInputLayout amountLayout;
    private Button timeButton;
    private ImageButton increaseLargeVoucherButton;
    private ImageButton increaseVoucherButton;
    /**
     * The two quantity texts hold the voucher counts as decimal strings, and every handler parses
     * them back with Integer.parseInt.
     */
    private TextView voucherQuantityText;
    private TextView largeVoucherQuantityText;
    private Button resetButton;
    private TextView voucherAmountLabel;
    private TextView largeVoucherAmountLabel;
    private TextView spentPointsLabel;
    private TextView minimumPointsText;
    private TextView remainingPointsText;
    private TextView largeRewardsLabel;
    private TextView cardBalanceText;
    private TextView largeRewardsPointsLabel;
    private TextView rewardsMinLabel;
    private TextView voucherTotalText;
    private TextView convertedTotalText;
    private TextView totalPointsLabel;
    private TextView totalVoucherLabel;
    private TextView cardHolderNameText;
    private TextView accountNumberText;
    private TextView cardNumberText;
    private TextView cardTypeText;
    private TextView productNameText;

    /*
    Section: Listeners
     */
    private FragmentInteractionListener listener;

    /*
    Section: Methods
     */
    private void updateQuantityIcons(boolean hasChanged) {
        // Callers pass !convertAll. In manual mode, each minus icon turns red only when its
        // quantity is above zero, and both plus icons turn red. In convert-all mode, all four
        // icons go gray to show the steppers are locked.
        if (hasChanged) {
            DebugLog.logKeyValue("quantity100", "" + Integer.parseInt(voucherQuantityText.getText().toString()));
            if (Integer.parseInt(voucherQuantityText.getText().toString()) > 0) {
                decreaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_red_normal));
            } else {
                decreaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
            }

            DebugLog.logKeyValue("quantity30", "" + Integer.parseInt(largeVoucherQuantityText.getText().toString()));
            if (Integer.parseInt(largeVoucherQuantityText.getText().toString()) > 0) {
                decreaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_red_normal));
            } else {
                decreaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
            }

            increaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_label_red_normal));
            increaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_label_red_normal));
        } else {
            decreaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
            decreaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
            increaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_label_gray_normal));
            increaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_label_gray_normal));
        }
    }
    /**
     * Puts the minimum-points message on the points field and focuses it. It leaves the quantities
     * alone, so callers that need them zeroed must do that themselves.
     */
    private void showMinimumPointsError() {
        pointsInput.setError(getResources().getString(R.string.missa_redeem_minimum_amount_error, pointsFormat.format(minimumPoints), pointsFormat.format(500)));
        pointsInput.requestFocus();
    }

    /**
     * Copies the views out of the binding into fields. It must run right after inflation and
     * before any method that touches a view field.
     */
    private void bindViews() {
        amountLayout = binding.amountLayout;
        pointsLayout = binding.pointsLayout;
        cardHolderNameText = binding.cardHolderNameText;
        cardNumberText = binding.cardNumberText;
        cardTypeText = binding.cardTypeText;
        productNameText = binding.productNameText;
        accountNumberText = binding.accountNumberText;
        minimumPointsText = binding.minimumPointsText;
        timeInput = binding.timeInput;
        voucherTotalText = binding.voucherTotalText;
        manualAmountInput = binding.manualAmountInput;
        convertedTotalText = binding.convertedTotalText;
        commentsInput = binding.commentsInput;
        pointsInput = binding.pointsInput;
        remainingPointsText = binding.remainingPointsText;
        totalVoucherLabel = binding.totalVoucherLabel;
        cardBalanceText = binding.cardBalanceText;
        voucherQuantityText = binding.voucherQuantityText;
        largeVoucherQuantityText = binding.largeVoucherQuantityText;
        increaseVoucherButton = binding.increaseVoucherButton;
        increaseLargeVoucherButton = binding.increaseLargeVoucherButton;
        decreaseVoucherButton = binding.decreaseVoucherButton;
        decreaseLargeVoucherButton = binding.decreaseLargeVoucherButton;
        rewardsMinLabel = binding.rewardsMinLabel;
        largeRewardsLabel = binding.largeRewardsLabel;
        spentPointsLabel = binding.spentPointsLabel;
        largeRewardsPointsLabel = binding.largeRewardsPointsLabel;
        totalPointsLabel = binding.totalPointsLabel;
        voucherAmountLabel = binding.voucherAmountLabel;
        largeVoucherAmountLabel = binding.largeVoucherAmountLabel;
        confirmButton = binding.confirmButton;
        resetButton = binding.resetButton;
        timeButton = binding.timeButton;
        convertAllCheckBox = binding.convertAllCheckBox;
    }
    /**
     * Splits the entered balance greedily: as many large vouchers as fit, then small vouchers from
     * what remains. Blank or unparseable input counts as 0 and takes the below-minimum branch.
     */
    private void recalculateFromPoints() {
        int basePoints = 0;
        try {
            String pointsText = pointsInput.getText().toString();
            // Blank text leaves basePoints at 0. Non-digits, or a value beyond int range, throw
            // inside the try, are swallowed, and also leave 0.
            if (pointsText != null && !"".equals(pointsText.trim())) {
                basePoints = Integer.parseInt(pointsText);
            }
        } catch (Exception e1) {
            // Do nothing
        }

        // Example: 27000 points gives 27000 / 10000 = 2 large vouchers with 7000 left, then 7000 /
        // 5000 = 1 small voucher. The last 2000 points are not converted.
        if (basePoints >= minimumPoints) {
            long remaining = basePoints;
            long triples = 0; // Amount of 1,000 vouchers
            long all = 0;

            // When fewer than largePointsUnit points remain, the guard skips the subtraction and
            // triples stays 0, the same result as dividing unconditionally.
            if ((remaining / largePointsUnit) > 0) {
                triples = remaining / largePointsUnit;
                remaining = remaining - (largePointsUnit * triples);
            }

            if ((remaining / minimumPoints) > 0) {
                all = remaining / minimumPoints;
            }

            // Each quantity text is written before its display update so texts and totals agree.
            // Both update methods rewrite the combined labels, so the second call leaves the final
            // totals.
            clearPointsError();
            voucherQuantityText.setText(all + "");
            updateVoucherDisplay(all);
            largeVoucherQuantityText.setText(triples + "");
            updateLargeVoucherDisplay(triples);
            // Entering convert-all mode locks the steppers through updateQuantityIcons(false).
            convertAll = true;
            updateQuantityIcons(!convertAll);
        } else {
            // Below the minimum, the message appears both inline and in a dialog, and both
            // quantities drop to 0. If the box was ticked, unticking it fires its listener, which
            // clears and re-enables manualAmountInput.
            showMinimumPointsError();
            DialogUtils.showMessage(context, getResources().getString(R.string.missa_redeem_minimum_amount_error, pointsFormat.format(minimumPoints), pointsFormat.format(500)));
            voucherQuantityText.setText(0 + "");
            updateVoucherDisplay(0);
            largeVoucherQuantityText.setText(0 + "");
            updateLargeVoucherDisplay(0);
            convertAllCheckBox.setChecked(false);
            convertAll = false;
            updateQuantityIcons(!convertAll);
        }
    }
    /**
     * Recomputes the small-voucher totals from a quantity and refreshes the labels. The combined
     * labels also use the large-voucher fields as currently stored. Example: 3 vouchers gives 1500
     * pesos and 15000 points.
     */
    private void updateVoucherDisplay(long voucherQuantity) {
        voucherAmount = voucherQuantity * 500;
        spentPoints = voucherQuantity * minimumPoints;
        spentPointsLabel.setText(pointsFormat.format(spentPoints) + " Rewards Points");
        voucherAmountLabel.setText(pointsFormat.format(voucherAmount));
        totalPointsLabel.setText(pointsFormat.format(spentPoints + convertedPoints));
        totalVoucherLabel.setText("PHP " + pointsFormat.format(voucherAmount + largeVoucherAmount));
    }
    /**
     * Counterpart of updateVoucherDisplay for the 1000-peso denomination. Example: 2 vouchers
     * gives 2000 pesos and 20000 points, and the combined labels add the stored small-voucher
     * totals.
     */
    private void updateLargeVoucherDisplay(long largeVoucherQuantity) {
        largeVoucherAmount = largeVoucherQuantity * 1000;
        convertedPoints = largeVoucherQuantity * largePointsUnit;
        largeRewardsPointsLabel.setText(pointsFormat.format(convertedPoints) + " Rewards Points");
        largeVoucherAmountLabel.setText(pointsFormat.format(largeVoucherAmount));
        totalPointsLabel.setText(pointsFormat.format(spentPoints + convertedPoints));
        totalVoucherLabel.setText("PHP " + pointsFormat.format(voucherAmount + largeVoucherAmount));
    }
    /**
     * Called only from onActivityResult after the user accepts the confirmation. Nothing happens
     * while the activity reports busy. The request carries the raw field texts, the checkbox state
     * and the computed totals as strings.
     */
    private void submitRedemption() {
        if (!activity.isBusy()) {
            progressDialog.show();
            // Arguments are positional. The product and type string matches the one shown in
            // cardTypeText, and the two BankingApp values match productNameText and
            // accountNumberText.
            var request = SubmitPandaVoucherRequest.Companion.setSubmitPandaVoucherRequest(
                    requireActivity(),
                    BankingApp.CC_SESSIONID,
                    selectedCard.getCardHolderName(),
                    selectedCard.getCreditCardNumber(),
                    selectedCard.getProductType() + " / " + selectedCard.getCardType(),
                    BankingApp.lastError,
                    BankingApp.bankCode,
                    timeInput.getText().toString(),
                    pointsInput.getText().toString(),
                    String.valueOf(convertAllCheckBox.isChecked()),
                    spentPoints + convertedPoints + "",
                    voucherQuantityText.getText().toString(),
                    largeVoucherQuantityText.getText().toString(),
                    (voucherAmount + largeVoucherAmount) + "",
                    commentsInput.getText().toString()
                    );

            // The auth token comes from the injected session, which PandaVoucherFragmentBinder
            // must have set before this runs.
            Call<SubmitPandaVoucherResponseEnvelope> call = ServiceFactory.creditCardsService().submitPandaVoucherReward(
                    session.getAuthToken(),
                    request
                    );
            // The callbacks run asynchronously. Each one dismisses the progress dialog before it
            // does anything else.
            call.enqueue(new Callback<SubmitPandaVoucherResponseEnvelope>() {
                @Override
                public void onFailure(Call<SubmitPandaVoucherResponseEnvelope> call, Throwable t) {
                    progressDialog.dismiss();
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first to get its own timeout message.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(
                                requireActivity(),
                                getString(R.string.ws_error_connection_timeout_message)
                        );
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(
                                requireActivity(),
                                getString(R.string.ws_error_connection_message)
                        );
                    } else {
                        DialogUtils.showMessage(
                                requireActivity(),
                                getString(R.string.ws_error_default_message)
                        );
                    }
                }

                @Override
                public void onResponse(Call<SubmitPandaVoucherResponseEnvelope> call, Response<SubmitPandaVoucherResponseEnvelope> response) {
                    progressDialog.dismiss();
                    // An HTTP success is not enough on its own: the nested data object and its
                    // error code decide what the user sees.
                    if (response.isSuccessful()) {
                        SubmitPandaVoucherResponseEnvelope envelope = response.body();
                        // Only the innermost data is null-checked. The envelope, its body and the
                        // wrapper are expected to be present.
                        SubmitPandaVoucherResponseData data = envelope.getBody().getWrapper().getData();
                        if (data == null) {
                            // Data is invalid, show error message
                            DialogUtils.showMessage(
                                    requireActivity(),
                                    getString(R.string.ws_error_default_message)
                            );
                        } else {
                            // Error code "0" means success and "33" a session timeout. Any other
                            // code shows the server's message when it is not blank, and a generic
                            // error otherwise.
                            if (data.getErrCode().equals("0")) {
                                // Success
                                openResultScreen(data.getRefNo());
                            } else if (data.getErrCode().equals("33")) {
                                // Session timeout, show session timeout dialog
                                activity.showSessionTimeoutDialog();
                            } else if (!TextFormatter.isBlank(data.getErrMsg())){
                                // Error message
                                DialogUtils.showMessage(
                                        requireActivity(),
                                        data.getErrMsg()
                                );
                            } else {
                                // Show default error dialog
                                DialogUtils.showMessage(
                                        requireActivity(),
                                        getString(R.string.global_error)
                                );
                            }
                        }
                    } else {
                        // Unsuccessful response, show default error dialog
                        DialogUtils.showMessage(
                                requireActivity(),
                                getString(R.string.global_error)
                        );
                    }
                }
            });
        }
    }

    /**
     * Removes the inline error that showMinimumPointsError sets.
     */
    private void clearPointsError() {
        pointsInput.setError(null);
    }

    /**
     * Sets the fixed conversion rates and zeroes both quantities. It must run after bindViews and
     * before any recalculation, because minimumPoints and largePointsUnit start at 0 and both are
     * divisors.
     */
    private void setupDefaultValues() {
        try {
            minimumPoints = 5000;
            largePointsUnit = 10000;
            initialPoints = 5000;
            rewardsMinLabel.setText(pointsFormat.format(minimumPoints) + " Rewards\nPoints");
            largeRewardsLabel.setText(pointsFormat.format(largePointsUnit) + " Rewards\nPoints");

            spentPointsLabel.setText(pointsFormat.format(minimumPoints) + " Rewards\nPoints");
            totalPointsLabel.setText(pointsFormat.format(minimumPoints));

            voucherQuantityText.setText(0 + "");
            updateVoucherDisplay(0);
            largeVoucherQuantityText.setText(0 + "");
            updateLargeVoucherDisplay(0);
        } catch (Exception e1) {
        }
    }
    /**
     * Links the points field and the convert-all checkbox. Typing recalculates only while
     * convert-all is on, and ticking the box recalculates at once.
     */
    private void setupConvertListeners() {
        pointsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored, so clearing the field, as reset does, raises no minimum
                // error. With convertAll off, typing leaves the quantities alone.
                if (editable.length() > 0 && convertAll) {
                    recalculateFromPoints();
                }
            }
        });
        convertAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Ticking only sets convertAll when the entered points reach the minimum.
                // Otherwise recalculateFromPoints unticks the box again.
                if (isChecked) {
                    // Calculate values
                    recalculateFromPoints();
                } else {
                    // Clear selected values
                    manualAmountInput.setText("");
                    manualAmountInput.setEnabled(true);
                    convertAll = false;
                    updateQuantityIcons(!convertAll);
                }
            }
        });
    }
    /**
     * Wires the time picker, the confirm and reset buttons, and the four quantity steppers.
     */
    private void setupClickListeners() {
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });
        // A touch listener stands in for a click. ACTION_DOWN tints the button pink, ACTION_UP or
        // ACTION_CANCEL removes the tint, and only ACTION_UP runs the form logic. Returning true
        // consumes every event.
        confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        confirmButton.getBackground().setColorFilter(MiscUtils.getColorValue(context, R.color.colorPink), PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        confirmButton.getBackground().clearColorFilter();
                        confirmButton.invalidate();

                        // Process form
                        boolean hasError = false;

                        String validTime = timeInput.getText().toString();

                        if (selectedCard.getProductType().equalsIgnoreCase("gold")) {
                            // No further validation
                        } else if (selectedCard.getProductType().equalsIgnoreCase("classic")) {
                            // No further validation
                        } else {
                            // No further validation
                        }

                        // The quantities come from the texts, while amount and points come from
                        // the fields the update methods last set.
                        int denomination500 = Integer.parseInt(voucherQuantityText.getText().toString());
                        int denomination1000 = Integer.parseInt(largeVoucherQuantityText.getText().toString());
                        long amount = voucherAmount + largeVoucherAmount;
                        long points = spentPoints + convertedPoints;
                        String comments = commentsInput.getText().toString();
                        long availablePoints = 0;
                        // Blank or non-numeric points leave availablePoints at 0, which the next
                        // check treats as invalid.
                        try {
                            availablePoints = Long.parseLong(pointsInput.getText().toString());
                        } catch (Exception exception) {}

                        // Brings up the keyboard on the points field and marks the error. The time
                        // check still runs, so both errors can show at once.
                        if (availablePoints == 0) {
                            // Points are missing or invalid
                            pointsInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInputFromWindow(pointsInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                            pointsInput.setError(getResources().getString(R.string.global_error_amount_invalid));
                            hasError = true;
                        }

                        // The keyboard is toggled for the time field only when the points check
                        // passed, so it is not toggled twice.
                        if (validTime.isEmpty()) {
                            if (!hasError) {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInputFromWindow(timeInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                            }
                            timeInput.setError(getResources().getString(R.string.global_error_time_empty));
                            hasError = true;
                        } else {
                            timeInput.setError(null);
                        }


                        // The amount and balance checks run only when both fields are filled. An
                        // amount below 500 means no voucher is selected. Example: 1 small and 1
                        // large voucher need 15000 points, so with 12000 available the
                        // insufficient-points dialog appears.
                        if (!hasError) {
                            // Further checks
                            if (amount < 500) {
                                // Amount is less than the minimum allowed
                                showMinimumPointsError();
                            } else {
                                if (points > availablePoints) {
                                    DialogUtils.showMessage(context, getResources().getString(R.string.missa_redeem_points_insufficient_amount_error, pointsFormat.format(points), pointsFormat.format(availablePoints)));
                                } else {
                                    // Example: 2 small and 1 large give "2 x PHP 500", "1 x PHP
                                    // 1,000" and "= PHP 2,000 Worth of Panda Travel Vouchers".
                                    voucherSummary = "";

                                    if (denomination500 > 0) {
                                        voucherSummary += numberFormat.format(denomination500) + " x PHP " + numberFormat.format(500) + "\n";
                                    }
                                    if (denomination1000 > 0) {
                                        voucherSummary += numberFormat.format(denomination1000) + " x PHP " + numberFormat.format(1000) + "\n";
                                    }
                                    // The total line is added only when at least one denomination
                                    // line exists.
                                    if (!"".equals(voucherSummary.trim())) {
                                        voucherSummary += "= PHP " + numberFormat.format(amount) + " Worth of Panda Travel Vouchers";
                                    }


                                    // Start confirmation screen
                                    ArrayList<String> confirmationFieldNames = new ArrayList<>();
                                    // The names and values lists are parallel: item i of one
                                    // labels item i of the other, so any change must be made to
                                    // both at the same position.
                                    confirmationFieldNames.add("Rewards Item");
                                    confirmationFieldNames.add("Current/Available Nova Rewards Points");
                                    confirmationFieldNames.add("Panda Travel Voucher to Redeem");
                                    confirmationFieldNames.add("Total Nova Rewards Points to Convert");
                                    confirmationFieldNames.add("Comments");
                                    confirmationFieldNames.add("Available Time");
                                    ArrayList<String> confirmationFieldValues = new ArrayList<>();
                                    confirmationFieldValues.add("Panda Travel Voucher");
                                    confirmationFieldValues.add(numberFormat.format(availablePoints));
                                    confirmationFieldValues.add(voucherSummary);
                                    confirmationFieldValues.add(numberFormat.format(points));
                                    confirmationFieldValues.add(comments);
                                    confirmationFieldValues.add(validTime);
                                    // Request code 3 and result code 13 form the contract that
                                    // onActivityResult checks before anything is submitted.
                                    Intent confirmationIntent = new Intent(context, MobileBankingConfirmationActivity.class);
                                    confirmationIntent.putExtra("toolbar_name_key", "Redeem Points");
                                    confirmationIntent.putStringArrayListExtra("field_names_key", confirmationFieldNames);
                                    confirmationIntent.putStringArrayListExtra("field_values_key", confirmationFieldValues);
                                    confirmationIntent.putExtra("bypass_token_checking_key", true);
                                    startActivityForResult(confirmationIntent, 3);
                                }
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
        // Uses the same tint handling as confirm. On release it clears the form, returns to one
        // small voucher and no large ones, and clears the parent's card selection.
        resetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        resetButton.getBackground().setColorFilter(MiscUtils.getColorValue(context, R.color.colorPink), PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        resetButton.getBackground().clearColorFilter();
                        resetButton.invalidate();

                        // Perform the actual reset
                        pointsInput.setText("");
                        // Clearing pointsInput just before fires the TextWatcher with empty text,
                        // which it ignores.
                        commentsInput.setText("");
                        timeInput.setText("");
                        // The totals are set to one small voucher's worth, and the quantity
                        // texts and labels are rewritten to match.
                        spentPoints = minimumPoints;
                        convertedPoints = 0;
                        voucherAmount = 500;
                        largeVoucherAmount = 0;
                        voucherQuantityText.setText(1 + "");
                        updateVoucherDisplay(1);
                        largeVoucherQuantityText.setText(0 + "");
                        updateLargeVoucherDisplay(0);

                        //Update cards through parent fragment
                        parentFragment.clearCardSelection();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        resetButton.getBackground().clearColorFilter();
                        resetButton.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
        // Each stepper refuses changes in convert-all mode. Otherwise it parses the current text,
        // changes it by one and refreshes the totals, and a parse failure is swallowed with state
        // left as it was.
        increaseVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (convertAll) {
                    DialogUtils.showMessage(context, "Untick the \"Convert all\" checkbox to manually update the quantity.");
                } else {
                    try {
                        int currentValue = Integer.parseInt(voucherQuantityText.getText().toString());
                        currentValue = currentValue + 1;
                        voucherQuantityText.setText(currentValue + "");
                        updateVoucherDisplay(currentValue);
                        // A quantity above zero can be decreased, so the minus icon turns red.
                        decreaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_red_normal));
                    } catch (Exception exception) {}
                }
            }
        });
        increaseLargeVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (convertAll) {
                    DialogUtils.showMessage(context, "Untick the \"Convert all\" checkbox to manually update the quantity.");
                } else {
                    try {
                        int currentValue = Integer.parseInt(largeVoucherQuantityText.getText().toString());
                        currentValue = currentValue + 1;
                        largeVoucherQuantityText.setText(currentValue + "");
                        updateLargeVoucherDisplay(currentValue);
                        decreaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_red_normal));
                    } catch (Exception exception) {}
                }
            }
        });
        // Decrease stops at 0. At 0 the minus icon goes gray and the display is refreshed with 0.
        decreaseVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (convertAll) {
                    DialogUtils.showMessage(context, "Untick the \"Convert all\" checkbox to manually update the quantity.");
                } else {
                    try {
                        int currentValue = Integer.parseInt(voucherQuantityText.getText().toString());
                        if (currentValue > 0) {
                            currentValue = currentValue - 1;
                            voucherQuantityText.setText(currentValue + "");
                            if (currentValue == 0) {
                                decreaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
                            }
                        } else {
                            decreaseVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
                        }
                        updateVoucherDisplay(currentValue);
                    } catch (Exception exception) {}
                }
            }
        });
        decreaseLargeVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (convertAll) {
                    DialogUtils.showMessage(context, "Untick the \"Convert all\" checkbox to manually update the quantity.");
                } else {
                    try {
                        int currentValue = Integer.parseInt(largeVoucherQuantityText.getText().toString());
                        if (currentValue > 0) {
                            currentValue = currentValue - 1;
                            largeVoucherQuantityText.setText(currentValue + "");
                            if (currentValue == 0) {
                                decreaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
                            }
                        } else {
                            decreaseLargeVoucherButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_label_gray_off));
                        }
                        updateLargeVoucherDisplay(currentValue);
                    } catch (Exception exception) {}
                }
            }
        });
    }
    /**
     * Opens a time picker and writes the chosen time as 12-hour text, e.g. 14:05 becomes 2:05 PM.
     * Only the hour and minute of the current calendar are changed.
     */
    public void showTimePicker() {
        DateUtils.TimePickerFragment timePicker = new DateUtils.TimePickerFragment();
        timePicker.setListener(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);

                timeInput.setText(DateFormat.format("h:mm a", calendar).toString());
                timeInput.clearFocus();
            }
        });
        timePicker.show(activity.getSupportFragmentManager(), "timePicker");
    }
    /**
     * Falls back to a blank CreditCardAccountItem, so selectedCard is not null once this has run.
     * It then fills the holder, number and product / type texts.
     */
    public void bindCardDetails() {
        if (BankingApp.secondaryCreditCard != null) {
            selectedCard = BankingApp.secondaryCreditCard;
        } else {
            selectedCard = new CreditCardAccountItem();
        }
        cardHolderNameText.setText(selectedCard.getCardHolderName());
        cardNumberText.setText(selectedCard.getCreditCardNumber());
        cardTypeText.setText(selectedCard.getProductType() + " / " + selectedCard.getCardType());
    }

    /*
    Section: Callbacks
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 with result code 13 from the confirmation screen submits; any other
        // result does nothing. With no network, an error message is shown instead of sending.
        if (requestCode == 3) {
            if (resultCode == 13) {
                // Start request
                if (activity.isNetworkAvailable()) {
                    submitRedemption();
                } else {
                    activity.showErrorMessage(
                            getResources().getString(R.string.error_no_internet));
                }
            }
        }
    }
    /**
     * Throws a RuntimeException at attach time when the host context does not implement
     * FragmentInteractionListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }
    /**
     * Order matters: views are bound before the card details and labels use them.
     * setupDefaultValues sets the rates that recalculation divides by before setupConvertListeners
     * lets typing trigger it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentPandaVoucherBinding.inflate(layoutInflater, viewGroup, false);
        activity = (CreditCardHomeActivity) requireActivity();
        context = this.requireActivity();
        // Reset calls through this reference, so the parent must be a CardSelectionFragment.
        parentFragment = (CardSelectionFragment) getParentFragment();

        // Setup progress dialog
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it while a submission is pending.
        progressDialog.setCancelable(false);

        bindViews();
        numberFormat = NumberFormat.getInstance(Locale.US);
        bindCardDetails();

        // Shows BankingApp.lastError in lower case, or passes null through unchanged.
        productNameText.setText(BankingApp.lastError != null ? BankingApp.lastError.toLowerCase() : BankingApp.lastError);
        accountNumberText.setText(BankingApp.bankCode);
        minimumPointsText.setText(Html.fromHtml("The minimum required points for conversion is <b>5,000 Nova Points = PHP500 Panda Travel voucher</b>"));

        setupClickListeners();
        setupDefaultValues();
        setupConvertListeners();
        return binding.getRoot();
    }

    /**
     * Drops the host reference taken in onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Runs when the server returns code "0", with its reference number. It rebuilds the fields
     * from the current form state and reuses voucherSummary from the last confirm.
     */
    public void openResultScreen(String refNumber) {
        long availablePoints = Long.parseLong(pointsInput.getText().toString());
        long points = spentPoints + convertedPoints;
        String notes = commentsInput.getText().toString();
        String remarks = timeInput.getText().toString();

        // Start result screen
        ArrayList<String> confirmationFieldNames = new ArrayList<>();
        // Same parallel-list layout as the confirmation screen, with the reference number added at
        // the front of both lists.
        confirmationFieldNames.add("Reference No.");
        confirmationFieldNames.add("Rewards Item");
        confirmationFieldNames.add("Current/Available Nova Rewards Points");
        confirmationFieldNames.add("Panda Travel Voucher to Redeem");
        confirmationFieldNames.add("Total Nova Rewards Points to Convert");
        confirmationFieldNames.add("Comments");
        confirmationFieldNames.add("Available Time");
        ArrayList<String> confirmationFieldValues = new ArrayList<>();
        confirmationFieldValues.add(refNumber);
        confirmationFieldValues.add("Panda Travel Voucher");
        confirmationFieldValues.add(numberFormat.format(availablePoints));
        confirmationFieldValues.add(voucherSummary);
        confirmationFieldValues.add(numberFormat.format(points));
        confirmationFieldValues.add(notes);
        confirmationFieldValues.add(remarks);

        Intent resultIntent = new Intent(context, MobileBankingResultActivity.class);
        resultIntent.putExtra("toolbar_name_key", "Redeem Points");
        // These extras set up the success page: not the mobile banking flow, the success icon and
        // color, and a fixed status title and message.
        resultIntent.putExtra("is_mobile_banking", false);
        resultIntent.putExtra("status_icon_key", R.drawable.img_success_page);
        resultIntent.putExtra("status_color_key", ContextCompat.getColor(getContext(), R.color.colorSuccess));
        resultIntent.putExtra("status_name_key", "SUCCESSFUL");
        resultIntent.putExtra("status_message_key", "Your request for redemption has been received. Once successfully processed, you will receive the Panda Travel Voucher code via SMS in 1-2 banking days. You may use your voucher for your Panda Travel bookings on the next banking day.");
        resultIntent.putStringArrayListExtra("field_names_key", confirmationFieldNames);
        resultIntent.putStringArrayListExtra("field_values_key", confirmationFieldValues);
        startActivity(resultIntent);
    }
}
