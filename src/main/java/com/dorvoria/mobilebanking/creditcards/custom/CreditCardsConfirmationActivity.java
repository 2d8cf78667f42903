/*
 * Shows a read-only list of fields passed through the intent under a titled toolbar, and reports
 * the user's choice back to the caller. confirmOnClick, used as a click handler, sets result code
 * 17, while the back key and onSupportNavigateUp set RESULT_OK. A home item that reaches
 * onOptionsItemSelected only finishes. Every path ends the activity, so the caller can tell
 * confirm from back only by the result code.
 */
package com.dorvoria.mobilebanking.creditcards.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import fields.FieldsAdapter;

import app.security.ViewInsets;

import app.binding.FormBinding10;

import java.util.List;

public class CreditCardsConfirmationActivity extends BaseBankingActivity {

    private String toolbarTitle;
    private List fieldsList;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private Activity activity;
    private ProgressDialog progressDialog;
    private FormBinding10 binding;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Result code 17, distinct from the RESULT_OK used on back, marks confirmation; the attached
     * Intent carries no extras.
     */
    public void confirmOnClick(View view) {
        setResult(17, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated first because the next three calls need its inset views and
        // root.
        binding = FormBinding10.inflate(getLayoutInflater());

        androidx.activity.EdgeToEdge.enable(this);
        ViewInsets.applyInsets(this,binding.insetTopView,binding.insetBottomView);
        setContentView(binding.getRoot());

        activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        Intent intent = getIntent();
        toolbarTitle = intent.getStringExtra("toolbar_title_extra");
        // Raw list taken from a Serializable extra; it is null when the extra is absent.
        fieldsList = (List) intent.getSerializableExtra("fields_list_extra");
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(toolbarTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A null or empty list leaves the RecyclerView with no layout manager or adapter, so it
        // shows nothing.
        if (fieldsList != null && fieldsList.size() > 0) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            FieldsAdapter mAdapter = new FieldsAdapter(fieldsList);
            mAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(mAdapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishes without calling setResult, unlike onBackPressed.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
