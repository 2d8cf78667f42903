/*
 * Shows a settings screen with a toolbar titled from a string resource, the username passed in the
 * launching intent, a change-password row and a logout row. onCreate must run inflateViews first,
 * because the toolbar and row fields stay null until the binding is inflated. The change-password
 * row passes the same username and code extras on to CreditCardChangePasswordActivity. The logout
 * row opens a confirmation dialog. Both up navigation and back simply finish the screen.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import theme.ThemeHelper;

import app.binding.AppBarTextBinding;

import app.security.ViewInsets;

import app.util2.DialogUtils;

public class LoanApprovalSettingsActivity extends BaseBankingActivity {

    private AppBarTextBinding binding;
    private Toolbar toolbar;
    private TextView usernameText;
    private LinearLayoutCompat changePasswordItem;
    private LinearLayoutCompat logoutItem;


    /**
     * Applies the theme and status bar handling before setContentView. It then copies the
     * generically named binding views into the fields that onCreate uses.
     */
    private void inflateViews() {
        binding = AppBarTextBinding.inflate(getLayoutInflater());
        LinearLayoutCompat view = binding.getRoot();

        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBar(this, binding.appBar);

        setContentView(view);

        toolbar = binding.toolbar;
        usernameText = binding.titleText;
        changePasswordItem = binding.headerLayout;
        logoutItem = binding.bodyLayout;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through onBackPressed, so both paths end in finish().
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }



    private void confirmLogout() {
        DialogUtils.showTitledDialogWithButton(this,
                "Log Out",
                "Are you sure you want to log out?",
                "Log Out",
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {}

                    @Override
                    public void onNegative() {
                        LoanApprovalLoginActivity.start(LoanApprovalSettingsActivity.this);
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateViews();

        // Relies on inflateViews having set toolbar. Called earlier, setSupportActionBar would
        // receive null.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.text_settings));
        }

        // If the intent has no username extra, getStringExtra returns null and the label is left
        // empty.
        usernameText.setText(getIntent().getStringExtra("username_extra"));

        changePasswordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read again from the intent at click time rather than cached.
                CreditCardChangePasswordActivity.startWithCode(LoanApprovalSettingsActivity.this,
                        getIntent().getStringExtra("username_extra"),
                        getIntent().getStringExtra("code_extra"));
            }
        });

        logoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {confirmLogout();
            }
        });

    }


}
