/*
 * Hosts one settings fragment in a single content frame, chosen by the integer "fragment_key" that
 * start puts into the Intent. 1 shows ChangePasswordFragment.newInstance(false) and 2 shows
 * BiometricSettingsFragment; any other value, including the default 0, leaves the frame empty.
 * When the biometric fragment asks for a reset through BiometricResetListener, showOptionsFragment
 * pushes ChangePasswordFragment.newInstance(true) onto the back stack. Back and up pop that entry
 * and reset the title, and they finish the activity once the stack is empty.
 */
package com.dorvoria.mobilebanking.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.changepassword.ChangePasswordFragment;
import app.creditcard.ui.BiometricSettingsFragment;
import app.binding.FrameScreenBinding;
import app.security.ViewInsets;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import theme.ThemeHelper;

public class MobileBankingFragmentContainerActivity extends BaseBankingActivity implements BiometricSettingsFragment.BiometricResetListener {

    Activity activity3;
    /**
     * Toolbar and frame are filled in by initLayout, which onCreate must call before it touches
     * toolbar.
     */
    Toolbar toolbar;
    FrameLayout fragmentContainer;
    private FrameScreenBinding binding;

    /**
     * The theme and status-bar setup run before setContentView.
     */
    private void initLayout() {
        binding = FrameScreenBinding.inflate(getLayoutInflater());
        LinearLayout contentView=binding.getRootView();
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBar(this, binding.appBar);
        setContentView(contentView);
        toolbar=binding.toolbar;
        fragmentContainer=binding.contentFrame;

    }

    /**
     * The int is the fragment code read in onCreate: 1 for change password, 2 for biometric
     * settings.
     */
    public static void start(Activity activity, int fragment) {
        Intent intent = new Intent(activity, MobileBankingFragmentContainerActivity.class);
        intent.putExtra("fragment_key", fragment);
        activity.startActivity(intent);
    }

    public void showOptionsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ChangePasswordFragment fragment = ChangePasswordFragment.newInstance(true);
        // The back stack entry makes back and up pop this fragment and return to the previous one,
        // instead of closing the activity.
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(getString(R.string.mobile_banking_settings_title)).commit();

    }

    /**
     * With a non-empty back stack this pops the top entry and restores the settings title.
     * Otherwise it replaces the frame with a new BiometricSettingsFragment without adding a back
     * stack entry.
     */
    public void showContainerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.mobile_banking_settings_title));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            //Remove fragment transaction from back stack and show container fragment
            fragmentManager.popBackStack();
        } else {
            //Show container fragment
            BiometricSettingsFragment biometricSettingsFragment = new BiometricSettingsFragment();
            fragmentManager.beginTransaction().replace(R.id.content_frame, biometricSettingsFragment).commit();
        }
    }


    /**
     * Always returns true, since the up event is handled in both branches: pop when there is an
     * entry, finish otherwise.
     */
    @Override
    public boolean onSupportNavigateUp() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.mobile_banking_settings_title));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            //Remove fragment transaction from back stack and show container fragment
            fragmentManager.popBackStack();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onResetRequested() {
        showOptionsFragment();
    }

    /**
     * Same logic as onSupportNavigateUp, so back and up act alike.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.mobile_banking_settings_title));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            //Remove fragment transaction from back stack and show container fragment
            fragmentManager.popBackStack();
        } else {
            finish();


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity3=this;
        initLayout();

        // 0 when the extra is absent, which matches neither branch below and shows no fragment.
        int fragmentType = getIntent().getIntExtra("fragment_key", 0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title starts empty and is set to the settings title only when a back stack entry
            // is popped.
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentType == 1) {

            ChangePasswordFragment fragment = ChangePasswordFragment.newInstance(false);
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit();

        } else if (fragmentType == 2) {
            //Show container fragment
            BiometricSettingsFragment biometricSettingsFragment = new BiometricSettingsFragment();
            fragmentManager.beginTransaction().replace(R.id.content_frame, biometricSettingsFragment).commit();

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
