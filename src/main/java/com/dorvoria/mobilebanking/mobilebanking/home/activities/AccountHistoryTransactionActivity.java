/*
 * Shows one account's transaction history in a list, loaded from the remote banking service and
 * filtered on the device by transaction type. start packs the account number, a seven-day date
 * range and a quick-actions layout type into the intent. onCreate reads these, wires three picker
 * rows (account, period, type) and sends the first request. Each loadTransactions response
 * rebuilds transactions, and applyFilter copies the matching rows into filteredTransactions, the
 * list the adapter draws. Picking an account or period sends a new request, while picking a type
 * only filters again; a quick-actions panel matched to the account's product type opens
 * HomeActivity for the shown account.
 */
package com.dorvoria.mobilebanking.mobilebanking.home.activities;

import com.dorvoria.mobilebanking.activity.TokenProvider;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.AccountTransactionJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountHistoryRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountHistoryResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountDetailsItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;

import theme.ThemeHelper;

import app.accounts.ui.AccountHistoryAdapter;
import app.binding.ItemCardBinding;
import app.binding.ListBinding;
import app.binding.NavDrawerItemBinding;
import app.binding.QuickActionsLayoutC;
import app.binding.RecyclerBinding2;
import app.security.ViewInsets;
import app.ui.filter.FilterAdapter;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.Unit;

public class AccountHistoryTransactionActivity extends BaseBankingActivity {

    private Toolbar toolbar;

    private RecyclerView recyclerView;
    private LinearLayoutCompat emptyState;
    private ProgressBar progressBar;

    /**
     * Rows from the last response with code 0, in reverse of the server's order because each row
     * is inserted at index 0: server rows A, B, C are held as C, B, A. A failed or rejected
     * response leaves this list as it was.
     */
    private List transactions;
    /**
     * The same instance was handed to the adapter in onCreate, so applyFilter changes it in place
     * with clear and add and then calls notifyDataSetChanged, and never assigns a new list.
     */
    private List filteredTransactions;
    private AccountHistoryAdapter adapter;

    /**
     * binding.linearLayout1, which bindViews assigns. setupQuickActions inflates the panels into
     * it, and it is also the view that gets the system window inset in onCreate.
     */
    private ViewGroup quickActionsContainer;
    /**
     * Root of the panel most recently inflated into quickActionsContainer. setupQuickActions
     * removes it before adding another panel, and bindQuickActionListeners removes slots from it
     * and counts what is left.
     */
    private ViewGroup quickActionsView;

    private int accountIndex = 0;
    private final String datePattern = BankingApp.dateFormat;
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat(datePattern, Locale.US);

    private boolean initialized = false;
    private boolean refreshing = false;

    /**
     * Slots of the quick-actions panel. setupQuickActions fills a different subset for each layout
     * type, and bindQuickActionListeners skips any slot still null.
     */
    private ViewGroup quickActionFirst = null;
    private ViewGroup quickActionSecond = null;
    private ViewGroup quickActionThird = null;
    private ViewGroup quickActionFourth = null;

    private ViewGroup quickActionFifth = null;
    private TextView quickActionLabel = null;
    private ViewGroup quickActionSixth = null;
    private ViewGroup quickActionSeventh = null;

    private RecyclerBinding2 binding;

    /**
     * The most recently enqueued history request. Both callbacks compare their call with it and
     * drop older results, so a slow earlier response cannot overwrite the rows of a newer
     * selection.
     */
    private Call<GetAccountHistoryResponse> currentCall;

    /**
     * Sends a range from seven days before today to today, both as MM/dd/yyyy, which
     * loadTransactions parses back with that same pattern. The layout type is worked out now from
     * BankingApp.loanMap, so an account missing from the map starts with no quick actions (-1).
     */
    public static void start(Context context, String accNo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        String startDate = DateUtils.formatCalendarOrToday(calendar, "MM/dd/yyyy");

        Intent intent = new Intent(context, AccountHistoryTransactionActivity.class);
        intent.putExtra(BankingApp.accountNoKey, accNo);
        intent.putExtra(BankingApp.dateToKey, DateUtils.formatToday("MM/dd/yyyy"));
        intent.putExtra(BankingApp.dateFromKey, startDate);
        intent.putExtra("QUICK_ACTIONS_VIEW_KEY", AccountHistoryTransactionActivity.getProductType(accNo));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because the theme and inset calls below take its views,
        // and setContentView then shows its root.
        binding = RecyclerBinding2.inflate(getLayoutInflater());

        ThemeHelper.apply(this);
        ViewInsets.setupStatusBar(this, binding.appBarLayout);
        ViewInsets.addSystemWindowInsetToMargin(binding.linearLayout1, false, false, false, true);
        setContentView(binding.getRootView());
        // Must run before anything touches recyclerView, toolbar, emptyState or progressBar. It
        // also sets the default selector labels that later loads and filters read back.
        bindViews();

        String accNo = getIntent().getStringExtra(BankingApp.accountNoKey);
        String startDate = getIntent().getStringExtra(BankingApp.dateFromKey);
        String endDate = getIntent().getStringExtra(BankingApp.dateToKey);
        accountIndex = AccountNumberAndDetails.Companion.getIndexFromString(accNo, BankingApp.billerMap);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException when the theme provides no action bar, instead of failing on
        // the next line.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(2131951699);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each time this screen is created it replaces the shared BankingApp.accountList with an
        // empty list.
        BankingApp.accountList = new ArrayList<>();

        transactions = new ArrayList<AccountDetailsItem>();
        filteredTransactions = new ArrayList<AccountDetailsItem>();
        // The adapter gets filteredTransactions and never transactions, so the type filter decides
        // what is shown.
        adapter = new AccountHistoryAdapter(this, filteredTransactions);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The first load takes the account and dates from the intent and not from the labels.
        // Quick actions are set up right after the call is enqueued, before any response arrives.
        loadTransactions(true);
        applyQuickActionsFromIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just finishes this activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void bindViews() {
        recyclerView = binding.recyclerView;
        toolbar = binding.toolbar;

        emptyState = binding.linearLayout3;
        progressBar = binding.progressBar;

        quickActionsContainer = binding.linearLayout1;

        setupAccountSelector();
        setupPeriodSelector();
        setupTypeSelector();
    }

    /**
     * The label starts with the account string from the intent. The picker offers only accounts in
     * BankingApp.loanMap whose historyAccess is exactly "Y", in the map's iteration order. The
     * list is built once here, so later changes to loanMap do not reach it.
     */
    public void setupAccountSelector() {
        binding.textView1.setText(getIntent().getStringExtra(BankingApp.accountNoKey));
        ArrayList accountNos = new ArrayList<String>();

        DebugLog.logMessage("Accounts historyAccess:");
        for (Map.Entry<String, AccountBalanceItem> entry : BankingApp.loanMap.entrySet()){
            DebugLog.logIndented(entry.getValue().accountNumber, entry.getValue().historyAccess, 1);
            if (!TextFormatter.isBlank(entry.getValue().historyAccess) && entry.getValue().historyAccess.equals("Y")) {
                accountNos.add(entry.getValue().accountNumber);
            }
        }

        binding.constraintLayout1.setOnClickListener(v -> {
            showAccountPicker(accountNos, v);
        });
    }

    /**
     * The dialog is shown first and its list is filled afterwards. The title is a format string
     * that gets a second string as its argument.
     */
    private void showAccountPicker(ArrayList list, View view) {
        ListBinding b = ListBinding.inflate(getLayoutInflater());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setView(b.getRootView());

        Dialog dialog = dialogBuilder.create();
        dialog.show();

        b.label.setText(getString(2131952620, getString(2131952993)));

        // FilterAdapter calls back with the chosen position, which is cast to Integer, and expects
        // a Kotlin Unit back.
        FilterAdapter adapter = new FilterAdapter(list, selectedIndex ->
                {
                    return onAccountSelected(list, dialog, (Integer) selectedIndex);
                }
        );
        b.list.setAdapter(adapter);
        b.list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The label is set first because loadTransactions(false) reads the account number back from
     * it. The quick-actions panel is rebuilt from the raw list entry, which is a loanMap key.
     */
    private Unit onAccountSelected(ArrayList list, Dialog dialog, Integer index) {
        binding.textView1.setText((CharSequence) list.get(index));
        setupQuickActions(getProductType((String) list.get(index)));
        loadTransactions(false);
        dialog.dismiss();
        return null;
    }

    /**
     * Offers 13 periods: the two rolling ranges, then 11 month labels starting one month back. If
     * the current month is March, the labels run from February back to April of the previous year.
     * loadTransactions compares these exact strings and parses the month labels with the same
     * pattern, so the texts must stay in step.
     */
    public void setupPeriodSelector() {
        binding.textView2.setText("Last 7 days");
        ArrayList dates = new ArrayList<String>();

        dates.add("Last 7 days");
        dates.add("Last 30 days");

        Calendar calendar = Calendar.getInstance();
        // Labels start one month before the current one. In January, Calendar.add moves back into
        // December of the previous year, and the day is clamped to the shorter month.
        calendar.add(Calendar.MONTH, -1);
        for (int i=0; i < 11; i++) {
            // Formatted with the pattern loadTransactions uses to parse the chosen label back into
            // the first day of that month.
            dates.add(DateUtils.formatDate(calendar.getTime(),"MMM yyyy"));
            calendar.add(Calendar.MONTH,-1);
        }

        binding.constraintLayout2.setOnClickListener(v -> {
            showPeriodPicker(dates, v);
        });
    }

    private void showPeriodPicker(ArrayList list, View view) {
        ListBinding b = ListBinding.inflate(getLayoutInflater());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setView(b.getRootView());

        Dialog dialog = dialogBuilder.create();
        dialog.show();

        b.label.setText(getString(2131952620, getString(2131952350)));

        FilterAdapter adapter = new FilterAdapter(list, selectedIndex ->
                {
                    return onPeriodSelected(list, dialog, (Integer) selectedIndex);
                }
        );
        b.list.setAdapter(adapter);
        b.list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Only the period label changes here. The request that follows uses whatever account label is
     * showing.
     */
    private Unit onPeriodSelected(ArrayList list, Dialog dialog, Integer index) {
        binding.textView2.setText((CharSequence) list.get(index));
        loadTransactions(false);
        dialog.dismiss();
        return null;
    }

    /**
     * Each label must match a case in getSelectedTypeCode, or applyFilter gets an empty code and
     * shows no rows.
     */
    public void setupTypeSelector() {
        binding.textView3.setText("All Types");
        ArrayList types = new ArrayList<String>();

        types.add("All Types");
        types.add("Check Issued");
        types.add("Check Deposit");
        types.add("Payments");
        types.add("Incoming Transfer");
        types.add("Outgoing Transfer");
        types.add("Fees");
        types.add("Others");

        binding.constraintLayout3.setOnClickListener(v -> {
            showTypePicker(types, v);
        });
    }

    private void showTypePicker(ArrayList list, View view) {
        ListBinding b = ListBinding.inflate(getLayoutInflater());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setView(b.getRootView());

        Dialog dialog = dialogBuilder.create();
        dialog.show();

        b.label.setText(getString(2131952620, getString(2131954573)));

        FilterAdapter adapter = new FilterAdapter(list, selectedIndex ->
                {
                    return onTypeSelected(list, dialog, (Integer) selectedIndex);
                }
        );
        b.list.setAdapter(adapter);
        b.list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Changing the type never sends a request. It only filters again over the rows already loaded.
     */
    private Unit onTypeSelected(ArrayList list, Dialog dialog, Integer index) {
        binding.textView3.setText((CharSequence) list.get(index));
        applyFilter();
        dialog.dismiss();
        return null;
    }

    /**
     * Turns the type label into the code compared with each row's txnTypeFilter, for example
     * "Fees" becomes "F". A label with no case gives "", which no non-blank row matches.
     */
    private String getSelectedTypeCode() {
        String typeCode = "";

        String type = binding.textView3.getText().toString();
        switch (type) {
            case "All Types":
                typeCode = "ALL";
                break;
            case "Check Issued":
                typeCode = "CI";
                break;
            case "Check Deposit":
                typeCode = "CD";
                break;
            case "Payments":
                typeCode = "P";
                break;
            case "Incoming Transfer":
                typeCode = "IT";
                break;
            case "Outgoing Transfer":
                typeCode = "OT";
                break;
            case "Fees":
                typeCode = "F";
                break;
            case "Others":
                typeCode = "O";
                break;
        }

        return typeCode;
    }

    /**
     * Works out the account and date range, then sends one history request. The callback updates
     * the row lists only when the response is current, HTTP-successful and has code 0.
     */
    private void loadTransactions(boolean firstTime) {
        String startDate;
        String endDate;
        // Every load requests every type; the type picker filters the rows on the phone.
        String typeCode = "ALL";
        // Passed to RetrofitFactory as the timeout: 30 for the intent's range and 90 for the
        // 30-day and month ranges.
        int days = 30;

        // The intent dates are MM/dd/yyyy strings; the request wants yyyy-MM-dd.
        startDate = DateUtils.formatDate(DateUtils.parseDateWithPattern(getIntent().getStringExtra(BankingApp.dateFromKey), "MM/dd/yyyy"), "yyyy-MM-dd");
        endDate = DateUtils.formatDate(DateUtils.parseDateWithPattern(getIntent().getStringExtra(BankingApp.dateToKey), "MM/dd/yyyy"), "yyyy-MM-dd");

        String accNo;
        // The first load ignores the selector labels. It uses the account from the intent.
        if (firstTime) {
            // The first load reads the account from the intent, and later loads read the label.
            // Both go through TextFormatter.stripFormatting before they are sent.
            accNo = TextFormatter.stripFormatting(getIntent().getStringExtra(BankingApp.accountNoKey));
        } else {
            accNo = TextFormatter.stripFormatting(binding.textView1.getText().toString());
            Calendar calendarStart = Calendar.getInstance();
            if (binding.textView2.getText().toString().equals("Last 7 days")) {
                // The last 7 days keep the dates passed in the intent
            } else if (binding.textView2.getText().toString().equals("Last 30 days")) {
                // Calendar is lenient by default, so a negative day rolls back into the previous
                // month. On the 10th, day -20 becomes a day about three weeks into the previous
                // month. The end date stays the one from the intent.
                calendarStart.set(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH) - 30);
                startDate = DateUtils.formatCalendarOrToday(calendarStart,"yyyy-MM-dd");
                days = 90;
            } else {
                // A month label parses to the first day of that month. If parsing gives null, the
                // start falls back to 30 days back, and the end below becomes the last day of the
                // month that start falls in.
                Date date =  DateUtils.parseDateWithPattern(binding.textView2.getText().toString(), "MMM yyyy");
                if (date != null) {
                    calendarStart.setTime(date);
                } else {
                    calendarStart.set(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH) - 30);
                }
                startDate = DateUtils.formatDate(calendarStart.getTime(), "yyyy-MM-dd");

                // getActualMaximum follows the real month length, so a February label in a leap
                // year ends on day 29.
                calendarStart.set(Calendar.DAY_OF_MONTH,calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = DateUtils.formatDate(calendarStart.getTime(), "yyyy-MM-dd");
                days = 90;
            }
        }

        int timeout = days;

        Retrofit retroFit = RetrofitFactory.createRetrofit(this,  timeout, BankingApp.apiUrl + "MobileBankingWs/");
        // Returns without showing the loading state or any message when no Retrofit instance can
        // be built.
        if (retroFit == null) return;

        MobileBankingAPIService service = retroFit.create(MobileBankingAPIService.class);
        // typeCode is always "ALL" here; applyFilter narrows the rows on the device.
        final GetAccountHistoryRequest request = new GetAccountHistoryRequest(this, accNo, startDate, endDate, typeCode);
        Call<GetAccountHistoryResponse> call = service.getAccountHistory(TokenProvider.getToken(), request);

        DebugLog.logMessage(call.request().toString());
        // Hides both the list and the empty state until a callback for this call runs.
        setLoading(true);

        // Set before enqueue, so the identity checks in both callbacks already see this call.
        currentCall = call;
        call.enqueue(new Callback<GetAccountHistoryResponse>() {
            @Override
            public void onFailure(Call<GetAccountHistoryResponse> call, Throwable e) {
                // A stale call returns without touching the loading state, because the newer call
                // owns the spinner.
                if (call != currentCall) return;
                setLoading(false);

                // SocketTimeoutException is a subclass of IOException, so it must be checked first
                // or timeouts would get the general network message.
                if (e instanceof SocketTimeoutException) {
                    showError4(getResources().getString(2131954271));
                } else if (e instanceof IOException) {
                    showError4(getResources().getString(2131954264));
                } else {
                    showError4(getResources().getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call<GetAccountHistoryResponse> call, Response<GetAccountHistoryResponse> response) {
                if (call != currentCall) return;
                setLoading(false);

                if (response.isSuccessful()) {
                    GetAccountHistoryResponse responseBody = response.body();

                    if (responseBody != null) {
                        responseBody.print();

                        // Code 0 is success. Code -140 goes to the base class's
                        // showTimeoutDialogAndLogout. Any other code shows the server's message,
                        // or a generic one when the message is blank.
                        if (responseBody.getCode() == 0) {

                            // Cleared only on success, so errors keep the previous rows available
                            // for filtering.
                            transactions.clear();

                            for (int i = 0; i < responseBody.getTransactionList().size(); i++) {
                                AccountTransactionJSONObject txn = (AccountTransactionJSONObject) responseBody.getTransactionList().get(i);
                                AccountDetailsItem item = new AccountDetailsItem();

                                item.setAccountNo(txn.getAccountNo());
                                item.setDate(txn.getTxnDate());
                                item.setValueDate(txn.getValueDate());
                                item.setCreditAmount(txn.getCreditAmount());
                                item.setLedgerBalance(txn.getLedgerBalance());
                                item.setDebitAmount(txn.getDebitAmount());
                                item.setMnemCode(txn.getMnemCode());
                                item.setMnemCodeName(txn.getMnemCodeName());
                                item.setNoOfData(txn.getNoOfData());
                                item.setNoOfUrls(txn.getNoOfUrls());
                                item.setPassbookRecNo(txn.getPassbkRecNo());
                                item.setRefNo(txn.getRefNo());
                                item.setTxnAmount(txn.getTxnAmount());
                                item.setTxnTypeName(txn.getTxnTypeName());
                                item.setTxnType(txn.getTxnType());
                                item.setPayee(txn.getPayee());
                                item.setDisputeFlag(txn.getDisputeFlag());
                                item.setTxnCode(txn.getTxnCode());
                                item.setAppDisputeFlag(txn.getAppDisputeFlag());

                                // Only the first two file URLs are copied, into url1 and url2, and
                                // any further ones are dropped. A null or short list leaves those
                                // fields unset.
                                if (txn.getFileUrls() != null) {
                                    if (txn.getFileUrls().size() > 0) {
                                        item.setUrl1((String) txn.getFileUrls().get(0));
                                    }
                                }
                                if (txn.getFileUrls() != null) {
                                    if (txn.getFileUrls().size() > 1) {
                                        item.setUrl2((String) txn.getFileUrls().get(1));
                                    }
                                }

                                // Fresh lists are built each time, so every item gets labels and
                                // values even when the server sends none (empty lists).
                                List<String> dataLabels = new ArrayList<>();
                                List<String> dataValues = new ArrayList<>();
                                if (txn.getDataValues() != null) {
                                    for (int j = 0; j < txn.getDataValues().size(); j++)
                                        dataValues.add((String) txn.getDataValues().get(j));
                                }

                                if (txn.getDataLabels() != null) {
                                    for (int j = 0; j < txn.getDataLabels().size(); j++)
                                        dataLabels.add((String) txn.getDataLabels().get(j));
                                }

                                item.setDataLabels(dataLabels);
                                item.setDataValues(dataValues);
                                item.setTxnTypeFilter(txn.getTxnTypeFilter());

                                // Inserting at index 0 reverses the server order, as described at
                                // the transactions field.
                                transactions.add(0,item);
                            }

                            // Filters with the type label currently showing, so the chosen type
                            // still applies after an account or period change.
                            applyFilter();

                        } else if (responseBody.getCode() == -140) {
                            showTimeoutDialogAndLogout();
                        } else {
                            if (!TextFormatter.isBlank(responseBody.message)) {
                                showError4(responseBody.message);
                            } else {
                                showError4(getResources().getString(2131954276));
                            }
                        }
                    } else {
                        showError4(getResources().getString(2131954269));
                    }
                } else {
                    // A non-2xx HTTP status is passed as the argument of the error text.
                    showError4(getResources().getString(2131954278, response.code()));
                }
            }
        });
    }

    /**
     * Rebuilds the displayed rows from transactions for the current type label. It runs after each
     * good response and each type pick.
     */
    private void applyFilter() {
        String selected = getSelectedTypeCode();

        filteredTransactions.clear();

        if (selected.equals("ALL")) {
            filteredTransactions.addAll(transactions);
        } else {
            for (int i = 0; i < transactions.size(); i++) {
                String type = ((AccountDetailsItem) transactions.get(i)).getTxnTypeFilter();
                if (!TextFormatter.isBlank(type) && type.equals(selected)) {
                    // Inserting at index 0 reverses transactions again, so filtered rows come out
                    // in server order. With transactions C, B, A where A and C match, the result
                    // is A, C.
                    filteredTransactions.add(0, (AccountDetailsItem) transactions.get(i));
                }
            }
        }

        // The balance column is shown only when all types are listed.
        adapter.setShowBalance(selected.equals("ALL"));
        adapter.notifyDataSetChanged();

        // Only the empty-state view is toggled here; setLoading(false) has already made the list
        // visible.
        if (filteredTransactions.isEmpty()) {
            emptyState.setVisibility(View.VISIBLE);
        } else {
            emptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Accounts missing from BankingApp.loanMap give a null item, which maps to -1.
     */
    private static int getProductType(String accountNo) {
        AccountBalanceItem loan = (AccountBalanceItem) BankingApp.loanMap.get(accountNo);
        return productCodeToType(loan);
    }

    // Maps a product code to its quick actions layout type, or -1 when there is none
    private static int productCodeToType(AccountBalanceItem loan) {
        // Codes 1, 2, 3 and 9 give layout 9; codes 11, 12 and 13 give 13; codes 32, 37, 38 and 39
        // give 39; any other code or a null item gives -1. For example, code 12 gives 13.
        return loan != null
                ? loan.productCode == 1 || loan.productCode == 2 || loan.productCode == 3 || loan.productCode == 9
                ? 9
                : loan.productCode != 11 && loan.productCode != 12 && loan.productCode != 13
                ? loan.productCode != 37 && loan.productCode != 38 && loan.productCode != 39 && loan.productCode != 32
                ? -1
                : 39 : 13 : -1;
    }

    /**
     * Always shows the empty state. The list is hidden only when no earlier rows exist, so a
     * failed reload leaves the old rows on screen.
     */
    private void showError4(String message) {
        emptyState.setVisibility(View.VISIBLE);
        if (transactions.isEmpty()) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
        DialogUtils.showMessage(this, message);
    }

    /**
     * While loading, the list and empty state are hidden. Afterwards only the list is shown again;
     * the callback that follows decides the empty state.
     */
    protected void setLoading(boolean loading) {
        if (loading) {
            progressBar.setIndeterminate(true);
            progressBar.animate();
            progressBar.setVisibility(View.VISIBLE);

            emptyState.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setIndeterminate(false);
            progressBar.clearAnimation();
            progressBar.setVisibility(View.INVISIBLE);

            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * -1 hides the whole quick-actions container. Any other value shows it and inflates the panel
     * for that type; types other than 9, 13 and 39 inflate nothing.
     */
    private void setupQuickActions(int productType) {
        if (productType == -1) {
            quickActionsContainer.setVisibility(View.GONE);
            return;
        }
        quickActionsContainer.setVisibility(View.VISIBLE);

        // The previous panel is removed only when the container has more than one child.
        if (quickActionsContainer.getChildCount() > 1) {
            if (quickActionsView != null) {
                quickActionsContainer.removeView(quickActionsView);
            }
        }
        switch (productType) {
            case 9:
                // Inflating with attach set to true adds the new panel to quickActionsContainer.
                // Layout 9 fills the third to seventh slots and the label, layout 13 the first to
                // fifth and the label, and layout 39 only the sixth.
                ItemCardBinding itemCardBinding = ItemCardBinding.inflate(getLayoutInflater(), quickActionsContainer, true);
                quickActionsView = itemCardBinding.panel;

                quickActionThird = itemCardBinding.actions;
                quickActionFourth = itemCardBinding.footer;
                quickActionFifth = itemCardBinding.titleContainer;
                quickActionLabel = itemCardBinding.title;
                quickActionSixth = itemCardBinding.section;
                quickActionSeventh= itemCardBinding.container;

                break;
            case 13:
                NavDrawerItemBinding navDrawerItemBinding = NavDrawerItemBinding.inflate(getLayoutInflater(), quickActionsContainer, true);
                quickActionsView = navDrawerItemBinding.rootContainer;

                quickActionFirst = navDrawerItemBinding.containerThree;
                quickActionSecond = navDrawerItemBinding.containerFive;
                quickActionThird = navDrawerItemBinding.containerTwo;
                quickActionFourth = navDrawerItemBinding.containerOne;
                quickActionFifth = navDrawerItemBinding.titleContainer;
                quickActionLabel = navDrawerItemBinding.titleText;
                break;
            case 39:
                QuickActionsLayoutC quickActionsLayoutCBinding = QuickActionsLayoutC.inflate(getLayoutInflater(), quickActionsContainer, true);
                quickActionsView = quickActionsLayoutCBinding.rootContainer;
                quickActionSixth = quickActionsLayoutCBinding.container;
                break;
        }

        // Runs after the slot fields are assigned, because listeners and removals act on those
        // fields.
        bindQuickActionListeners();
    }

    /**
     * Each opener passes HomeActivity.startWithQuickAction its own string resource and the account
     * label as it is shown, without stripFormatting. The view argument is not read.
     */
    private void openQuickActionFifth(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext,  getString(2131954493), binding.textView1.getText().toString());
    }

    private void openQuickActionSixth(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext,  getString(2131954519), binding.textView1.getText().toString());
    }

    private void openQuickActionSeventh(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext, getString(2131954484),  binding.textView1.getText().toString());
    }

    private void openQuickActionFirst(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext, getString(2131954321), binding.textView1.getText().toString());
    }

    private void openQuickActionSecond(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext, getString(2131954234), binding.textView1.getText().toString());
    }

    private void openQuickActionThird(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext,  getString(2131954522), binding.textView1.getText().toString());
    }

    private void openQuickActionFourth(Activity activityContext, View v) {
        HomeActivity.startWithQuickAction(activityContext,  getString(2131954510), binding.textView1.getText().toString());
    }

    /**
     * When BankingApp.userType is "N", the first, third, fourth and seventh slots are removed from
     * the panel and the fifth slot's label text is replaced. Listeners are attached before any
     * removal.
     */
    private void bindQuickActionListeners() {
        boolean b = "N".equals(BankingApp.userType);
        if (quickActionFirst != null) {
            Activity activity = this;
            quickActionFirst.setOnClickListener(v -> openQuickActionFirst(activity, v));

            if (b) {
                quickActionsView.removeView(quickActionFirst);
            }
        }

        if (quickActionSecond != null) {
            Activity activity = this;
            quickActionSecond.setOnClickListener(v -> openQuickActionSecond(activity, v));
        }

        if (quickActionThird != null) {
            Activity activity = this;
            quickActionThird.setOnClickListener(v -> openQuickActionThird(activity, v));
            if (b) {
                quickActionsView.removeView(quickActionThird);
            }
        }


        if (quickActionFourth != null) {
            Activity activity = this;
            quickActionFourth.setOnClickListener(v -> openQuickActionFourth(activity, v));
            if (b) {
                quickActionsView.removeView(quickActionFourth);
            }
        }

        if (quickActionFifth != null) {
            Activity activity = this;
            quickActionFifth.setOnClickListener(v -> openQuickActionFifth(activity, v));

            if (b) {
                quickActionLabel.setText(2131953102);
            }
        }


        if (quickActionSixth != null) {
            Activity activity = this;
            quickActionSixth.setOnClickListener(v -> openQuickActionSixth(activity, v));          }


        if (quickActionSeventh != null) {
            Activity activity = this;
            quickActionSeventh.setOnClickListener(v -> openQuickActionSeventh(activity, v));
            if (b) {
                quickActionsView.removeView(quickActionSeventh);
            }
        }

        // Hides the container once removals leave the panel with no children. Layout 39 keeps its
        // sixth slot, so it always stays visible.
        if (quickActionsView.getChildCount() == 0) {
            quickActionsContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Uses the type worked out in start; without that extra it falls back to -1 and hides the
     * container.
     */
    private void applyQuickActionsFromIntent() {
        setupQuickActions(getIntent().getIntExtra("QUICK_ACTIONS_VIEW_KEY", -1));
    }
}
