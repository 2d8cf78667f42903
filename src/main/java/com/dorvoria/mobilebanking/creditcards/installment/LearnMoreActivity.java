/*
 * Information screen for one installment program, chosen by the "installment_type" extra:
 * "PostPay", "Balance Transfer" or "CashOut". onCreate fills the texts and terms link for that
 * type, sets the title to the type plus " Installment", and wires the terms, calculator, info and
 * apply actions. It then asks the base class to load rates with code PP, BT or CO. When the
 * response arrives, the setInstallmentRate override formats the matching rate into three parallel
 * string lists and shows them through a TermRateAdapter: one row label per row, plus a six-month
 * and a twelve-month value.
 */
package com.dorvoria.mobilebanking.creditcards.installment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.activity.CreditCardBalanceTransferActivity;
import com.dorvoria.mobilebanking.activity.CreditCardCashOutActivity;
import com.dorvoria.mobilebanking.activity.CreditCardInstallmentCalculatorActivity;
import com.dorvoria.mobilebanking.activity.CreditCardPostPayActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate;

import app.accounts.ui.TermRateAdapter;

import app.security.ViewInsets;

import app.util2.DialogUtils;

import app.binding.ToolbarScrollBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LearnMoreActivity extends InstallmentRatesBaseActivity {
    private String toolbarTitle;
    private String installmentType;
    private String termsUrl;
    private Context context;
    private final ArrayList labels = new ArrayList<>();
    private final ArrayList rates6Mos = new ArrayList<>();
    private final ArrayList rates12Mos = new ArrayList<>();
    private TextView termsLink;
    private LinearLayoutCompat calculatorLayout;
    private Button applyButton;
    private RecyclerView ratesList;
    private Toolbar toolbar;
    private ToolbarScrollBinding binding;


    /**
     * Launches this screen for the given type with FLAG_ACTIVITY_CLEAR_TOP. The type must match
     * one of the three values onCreate recognizes, in exact case, for the texts and terms link to
     * be set.
     */
    public static void start(Context context, String installmentType) {
        Intent intent = new Intent(context, LearnMoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("installment_type", installmentType);
        context.startActivity(intent);
    }

    /**
     * Expects binding to be inflated already. It also sets the content view, so onCreate must call
     * it after inflating and before using any view.
     */
    private void initViews() {
        toolbar = binding.toolbar;
        termsLink = binding.termsLink;
        calculatorLayout = binding.calculatorLayout;
        applyButton = binding.applyButton;
        ratesList = binding.ratesTable.recyclerView;

        androidx.activity.EdgeToEdge.enable(this);
        ViewInsets.applyInsets(this,binding.insetTopView,binding.insetBottomView);
        setContentView(binding.getRootView());
    }

    /**
     * Builds three rows: the add-on rate with two decimals and "%", the factor rate with six
     * decimals, and the annual rate with four decimals and "%". For example, add-on "1.5", factor
     * "0.175" and annual "17.25" give "1.50%", "0.175000" and "17.2500%". The default locale can
     * change the decimal separator, and a null or non-numeric rate string makes Double.parseDouble
     * throw.
     */
    @Override
    protected void setInstallmentRate(final InstallmentRate installmentRate) {
        String[] labels = new String[]{getString(2131952929),
                getString(2131952938),
                getString(2131952930)
        };

        // The lists are appended to and never cleared, so each call adds three more entries to
        // each list and keeps them the same length.
        this.labels.addAll(Arrays.asList(labels));

        String[] rates6Mos = new String[]{String.format(Locale.getDefault(), "%.2f", Double.parseDouble(installmentRate.getAddOnRate6Mos()))  + "%",
                String.format(Locale.getDefault(), "%.6f", Double.parseDouble(installmentRate.getFactorRate6Mos())),
                String.format(Locale.getDefault(), "%.4f", Double.parseDouble(installmentRate.getAnnualRate6Mos())) + "%"
        };

        this.rates6Mos.addAll(Arrays.asList(rates6Mos));

        String[] rates12Mos = new String[]{String.format(Locale.getDefault(), "%.2f", Double.parseDouble(installmentRate.getAddOnRate12Mos())) + "%",
                String.format(Locale.getDefault(), "%.6f", Double.parseDouble(installmentRate.getFactorRate12Mos())),
                String.format(Locale.getDefault(), "%.4f", Double.parseDouble(installmentRate.getAnnualRate12Mos())) + "%"
        };

        this.rates12Mos.addAll(Arrays.asList(rates12Mos));

        setupRatesList();
    }

    /**
     * Called for each new rate, so every call installs a new adapter and adds one more divider
     * decoration; the last row gets no divider.
     */
    private void setupRatesList() {
        TermRateAdapter adapter = new TermRateAdapter(labels, rates6Mos, rates12Mos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ratesList.setLayoutManager(layoutManager);
        ratesList.setHasFixedSize(true);
        ratesList.setNestedScrollingEnabled(false);
        ratesList.setAdapter(adapter);

        com.google.android.material.divider.MaterialDividerItemDecoration dividerItemDecoration = new com.google.android.material.divider.MaterialDividerItemDecoration(this, 1);
        dividerItemDecoration.setLastItemDecorated(false);
        ratesList.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Type matching here ignores case, and any type other than PostPay or Balance Transfer,
     * including an unknown one, requests CO rates.
     */
    private void loadRatesForType() {
        if (installmentType.equalsIgnoreCase("PostPay")) {
            loadInstallmentRates("PP");
        } else if (installmentType.equalsIgnoreCase("Balance Transfer")) {
            loadInstallmentRates("BT");
        } else {
            loadInstallmentRates("CO");
        }
    }


    /**
     * Opens termsUrl with ACTION_VIEW; termsUrl is set only for the three recognized types.
     */
    private void openTerms(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(termsUrl));
        startActivity(i);
    }

    /**
     * Unrecognized types do nothing. When called from onCreate, the context parameter and the
     * context field both hold this activity.
     */
    private void openCalculator(Context context, View view) {
        if (installmentType.equalsIgnoreCase("PostPay")) {
            CreditCardInstallmentCalculatorActivity.launch(context, "PP");
        } else if (installmentType.equalsIgnoreCase("Balance Transfer")) {
            CreditCardInstallmentCalculatorActivity.launch(this.context, "BT");
        } else if (installmentType.equalsIgnoreCase("CashOut")) {
            CreditCardInstallmentCalculatorActivity.launch(this.context, "CO");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ToolbarScrollBinding.inflate(getLayoutInflater());


        initViews();


        // context is assigned before the listeners that use it are created, and the apply handler
        // reads it later.
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            installmentType = intent.getStringExtra("installment_type");
            // A missing extra fails here with NullPointerException.
            Objects.requireNonNull(installmentType);
            // This match is case-sensitive: a type such as "postpay" skips every case, leaving the
            // default texts and a null termsUrl, while rates are still loaded by the
            // case-insensitive checks.
            switch (installmentType) {
                case "PostPay":
                    binding.textView1.setText(getString(2131954165));
                    binding.textView4.setText(getString(2131954163));
                    binding.textView3.setText(getString(2131954162));
                    binding.textView6.setText(getString(2131954169));
                    binding.textView7.setText(getString(2131954166));
                    binding.textView5.setVisibility(View.GONE);
                    termsUrl = "https://bank.example/creditcards/resources/pdf/installmentProgram/T&C_PPIP-New.pdf";
                    break;
                case "Balance Transfer":
                    binding.textView1.setText(getString(2131951934));
                    binding.textView4.setText(getString(2131951932));
                    binding.textView3.setText(getString(2131951931));
                    binding.textView6.setText(getString(2131951937));
                    binding.textView7.setText(getString(2131951935));
                    binding.textView5.setVisibility(View.GONE);
                    termsUrl = "https://bank.example/creditcards/resources/pdf/installmentProgram/BTIP_T&C_rev20201229_rev1Finalx.pdf";
                    break;
                case "CashOut":
                    binding.textView1.setText(getString(2131952122));
                    binding.textView4.setText(getString(2131952120));
                    binding.textView3.setText(getString(2131952119));
                    binding.textView6.setText(getString(2131952128));
                    binding.textView7.setText(getString(2131952123));
                    // Only CashOut shows textView5, whose click opens the info dialog.
                    binding.textView5.setVisibility(View.VISIBLE);
                    termsUrl = "https://bank.example/creditcards/resources/pdf/installmentProgram/COIP_T&C_20221115_VF.pdf";
                    break;
            }
            // An unknown type still produces a title from the raw extra.
            toolbarTitle = installmentType + " Installment";
            termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            termsLink.setOnClickListener(this::openTerms);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(toolbarTitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        calculatorLayout.setOnClickListener(view -> {
            openCalculator(this, view);
        });
        binding.textView5.setOnClickListener(this::showInfo);
        // Uses the same case-insensitive routing as the calculator; an unrecognized type does
        // nothing.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (installmentType.equalsIgnoreCase("PostPay")) {
                    CreditCardPostPayActivity.start(context);
                } else if (installmentType.equalsIgnoreCase("Balance Transfer")) {
                    CreditCardBalanceTransferActivity.start(context);
                } else if (installmentType.equalsIgnoreCase("CashOut")) {
                    CreditCardCashOutActivity.launchFrom(context);
                }
            }
        });
        // Runs last so ratesList exists when the asynchronous response reaches setInstallmentRate.
        loadRatesForType();
    }

    private void showInfo(View view) {
        DialogUtils.showDialog(this, getString(2131952116), getString(2131952115));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow and the back key both just finish, and no result is set.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
