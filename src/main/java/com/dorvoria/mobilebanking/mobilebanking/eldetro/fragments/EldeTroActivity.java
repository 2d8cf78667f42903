package com.dorvoria.mobilebanking.mobilebanking.eldetro.fragments;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import app.eldetro.refund.OutstandingTxnsFragment;

public class EldeTroActivity extends BaseBankingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before setContentView so the AppCompat delegate is set up before
        // the layout is inflated.
        setContentView(R.layout.activity_eldetro_container);
        // The fragment titles the screen through the action bar, which the theme leaves out.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The outstanding remittances, whose menu sends a new one; the fragment needs a
        // BaseBankingActivity host.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new OutstandingTxnsFragment()).commit();
        }
    }
}
