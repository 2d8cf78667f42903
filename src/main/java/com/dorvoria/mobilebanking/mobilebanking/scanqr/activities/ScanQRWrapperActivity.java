/*
 * Host activity that shows a toolbar with an up button and places a QrScannerFragment in the main
 * container. The three static start methods set intent extras, and showScanFragment reads them
 * back to choose the fragment factory: newQuickActionInstance when an account number is present,
 * newInstance otherwise.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.binding.ToolbarFrameBinding;
import app.qr.QrScannerFragment;
import app.security.ViewInsets;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import androidx.activity.EdgeToEdge;

import java.util.Objects;

public class ScanQRWrapperActivity extends BaseBankingActivity {

    private ToolbarFrameBinding binding;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarFrameBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        ViewInsets.setupStatusBar(this, binding.appBarLayout);

        setContentView(binding.getRootView());
        this.bindToolbar();

        this.setSupportActionBar(this.toolbar);
        // requireNonNull throws if no action bar is set; the setSupportActionBar call just before
        // provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        this.showScanFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed to the back handling, so both behave the same.
        onBackPressed();
        return true;
    }

    private void showScanFragment() {
        String accountNo = getIntent().getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY");
        boolean calledFromDrawer = getIntent().getBooleanExtra("gets_called_from_drawer", false);
        // Defaults apply when an extra is missing: calledFromDrawer is false and shouldAllowPay is
        // true, which is what start(Context) gets because it sets no extras.
        boolean shouldAllowPay = getIntent().getBooleanExtra("SHOULD_ALLOW_PAY_QR_KEY", true);

        QrScannerFragment fragment;

        if (accountNo == null) {
            fragment = QrScannerFragment.newInstance(shouldAllowPay, calledFromDrawer);
        }
        else {
            // The two factories take the flags in different orders: newInstance(shouldAllowPay,
            // calledFromDrawer) versus newQuickActionInstance(accountNo, calledFromDrawer,
            // shouldAllowPay).
            fragment = QrScannerFragment.newQuickActionInstance(accountNo, calledFromDrawer, shouldAllowPay);
        }

        // replace removes any fragment already in main_container before adding the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .commit();
    }

    private void bindToolbar() {
        toolbar = binding.toolbar;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanQRWrapperActivity.class);
        context.startActivity(intent);
    }

    public static void startWithAccount(Context context, String accountNo, boolean shouldAllowPay) {
        Intent intent = new Intent(context, ScanQRWrapperActivity.class);

        // The account extra is written only when non-null, so a null account number leads
        // showScanFragment to the plain scanner.
        if (accountNo != null) intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", accountNo);

        intent.putExtra("SHOULD_ALLOW_PAY_QR_KEY", shouldAllowPay);
        context.startActivity(intent);
    }

    public static void startFromFragment(Fragment fragment, String accountNo, int requestCode, boolean shouldAllowPay) {
        Intent intent = new Intent(fragment.requireContext(), ScanQRWrapperActivity.class);

        if (accountNo != null) intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", accountNo);

        // Always sets the called-from-drawer flag to true; the result returns to the fragment's
        // onActivityResult with the given requestCode.
        intent.putExtra("gets_called_from_drawer", true);
        intent.putExtra("SHOULD_ALLOW_PAY_QR_KEY", shouldAllowPay);
        fragment.startActivityForResult(intent, requestCode);
    }
}
