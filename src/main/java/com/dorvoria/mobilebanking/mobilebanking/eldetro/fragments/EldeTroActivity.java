package com.dorvoria.mobilebanking.mobilebanking.eldetro.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvoria.mobilebanking.R;

public class EldeTroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before setContentView so the AppCompat delegate is set up before
        // the layout is inflated.
        setContentView(R.layout.activity_eldetro_container);
    }
}
