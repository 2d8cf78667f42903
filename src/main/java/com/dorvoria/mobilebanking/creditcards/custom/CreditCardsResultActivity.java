/*
 * Displays a result screen: a status block with icon, name and message, plus a list of detail
 * fields, all read from intent extras. Each part is shown only when its extra is present and
 * non-empty, and -1 marks an absent value for the int extras. Every exit path (the done button,
 * the back key and the toolbar home item) goes through navigateHome. navigateHome returns to
 * CreditCardHomeActivity and, for one icon and title pair, also clears the session.
 */
package com.dorvoria.mobilebanking.creditcards.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import fields.FieldsAdapter;

import app.security.ViewInsets;

import app.binding.DetailScreenBinding2;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsResultActivity extends BaseBankingActivity {

    private String toolbarName;
    private List fieldsList;
    private int startWithResult;
    private int statusIcon;
    private int statusColor;
    private String statusName;
    private String statusMessage;
    private CharSequence statusMessageChars;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private ConstraintLayout constraintLayout;
    private ImageView badgeImage;
    private TextView subtitleText;
    private TextView titleText;
    private DetailScreenBinding2 binding;

    /**
     * Starts CreditCardHomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities
     * above an existing instance in the task, this one included. The session is cleared only after
     * the home activity has been started, and only when both the status icon resource and the
     * toolbar name match fixed values, with the name compared without regard to case.
     */
    private void navigateHome() {
        Intent nextIntent = new Intent(this, CreditCardHomeActivity.class);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(nextIntent);
        if (statusIcon == 2131231126 && toolbarName.equalsIgnoreCase(getString(2131954523))) {
            clearSessionAndGoToLogin();
        }
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        constraintLayout = binding.statusLayout;
        badgeImage = binding.statusImage;
        subtitleText = binding.statusNameText;
        titleText = binding.statusMessageText;
        recyclerView = binding.recyclerView;
    }

    public void doneOnClick(View view) {
        navigateHome();
    }

    @Override
    public void onBackPressed() {
        navigateHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DetailScreenBinding2.inflate(getLayoutInflater());

        androidx.activity.EdgeToEdge.enable(this);
        ViewInsets.applyInsets(this,binding.insetTopView,binding.insetBottomView);
        setContentView(binding.getRoot());

        bindViews();

        Intent intent = getIntent();
        toolbarName = intent.getStringExtra("toolbar_name_key");
        fieldsList = (List) intent.getSerializableExtra("fields_list_extra");
        // The -1 defaults mark missing extras and are tested below. A colour of -1 is also opaque
        // white (0xFFFFFFFF), so that colour is treated as absent.
        startWithResult = intent.getIntExtra("start_with_result_key", -1);
        statusIcon = intent.getIntExtra("status_icon_key", -1);
        statusColor = intent.getIntExtra("status_color_key", -1);
        statusName = intent.getStringExtra("status_name_key");
        statusMessage = intent.getStringExtra("status_message_key");
        statusMessageChars = intent.getCharSequenceExtra("status_message_char_key");

        setSupportActionBar(toolbar);
        // The action bar title, the up arrow and the binding's toolbarTitle text are set together,
        // and only for a non-empty name.
        if (getSupportActionBar() != null && toolbarName != null && !"".equals(toolbarName)) {
            getSupportActionBar().setTitle(toolbarName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbarTitle.setText(toolbarName);
        }

        if (statusIcon != -1) {
            badgeImage.setImageResource(statusIcon);
        } else {
            badgeImage.setVisibility(View.GONE);
        }

        if (statusColor != -1) {
            subtitleText.setTextColor(statusColor);
            titleText.setTextColor(statusColor);
        }

        if (statusName != null && !"".equals(statusName)) {
            subtitleText.setText(statusName);
        } else {
            subtitleText.setVisibility(View.GONE);
        }

        // statusMessage takes precedence over statusMessageChars; the message view is hidden only
        // when both are missing or empty.
        if (statusMessage != null && !"".equals(statusMessage)) {
            titleText.setText(statusMessage);
        } else if (statusMessageChars != null && !statusMessageChars.equals("")) {
            titleText.setText(statusMessageChars);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // The whole status block is hidden when there is no icon and the name is null or blank
        // after trimming. A name made only of spaces was still set as text above, but it
        // disappears with the block.
        if (statusIcon == -1 && (statusName == null || "".equals(statusName.trim()))) {
            constraintLayout.setVisibility(View.GONE);
        }

        // An absent list becomes an empty one, so the adapter is always attached and the list
        // simply shows no rows.
        if (fieldsList == null) {
            fieldsList = new ArrayList();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        FieldsAdapter mAdapter = new FieldsAdapter(fieldsList);
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                navigateHome();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
