/*
 * Runs a points-to-miles redemption form: the user enters available points and a miles amount, and
 * the form splits the miles into four tiers and shows running totals. It then validates the fields
 * and hands them to a confirmation activity. Rates and item codes come from one of two four-entry
 * tables, chosen by the card's product type. Tier counts, miles and points live in fields shared
 * by the watchers, the recalculation, the submit handler, the network request and the success
 * screen, so they must be computed before submit reads them. A confirmation result with request
 * code 3 and result code 13 starts the network submission, whose reply opens a result screen or an
 * error dialog.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;
import androidx.core.content.ContextCompat;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.PalMilesRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitMabuhayMilesRewardRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitMabuhayMilesRewardResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitMabuhayMilesRewardResponseEnvelope;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.dorvoria.mobilebanking.model.CreditCard_PALPoints;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.FormBinding7;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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

/**
 * Converts reward points into PAL Mabuhay Miles. The entered amount is split greedily into four
 * fixed blocks of 2500, 100, 30 and 15 miles, each with its own point cost and item code, then
 * shown on a confirmation screen and submitted. The host must be a CreditCardHomeActivity that
 * implements FragmentInteractionListener, and the parent fragment must be a CardSelectionFragment.
 */
public class PalMilesRedeemFragment extends HiltBaseFragmentR {
    /**
     * Set in onCreateView from getParentFragment; the reset handler calls clearCardSelection on
     * it.
     */
    private CardSelectionFragment parentFragment;
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private FragmentInteractionListener listener;
    private CreditCardHomeActivity activity;
    /**
     * Non-cancelable loading dialog, shown for the whole network request and dismissed in either
     * callback while the fragment is still added.
     */
    private ProgressDialog progressDialog;
    /**
     * The host activity, stored in onCreateView and used for intents, colors and dialogs.
     */
    private Context context;
    private FormBinding7 binding;

    private LinearLayout pointsSection;
    private LinearLayout milesSection;

    private TextInputEditText milesInput;
    private TextInputEditText overrideInput;
    private TextInputEditText pointsInput;
    private TextInputEditText commentsInput;

    private TextInputEditText accountNameInput;
    private TextInputEditText accountNumberInput;
    private TextInputEditText timeInput;

    private TextInputLayout pointsLayout;
    private TextInputLayout milesLayout;
    private TextInputLayout timeLayout;
    private TextInputLayout commentLayout;

    private TextView milesSummaryText;
    private TextView totalMilesText;
    private TextView totalPointsText;
    private TextView summaryLabel;

    private TextView accountNameText;
    private TextView accountNumberText;
    private TextView productText;
    private TextView cardTypeText;
    private TextView availableTimeText;
    private TextView headerText;
    private TextView subHeaderText;

    private Button timePickerButton;
    private Button submitButton;
    private Button resetButton;

    private CheckBox useAllPointsCheckBox;

    private CreditCardAccountItem creditCard;
    /**
     * Four rate entries each, filled by initRedeemTables; these are raw lists, so loadRedeemRates
     * casts every element it reads.
     */
    private ArrayList platinumPoints;
    private ArrayList goldPoints;

    /**
     * Grouping-only pattern with no fraction digits, so 2500 prints as 2,500.
     */
    private final DecimalFormat milesFormat = new DecimalFormat("###,###,###,###,###,###,###");
    /**
     * US-locale format set in onCreateView, which must happen before any handler formats with it;
     * 21250 becomes 21,250.
     */
    NumberFormat numberFormat;

    /**
     * Item codes for the four tiers, copied from the chosen table and sent with each tier's
     * request line.
     */
    private String itemCodeTop;
    private String itemCode100;
    private String itemCode30;
    private String itemCode15;

    /**
     * Filled by loadRedeemRates; minimumPoints and pointsPerBlock both come from the first table
     * entry, and all four rates serve as divisors in recalculateTotals and as multipliers in the
     * update methods.
     */
    private int minimumPoints;
    private int pointsPerBlock;
    private int pointsPer100;
    private int pointsPer30;
    private int pointsPer15;

    /**
     * Set only on the submit path and read again by showSuccessScreen, so the success screen
     * expects a submit to have run first.
     */
    private String totalMilesLabel;
    /**
     * Per-tier point cost for the current split, each written by its update method; the four-way
     * sum is what submit checks, shows and sends.
     */
    private long topTierPoints;
    private long tier100Points;
    private long tier30Points;
    private long tier15Points;

    /**
     * Per-tier miles for the current split, always count times the fixed block size of that tier.
     */
    private long topTierMiles;
    private long tier100Miles;
    private long tier30Miles;
    private long tier15Miles;

    /**
     * Tier counts from the last recalculation; submitRedemption sends one request line for each
     * count above zero.
     */
    private int topTierCount = 0;
    private int tier100Count = 0;
    private int tier30Count = 0;
    private int tier15Count = 0;

    /**
     * Mirrors the use-all-points checkbox and decides whether editing the points field clears the
     * miles field.
     */
    private boolean useAllPoints;

    /**
     * Supplies the auth token that submitRedemption passes as the first argument to the service
     * call.
     */
    @Inject
    SecretStrings authSession;

    public interface FragmentInteractionListener {
    }

    /**
     * Called when the entered miles reach at least one top block, removing an earlier
     * minimum-points error.
     */
    private void clearPointsError() {
        pointsInput.setError(null);
    }

    /**
     * Copies rates and item codes for the card's product type. Platinum, in any letter case, uses
     * the platinum table, and gold or classic uses the other table. Any other type leaves every
     * rate and code as it was, which is zero or null on first load. creditCard and both tables
     * must already be set, and onCreateView's call order ensures this.
     */
    private void loadRedeemRates() {
        if (creditCard.getProductType().equalsIgnoreCase("platinum")) {
            // A failing parse or lookup ends the block early: later rate fields keep their old
            // values, and because item codes are assigned after all parses, none of them are set.
            try {
                minimumPoints = Integer.parseInt(((CreditCard_PALPoints) platinumPoints.get(0)).getReqPoints());
                pointsPerBlock = Integer.parseInt(((CreditCard_PALPoints) platinumPoints.get(0)).getReqPoints());
                pointsPer100 = Integer.parseInt(((CreditCard_PALPoints) platinumPoints.get(1)).getReqPoints());
                pointsPer30 = Integer.parseInt(((CreditCard_PALPoints) platinumPoints.get(2)).getReqPoints());
                pointsPer15 = Integer.parseInt(((CreditCard_PALPoints) platinumPoints.get(3)).getReqPoints());
                itemCodeTop = ((CreditCard_PALPoints) platinumPoints.get(0)).getItemCode();
                itemCode100 = ((CreditCard_PALPoints) platinumPoints.get(1)).getItemCode();
                itemCode30 = ((CreditCard_PALPoints) platinumPoints.get(2)).getItemCode();
                itemCode15 = ((CreditCard_PALPoints) platinumPoints.get(3)).getItemCode();
            } catch (Exception e) {
            }
        } else if (creditCard.getProductType().equalsIgnoreCase("gold") || creditCard.getProductType().equalsIgnoreCase("classic")) {
            // Same index layout as the platinum branch: entry 0 is the top tier and entries 1 to 3
            // are the smaller blocks.
            try {
                minimumPoints = Integer.parseInt(((CreditCard_PALPoints) goldPoints.get(0)).getReqPoints());
                pointsPerBlock = Integer.parseInt(((CreditCard_PALPoints) goldPoints.get(0)).getReqPoints());
                pointsPer100 = Integer.parseInt(((CreditCard_PALPoints) goldPoints.get(1)).getReqPoints());
                pointsPer30 = Integer.parseInt(((CreditCard_PALPoints) goldPoints.get(2)).getReqPoints());
                pointsPer15 = Integer.parseInt(((CreditCard_PALPoints) goldPoints.get(3)).getReqPoints());
                itemCodeTop = ((CreditCard_PALPoints) goldPoints.get(0)).getItemCode();
                itemCode100 = ((CreditCard_PALPoints) goldPoints.get(1)).getItemCode();
                itemCode30 = ((CreditCard_PALPoints) goldPoints.get(2)).getItemCode();
                itemCode15 = ((CreditCard_PALPoints) goldPoints.get(3)).getItemCode();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Builds the two fixed tables, each with four entries in the order of the 2500, 100, 30 and 15
     * blocks; loadRedeemRates reads them by index 0 to 3, so this order must be kept.
     */
    private void initRedeemTables() {
        platinumPoints = new ArrayList();
        goldPoints = new ArrayList();
        CreditCard_PALPoints topTier = new CreditCard_PALPoints("2500", "PAL_MILES01", "21250", "plat");
        CreditCard_PALPoints second = new CreditCard_PALPoints("100", "PAL_MILES02", "850", "plat");
        CreditCard_PALPoints third = new CreditCard_PALPoints("30", "PAL_MILES03", "255", "plat");
        CreditCard_PALPoints fourth = new CreditCard_PALPoints("15", "PAL_MILES04", "128", "plat");
        platinumPoints.add(topTier);
        platinumPoints.add(second);
        platinumPoints.add(third);
        platinumPoints.add(fourth);
        topTier = new CreditCard_PALPoints("2500", "PAL_MILES05", "21250", "gdcl");
        second = new CreditCard_PALPoints("100", "PAL_MILES06", "850", "gdcl");
        third = new CreditCard_PALPoints("30", "PAL_MILES07", "255", "gdcl");
        fourth = new CreditCard_PALPoints("15", "PAL_MILES08", "128", "gdcl");
        goldPoints.add(topTier);
        goldPoints.add(second);
        goldPoints.add(third);
        goldPoints.add(fourth);

    }

    /**
     * Links the points field, the miles field and the checkbox; a setText or setChecked made
     * inside one listener fires the others synchronously before it returns.
     */
    private void bindInputWatchers() {
        pointsInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            // Clearing the points field, or editing it while the box is off, empties the miles
            // field (whose watcher then zeroes the totals) and unchecks the box. With the box on
            // and text present, the miles field is left alone.
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0 || !useAllPoints) {
                    milesInput.setText("");
                    // setChecked notifies the checkbox listener only on a real change, so the
                    // override field is cleared here only when the box was checked.
                    useAllPointsCheckBox.setChecked(false);
                    useAllPoints = false;
                } else {
                    return;
                }
            }
        });
        milesInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            // Non-empty miles text re-runs the tier split; empty text writes 0 to both total views
            // without touching the tier fields.
            public void afterTextChanged(Editable s) {
                if (pointsInput.getText().toString().isEmpty() && pointsInput.getText().toString().equalsIgnoreCase("0")) {
                    return;
                } else {
                    if (s.length() > 0) {
                        recalculateTotals();
                    } else {
                        totalMilesText.setText("0");
                        totalPointsText.setText("0");
                    }
                }
            }
        });
        useAllPointsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Checking copies the points text into the miles field, and that setText already
                // fires the miles watcher; recalculateTotals then runs once more directly. For
                // 30000 points the miles field becomes 30000 and is split like any typed amount.
                if (checked) {
                    useAllPoints = true;
                    milesInput.setText(pointsInput.getText().toString());
                    recalculateTotals();
                } else {
                    // Unchecking clears and re-enables the override field, and the miles field
                    // keeps its text.
                    overrideInput.setText("");
                    overrideInput.setEnabled(true);
                    useAllPoints = false;
                }
            }
        });
    }

    private void bindButtons() {
        timePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });
        // The pressed state is drawn with a color filter; the action runs on release.
        submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true consumes every event, so normal click handling never runs and the
                // submit logic lives in the ACTION_UP branch.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    submitButton.getBackground().setColorFilter(MiscUtils.getColor(context, R.color.clr_button_pressed), PorterDuff.Mode.SRC_ATOP);
                    view.invalidate();
                } else if (action == MotionEvent.ACTION_UP) {
                    submitButton.getBackground().clearColorFilter();
                    submitButton.invalidate();
                    String timeSlot = timeInput.getText().toString();
                    if (!creditCard.getProductType().equalsIgnoreCase("gold")) {
                        creditCard.getProductType().equalsIgnoreCase("classic");
                    }
                    // Totals come from the tier fields set by the last recalculation, not from a
                    // fresh split of the miles text.
                    long totalMiles = topTierMiles + tier100Miles + tier30Miles + tier15Miles;
                    long totalPoints = topTierPoints + tier100Points + tier30Points + tier15Points;
                    String fullName = accountNameInput.getText().toString();
                    String accountNumber = accountNumberInput.getText().toString();
                    String comments = commentsInput.getText().toString();
                    long availablePoints = 0L;
                    // Empty or non-numeric text, including grouped text such as 1,000, leaves
                    // availablePoints at 0, and it is then reported as missing.
                    try {
                        availablePoints = Long.parseLong(pointsInput.getText().toString());
                    } catch (Exception e) {
                    }
                    // Each check flags its own field, but focus and the keyboard move to a field
                    // only when no earlier check has failed, and hasError records that one already
                    // did.
                    boolean hasError;
                    if (availablePoints == 0L) {
                        pointsInput.requestFocus();
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .toggleSoftInputFromWindow(pointsInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        pointsInput.setError(getResources().getString(R.string.err_points_required));
                        hasError = true;
                    } else {
                        hasError = false;
                    }
                    if (TextFormatter.isBlank(milesInput.getText().toString())) {
                        milesInput.setError(getResources().getString(R.string.err_miles_required));
                        hasError = true;
                    }
                    if (fullName.isEmpty()) {
                        if (!hasError) {
                            accountNameInput.requestFocus();
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .toggleSoftInputFromWindow(accountNameInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        }
                        accountNameInput.setError(getResources().getString(R.string.err_account_name_required));
                        hasError = true;
                    }
                    if (accountNumber.isEmpty()) {
                        if (!hasError) {
                            accountNumberInput.requestFocus();
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .toggleSoftInputFromWindow(accountNumberInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        }
                        accountNumberInput.setError(getResources().getString(R.string.err_account_number_required));
                        hasError = true;
                    }
                    // The time field gets the keyboard toggle but no requestFocus, and a filled-in
                    // time clears a previous error here.
                    if (timeSlot.isEmpty()) {
                        if (!hasError) {
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .toggleSoftInputFromWindow(timeInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        }
                        timeInput.setError(getResources().getString(R.string.err_available_time_required));
                        hasError = true;
                    } else {
                        timeInput.setError(null);
                    }
                    // Range checks run only when every field passed. Under 2500 total miles shows
                    // the minimum error on the points field and in a dialog, and a point cost
                    // above the entered points shows the insufficient-points dialog; a cost of
                    // 2560 against 2500 entered points fails the second check.
                    if (!hasError) {
                        if (totalMiles < 2500L) {
                            showMinimumPointsError();
                            DialogUtils.showMessage(context, getResources().getString(R.string.err_points_not_satisfied,
                                    milesFormat.format(pointsPerBlock), milesFormat.format(2500L) + " miles"));
                        } else if (totalPoints > availablePoints) {
                            DialogUtils.showMessage(context, getResources().getString(R.string.err_insufficient_points,
                                    numberFormat.format(totalPoints), numberFormat.format(availablePoints)));
                        } else {
                            totalMilesLabel = "";
                            if (!"".equals(totalMilesLabel.trim())) {
                                totalMilesLabel = totalMilesLabel + "= " + numberFormat.format(totalMiles) + " Total Miles";
                            } else {
                                totalMilesLabel = numberFormat.format(totalMiles) + " Total Miles";
                            }
                            // Label and value lists are parallel: entry n of one names entry n of
                            // the other on the confirmation screen.
                            ArrayList<String> lblList = new ArrayList<>();
                            lblList.add("Rewards Item");
                            lblList.add("Current/Available Acme Rewards Points");
                            lblList.add("PAL Mabuhay Miles to Redeem");
                            lblList.add("Total Acme Rewards Points to Convert");
                            lblList.add("Mabuhay Miles Account Name");
                            lblList.add("Mabuhay Miles Account Number");
                            lblList.add("Comments");
                            lblList.add("Available Time");
                            ArrayList<String> valueList = new ArrayList<>();
                            valueList.add("Mabuhay Miles");
                            valueList.add(numberFormat.format(availablePoints));
                            valueList.add(totalMilesLabel);
                            valueList.add(numberFormat.format(totalPoints));
                            valueList.add(fullName);
                            valueList.add(accountNumber);
                            valueList.add(comments);
                            valueList.add(timeSlot);
                            Intent intent = new Intent(context, MobileBankingConfirmationActivity.class);
                            intent.putExtra("toolbar_name_key", "Redeem Points");
                            intent.putStringArrayListExtra("field_names_key", lblList);
                            intent.putStringArrayListExtra("field_values_key", valueList);
                            intent.putExtra("bypass_token_checking_key", true);
                            // Request code 3 links this launch to onActivityResult, which submits
                            // only when the result code is 13.
                            startActivityForResult(intent, 3);
                        }
                    }
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    submitButton.getBackground().clearColorFilter();
                    submitButton.invalidate();
                }
                return true;
            }
        });
        resetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    resetButton.getBackground().setColorFilter(MiscUtils.getColor(context, R.color.clr_button_pressed), PorterDuff.Mode.SRC_ATOP);
                    view.invalidate();
                } else if (action == MotionEvent.ACTION_UP) {
                    // Clearing the points field fires its watcher, which clears the miles field
                    // and unchecks the box; the miles watcher then sets both total views to 0.
                    resetButton.getBackground().clearColorFilter();
                    resetButton.invalidate();
                    pointsInput.setText("");
                    milesInput.setText("");
                    accountNameInput.setText("");
                    accountNumberInput.setText("");
                    commentsInput.setText("");
                    timeInput.setText("");
                    // Totals fall back to a single top-tier block.
                    topTierPoints = pointsPerBlock;
                    tier100Points = 0L;
                    tier30Points = 0L;
                    tier15Points = 0L;
                    topTierMiles = 2500L;
                    tier100Miles = 0L;
                    tier30Miles = 0L;
                    tier15Miles = 0L;
                    // Passes the reset on to the parent fragment, which onCreateView must already
                    // have stored.
                    parentFragment.clearCardSelection();
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    resetButton.getBackground().clearColorFilter();
                    resetButton.invalidate();
                }
                return true;
            }
        });
    }

    /**
     * Puts the minimum message on the points field, using minimumPoints and 2500 with grouping,
     * and moves focus there.
     */
    private void showMinimumPointsError() {
        pointsInput.setError(getResources().getString(R.string.err_points_not_satisfied, numberFormat.format((long) minimumPoints), numberFormat.format(2500)));
        pointsInput.requestFocus();
    }

    private void setMilesInputEnabled(boolean enabled) {

    }

    private void setSubmitEnabled(boolean enabled) {

    }

    /**
     * Caches the binding's views in fields; this must run before loadCardInfo and the listener
     * setup, which both use those fields.
     */
    private void bindViews() {
        pointsSection = binding.pointsContainer;
        milesSection = binding.milesContainer;
        milesInput = binding.milesEditText;
        commentLayout = binding.commentInputLayout;
        pointsLayout = binding.pointsInputLayout;
        milesLayout = binding.milesInputLayout;
        timeLayout = binding.timeInputLayout;
        accountNameText = binding.accountNameTextView;
        accountNumberText = binding.accountNumberTextView;
        productText = binding.productTextView;
        cardTypeText = binding.cardTypeTextView;
        availableTimeText = binding.availableTimeTextView;
        timeInput = binding.timeEditText;
        headerText = binding.headerTextView;
        overrideInput = binding.overrideEditText;
        subHeaderText = binding.subHeaderTextView;
        commentsInput = binding.commentsEditText;
        pointsInput = binding.pointsEditText;
        accountNameInput = binding.accountNameEditText;
        accountNumberInput = binding.accountNumberEditText;
        milesSummaryText = binding.milesSummaryTextView;
        totalMilesText = binding.totalMilesTextView;
        summaryLabel = binding.summaryLabelTextView;
        totalPointsText = binding.totalPointsTextView;
        submitButton = binding.submitButton;
        resetButton = binding.resetButton;
        timePickerButton = binding.timePickerButton;
        useAllPointsCheckBox = binding.useAllPointsCheckBox;
    }

    /**
     * Splits the miles field greedily: the most top blocks that fit, then the most of each smaller
     * divisor in turn, subtracting each tier's share before the next. Blank text counts as 0, and
     * unparseable or too-large text clears the field, unchecks the box and counts as 0. With
     * divisors 1000, 40, 12 and 6, an input of 2563 gives 2 top blocks leaving 563, then 14 of the
     * next leaving 3, then none of the last two.
     */
    private void recalculateTotals() {
        int inputMiles;
        int remainingMiles = 0;
        try {
            String milesStr = milesInput.getText().toString();
            if (milesStr == null || "".equals(milesStr.trim())) {
                inputMiles = 0;
            } else {
                inputMiles = Integer.parseInt(milesStr);
            }
        } catch (Exception e) {
            // Emptying the field fires the miles watcher, which writes 0 to the totals before the
            // update calls below run.
            milesInput.setText("");
            useAllPointsCheckBox.setChecked(false);
            useAllPoints = false;
            inputMiles = 0;
        }

        // Below one top-tier block, every count stays 0, and the update calls below show 0.
        topTierCount = 0;
        tier100Count = 0;
        tier30Count = 0;
        tier15Count = 0;
        if (inputMiles >= pointsPerBlock) {
            remainingMiles = inputMiles;
            if (remainingMiles > 0 && (remainingMiles / pointsPerBlock) > 0) {
                topTierCount = (remainingMiles / pointsPerBlock);
                remainingMiles -= topTierCount * pointsPerBlock;
            }
            if (remainingMiles > 0 && (remainingMiles / pointsPer100) > 0) {
                tier100Count = (remainingMiles / pointsPer100);
                remainingMiles -= tier100Count * pointsPer100;
            }
            if (remainingMiles > 0 && (remainingMiles / pointsPer30) > 0) {
                tier30Count = (remainingMiles / pointsPer30);
                remainingMiles -= tier30Count * pointsPer30;
            }
            // The last tier's share is not subtracted, and whatever is left below its divisor is
            // counted nowhere.
            if (remainingMiles > 0 && (remainingMiles / pointsPer15) > 0) {
                tier15Count = (remainingMiles / pointsPer15);
            }

            clearPointsError();
        }

        // Each update method rewrites its own tier and then redraws the totals from all four
        // tiers, so the views are fully current only after the last call; in between, tiers not
        // yet updated show their previous values.
        updateTopTier(topTierCount);
        updateTier100(tier100Count);
        updateTier30(tier30Count);
        updateTier15(tier15Count);
    }

    /**
     * Miles use the fixed block size of 100, and points use the table rate; 14 blocks at a rate of
     * 40 give 1400 miles and 560 points.
     */
    private void updateTier100(int count100) {
        tier100Count = count100;
        tier100Miles = 100 * count100;
        tier100Points = pointsPer100 * count100;

        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,###,###");

        totalPointsText.setText(decimalFormat.format(topTierPoints + tier100Points + tier30Points + tier15Points));
        totalMilesText.setText(decimalFormat.format(topTierMiles + tier100Miles + tier30Miles + tier15Miles));
    }

    /**
     * Same pattern with 15 miles per block, so 3 blocks give 45 miles and three times pointsPer15
     * points.
     */
    private void updateTier15(int count15) {
        tier15Count = count15;
        tier15Miles = 15 * count15;
        tier15Points = pointsPer15 * count15;

        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,###,###");
        totalPointsText.setText(decimalFormat.format(topTierPoints + tier100Points + tier30Points + tier15Points));
        totalMilesText.setText(decimalFormat.format(topTierMiles + tier100Miles + tier30Miles + tier15Miles));
    }

    /**
     * Top tier at 2500 miles per block, so 2 blocks give 5000 miles; a count of 0 zeroes this
     * tier, and onResume uses that when the miles field is empty.
     */
    private void updateTopTier(int countTop) {
        topTierCount = countTop;
        topTierMiles = 2500 * countTop;
        topTierPoints = pointsPerBlock * countTop;

        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,###,###");

        totalPointsText.setText(decimalFormat.format(topTierPoints + tier100Points + tier30Points + tier15Points));
        totalMilesText.setText(decimalFormat.format(topTierMiles + tier100Miles + tier30Miles + tier15Miles));
    }

    /**
     * 30 miles per block, so 2 blocks give 60 miles and twice pointsPer30 points.
     */
    private void updateTier30(int count30) {
        tier30Count = count30;
        tier30Miles = 30 * count30;
        tier30Points = pointsPer30 * count30;
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###,###,###");
        totalPointsText.setText(decimalFormat.format(topTierPoints + tier100Points + tier30Points + tier15Points));
        totalMilesText.setText(decimalFormat.format(topTierMiles + tier100Miles + tier30Miles + tier15Miles));
    }

    /**
     * Returns at once when the activity reports busy. Otherwise it shows the loading dialog and
     * builds one request line per tier with a nonzero count, each holding its block size, count
     * and item code.
     */
    private void submitRedemption() {
        if (activity.isBusy()) return;

        progressDialog.show();

        List requests = new ArrayList<PalMilesRequest>();
        if (topTierCount > 0) {
            requests.add(new PalMilesRequest("2500", topTierCount + "", itemCodeTop));
        }
        if (tier100Count > 0) {
            requests.add(new PalMilesRequest("100", tier100Count + "", itemCode100));
        }
        if (tier30Count > 0) {
            requests.add(new PalMilesRequest("30", tier30Count+"", itemCode30));
        }
        if (tier15Count > 0) {
            requests.add(new PalMilesRequest("15", tier15Count+"", itemCode15));
        }

        // Totals are sent as decimal strings of the same four-tier sums the confirmation screen
        // showed. The call is asynchronous, and Retrofit delivers the callbacks later on the main
        // thread.
        ServiceFactory.creditCardsService().submitMabuhayMilesReward(authSession.getAuthToken(), SubmitMabuhayMilesRewardRequest.Companion.setSubmitMabuhayMilesRewardRequest(requireActivity(), BankingApp.CC_SESSIONID, creditCard.getCardHolderName(), creditCard.getCreditCardNumber(),
                creditCard.getProductType() + " / " + creditCard.getCardType(), BankingApp.lastError, BankingApp.bankCode,
                timeInput.getText().toString(), pointsInput.getText().toString(), accountNameInput.getText().toString(),
                accountNumberInput.getText().toString(),
                requests, "" + (topTierPoints + tier100Points + tier30Points + tier15Points), "" + (topTierMiles + tier100Miles + tier30Miles + tier15Miles),
                commentsInput.getText().toString())).enqueue(new Callback<SubmitMabuhayMilesRewardResponseEnvelope>() {
            @Override
            public void onFailure(Call<SubmitMabuhayMilesRewardResponseEnvelope> call, Throwable error) {
                // screen left (rotated or closed) while the request was in flight
                if (!isAdded()) return;
                progressDialog.dismiss();
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // to get the timeout message.
                if (error instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.err_timeout));
                } else if (error instanceof IOException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.err_unable_to_connect));
                } else {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.err_uncaught));
                }
            }

            @Override
            public void onResponse(Call<SubmitMabuhayMilesRewardResponseEnvelope> call, Response<SubmitMabuhayMilesRewardResponseEnvelope> response) {
                // screen left (rotated or closed) while the request was in flight
                if (!isAdded()) return;
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    // A successful HTTP status still carries a result code: 0 means accepted, 33
                    // ends the session through the activity, and any other code shows the server's
                    // message or a generic failure.
                    SubmitMabuhayMilesRewardResponseData res = response.body().getBody().getWrapper().getData();

                    if (res == null) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.err_uncaught));
                    } else if (res.getErrCode().equals("0")) {
                        showSuccessScreen(res.getRefNo());
                    } else if (res.getErrCode().equals("33")) {
                        activity.showSessionTimeoutDialog();
                    } else {
                        if (!TextFormatter.isBlank(res.getErrMsg())) {
                            DialogUtils.showMessage(requireActivity(), res.getErrMsg());
                        } else {
                            DialogUtils.showMessage(requireActivity(), getString(R.string.err_request_failed));
                        }
                    }
                } else {
                    // Non-2xx statuses get the generic request-failed message.
                    DialogUtils.showMessage(requireActivity(), getString(R.string.err_request_failed));
                }
            }
        });
    }

    /**
     * Builds the result screen from the form's current fields plus the reference number, in
     * parallel label and value lists with the reference number first; totalMilesLabel must already
     * be set by the submit path.
     */
    public void showSuccessScreen(String refNo) {
        // The submit path reaches here only after this same text parsed to a nonzero number during
        // validation.
        long redeemedPoints = Long.parseLong(pointsInput.getText().toString());
        long totalPoints = topTierPoints + tier100Points + tier30Points + tier15Points;
        String timeSlot = timeInput.getText().toString();
        String fullName = accountNameInput.getText().toString();
        String accountNumber = accountNumberInput.getText().toString();
        String comments = commentsInput.getText().toString();

        List<String> lblList = new ArrayList();
        lblList.add("Reference No.");
        lblList.add("Rewards Item");
        lblList.add("Current/Available Acme Rewards Points");
        lblList.add("PAL Mabuhay Miles to Redeem");
        lblList.add("Total Acme Rewards Points to Convert");
        lblList.add("Mabuhay Miles Account Name");
        lblList.add("Mabuhay Miles Account Number");
        lblList.add("Comments");
        lblList.add("Available Time");

        List<String> valueList = new ArrayList();
        valueList.add(refNo);
        valueList.add("Mabuhay Miles");
        valueList.add(numberFormat.format(redeemedPoints));
        valueList.add(totalMilesLabel);
        valueList.add(numberFormat.format(totalPoints));
        valueList.add(fullName);
        valueList.add(accountNumber);
        valueList.add(comments);
        valueList.add(timeSlot);

        Intent i = new Intent(context, MobileBankingResultActivity.class);
        i.putExtra("toolbar_name_key", "Redeem Points");
        i.putExtra("is_mobile_banking", false);
        i.putExtra("status_icon_key", R.drawable.ic_success);
        i.putExtra("status_color_key", ContextCompat.getColor(getContext(), R.color.clr_green));
        i.putExtra("status_name_key", "SUCCESSFUL");
        i.putExtra("status_message_key", "Your request for redemption has been received. Once successfully processed, you will receive a notification via SMS. The redeemed Miles shall automatically be reflected in your Mabuhay Miles Account in 10 banking days.");
        i.putStringArrayListExtra("field_names_key", (ArrayList) lblList);
        i.putStringArrayListExtra("field_values_key", (ArrayList) valueList);
        startActivity(i);
    }

    /**
     * Shows a time picker and writes the chosen time in 12-hour form, so 14:05 becomes 2:05 PM in
     * an English locale; clearing focus afterwards takes the cursor out of the field.
     */
    public void showTimePicker() {
        DateUtils.TimePickerFragment tp = new DateUtils.TimePickerFragment();
        tp.setListener(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                timeInput.setText(DateFormat.format("h:mm a", c).toString());
                timeInput.clearFocus();
            }
        });
        tp.show(activity.getSupportFragmentManager(), "timePicker");
    }

    /**
     * Uses BankingApp.secondaryCreditCard when set, or else an empty CreditCardAccountItem, and
     * shows its holder name, number and product / card type; loadRedeemRates later reads the same
     * creditCard.
     */
    public void loadCardInfo() {
        CreditCardAccountItem selectedCard = BankingApp.secondaryCreditCard;
        if (selectedCard != null) {
            creditCard = selectedCard;
        } else {
            creditCard = new CreditCardAccountItem();
        }
        accountNameText.setText(creditCard.getCardHolderName());
        accountNumberText.setText(creditCard.getCreditCardNumber());
        productText.setText(creditCard.getProductType() + " / " + creditCard.getCardType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the confirmation launched from submit, with code 3 returning result 13, leads to a
        // submission; any other result does nothing.
        if (requestCode == 3 && resultCode == 13) {
            // With no network, the activity's error message is shown and nothing is sent.
            if (activity.isNetworkAvailable()) {
                submitRedemption();
            } else {
                activity.showErrorMessage(getResources().getString(R.string.err_no_internet_connection));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface makes attach throw a RuntimeException, so a wrong host
        // fails before any view is built.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Views are bound before loadCardInfo writes to them, and numberFormat
        // is set before any handler formats. The tables are built before loadRedeemRates indexes
        // them and after loadCardInfo sets creditCard. The text watchers are added last, so the
        // setup itself fires none of them.
        binding = FormBinding7.inflate(inflater, container, false);
        context = requireActivity();
        activity = (CreditCardHomeActivity) context;

        parentFragment = (CardSelectionFragment) getParentFragment();

        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.msg_loading_now));
        // Not cancelable, so only the request callbacks dismiss it.
        progressDialog.setCancelable(false);

        bindViews();

        numberFormat = NumberFormat.getInstance(Locale.US);

        loadCardInfo();

        String lastError = BankingApp.lastError;
        // A null lastError is passed through as is, not lower-cased.
        cardTypeText.setText(lastError != null ? lastError.toLowerCase() : lastError);
        availableTimeText.setText(BankingApp.bankCode);

        bindButtons();
        initRedeemTables();
        loadRedeemRates();
        bindInputWatchers();

        setMilesInputEnabled(false);
        setSubmitEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * With miles text present and the checkbox off, it re-runs the four update methods with the
     * stored counts to redraw the totals. With the miles field empty, only the top tier is zeroed,
     * and the totals are redrawn from the other tiers' fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextFormatter.isBlank(milesInput.getText().toString())) {
            if (useAllPoints) {
                setMilesInputEnabled(false);
            } else {
                setMilesInputEnabled(true);
                updateTopTier(topTierCount);
                updateTier100(tier100Count);
                updateTier30(tier30Count);
                updateTier15(tier15Count);
            }
            setSubmitEnabled(true);
        } else {
            updateTopTier(0);
        }
    }
}
