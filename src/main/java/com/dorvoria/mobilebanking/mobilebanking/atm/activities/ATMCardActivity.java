/*
 * Screen that shows one card's number and status, both taken from intent extras, and lets the user
 * block or unblock the card or change its PIN. The status string drives updateCardStyle, which
 * recolors views and enables or disables controls. Toggling the block switch opens a confirmation
 * dialog whose positive button sends a block or unblock request through NetworkUtils, with this
 * activity passed as the listener. The onBlockCardResult and onUnblockCardResult callbacks then
 * store the new status or put the switch back. A PIN change runs through two dialogs in sequence:
 * the current PIN entered twice, then the new PIN. A shared ProgressDialog is shown before each
 * request and hidden in each result callback.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.BlockCardJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.ChangePinJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.UnBlockCardJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.utils.NetworkUtils;

import app.binding.LinearFormBinding;
import app.binding.LoginFormBinding5;
import app.binding.MainScreenBinding;

import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import theme.ThemeHelper;

import cards.CardStatusListener;

public class ATMCardActivity extends BaseBankingActivity implements CardStatusListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Checked means blocked. Code that sets the switch goes through setBlockSwitchChecked so the
     * confirmation dialog does not fire again.
     */
    private SwitchCompat blockSwitch;
    private Activity activity;
    private LinearLayoutCompat changePinButton;
    private LinearLayoutCompat contentLayout;

    private String accountNumber;
    private String accountStatus;
    private ImageButton toggleVisibilityButton;
    /**
     * Starts true, matching the masked text set in onCreate. While it is true, the next toggle
     * click shows the unmasked number and sets it to false.
     */
    private boolean numberVisible = true;
    private TextView accountNumberView;
    private TextView statusView;
    private TextView cardHeadingText, cardDetailText;
    private ImageView cardIcon, lockIcon, alertIcon, statusIcon;
    /**
     * Kept as a field so onChangePinResult can dismiss the new-PIN dialog after a successful
     * change.
     */
    private Dialog pinDialog;
    private Dialog changePinDialog;

    /**
     * Created in onCreate. setProgressVisible dereferences it, so it must exist before any request
     * is sent.
     */
    private ProgressDialog progressDialog;

    private Toolbar toolbar;
    private MainScreenBinding binding;

    /**
     * Updates card UI according to current account status.
     */
    private void updateCardStyle() {
        // ACTIVE enables the PIN button and the content children. BLOCKED disables the PIN button
        // but keeps the contentLayout children enabled. Any other value, including null (because
        // "ACTIVE".equals(null) is false), disables both.
        if ("ACTIVE".equals(accountStatus)) {
            statusView.setTextColor(getResources().getColor(2131099730));
            setBlockSwitchChecked(false);
            cardIcon.setColorFilter(getResources().getColor(2131099730));
            // Only this branch clears the lock icon filter. alertIcon is recolored only in the
            // fallback branch, so its filter stays if the status later changes.
            lockIcon.clearColorFilter();
            statusIcon.setColorFilter(getResources().getColor(2131099688));
            cardHeadingText.setTextColor(getResources().getColor(2131099699));
            cardDetailText.setTextColor(getResources().getColor(2131099699));

            changePinButton.setEnabled(true);
            setChildrenEnabled(true, contentLayout);
        } else if ("BLOCKED".equals(accountStatus)) {
            statusView.setTextColor(getResources().getColor(2131099688));
            setBlockSwitchChecked(true);
            cardIcon.setColorFilter(getResources().getColor(2131099688));
            statusIcon.setColorFilter(getResources().getColor(2131099852));
            lockIcon.setColorFilter(getResources().getColor(2131099852));
            cardHeadingText.setTextColor(getResources().getColor(2131099852));
            cardDetailText.setTextColor(getResources().getColor(2131099699));

            changePinButton.setEnabled(false);
            setChildrenEnabled(true, contentLayout);
        } else {

            statusView.setTextColor(getResources().getColor(2131099852));
            setBlockSwitchChecked(false);
            cardIcon.setColorFilter(getResources().getColor(2131099852));
            statusIcon.setColorFilter(getResources().getColor(2131099852));
            lockIcon.setColorFilter(getResources().getColor(2131099852));
            alertIcon.setColorFilter(getResources().getColor(2131099852));
            cardHeadingText.setTextColor(getResources().getColor(2131099852));
            cardDetailText.setTextColor(getResources().getColor(2131099852));

            changePinButton.setEnabled(false);
            setChildrenEnabled(false, contentLayout);
        }
    }


    /**
     * Detaching the listener around setChecked keeps a programmatic change from calling
     * onCheckedChanged and reopening the confirmation dialog. The listener is then always
     * reattached to this activity.
     */
    private void setBlockSwitchChecked(boolean checked) {
        blockSwitch.setOnCheckedChangeListener(null);
        blockSwitch.setChecked(checked);
        blockSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Opens a dialog to input the new ATM PIN and submit change request.
     *
     * @param oldPin the previously entered PIN
     */
    private void showNewPinDialog(final String oldPin) {

        // This local binding shadows the field of the same name and belongs only to this dialog.
        final LinearFormBinding binding = LinearFormBinding.inflate(getLayoutInflater());
        pinDialog = new Dialog(this);
        pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pinDialog.setContentView(binding.getRoot());
        pinDialog.setCancelable(false);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatEditText newPin = binding.passwordEdittext;
                KeyboardUtils.hideKeyboard(ATMCardActivity.this);
                // A blank new PIN shows a message and leaves the dialog open for another try.
                if (TextFormatter.isBlank(newPin.getText().toString())) {
                    DialogUtils.showMessage(ATMCardActivity.this, getString(2131952554));
                } else {

                    if (isNetworkAvailable()) {
                        setProgressVisible(true);
                        // The dialog stays open while the request runs. onChangePinResult closes
                        // it only on status 0, so a failed attempt can be retried in place.
                        NetworkUtils.callChangePin(ATMCardActivity.this, ATMCardActivity.this, new ChangePinJSONObject(accountNumber, oldPin, "", newPin.getText().toString()));
                    } else {
                        // When offline, the dialog closes, so the whole two-dialog flow has to
                        // start again.
                        pinDialog.dismiss();
                        showErrorMessage(getResources().getString(2131953985));
                    }
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinDialog.dismiss();
            }
        });

        pinDialog.show();
        // The window is configured after show(): full width, wrap-content height and the keyboard
        // forced visible.
        if (pinDialog.getWindow() != null) {
            pinDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            pinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Opens a dialog to input the ATM PIN twice.
     * If both entries match, a second dialog then asks for the remaining input.
     */
    private void showChangePinDialog() {
        final LoginFormBinding5 binding = LoginFormBinding5.inflate(getLayoutInflater());

        changePinDialog = new Dialog(this);
        changePinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        changePinDialog.setContentView(binding.getRoot());
        changePinDialog.setCancelable(false);

        // In this layout the button bound as cancelButton validates the input and moves to the
        // next step, while submitButton only closes the dialog.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatEditText oldPin = binding.passwordInput;
                AppCompatEditText newPin = binding.emailInput;
                KeyboardUtils.hideKeyboard(ATMCardActivity.this);

                // All checks run, and each failure calls showMessage, so two blank fields produce
                // two calls. The match check runs only when both fields are non-blank.
                boolean allValid = true;
                if (TextFormatter.isBlank(oldPin.getText().toString())) {
                    allValid = false;
                    DialogUtils.showMessage(ATMCardActivity.this, getString(2131951902));
                }

                if (TextFormatter.isBlank(newPin.getText().toString())) {
                    allValid = false;
                    DialogUtils.showMessage(ATMCardActivity.this, getString(2131951901));
                }

                if (!TextFormatter.isBlank(oldPin.getText().toString()) && !TextFormatter.isBlank(newPin.getText().toString())) {
                    // The entries are compared after TextFormatter.trimOrEmpty, but the raw text
                    // of passwordInput is what gets passed to showNewPinDialog.
                    if (!TextFormatter.trimOrEmpty(oldPin.getText().toString()).equals(TextFormatter.trimOrEmpty(newPin.getText().toString()))) {
                        allValid = false;
                        DialogUtils.showMessage(ATMCardActivity.this, getString(2131951903));
                    }
                }

                if (allValid) {
                    // Closed before the second dialog opens, so only one PIN dialog is on screen
                    // at a time.
                    changePinDialog.dismiss();
                    showNewPinDialog(oldPin.getText().toString());
                }
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePinDialog.dismiss();
            }
        });

        changePinDialog.show();
        if (changePinDialog.getWindow() != null) {
            changePinDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            changePinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must run before any view field is used; onCreate calls it first. The theme and inset setup
     * run before setContentView.
     */
    private void bindViews() {
        binding = MainScreenBinding.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRoot();

        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);

        setContentView(root);

        toolbar = binding.toolbar;
        accountNumberView = binding.titleText;
        statusView = binding.subtitleText;
        statusIcon = binding.badgeImage;
        blockSwitch = binding.toggleSwitch;
        // Field names follow role, not binding IDs. For example, backButton is the mask toggle,
        // bodyLayout is the PIN button and menuButton is alertIcon.
        toggleVisibilityButton = binding.backButton;
        changePinButton = binding.bodyLayout;
        contentLayout = binding.headerLayout;
        cardIcon = binding.iconImage;
        lockIcon = binding.avatarImage;
        alertIcon = binding.menuButton;
        cardHeadingText = binding.descriptionText;
        cardDetailText = binding.statusText;
    }

    private void setProgressVisible(boolean visible) {
        if (visible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }


    /**
     * Walks the tree depth-first and sets the enabled state on every descendant, but not on
     * viewGroup itself.
     */
    private void setChildrenEnabled(boolean enabled, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);

            if (child instanceof ViewGroup) {
                setChildrenEnabled(enabled, (ViewGroup) child);
            }
        }
    }

    @Override
    public void onBlockCardResult(Integer resultStatusCode, String resultMessage) {
        setProgressVisible(false);
        if (resultStatusCode != null) {
            // Comparing the Integer with an int literal unboxes it, which is why the null check
            // comes first.
            if (resultStatusCode == 0) {
                accountStatus = "BLOCKED";
                statusView.setText("BLOCKED");
                // updateCardStyle sets the switch to checked through setBlockSwitchChecked, so
                // this does not reopen the confirmation dialog.
                updateCardStyle();
                DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
            } else if (resultStatusCode == -140) {
                setBlockSwitchChecked(false);
                showTimeoutDialogAndLogout();
            } else {
                setBlockSwitchChecked(false);
                DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
            }
        } else {
            setBlockSwitchChecked(false);
            DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        String alertPositiveButtonText;

        if (isChecked) {
            alertPositiveButtonText = getString(2131951899);
            alertDialogBuilder.setMessage(2131951900);
        } else {
            alertPositiveButtonText = getString(2131951910);
            alertDialogBuilder.setMessage(2131951911);
        }

        // Not cancelable, so the user must pick a button and the switch can't be left in an
        // unconfirmed state.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(alertPositiveButtonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        setProgressVisible(true);
                        // isChecked true sends a block request and false sends an unblock request.
                        // Both pass empty strings for their remaining fields.
                        if (isChecked) {
                            NetworkUtils.callBlockCard(ATMCardActivity.this, ATMCardActivity.this, new BlockCardJSONObject(accountNumber, "", ""));
                        } else {
                            NetworkUtils.callUnBlockCard(ATMCardActivity.this, ATMCardActivity.this, new UnBlockCardJSONObject(accountNumber, ""));
                        }
                    }
                });

        alertDialogBuilder.setNegativeButton(getString(2131952047),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        setBlockSwitchChecked(!isChecked);
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        bindViews();

        // toolbar must already be assigned by bindViews.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setTitle(getResources().getString(2131954475));
        }

        // Built before the switch listener is attached, so the confirm button's
        // setProgressVisible(true) always finds a dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(2131954181));
        progressDialog.setCancelable(false);

        // Attaching the listener before updateCardStyle does not open the dialog, because
        // updateCardStyle sets the switch through setBlockSwitchChecked.
        blockSwitch.setOnCheckedChangeListener(this);

        // getExtras returns null when the intent has no extras, and the next line would then
        // throw. A missing accountStatus falls through to the disabled style.
        Bundle extras = getIntent().getExtras();
        accountNumber = extras.getString("accountNumber");
        accountStatus = extras.getString("accountStatus");

        // The number starts masked, which matches numberVisible = true.
        accountNumberView.setText(TextFormatter.formatMaskedCard(TextFormatter.formatAccountNumber(accountNumber)));

        statusView.setText(accountStatus);

        toggleVisibilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click swaps the icon, the text and the flag together, so all three stay in
                // step.
                if (numberVisible) {
                    toggleVisibilityButton.setImageResource(2131231369);
                    accountNumberView.setText(TextFormatter.formatAccountNumber(accountNumber));
                    numberVisible = false;
                } else {
                    toggleVisibilityButton.setImageResource(2131231259);
                    accountNumberView.setText(TextFormatter.formatMaskedCard(TextFormatter.formatAccountNumber(accountNumber)));
                    numberVisible = true;
                }
            }
        });

        changePinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangePinDialog();
            }
        });

        updateCardStyle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes the activity. Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangePinResult(Integer resultStatusCode, String resultMessage) {
        setProgressVisible(false);
        if (resultStatusCode != null) {
            if (resultStatusCode == 0) {
                pinDialog.dismiss();
                DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
            } else if (resultStatusCode == -140) {
                showTimeoutDialogAndLogout();
            } else {
                DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
            }
        } else {
            DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
        }
    }


    @Override
    public void onUnblockCardResult(Integer resultStatusCode, String resultMessage) {
        setProgressVisible(false);
        if (resultStatusCode != null) {
            if (resultStatusCode == 0) {
                accountStatus = "ACTIVE";
                statusView.setText("ACTIVE");
                updateCardStyle();
                DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
            } else if (resultStatusCode == -140) {
                setBlockSwitchChecked(true);
                showTimeoutDialogAndLogout();
            } else {
                setBlockSwitchChecked(true);
                DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
            }
        } else {
            setBlockSwitchChecked(true);
            DialogUtils.showMessage(ATMCardActivity.this, resultMessage);
        }
    }
}
