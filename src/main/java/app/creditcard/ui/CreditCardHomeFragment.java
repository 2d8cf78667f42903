/*
 * Hosts five credit card tab screens inside one child container and switches among them from a
 * bottom navigation bar. onCreateView inflates the layout and checks the shared session data in
 * BankingApp, then calls setupFragments. setupFragments adds every tab fragment hidden, shows the
 * home tab, and wires the menu listener. Each menu tap ends in showFragment, which hides all tabs,
 * shows one, and records it in currentFragment. onActivityCreated then selects the tab that
 * newInstance stored in the arguments.
 */
package app.creditcard.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.BottomNavBinding;

import app.util2.BankingApp;
import app.security.ViewInsets;

/**
 * Hosts the credit card screens and switches between them with a bottom navigation menu.
 */
public class CreditCardHomeFragment extends Fragment {

    private CreditCardHomeActivity activity;
    private BottomNavBinding binding;
    BottomNavigationView bottomNavigationView;
    private CreditCardFragment homeFragment;
    private StatementFragment soaFragment;
    private CardSelectionFragment redeemPointsFragment;
    private QuickActionsFragment installmentsFragment;
    private ExtraFragment extraFragment;
    private CardActivationFragment activateCardFragment;
    /**
     * Holds the tab last passed to showFragment, so that tapping the tab already open does nothing
     * and isRedeemPointsSelected can compare against it.
     */
    private Fragment currentFragment;

    private FragmentInteractionListener listener;
    /**
     * Set only in setupFragments, so showFragment can be used only after setupFragments has run.
     */
    private FragmentManager childFragmentManager;

    /**
     * Maps a Tab to its bottom navigation menu item id; the default branch falls back to the
     * credit card item.
     */
    private static int menuItemId(Tab tab){
        switch (tab){
            case CREDIT_CARD:
                return R.id.creditCardFragment;

            case ACTIVATE_CARD:
                return R.id.activateCardFragment;

            case REDEEM_POINTS:
                return R.id.redeemPointsFragment;

            case E_SOA:
                return R.id.soaFragment;

            case INSTALLMENTS:
                return R.id.installmentsFragment;

            default:
                return R.id.creditCardFragment;
        }
    }
    /**
     * newInstance stores the ordinal, so reordering these constants changes which tab existing
     * argument bundles open: CREDIT_CARD is 0, E_SOA 1, REDEEM_POINTS 2, ACTIVATE_CARD 3,
     * INSTALLMENTS 4.
     */
    public enum Tab { CREDIT_CARD, E_SOA, REDEEM_POINTS, ACTIVATE_CARD, INSTALLMENTS }

    public CreditCardHomeFragment() {
        // Required empty public constructor
    }

    public static CreditCardHomeFragment newInstance(@NonNull Tab tab) {
        CreditCardHomeFragment fragment = new CreditCardHomeFragment();
        Bundle bundle = new Bundle();
        // Stores the ordinal, for example 1 for E_SOA, which onActivityCreated turns back into a
        // Tab.
        bundle.putInt("MENU_ITEM_KEY", tab.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }



    private void setupFragments() {
        homeFragment = new CreditCardFragment();
        soaFragment = new StatementFragment();
        redeemPointsFragment = new CardSelectionFragment();
        extraFragment = new ExtraFragment();
        installmentsFragment = new QuickActionsFragment();
        activateCardFragment= new CardActivationFragment();

        childFragmentManager = getChildFragmentManager();
        // Each tab is added and hidden in its own transaction, so all five stay attached and keep
        // their state while another tab is shown.
        childFragmentManager.beginTransaction().add(R.id.menuNavHost, homeFragment).hide(homeFragment).commit();
        childFragmentManager.beginTransaction().add(R.id.menuNavHost, soaFragment).hide(soaFragment).commit();
        childFragmentManager.beginTransaction().add(R.id.menuNavHost,
                redeemPointsFragment).hide(redeemPointsFragment).commit();
        childFragmentManager.beginTransaction().add(R.id.menuNavHost,
                activateCardFragment).hide(activateCardFragment).commit();
        childFragmentManager.beginTransaction().add(R.id.menuNavHost,
                installmentsFragment).hide(installmentsFragment).commit();
        showFragment(homeFragment);

        // Runs before the listener below is set, so it only marks the item and does not call
        // onMenuItemSelected.
        bottomNavigationView.setSelectedItemId(R.id.creditCardFragment);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                onMenuItemSelected(item);
                // Returning false leaves checking to onMenuItemSelected, which calls setChecked on
                // the item itself.
                return false;
            }
        });

    }

    private void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.creditCardFragment:
                item.setChecked(true);
                // The identity check skips a redundant hide and show cycle when the open tab is
                // tapped again.
                if(currentFragment != homeFragment){
                    showFragment(homeFragment);
                }
                break;
            case R.id.soaFragment:
                item.setChecked(true);
                if(currentFragment != soaFragment) {
                    showFragment(soaFragment);
                    // loadDates runs only when the statement tab is newly opened, not when it is
                    // tapped again while already shown.
                    soaFragment.loadDates();
                }
                break;
            case R.id.redeemPointsFragment:
                item.setChecked(true);
                if(currentFragment != redeemPointsFragment){
                    showFragment(redeemPointsFragment);
                    isRedeemPointsSelected();
                }
                break;
            case R.id.activateCardFragment:
                item.setChecked(true);
                if(currentFragment != activateCardFragment){
                    showFragment(activateCardFragment);
                }
                break;
            case R.id.installmentsFragment:
                item.setChecked(true);
                if(currentFragment != installmentsFragment){
                    showFragment(installmentsFragment);
                }
                break;
        }
    }

    private void showFragment(Fragment fragment){
        // currentFragment is updated before the transactions, so isRedeemPointsSelected reflects
        // the new tab at once.
        currentFragment = fragment;

        // Every tab fragment, the target included, goes through hide(). Only the target then goes
        // through show(), and that order is kept.
        childFragmentManager.beginTransaction().hide(homeFragment).commit();
        childFragmentManager.beginTransaction().hide(soaFragment).commit();
        childFragmentManager.beginTransaction().hide(redeemPointsFragment).commit();
        childFragmentManager.beginTransaction().hide(activateCardFragment).commit();
        childFragmentManager.beginTransaction().hide(installmentsFragment).commit();

        childFragmentManager.beginTransaction().show(fragment).commit();
    }

    public boolean isRedeemPointsSelected(){
        return currentFragment == redeemPointsFragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // A null argument bundle or an ordinal outside 0 to 4 throws and is swallowed, leaving
            // the home tab shown by setupFragments.
            int menuItem = getArguments().getInt("MENU_ITEM_KEY", 0);
            Tab tab = Tab.values()[menuItem];
            // The listener is already set by now, so this runs onMenuItemSelected; for E_SOA it
            // shows soaFragment and calls loadDates.
            bottomNavigationView.setSelectedItemId(menuItemId(tab));
        }catch (Exception ignore){}
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement FragmentInteractionListener, otherwise attaching fails
        // with a RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomNavBinding.inflate(inflater, container, false);
        // The host must be a CreditCardHomeActivity, otherwise this cast throws
        // ClassCastException.
        activity = (CreditCardHomeActivity) requireActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.credit_card));
        }

        bottomNavigationView = binding.bottomNavigation;
        ViewInsets.addSystemWindowInsetToPadding(bottomNavigationView, false, false, false, true);

        try {
            // Takes the first chequesList entry as the primary card; a null or empty list, or an
            // entry of another type, throws and is ignored, leaving the previous value.
            BankingApp.primaryCreditCard = (CreditCardAccountItem) BankingApp.chequesList.get(0);
        } catch (Exception ignore) {}

        // A missing primary card or an empty or null alerts or cheques list ends the session and
        // sends the user to login.
        if (BankingApp.primaryCreditCard == null || BankingApp.alertsList == null
                || BankingApp.alertsList.size() < 1 || BankingApp.chequesList == null
                || BankingApp.chequesList.size() < 1){
                    activity.clearSessionAndGoToLogin();
                }

        // Must follow the bottomNavigationView assignment, since setupFragments selects an item
        // and sets the listener on it.
        setupFragments();

        // Hide the activate-card tab when promosList has entries
        if (BankingApp.promosList.size() >= 1) {
            bottomNavigationView.getMenu().findItem(R.id.activateCardFragment).setVisible(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so it is not held after the fragment leaves its host.
        listener = null;
    }

    /**
     * Marker interface with no methods; onAttach only checks that the host context implements it.
     */
    public interface FragmentInteractionListener {
    }
}
