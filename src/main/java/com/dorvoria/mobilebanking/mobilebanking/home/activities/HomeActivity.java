package com.dorvoria.mobilebanking.mobilebanking.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.messages.activities.MessageDetailsActivity;
import com.dorvoria.mobilebanking.mobilebanking.messages.fragments.MessagesFragment;
import com.dorvoria.mobilebanking.model.MessageItem;

import app.auth.CardConstants;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.fragments.EldeTroActivity;

import app.atm.cards.CardListFragment;
import app.binding.AppBarFrameBinding;
import app.checkbook.requests.CheckbookRequestsFragment;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity;
import app.creditcard.ui.CashServicesFragment;
import app.creditcard.ui.SettingsFragment;
import app.eload.ELoadFragment;
import app.fundtransfer.requests.FundTransferFragment;
import app.renvetia.BillPaymentFragment;
import app.renvetia.RenveTiaRequestsFragment;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import home.AccountsFragment;
import lantetia.ui.LanteTiaFragment;

/**
 * The deposit-banking dashboard. It opens on AccountsFragment, which lists the user's accounts
 * with their balances, and hosts the screens that the dashboard and the account quick actions
 * open. Logging out from here closes the session on the server and returns to the login screen.
 */
public class HomeActivity extends BaseBankingActivity implements AccountsFragment.AccountsListener,
        CashServicesFragment.CashServicesListener, CheckbookRequestsFragment.OnFragmentInteractionListener,
        RenveTiaRequestsFragment.OnFragmentInteractionListener {

    /** Account whose home (history) opens over the account list. */
    public static final String accountNoExtra = "ACCOUNT_NO_EXTRA";
    public static final String unreadMsgsCountExtra = "UNREAD_MSGS_COUNT_EXTRA";
    /** Soft-token notice from the login response: shown once the dashboard opens. */
    public static final String stFlagExtra = "ST_FLAG_EXTRA";
    public static final String stMessageExtra = "ST_MESSAGE_EXTRA";
    /** Read by AccountsFragment from its arguments: the accounts come from the login. */
    public static final String isFromLoginExtra = "IS_FROM_LOGIN_EXTRA";
    /** Read by AccountsFragment from its arguments: the password typed at login. */
    public static final String encryptExtra = "ENCRYPT_EXTRA";
    private static final String quickActionExtra = "QUICK_ACTION_EXTRA";

    private AppBarFrameBinding binding;

    /**
     * Returns to the dashboard (the screens above it are closed) and opens the quick action named
     * by its label for the account. A label that names no screen opens the account's home.
     */
    public static void startWithQuickAction(Context context, String quickAction, String accountNo) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(quickActionExtra, quickAction);
        intent.putExtra(accountNoExtra, accountNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppBarFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The login hands on the unread message count that the messages menu shows.
        if (getIntent().getStringExtra(unreadMsgsCountExtra) != null) {
            CardConstants.zeroValue = getIntent().getStringExtra(unreadMsgsCountExtra);
        }

        // The quick-access subclass puts its own screen in the frame.
        if (savedInstanceState == null && getClass() == HomeActivity.class) {
            showHome(getIntent());
        }
    }

    private void showHome(Intent intent) {
        String accountNo = intent.getStringExtra(accountNoExtra);
        String quickAction = intent.getStringExtra(quickActionExtra);
        Fragment quickActionFragment = newQuickActionFragment(quickAction, accountNo);

        AccountsFragment accountsFragment = new AccountsFragment();
        accountsFragment.setArguments(intent.getExtras());
        if (quickActionFragment == null) {
            accountsFragment.setPendingAccountNumber(accountNo);
        }
        switchFragment(accountsFragment, getString(R.string.my_accounts));
        if (quickActionFragment != null) {
            addFragment(quickActionFragment, quickAction, true);
        }

        if (intent.getBooleanExtra(stFlagExtra, false)) {
            showSoftTokenDialog(intent.getStringExtra(stMessageExtra), this);
        }
    }

    /**
     * The labels are the titles of the screens (bills payment, fund transfer, load, receive funds), as the account's
     * quick actions pass them.
     */
    private Fragment newQuickActionFragment(String quickAction, String accountNo) {
        if (quickAction == null) {
            return null;
        }
        if (quickAction.equals(getString(2131954510))) {
            return BillPaymentFragment.newInstance(accountNo);
        }
        if (quickAction.equals(getString(2131954522))) {
            return FundTransferFragment.newInstanceForAccount(accountNo);
        }
        if (quickAction.equals(getString(2131954519))) {
            return ELoadFragment.newInstance();
        }
        if (quickAction.equals(getString(R.string.label_receive_funds))) {
            return LanteTiaFragment.newInstance(accountNo);
        }
        return null;
    }

    /** Shows the fragment in place of the current screen, under the title as its tag. */
    public void switchFragment(Fragment fragment, String title) {
        addFragment(fragment, title, false);
    }

    /** With addToBackStack, back returns to the screen shown before. */
    public void addFragment(Fragment fragment, String title, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(binding.contentFrame.getId(), fragment, title);
        if (addToBackStack) {
            transaction.addToBackStack(title);
        }
        transaction.commit();
    }

    /** The account list, with the account's home opened over it. */
    public void openAccountHome(String accountNo) {
        AccountsFragment accountsFragment = new AccountsFragment();
        accountsFragment.setPendingAccountNumber(accountNo);
        switchFragment(accountsFragment, getString(R.string.my_accounts));
    }

    @Override
    public void openServices(String title) {
        addFragment(new CashServicesFragment(), title, true);
    }

    /** A QR-enabled account's menu: its middle item opens the receive-funds form for the account. */
    @Override
    public void showRemoveMessage(String accountNo) {
        addFragment(newQuickActionFragment(getString(R.string.label_receive_funds), accountNo), getString(R.string.label_receive_funds), true);
    }

    /** Redraws the menu after a request count or a setting changed. */
    public void refreshBadges() {
        invalidateOptionsMenu();
    }

    public void styleMenuBadges() {
        refreshBadges();
    }

    /** A message was read, deleted or sent on the screens above: the count may have changed. */
    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }

    /** Opens the message that the messages list shows in the folder. */
    public void openMessage(MessageItem message, String folder) {
        Intent intent = new Intent(this, MessageDetailsActivity.class);
        intent.putExtra(BankingApp.currentUser, folder);
        intent.putExtra(BankingApp.refNoKey, message.getRefNo());
        intent.putExtra(BankingApp.subjectKey, message.getSubject());
        intent.putExtra(BankingApp.contentKey, message.getContent());
        intent.putExtra(BankingApp.timestampKey, message.getTimeStamp());
        intent.putExtra(BankingApp.statusKey, message.getStatus());
        intent.putExtra(BankingApp.messageIdKey, message.getMessageID());
        intent.putExtra(BankingApp.replyIdKey, message.getReplyID());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_messages, Menu.NONE, "Messages (" + CardConstants.zeroValue + ")");
        menu.add(Menu.NONE, R.id.menu_forex, Menu.NONE, getString(R.string.home_qa_currency_conversion));
        menu.add(Menu.NONE, R.id.menu_chequebook, Menu.NONE, getString(R.string.home_qa_request_chequebook));
        menu.add(Menu.NONE, R.id.menu_statement, Menu.NONE, getString(R.string.home_qa_view_statement));
        menu.add(Menu.NONE, R.id.menu_mcdd, Menu.NONE, getString(R.string.mcdd_title));
        menu.add(Menu.NONE, R.id.menu_apply_card, Menu.NONE, getString(R.string.card_manage_apply_tile_title));
        menu.add(Menu.NONE, R.id.menu_pay_merchant, Menu.NONE, getString(R.string.home_qa_payments));
        menu.add(Menu.NONE, R.id.menu_atm_cards, Menu.NONE, R.string.txt_cards_title);
        menu.add(Menu.NONE, R.id.menu_send_remittance, Menu.NONE, R.string.menu_title_send_remittance);
        menu.add(Menu.NONE, R.id.settings, Menu.NONE, R.string.title_settings);
        menu.add(Menu.NONE, R.id.menu_logout, Menu.NONE, "Log Out");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ATM cards list opens over the dashboard; cash-pickup remittances have their own screen.
        if (item.getItemId() == R.id.menu_atm_cards) {
            addFragment(new CardListFragment(), getString(R.string.txt_cards_title), true);
            return true;
        }
        if (item.getItemId() == R.id.menu_send_remittance) {
            startActivity(new Intent(this, EldeTroActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.settings) {
            addFragment(new SettingsFragment(), getString(R.string.title_settings), true);
            return true;
        }
        if (item.getItemId() == R.id.menu_logout) {
            confirmLogout();
            return true;
        }
        if (item.getItemId() == R.id.menu_messages) {
            addFragment(new MessagesFragment(), "Messages", true);
            return true;
        }
        // Forex, chequebooks, statements, the card application and the merchant payment open in the quick-access
        // container under the labels it matches.
        if (item.getItemId() == R.id.menu_forex || item.getItemId() == R.id.menu_chequebook
                || item.getItemId() == R.id.menu_statement || item.getItemId() == R.id.menu_apply_card
                || item.getItemId() == R.id.menu_pay_merchant) {
            HomeQuickAccessButtonContainerActivity.start(this, item.getTitle().toString());
            return true;
        }
        if (item.getItemId() == R.id.menu_mcdd) {
            startActivity(new Intent(this, McddActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** DialogUtils runs onNegative for the first (confirm) button. */
    private void confirmLogout() {
        DialogUtils.showCustomDialog(this, null, getString(R.string.confirmLogOff), true,
                getString(R.string.confirm), getString(R.string.dialog_cancel), new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        navigateToLogin();
                    }
                });
    }
}
