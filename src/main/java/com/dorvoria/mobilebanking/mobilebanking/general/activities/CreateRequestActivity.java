/*
 * Hosts one of three request forms (a checkbook requisition, a fund transfer or a bill payment)
 * inside a toolbar layout, and lets the toolbar's up arrow close the screen. Callers start it
 * through launch, which packs a form type number and an optional account number into the intent.
 * onCreate reads both back under the same keys and places the matching fragment in the container.
 * Any other type number leads to a dialog whose only button closes the activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.activities;

import app.fundtransfer.requests.FundTransferFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.renvetia.BillPaymentFragment;

import app.checkbook.requests.CheckbookRequisitionFragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import androidx.activity.EdgeToEdge;

import app.binding.ToolbarFrameBinding2;

import java.util.Objects;

import app.security.ViewInsets;

public class CreateRequestActivity extends BaseBankingActivity
{
    private Activity activity;
    private ToolbarFrameBinding2 binding;

    private Toolbar toolbar;

    /**
     * Enables edge-to-edge drawing before setContentView. It also assigns toolbar, so it must run
     * before setSupportActionBar.
     */
    private void setUpLayout()
    {
        binding = ToolbarFrameBinding2.inflate(getLayoutInflater());
        LinearLayout mainLayout = binding.getRoot();

        EdgeToEdge.enable(this);
        ViewInsets.setupStatusBar(this, binding.appBar);

        setContentView(mainLayout);

        toolbar = binding.toolbar;
    }

    /**
     * fragmentType 1, 2 and 3 select the checkbook, fund transfer and bill payment forms. A null
     * accountNo is left out of the intent, and onCreate then reads null for it.
     */
    public static void launch(Context context, int fragmentType, String accountNo)
    {
        Intent launcher = new Intent(context, CreateRequestActivity.class);
        launcher.putExtra("fragment_type_key", fragmentType);
        if (accountNo != null)
        {
            launcher.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", accountNo);
        }
        context.startActivity(launcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        activity = this;

        setUpLayout();

        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        // launch always puts the type extra, so extras exist on that path. An intent built
        // elsewhere with no extras makes this throw NullPointerException.
        Objects.requireNonNull(extras);
        String quickActionAccountNo = extras.getString("QUICK_ACTION_ACCOUNT_NO_KEY", null);

        // A missing type reads as -1, which falls through to the else branch and its dialog.
        int fragmentType = getIntent().getIntExtra("fragment_type_key", -1);
        Fragment fragmentToDisplay;
        FragmentTransaction ft;
        // savedInstanceState is not checked, so each onCreate, including one after recreation,
        // replaces the container's fragment with a new instance built from the intent extras.
        if (fragmentType == 1)
        {
            fragmentToDisplay = CheckbookRequisitionFragment.newInstance(quickActionAccountNo);
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.ly_container, fragmentToDisplay);
            ft.commit();
        }
        else if (fragmentType == 2)
        {
            fragmentToDisplay = FundTransferFragment.newInstanceForAccount(quickActionAccountNo);
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.ly_container, fragmentToDisplay);
            ft.commit();
        }
        else if (fragmentType == 3)
        {
            fragmentToDisplay = BillPaymentFragment.newInstance(quickActionAccountNo);
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.ly_container, fragmentToDisplay);
            ft.commit();
        }
        else
        {
            // setCancelable(false) blocks dismissal by back press or an outside touch, so the OK
            // button, which finishes the activity, is the only way out.
            new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.messageUnrecognizedCartType))
                    .setPositiveButton(
                            android.R.string.ok,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    finish();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        switch (id)
        {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen
            // with finish; other items go to the parent.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
