/*
 * Lets the user turn the "closed_loans" preference on or off and shows or hides closedLoansLayout
 * to match. onCreate sets context, builds the views and toolbar, then reads the stored value and
 * syncs the switch and layout to it. A tap on the switch opens a confirmation dialog. Yes writes
 * the opposite of the current flag and flips the layout. No puts the switch back. The field
 * closedLoansEnabled is shared by onCreate and the dialog handlers and has to match the stored
 * string.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;

import app.security.ViewInsets;

import databinding.SettingsBinding;

import theme.ThemeHelper;

import app.util2.PreferenceUtils;

import java.util.Objects;

public class ClosedLoanAccountsActivity extends AppCompatActivity {


    private SwitchCompat loanSwitch;
    /**
     * In-memory copy of the stored preference. The click handler reads it to pick the dialog
     * message and to decide which value to write.
     */
    private Boolean closedLoansEnabled = false;

    private String dialogMessage = "";

    /**
     * Assigned first thing in onCreate. The dialog builder and PreferenceUtils calls use it only
     * when the user taps, so it is always set by then.
     */
    private Context context;

    private SettingsBinding binding;

    /**
     * Must run before setupToolbar, because that reads binding.toolbar. It must also run before
     * onCreate uses loanSwitch, since both come from the binding created here.
     */
    private void setupSwitch() {
        binding = SettingsBinding.inflate(LayoutInflater.from(this));
        ThemeHelper.applyTheme(this);
        ViewInsets.applyInsets(this, binding.container);
        setContentView(binding.getRoot());

        loanSwitch = binding.closedLoansSwitch;
        loanSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message describes the change about to happen. When the flag is true, the
                // dialog asks about disabling.
                if (closedLoansEnabled) {
                    dialogMessage = "Are you sure you want to disable Closed Loan Accounts?";
                } else {
                    dialogMessage = "Are you sure you want to enable Closed Loan Accounts?";
                }

                final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setMessage(dialogMessage);
                // The dialog cannot be cancelled, so only Yes or No closes it. A plain dismissal
                // would leave the toggled switch out of step with the flag and the stored value.
                alertDialog.setCancelable(false);

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Writes the inverse of the current flag. For example, flag true
                                // stores "false", sets the flag to false and hides the layout.
                                if (closedLoansEnabled) {
                                    PreferenceUtils.putStringPref(context, "closed_loans", "false");
                                    closedLoansEnabled = false;
                                    binding.closedLoansLayout.setVisibility(View.GONE);
                                } else {
                                    PreferenceUtils.putStringPref(context, "closed_loans", "true");
                                    closedLoansEnabled = true;
                                    binding.closedLoansLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The switch has already toggled itself by the time onClick runs,
                                // so inverting isChecked restores its earlier state.
                                loanSwitch.setChecked(!loanSwitch.isChecked());
                            }
                        });

                alertDialog.show();
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if no action bar was installed by setSupportActionBar.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(R.string.title_closed_loan_account);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void start(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        fragment.startActivity(new Intent(fragment.requireContext(), ClosedLoanAccountsActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        setupSwitch();
        setupToolbar();

        // Boolean.parseBoolean gives true only for "true" (case ignored). A missing preference
        // defaults to "false", and any other string also reads as false.
        closedLoansEnabled = Boolean.parseBoolean(PreferenceUtils.getStringPrefOrDefault(context, "closed_loans", "false"));

        // setChecked does not call the OnClickListener, so restoring the state here opens no
        // dialog.
        loanSwitch.setChecked(closedLoansEnabled);

        if (closedLoansEnabled) {
            binding.closedLoansLayout.setVisibility(View.VISIBLE);
        } else {
            binding.closedLoansLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the screen.
        finish();
        return true;
    }

}
