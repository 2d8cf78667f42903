/*
 * Shows the user's accounts as an expandable list grouped by product type, with a row of
 * quick-access buttons, an optional cross-sell banner and an offer to enable fingerprint login.
 * Accounts come from one of two places. They come from the session map BankingApp.loanMap when the
 * user arrives from login, or when a load error falls back to it. Otherwise they come from a
 * Retrofit getAccounts call. Both paths fill accountsByType, which groupAccounts turns into the
 * labelled groupedAccounts map that populateExpandableList hands to HomeAccountsAdapter. The host
 * activity must be a HomeActivity, and it must also implement AccountsListener for the services
 * and remove actions.
 */
package home;

import app.accounts.ui.HomeAccountsAdapter;

import app.auth.CardConstants;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ExpandableListBinding;
import app.binding.IconRowBinding2;
import app.binding.ImageRowBinding2;

import app.security.BiometricCrypto;
import app.security.BiometricStatusHandler;
import app.security.OneShotHolder;
import app.security.ViewInsets;

import app.ui.base.BaseFragment;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.ImageUtils;
import app.util2.InputValidator;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EnrollAccountActivity;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models.UnenrollAccountRequest;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.service.AccountManagementService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.AccountJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ScanQRWrapperActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfDetailsActivity;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricViewModel;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsRepository;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsViewModelFactory;
import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.dorvoria.mobilebanking.network.models.NewResponse;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * As the adapter's AccountActionListener, this class receives the per-account row actions (alias,
 * hide, fund details, remove) through the overrides near the end.
 */
public class AccountsFragment extends BaseFragment implements HomeAccountsAdapter.AccountActionListener
{
    /**
     * The host activity implements these callbacks. onServicesClick and removeAccount cast
     * getActivity() to this type and call it only when the activity is non-null.
     */
    public interface AccountsListener
    {
        void openServices(String title);
        void showRemoveMessage(String message);
    }

    /**
     * Set together with homeActivity in onCreateView, so both refer to the same activity object.
     */
    private Context context;
    private HomeActivity homeActivity;
    /**
     * Maps product type to a list of AccountBalanceItem. It is filled either from the session map
     * or by MobileBankingActivity.populateAccountLists. Insertion order decides the order of the
     * non-loan groups. It is final, so it is cleared and refilled, never replaced.
     */
    private final LinkedHashMap accountsByType = new LinkedHashMap();
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyText;
    /**
     * Maps group label to the accounts shown under it, for example a productType of Savings
     * becomes the key Savings Accounts. groupAccounts clears and rebuilds it on each call.
     */
    private LinkedHashMap groupedAccounts;
    /**
     * Holds an account number to open directly into its transaction history when the view is
     * created. It must be set before onCreateView; a null or blank value opens nothing.
     */
    private String pendingAccountNumber;
    private LinearLayoutCompat crossSellLayout;
    private ImageView crossSellCloseButton;

    /**
     * These three objects are built in onCreateView in the order repository, then factory, then
     * view model.
     */
    private GetBiometricViewModel biometricViewModel;
    private GetBiometricsViewModelFactory biometricsViewModelFactory;
    private GetBiometricsRepository biometricsRepository;

    MenuItem enrollMenuItem;

    /**
     * Quick-access buttons copied from the binding by bindViews. onPause, onResume and
     * updateButtonStates all toggle them.
     */
    private LinearLayoutCompat scanQrButton, quickPayButton, transferButton, servicesButton, openAccountButton;
    private ImageView scanQrIcon, quickPayIcon, transferIcon, servicesIcon, openAccountIcon;

    /**
     * Root binding inflated in onCreateView. bindViews reads every child view from it, so it must
     * be assigned before bindViews runs.
     */
    private ExpandableListBinding binding7;

    /**
     * Read from the encryptExtra argument. An empty value suppresses the fingerprint prompt, and
     * the value is also passed to the biometrics repository.
     */
    private String sourceScreen = "";

    private ExpandableListView accountsList;

    // Register ActivityResult handler
    private final ActivityResultLauncher<Intent> biometricEnrollLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onBiometricEnrollResult(result) // Handle the result here
    );

    /**
     * Copies views out of the nested bindings into fields so the rest of the class can use them
     * directly. It runs after binding7 is inflated and before the click listeners, the banner
     * setup and the first progress toggle touch those fields.
     */
    private void bindViews() {
        ExpandableListBinding binding = binding7;
        accountsList = binding.expandableList;

        IconRowBinding2 quickAccessButtons = binding.quickAccessButtons;
        scanQrButton = quickAccessButtons.scanQrButton;
        scanQrIcon = quickAccessButtons.scanQrIcon;
        quickPayButton = quickAccessButtons.quickPayButton;
        quickPayIcon = quickAccessButtons.quickPayIcon;
        transferButton = quickAccessButtons.transferButton;
        transferIcon = quickAccessButtons.transferIcon;
        servicesButton = quickAccessButtons.servicesButton;
        servicesIcon = quickAccessButtons.servicesIcon;
        openAccountButton = quickAccessButtons.openAccountButton;
        openAccountIcon = quickAccessButtons.openAccountIcon;

        refreshLayout = binding.refreshLayout;
        emptyText = binding.emptyText;

        ImageRowBinding2 crossSellBanner = binding.crossSellBanner;
        crossSellLayout = crossSellBanner.crossSellLayout;
        crossSellCloseButton = crossSellBanner.crossSellCloseButton;

        // Pull-to-refresh goes through refreshAccounts, which only calls the server when a user
        // type is set.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refreshAccounts();
            }
        });
    }

    /**
     * Runs when the enrollment screen launched by the credentials observer returns. A cancelled
     * result drops the attempt; any other result code retries saving the credentials.
     */
    private void onBiometricEnrollResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_CANCELED) return;
        biometricViewModel.saveCredentials();
    }

    public void setPendingAccountNumber(String account)
    {
        this.pendingAccountNumber = account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CardConstants.pendingValue = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        binding7 = ExpandableListBinding.inflate(inflater, container, false);

        // The cast throws ClassCastException if the host is not a HomeActivity. requireActivity
        // throws if the fragment is detached.
        homeActivity = (HomeActivity) (context = requireActivity());
        // requireNonNull throws if the activity has no support action bar, rather than silently
        // skipping the title.
        Objects.requireNonNull(homeActivity.getSupportActionBar()).setTitle(getString(R.string.my_accounts));

        ViewInsets.addSystemWindowInsetToPadding(binding7.expandableList, false, false, false, true);

        bindViews();

        // groupedAccounts must exist before the session path or a load result calls groupAccounts,
        // which clears it.
        groupedAccounts = new LinkedHashMap<>();
        accountsList.setDivider(null);
        accountsList.setChildDivider(null);

        setClickListeners();
        setupCrossSellAd();

        // A pending account number that is non-blank after trimming does two things: it clears the
        // three pending fields in BankingApp and opens that account's history at once. A value of
        // only spaces counts as blank.
        if (pendingAccountNumber != null && !"".equals(pendingAccountNumber.trim()))
        {
            BankingApp.pendingRequest = "";
            BankingApp.pendingToken = "";
            BankingApp.pendingUserId = "";
            AccountHistoryTransactionActivity.start(requireContext(), pendingAccountNumber);
        }

        // Arriving from login shows the accounts already held in the session, without a network
        // call. Any other entry fetches them from the server.
        if (getArguments() != null && getArguments().getBoolean(HomeActivity.isFromLoginExtra, false))
        {
            groupAccountsFromSession();
            groupAccounts();
        }
        else
            refreshAccounts();


        // A missing arguments bundle or a missing extra both give an empty string, which later
        // stops the fingerprint offer.
        sourceScreen = getArguments() != null ? getArguments().getString(HomeActivity.encryptExtra, ""): "";
        biometricsRepository = new GetBiometricsRepository(homeActivity, requireActivity(), false, sourceScreen, false);
        biometricsViewModelFactory = new GetBiometricsViewModelFactory(biometricsRepository);
        // Scoping the view model to this fragment keeps one instance across view recreation. The
        // factory supplies the repository built just above.
        biometricViewModel = (GetBiometricViewModel) new ViewModelProvider(this, biometricsViewModelFactory).get(GetBiometricViewModel.class);

        // The observer is attached before promptFingerprintLogin, because that dialog's Enable
        // button calls saveCredentials, whose result arrives here.
        observeBiometricCredentials();

        promptFingerprintLogin();

        // The options menu is offered only when logged in. showProgress removes it while loading
        // and restores it from the same flag afterwards.
        setOptionsMenuEnabled(BankingApp.isLoggedIn);


        return binding7.getRoot();
    }

    /**
     * Offers fingerprint login. It returns early if the already-shown flag is set, if the stored
     * username equals BankingApp.defaultUsername, or if sourceScreen is empty. Only the
     * credentials observer sets the flag, and only on a successful save, so pressing Cancel lets
     * the offer appear again on a later view.
     */
    private void promptFingerprintLogin()
    {
        String username = PreferenceUtils.getStringPrefOrDefault(requireContext(), "preferences_username_key", "");
        boolean alreadyShownFingerprint = PreferenceUtils.getBooleanPref(requireContext(), "preferences_enable_fingerprint_login_already_shown", false);

        if (alreadyShownFingerprint || BankingApp.defaultUsername.equals(username) || !InputValidator.isNotEmpty(sourceScreen))
            return;

        // Only onSuccess acts. Each of the other statuses handled here leaves the user without a
        // prompt. The value 15 is passed through to the crypto helper unchanged.
        BiometricCrypto.checkBiometricStatus(requireContext(), new BiometricStatusHandler() {
            @Override
            public void onStatusUnknown()
            {

            }

            @Override
            public void onErrorNoHardware()
            {

            }

            @Override
            public void onErrorHwUnavailable()
            {

            }

            @Override
            public void onErrorNoneEnrolled()
            {

            }

            @Override
            public void onErrorSecurityUpdateRequired()
            {

            }

            @Override
            public void onErrorUnsupported()
            {

            }

            @Override
            public void onSuccess()
            {
                // The dialog cannot be dismissed by tapping outside, so the user must choose
                // Cancel or Enable. Enable stores credentials, and observeBiometricCredentials
                // reports the outcome.
                new AlertDialog.Builder(homeActivity)
                        .setTitle(getResources().getString(R.string.enable_fingerprint_login__dialog_title))
                        .setMessage(getResources().getString(R.string.enable_fingerprint_login__dialog_message))
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                            }
                        })
                        .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                biometricViewModel.saveCredentials();
                            }
                        })
                        .setCancelable(false)
                        .create().show();


            }
        }, 15);

    }

    /**
     * Decides how a load failure surfaces. If accounts are already listed (accountsByType
     * non-empty), it shows the message and keeps the old list. If none are listed, it falls back
     * to the session map, and if that is also empty it shows the session-timeout dialog. For
     * example, a network failure on the first load with three accounts in loanMap shows those
     * three with no error dialog.
     */
    private void showLoadError(String errorMessage)
    {
        if (accountsByType.isEmpty())
        {
            if (BankingApp.loanMap.isEmpty())
            {
                showSessionTimeoutDialog();
            }
            else
            {
                groupAccountsFromSession();
                groupAccounts();
            }
        }
        else
            DialogUtils.showTitledMessage(homeActivity, null, errorMessage);
    }

    /**
     * This rebuilds accountsByType from the session's accounts, so a view made again (back from a
     * screen opened over the dashboard) lists each account once.
     */
    private void groupAccountsFromSession()
    {
        AccountBalanceItem account;
        accountsByType.clear();

        for (Object o : BankingApp.loanMap.values())
        {
            // Assumes each value in loanMap is an AccountBalanceItem; any other type throws
            // ClassCastException here.
            account = (AccountBalanceItem) o;

            // Because accountsByType is a LinkedHashMap, groups keep the order in which product
            // types first appear while iterating loanMap.
            ArrayList list = (ArrayList) accountsByType.get(account.productType);
            if (list == null)
            {
                list = new ArrayList();
                accountsByType.put(account.productType, list);
            }

            list.add(account);
        }
    }

    /**
     * Fetches the account list from the MobileBankingWs endpoint and, on code 0, rebuilds
     * accountsByType and the displayed groups from it. Code -140 goes straight to the
     * session-timeout dialog. Every other outcome, including HTTP errors and transport failures,
     * goes to showLoadError, which may fall back to session data. Progress is turned on before
     * enqueueing and off before any result is handled.
     */
    private void loadAccounts()
    {
        Retrofit retroFit = RetrofitFactory.createRetrofitDefault(homeActivity, BankingApp.apiUrl+"MobileBankingWs/");

        // With no Retrofit instance, no request is made. Progress is cleared and the normal error
        // path runs, so session data can still be shown.
        if (retroFit == null)
        {
            showProgress(false);
            showLoadError(getString(R.string.accounts_load_error4));
            return;
        }

        MobileBankingAPIService accountsService = retroFit.create(MobileBankingAPIService.class);

        GetAccountsRequest accountsRequest = new GetAccountsRequest(homeActivity);
        Call<GetAccountsResponse> call = accountsService.getAccounts(ServiceParams.forGetAccounts(), accountsRequest);

        DebugLog.logMessage(call.request().toString());

        showProgress(true);

        call.enqueue(new Callback()
        {
            @Override
            public void onResponse(Call call, Response response)
            {
                // A response can arrive after the fragment is detached. Returning early avoids
                // getString, which needs an attached context, throwing IllegalStateException.
                if (!isAdded())
                    return;

                showProgress(false);

                if (response.isSuccessful())
                {
                    GetAccountsResponse accountsResponse = (GetAccountsResponse)response.body();

                    if (accountsResponse != null)
                    {
                        accountsResponse.print();

                        if (accountsResponse.getCode() == 0)
                        {
                            // accountsByType is cleared only on success, so a failed refresh
                            // leaves the previous accounts for showLoadError to keep showing.
                            accountsByType.clear();

                            BankingApp.accountInfo = accountsResponse.getUserInformation();

                            // Sorted in place by account number before conversion. groupAccounts
                            // later sorts each group with Collections.sort, which is stable, so
                            // items with equal product codes keep the order in which they were
                            // added.
                            accountsResponse.getAccountList().sort(Comparator.comparing(AccountJSONObject::getAccountNo));

                            MobileBankingActivity.populateAccountLists(accountsResponse, accountsByType);

                            groupAccounts();
                        }
                        else
                        if (accountsResponse.getCode() == -140)
                            showSessionTimeoutDialog();
                        else
                        if (!TextFormatter.isBlank(accountsResponse.message))
                            showLoadError(accountsResponse.message);
                        else
                            showLoadError(getString(R.string.accounts_load_error4));
                    }
                    else
                        showLoadError(getString(R.string.accounts_load_error1a));
                }
                else
                    showLoadError(getString(2131954278, response.code()));
            }

            @Override
            public void onFailure(Call call, Throwable t)
            {
                if (!isAdded())
                    return;

                showProgress(false);

                // SocketTimeoutException is checked before IOException because it is a subclass of
                // it. In the reverse order the timeout message would never be chosen.
                if (t instanceof SocketTimeoutException)
                    showLoadError(getString(R.string.accounts_load_error5));
                else
                if (t instanceof IOException)
                    showLoadError(getString(R.string.accounts_load_error2));
                else
                    showLoadError(getString(R.string.accounts_load_error4));
            }
        });
    }

    /**
     * Observed with the view lifecycle owner, so the observer is removed when the view is
     * destroyed and a new one is attached each time the view is recreated.
     */
    private void observeBiometricCredentials()
    {
        biometricViewModel.getBiometricCredentials().observe(getViewLifecycleOwner(), new Observer()
        {
            public void onCredentialsResult(OneShotHolder oneShotHolder)
            {
                // The response is read only when the holder is non-null and take() returns
                // non-null. Code 0 records that the offer was shown and shows the server message.
                // Code 1 starts enrollment or explains that none is enrolled. Code 2 is silent.
                // Any other code shows the server message.
                if (oneShotHolder != null && oneShotHolder.take() != null)
                {
                    int code = ((NewResponse) oneShotHolder.getValue()).code;
                    String msg = ((NewResponse) oneShotHolder.getValue()).message;

                    if (code == 0) // handle success
                    {
                        // This is the only place the already-shown flag is written, so the offer
                        // stops appearing only after a successful save.
                        PreferenceUtils.putBooleanPref(requireContext(), "preferences_enable_fingerprint_login_already_shown", true);
                        DialogUtils.showCancelableMessage(requireContext(), msg, false);
                    }
                    else
                    if (code == 1) // handle biometrics-not-enrolled error
                    {
                        // The enrollment intent is launched only on API 30 and up; older versions
                        // just get a message. When enrollment returns, onBiometricEnrollResult
                        // retries saveCredentials unless the user backed out.
                        if (Build.VERSION.SDK_INT >= 30)
                            biometricEnrollLauncher.launch(BiometricCrypto.createEnrollIntent(15));
                        else
                            DialogUtils.showMessage(requireContext(), "No biometric is enrolled.");
                    }
                    else if (code != 2) // handle other errors
                        DialogUtils.showMessage(requireContext(), msg);

                }
            }

            // The Observer is raw, so the value arrives as Object and is cast to OneShotHolder
            // before handling.
            @Override
            public void onChanged(Object o)
            {
                onCredentialsResult((OneShotHolder) o);
            }
        });
    }

     /**
      * Builds the displayed groups from accountsByType. Empty lists are skipped and each list is
      * sorted by productCode. Non-loan groups are added in map order with " Accounts" appended,
      * followed by one Loan Accounts group. A Closed Loan Accounts group comes last, and only when
      * the closed_loans preference parses as true. Example: keys Savings, Loan, Checking and
      * Closed Loan give Savings Accounts, Checking Accounts, Loan Accounts, then Closed Loan
      * Accounts if enabled.
      */
     private void groupAccounts()
     {
         ArrayList outputList;
         ArrayList outputList1 = null;
         ArrayList outputList2 = null;
         groupedAccounts.clear();

         for (Object o : accountsByType.entrySet())
         {
             Map.Entry x = (Map.Entry) o;

             outputList = (ArrayList) x.getValue();
             if (outputList.isEmpty())
                 continue;

             Collections.sort(outputList, new Comparator<AccountBalanceItem>()
             {
                 public int compareByProductCode(AccountBalanceItem s1, AccountBalanceItem s2)
                 {
                     return s1.productCode - s2.productCode;
                 }

                 @Override
                 public int compare(AccountBalanceItem o1, AccountBalanceItem o2)
                 {
                     return compareByProductCode(o1, o2);
                 }
             });

             // Closed Loan is tested first because it also contains Loan. In the reverse order,
             // closed loans would land in the open loan group.
             if (((String) x.getKey()).contains("Closed Loan"))
                 outputList2 = outputList;
             else
             if (((String) x.getKey()).contains("Loan"))
                 outputList1 = outputList;
             else
                 groupedAccounts.put((String) x.getKey() + " Accounts", outputList);
         }

         if (outputList1 != null && !outputList1.isEmpty())
             groupedAccounts.put("Loan Accounts", outputList1);

         // The preference is stored as a string. Boolean.parseBoolean accepts only "true" in any
         // letter case, and a missing value defaults to "false", which keeps closed loans hidden.
         boolean showClosedLoans = Boolean.parseBoolean(PreferenceUtils.getStringPrefOrDefault(context, "closed_loans", "false"));

         if (showClosedLoans && outputList2 != null && !outputList2.isEmpty())
             groupedAccounts.put("Closed Loan Accounts", outputList2);

         populateExpandableList();
     }

    /**
     * Creates a new adapter on each call, takes group order from the key order of groupedAccounts,
     * and expands every group so all accounts are visible without tapping.
     */
    public void populateExpandableList()
    {
        // Removes the default expand/collapse arrow from the group rows.
        accountsList.setGroupIndicator(null);

        ArrayList groups = new ArrayList(groupedAccounts.keySet());

        HomeAccountsAdapter homeAdapter = new HomeAccountsAdapter(requireActivity(), groups, groupedAccounts, this);

        accountsList.setAdapter(homeAdapter);

        accountsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()
        {
            @Override
            public void onGroupExpand(int groupPosition)
            {
            }
        });
        accountsList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener()
        {
            @Override
            public void onGroupCollapse(int groupPosition)
            {
            }
        });

        for (int i = 0; i < homeAdapter.getGroupCount(); i++)
            accountsList.expandGroup(i);
    }

    /**
     * While loading, the list and empty text are hidden and the options menu is removed.
     * Afterwards the list is shown and the menu returns only when logged in. emptyText stays
     * hidden in both branches.
     */
    @Override
    protected void showProgress(boolean isUpdating)
    {
        refreshLayout.setRefreshing(isUpdating);

        if (isUpdating)
        {
            accountsList.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            setOptionsMenuEnabled(false);
        }
        else
        {
            accountsList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            setOptionsMenuEnabled(BankingApp.isLoggedIn);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater)
    {
        inflater.inflate (R.menu.menu_accounts, menu);
        this.enrollMenuItem = menu.findItem(R.id.enroll_account1);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for every item, so any selection is consumed here even when only the enroll
     * item does something.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.enroll_account1)
            openEnrollAccount();

        return true;
    }

    public void openEnrollAccount()
    {
        EnrollAccountActivity.start(this);
    }

    /**
     * A blank userType is treated as an invalid session, and no request is made. The host's badges
     * are refreshed in both cases.
     */
    private void refreshAccounts()
    {
        if (!TextFormatter.isBlank(BankingApp.userType))
            loadAccounts();
        else
            DialogUtils.showMessage(context, "Invalid Session.");

        homeActivity.refreshBadges();
    }

    /**
     * Each lambda forwards to a private handler. The button fields must already be bound by
     * bindViews.
     */
    private void setClickListeners()
    {
        scanQrButton.setOnClickListener(view -> onScanQrClick(view));
        quickPayButton.setOnClickListener(view -> onQuickPayClick(view));
        transferButton.setOnClickListener(view -> onTransferClick(view));
        servicesButton.setOnClickListener(view -> onServicesClick(view));
        openAccountButton.setOnClickListener(view -> onOpenAccountClick(view));
    }

    private void onScanQrClick(View view)
    {
        ScanQRWrapperActivity.start(requireActivity());
    }

    private void onQuickPayClick(View view)
    {
        HomeQuickAccessButtonContainerActivity.start(requireActivity(), getString(R.string.home_quick_pay_btn));
    }

    private void onTransferClick(View view)
    {
        HomeQuickAccessButtonContainerActivity.start(requireActivity(), getString(R.string.home_transfer_btn));
    }

    private void onServicesClick(View view)
    {
        // The cast throws ClassCastException if the host does not implement AccountsListener. The
        // null check only covers a fragment with no activity.
        AccountsListener listener = (AccountsListener) getActivity();
        if (listener != null)
            listener.openServices(getString(R.string.home_services_btn));
    }

    private void onOpenAccountClick(View view)
    {
        AccountOpeningActivity.Companion.launch(requireContext());
    }

    /**
     * For userType N, scan, transfer and services are disabled and greyed, while quick pay stays
     * enabled. For any other user type, all four are enabled. If the session is flagged expired,
     * quick pay is also hidden and the open-account button is shown in its place.
     */
    private void updateButtonStates()
    {
        if("N".equals(BankingApp.userType))
        {
            scanQrButton.setEnabled(false);
            ImageUtils.setGrayscale(scanQrIcon);

            quickPayButton.setEnabled(true);

            transferButton.setEnabled(false);
            ImageUtils.setGrayscale(transferIcon);

            servicesButton.setEnabled(false);
            ImageUtils.setGrayscale(servicesIcon);
        }
        else
        {
            if(BankingApp.isSessionExpired)
            {
                quickPayButton.setVisibility(View.GONE);
                openAccountButton.setVisibility(View.VISIBLE);
            }

            scanQrButton.setEnabled(true);

            quickPayButton.setEnabled(true);

            transferButton.setEnabled(true);

            servicesButton.setEnabled(true);
        }
    }

    /**
     * Restores the button states that onPause switched off, based on the current user type.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        updateButtonStates();
    }

    /**
     * Turns off the four quick-access buttons while paused; onResume sets them again from the user
     * type. openAccountButton is left as it is.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        scanQrButton.setEnabled(false);
        quickPayButton.setEnabled(false);
        transferButton.setEnabled(false);
        servicesButton.setEnabled(false);
    }

    /**
     * The banner shows only while pref_show_cc_cross_sell_ad is true. Tapping it opens the
     * quick-access container on the credit card entry. Closing it hides the banner and writes
     * false, so it stays hidden on later views, and it shows the generic success message through
     * showErrorMessage.
     */
    private void setupCrossSellAd()
    {
        boolean showCrossSellAd = PreferenceUtils.getBooleanPref(getContext(), "pref_show_cc_cross_sell_ad", false);
        DebugLog.logIndented("showCrossSellAd", showCrossSellAd+"", 1);

        if (showCrossSellAd)
        {
            crossSellLayout.setVisibility(View.VISIBLE);
            crossSellLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    HomeQuickAccessButtonContainerActivity.start(requireActivity(), getResources().getString(R.string.quick_access_cc));
                }
            });

            crossSellCloseButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    crossSellLayout.setVisibility(View.GONE);
                    PreferenceUtils.putBooleanPref(getContext(), "pref_show_cc_cross_sell_ad", false);
                    homeActivity.showErrorMessage(getResources().getString(R.string.generic_success_code));
                }
            });
        }
        else
            crossSellLayout.setVisibility(View.GONE);
    }

    /**
     * Uses setHasOptionsMenu, so passing false removes the menu entirely rather than greying out
     * its items.
     */
    private void setOptionsMenuEnabled(boolean enabled)
    {
        setHasOptionsMenu(enabled);
    }

    @Override
    public void setAccountAlias(String accountNumber, String accountAlias, String accountName)
    {
        EditAliasActivity.start(this, accountNumber, accountAlias, accountName);
    }

    /**
     * Unenrolls the account on the server. On code 0 it shows a success dialog whose negative
     * action reloads the list. A null or empty number, or a null Retrofit instance, returns
     * without any message. The number sent to the server has its formatting stripped, but the
     * success message shows it as it was received.
     */
    @Override
    public void hideAccount(final String accountNumber)
    {
        if (accountNumber == null || accountNumber.isEmpty())
            return;

        Retrofit retroFit = RetrofitFactory.createCheckedRetrofitDefault(requireContext(), BankingApp.apiUrl+"MobileBankingWs/");

        if (retroFit == null)
            return;

        // Calls the base showProgress, not this class's override, so the list and menu stay
        // visible during the request.
        super.showProgress(true);

        AccountManagementService accountManagementService = retroFit.create(AccountManagementService.class);

        UnenrollAccountRequest unenrollRequest = new UnenrollAccountRequest(TextFormatter.stripFormatting(accountNumber), requireActivity());
        Call<JSONResponse> call = accountManagementService.unenrollAccount(ServiceParams.forUnenrollAccount(), unenrollRequest);

        call.enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, Throwable t)
            {
                if (!isAdded())
                    return;

                // AccountsFragment.super reaches the base implementation from inside the anonymous
                // callback, matching the call made before enqueueing.
                AccountsFragment.super.showProgress(false);

                // Uses the same timeout-before-IOException order as loadAccounts, for the same
                // subclass reason.
                if (t instanceof SocketTimeoutException)
                    showUnenrollError(getString(R.string.accounts_load_error5));
                else
                if (t instanceof IOException)
                    showUnenrollError(getString(R.string.accounts_load_error2));
                else
                    showUnenrollError(getString(R.string.accounts_load_error4));
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                if (!isAdded())
                    return;

                AccountsFragment.super.showProgress(false);

                if (response.isSuccessful())
                {
                    JSONResponse enrollResponse = (JSONResponse) response.body();

                    if (enrollResponse != null)
                    {
                        enrollResponse.print();

                        // Code -140 goes straight to the session-timeout dialog. The three
                        // remaining error messages pass the tags 3A, 3B and 3C with the code, so
                        // each failure branch yields a different text.
                        if (enrollResponse.getCode() == 0)
                            showUnenrollSuccess(accountNumber);
                        else
                        if (enrollResponse.getCode() == -140)
                            DialogUtils.showSessionTimeoutDialog(requireActivity());
                        else
                        if (!TextFormatter.isBlank(enrollResponse.message))
                            showUnenrollError(enrollResponse.message);
                        else
                            showUnenrollError(getString(2131954277, enrollResponse.getCode(), "3A"));
                    }
                    else
                        showUnenrollError(getString(2131954270, response.code(), "3B"));
                }
                else
                    showUnenrollError(getString(2131954277, response.code(), "3C"));

            }
        });
    }

    /**
     * Only the negative callback reloads the accounts; the positive one just closes the dialog.
     */
    private void showUnenrollSuccess(String accountNumber)
    {
        DialogUtils.showOkConfirmDialog(requireActivity(),
                getString(R.string.accounts_hide_success1), getString(R.string.accounts_hide_success2, accountNumber), false,
                new DialogUtils.DialogCallback()
                {
                    @Override
                    public void onPositive()
                    {

                    }

                    @Override public void onNegative()
                    {
                        refreshAccounts();
                    }
                });
    }

    /**
     * Every unenroll failure uses the same dialog title, with the specific message as the body.
     */
    private void showUnenrollError(String errorMessage)
    {
        DialogUtils.showTitledMessage(requireActivity(), getString(R.string.accounts_hide_error1), errorMessage);
    }

    /**
     * Passes the account's fund fields straight through to the details screen, unchanged.
     */
    @Override
    public void showFundDetails(AccountBalanceItem account)
    {
        UitfDetailsActivity.Companion.start(requireContext(),
                account.accountTypeName, account.accountNumber,
                account.copCount, account.totalUnits, account.navpuBalance, account.previousNavpu);
    }

    /**
     * Forwards the message to the host activity, if there is one.
     */
    @Override
    public void removeAccount(String message)
    {
        AccountsListener listener = (AccountsListener) getActivity();
        if (listener != null)
            listener.showRemoveMessage(message);
    }

    /**
     * Reloads accounts only when request code 10001 or 10002 comes back with result code 100. Any
     * other combination is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 10002 && resultCode == 100)
            || (requestCode == 10001 && resultCode == 100) )
        {
            refreshAccounts();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }


}
