/*
 * Static information screen about activating the soft token. onCreate inflates the layout, applies
 * the theme and status-bar insets, sets up the toolbar, then fills two text views from HTML string
 * resources. The subtitle embeds BankingApp.lastSyncTime. start launches it from any activity, and
 * the base-class loading, error and status hooks are empty because the screen makes no requests of
 * its own.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusResponse;

import theme.ThemeHelper;

import app.binding.ScrollDetailBinding2;

import java.util.Objects;

import app.util2.BankingApp;

import app.security.ViewInsets;

public class SoftTokenHowToActivity extends SoftTokenBaseActivity {

    private ScrollDetailBinding2 binding;


    private void populateTexts() {
        // Html.fromHtml renders the markup stored in the string resources. Compact mode separates
        // block elements with single line breaks.
        binding.titleView.setText(Html.fromHtml(getString(R.string.soft_token_to_activate), Html.FROM_HTML_MODE_COMPACT));
        // lastSyncTime is substituted into the resource's format placeholder once, in onCreate, so
        // the text does not change while the screen stays open.
        binding.subtitleView.setText(Html.fromHtml(getString(R.string.soft_token_last_sync,BankingApp.lastSyncTime), Html.FROM_HTML_MODE_COMPACT));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.title_activity_soft_token_how_to);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SoftTokenHowToActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setLoading(boolean isLoading) {
    }

    @Override
    protected void showError(String message) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated first because the insets setup, setupToolbar and populateTexts all read views
        // from the binding.
        binding = ScrollDetailBinding2.inflate(LayoutInflater.from(this));
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(binding.getRoot());
        setupToolbar();
        populateTexts();
    }

    @Override
    protected void onStatusReceived(GetSoftTokenStatusResponse response) {
    }
}
