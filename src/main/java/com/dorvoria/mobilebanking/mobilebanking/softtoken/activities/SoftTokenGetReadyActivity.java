/*
 * Screen that prepares the user for soft-token setup. It checks, through the package manager,
 * whether the authenticator package is installed. onResume rechecks this on every return and hides
 * the options container when the package is present, showing it otherwise. The negative button
 * opens the package's store listing. The positive button moves on to SoftTokenStepsActivity only
 * when the package is installed and the option checkbox is ticked; otherwise it shows a message
 * dialog. A clickable span in the message text opens WebViewActivity. The loading, error and
 * status hooks from the base activity do nothing here.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusResponse;

import theme.ThemeHelper;

import app.binding.ChoiceDialogBinding;

import java.util.Objects;

import app.util2.BankingApp;
import app.util2.DialogUtils;

import app.security.ViewInsets;

public class SoftTokenGetReadyActivity extends SoftTokenBaseActivity{

    ChoiceDialogBinding binding;

    /**
     * getPackageInfo reports an unknown package by throwing NameNotFoundException, so the catch is
     * the "not installed" result.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean isEntrustAppInstalled() {
        return isPackageInstalled("com.entrust.identityGuard.mobile");
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, SoftTokenGetReadyActivity.class);
        context.startActivity(intent);
    }

    private void setupListeners() {
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException when no app handles the market:
                // URI, for example on a device without a store. The catch turns that into a short
                // toast instead of a crash.
                try {
                    Intent intent;

                    intent = new Intent(Intent.ACTION_VIEW,

                            Uri.parse("market://details?id=com.entrust.identityGuard.mobile"));

                    startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(SoftTokenGetReadyActivity.this, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //make the link in the message text clickable
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The value of BankingApp.getCardNumber() is passed as the URL argument of
                // WebViewActivity.launchWithUrl.
                WebViewActivity.launchWithUrl(SoftTokenGetReadyActivity.this, BankingApp.getCardNumber());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

        };
        BaseBankingActivity.setClickableText(getString(R.string.study_on_campus), R.string.click_here, clickableSpan, binding.messageText, this);
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The install check runs first, so the checkbox message appears only once the
                // package is present.
                if (!isEntrustAppInstalled()) {
                    DialogUtils.showMessage(SoftTokenGetReadyActivity.this, getString(R.string.app_not_installed_msg));
                }
                else if (!binding.optionCheckBox.isChecked()) {
                    DialogUtils.showMessage(SoftTokenGetReadyActivity.this, getString(R.string.soft_token_option_confirmation));
                }
                else {
                    SoftTokenStepsActivity.start(SoftTokenGetReadyActivity.this);
                }
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.title_activity_soft_token_get_ready);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Empty overrides of the base class hooks, so this screen shows no loading state, error or
     * token status of its own.
     */
    @Override
    protected void setLoading(boolean isLoading) {
    }

    @Override
    protected void showError(String message) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before ViewInsets, setContentView, setupToolbar and
        // setupListeners, all of which dereference its views.
        binding = ChoiceDialogBinding.inflate(getLayoutInflater());
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBar(this, binding.appBar);
        ViewInsets.addSystemWindowInsetToMargin(binding.footerContainer, false, false, false, true);
        setContentView(binding.getRoot());
        setupToolbar();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume, so coming back from the store after installing hides the
        // options without restarting the screen.
        if (isEntrustAppInstalled()) {
            binding.optionsContainer.setVisibility(View.GONE);
        }
        else {
            binding.optionsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStatusReceived(GetSoftTokenStatusResponse response) {
    }
}
