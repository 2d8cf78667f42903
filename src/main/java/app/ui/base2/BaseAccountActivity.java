package app.ui.base2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import theme.ThemeHelper;

import app.binding.RecyclerRefreshBinding2;
import app.binding.SpinnerPagerBinding;

import app.security.ViewInsets;

import app.ui.adapters.AccountListAdapter;

import app.util2.BankingApp;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Base activity for account screens.
 *
 * Inflates either a "List Layout" (Recycler) or a "Spinner Layout"
 * and manages the account selection spinner.
 */
public abstract class BaseAccountActivity extends InjectingActivity {

    // -------------------------------------------------------------------------
    // FIELDS & BINDINGS
    // -------------------------------------------------------------------------
    protected Toolbar toolbar;
    protected MaterialBetterSpinner accountSpinner;
    protected TextView aliasView;
    protected RecyclerRefreshBinding2 primaryBinding;
    protected SpinnerPagerBinding secondaryBinding;
    protected ProgressDialog progressDialog;

    /**
     * Copy of getLayoutType() taken in onCreate; bindViews reads this field instead of asking the
     * subclass again.
     */
    private int layoutType; // 0 = Recycler Layout, 1 = Pager/Spinner Layout

    // -------------------------------------------------------------------------
    // ABSTRACT METHODS
    // Subclasses implement these to customize the screen.
    // -------------------------------------------------------------------------

    /** @return The resource ID for the toolbar title */
    protected abstract int getTitleResId();

    /** @return 0 for RecyclerView Layout, 1 for Spinner/Pager Layout */
    protected abstract int getLayoutType();

    /** Called when a different account is selected from the spinner. */
    protected abstract void onAccountSelected(String accountNumber);

    /** Called at the end of onCreate to set up the subclass's content. */
    protected abstract void setupContent();

    // -------------------------------------------------------------------------
    // INITIALIZATION & SETUP
    // -------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. Apply theme
        ThemeHelper.apply(this);

        // 2. Inflate Layout based on Type
        if (getLayoutType() == 0) {
            layoutType = 0;
            primaryBinding = RecyclerRefreshBinding2.inflate(getLayoutInflater());
            ViewInsets.setupStatusBarWithView(this, primaryBinding.appBarLayout, primaryBinding.recyclerView);
            setContentView(primaryBinding.getRoot());
        } else if (getLayoutType() == 1) {
            layoutType = 1;
            secondaryBinding = SpinnerPagerBinding.inflate(getLayoutInflater());
            ViewInsets.setupStatusBar(this, secondaryBinding.appBar);
            setContentView(secondaryBinding.getRoot());
        }

        // 3. Bind UI Components
        bindViews();

        // 4. Customize Toolbar
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getTitleResId());

        // 5. Prepare Utilities
        progressDialog = new ProgressDialog(this);
        // The back button cannot dismiss the dialog while it is showing.
        progressDialog.setCancelable(false);

        // 6. Initialize Logic
        setupAccountSpinner(); // Populates the "Select Account" menu
        setupContent();
    }

    private void bindViews() {
        if (layoutType == 0) {
            toolbar = primaryBinding.toolbar;
            accountSpinner = primaryBinding.filterSpinner;
            aliasView = primaryBinding.headerText;
        } else if (layoutType == 1) {
            toolbar = secondaryBinding.toolbar;
            accountSpinner = secondaryBinding.spinner;
            aliasView = secondaryBinding.titleText;
        }
    }

    /**
     * Populates the Account Spinner with the accounts from the account map.
     * Selects the account passed via Intent, if any.
     */
    private void setupAccountSpinner() {
        String targetAccount = getIntent().getStringExtra("ACCOUNT_NO_KEY");

        // Auto-select passed account
        if (targetAccount != null) {
            accountSpinner.setText(targetAccount);
            showAlias(AccountNumberAndDetails.Companion.getAliasFromString(targetAccount, BankingApp.billerMap));
        }

        // Setup Adapter
        AccountListAdapter adapter = new AccountListAdapter(new ArrayList<>(BankingApp.billerMap.values()), true);
        accountSpinner.setAdapter(adapter);

        // Handle Selection
        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same billerMap value order the adapter was built from,
                // so the map must not change while the spinner is in use.
                AccountNumberAndDetails details = (AccountNumberAndDetails) BankingApp.billerMap.values().toArray()[position];

                // Prevent reload if same account is selected
                if (accountSpinner.getText().toString().equals(details.acctNo)) return;

                // The subclass is told before the spinner text changes, so during this call the
                // text still holds the previous account.
                onAccountSelected(details.acctNo);
                accountSpinner.setText(details.acctNo);
                showAlias(details.alias);
            }
        });
    }

    // -------------------------------------------------------------------------
    // NAVIGATION
    // -------------------------------------------------------------------------

    @Override
    public boolean onSupportNavigateUp() {
        // The Up button takes the same path as back, which finishes this activity.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // -------------------------------------------------------------------------
    // UTILITIES
    // -------------------------------------------------------------------------

    protected void showAlias(String alias) {
        // A null or empty alias hides the view instead of showing a blank line.
        if (alias == null || alias.isEmpty()) {
            aliasView.setVisibility(View.GONE);
        } else {
            aliasView.setText(alias);
            aliasView.setVisibility(View.VISIBLE);
        }
    }

}
