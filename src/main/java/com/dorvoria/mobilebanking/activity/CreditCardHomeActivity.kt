/*
 * Hosts the credit card area as a drawer screen that swaps fragments in R.id.fragment_container
 * and serves as the listener for the fragment interfaces it implements. onCreate builds the views
 * and drawer through initViews, registers the back handler, then shows the home fragment picked by
 * the MENU_ITEM_KEY extra that start writes. Drawer taps go through handleNavigationItem, which
 * replaces the fragment through showFragment, opens GalmeTraDetailsActivity behind the
 * canAmendCard check, or asks to log out. Each showFragment call adds a back-stack entry, and the
 * back handler uses that count to decide when to finish. Menu visibility is read from shared
 * BankingApp state.
 */
package com.dorvoria.mobilebanking.activity

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.binding.DrawerNavigationBinding
import app.binding.ProfileItemBinding
import app.creditcard.ui.CardSelectionFragment
import app.creditcard.ui.ChangePasswordFragment
import app.creditcard.ui.CreditCardBiometricsFragment
import app.creditcard.ui.CreditCardDetailsFragment
import app.creditcard.ui.CreditCardFragment
import app.creditcard.ui.CreditCardFragment2
import app.creditcard.ui.CreditCardHomeFragment
import app.creditcard.ui.CreditCardInfoFragment
import app.creditcard.ui.CreditCardPaymentFragment
import app.creditcard.ui.CreditCardSummaryFragment
import app.creditcard.ui.CreditCardUpdateCardHolderFragment
import app.creditcard.ui.EgiftRedeemFragment
import app.creditcard.ui.ExtraFragment
import app.creditcard.ui.PalMilesRedeemFragment
import app.creditcard.ui.PandaVoucherFragment
import app.creditcard.ui.RedeemPointsFragment
import app.creditcard.ui.StatementFragment
import app.creditcard.ui.TransactionHistoryFragment
import app.hilt.fragment.PridaTecFragment
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import androidx.core.view.WindowCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.galmetra.activities.GalmeTraDetailsActivity
import com.google.android.material.navigation.NavigationView
import pool.DimensionUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge

class CreditCardHomeActivity : HiltCreditCardHomeActivity(), CreditCardHomeFragment.FragmentInteractionListener,
    CreditCardUpdateCardHolderFragment.OnFragmentInteractionListener, ChangePasswordFragment.ChangePasswordListener,
    CreditCardBiometricsFragment.OnFragmentInteractionListener, CreditCardFragment.Listener,
    TransactionHistoryFragment.TransactionListener, CreditCardDetailsFragment.CardDetailsListener,
    CreditCardFragment2.CreditCardListener, CreditCardSummaryFragment.CreditCardSummaryListener,
    CreditCardInfoFragment.OnFragmentInteractionListener,
    EgiftRedeemFragment.EgiftRedeemListener,
    PalMilesRedeemFragment.FragmentInteractionListener,
    StatementFragment.StatementListener,
    RedeemPointsFragment.OnRedeemFragmentListener,
    PandaVoucherFragment.FragmentInteractionListener,
    CardSelectionFragment.OnFragmentInteractionListener {

    /**
     * Assigned in initViews, which onCreate calls before anything else, so the back callback and
     * drawer code can use it from then on.
     */
    private lateinit var binding: DrawerNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // Back closes the drawer when it is open, else goes back as usual (fragment, then login)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                    binding.drawer.closeDrawer(GravityCompat.START)
                } else if (supportFragmentManager.backStackEntryCount <= 1) {
                    // The first fragment is on the back stack too: popping it would leave a blank screen
                    finish()
                } else {
                    // The callback turns itself off so the dispatcher passes the press to the next
                    // handler, such as the fragment manager popping one entry. It turns itself
                    // back on so the next press again checks the drawer first.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // The extra holds a Tab ordinal and defaults to 0, the first entry. For example, 2 selects
        // the third Tab. An index past the end throws, and the catch then falls back to a plain
        // CreditCardHomeFragment.
        val homeFragment = try {
            val menuItemKey =  intent.getIntExtra("MENU_ITEM_KEY",0)
            val menuEntry = CreditCardHomeFragment.Tab.entries.toTypedArray()[menuItemKey]
            CreditCardHomeFragment.newInstance(menuEntry)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CreditCardHomeFragment()
        }

        // This first commit already counts as one back-stack entry, which is why the back handler
        // finishes the activity at a count of 1.
        showFragment(homeFragment, resources.getString(R.string.menu_home))
    }

    private fun handleNavigationItem(menuItem: MenuItem): Boolean {
        // This flips the checked state rather than setting it, so choosing an item that is already
        // checked unchecks it.
        menuItem.isChecked = !menuItem.isChecked
        binding.drawer.closeDrawers()
        // The search button is hidden for every item and shown again only in the Payments branch,
        // so it appears only after Payments is chosen.
        binding.menuButton.visibility = View.GONE
        // The amendment, supplementary and consent entries share the same canAmendCard check. When
        // it fails, each shows the same not-allowed message, and when it passes, each starts a
        // different GalmeTraDetailsActivity request.
        when (menuItem.itemId) {
            R.id.menu_more -> showFragment(ExtraFragment(), getString(R.string.menu_more))
            R.id.menu_Payments -> {
                binding.menuButton.visibility = View.VISIBLE
                showFragment(CreditCardPaymentFragment(), getString(R.string.menu_Payments))
            }

            R.id.menu_home -> showFragment(CreditCardHomeFragment(),getString(R.string.menu_home))
            R.id.menu_fingerprint -> showFragment(CreditCardBiometricsFragment(),getString(R.string.menu_fingerprint))
            R.id.supp_card_amendment -> {
                if (canAmendCard()) {
                    GalmeTraDetailsActivity.startAlternateRequest(this)
                } else {
                    DialogUtils.showMessage(this, getString(R.string.msg_card_amendment_not_allowed))
                }
            }

            R.id.menu_card_amendment -> {
                if (canAmendCard()) {
                    GalmeTraDetailsActivity.startAmendment(this)
                } else {
                    DialogUtils.showMessage(this, getString(R.string.msg_card_amendment_not_allowed))
                }
            }

            R.id.menu_consent -> {
                if (canAmendCard()) {
                    GalmeTraDetailsActivity.startSpecialRequest(this)
                } else {
                    DialogUtils.showMessage(this, getString(R.string.msg_card_amendment_not_allowed))
                }
            }

            R.id.menu_update_cardholder -> showFragment(CreditCardUpdateCardHolderFragment(), getString(R.string.menu_update_cardholder))
            R.id.menu_change_password -> showFragment(ChangePasswordFragment(), getString(R.string.menu_change_password))
            R.id.menu_travel_advisory -> showFragment(PridaTecFragment(), getString(R.string.menu_travel_advisory))

            R.id.menu_logout -> confirmLogout()

            else -> showFragment(CreditCardHomeFragment(), getString(R.string.menu_home))
        }
        // Returning true tells NavigationView to show the tapped item as selected, including for
        // logout and amendment items that do not change the fragment.
        return true
    }

    private fun onFabClick(view: View) {
        // If the container is empty, the lookup gives null and the click does nothing. The cast
        // expects the Payments fragment, which is the only case where handleNavigationItem makes
        // this button visible.
        val frag = supportFragmentManager.findFragmentById(R.id.fragment_container) as CreditCardPaymentFragment?
        frag?.showSearchLayout()
    }

    private fun canAmendCard(): Boolean {
        val state = BankingApp.primaryCreditCard.cardState
        // The state check ignores case. For example, "EMBOSSED" or "given" passes, while any other
        // state fails no matter what the status is.
        val stateOk = state.equals(("Embossed"), ignoreCase= true) ||
                state.equals(("Given"), ignoreCase = true)
        val creditCardStatus = BankingApp.primaryCreditCard.cardStatus
        // Both conditions must hold: the card state must be Embossed or Given, and the card status
        // must equal CreditCardFragment.openStatus.
        return  (stateOk &&
                creditCardStatus == CreditCardFragment.openStatus)
    }

    /**
     * Only the negative callback clears the session: the dialog's first button, labelled
     * dialog_button_later, answers it; its second button answers the empty positive one.
     */
    private fun confirmLogout() {
        val title = "Confirm Log Out"
        val message = "Are you sure you want to log out of Example Bank Credit Cards?"
        val positiveButton = resources.getString(R.string.dialog_button_later)
        // Only onNegative does any work. onPositive is empty, so that answer just closes the
        // dialog and leaves the user signed in.
        DialogUtils.showTitledDialogWithButton(this, title, message, positiveButton, object : DialogUtils.DialogCallback {
            override fun onPositive() {}
            override fun onNegative() {
                clearSessionAndGoToLogin()
            }
        })
    }

    private fun initViews() {
        binding = DrawerNavigationBinding.inflate(layoutInflater)
        // Edge-to-edge and the inset handlers are set up before setContentView, so the app bar and
        // drawer get their padding from the first layout pass.
        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, null)
        val nav = binding.navigationView
        ViewInsets.applyPadding(nav, left = true, right = true)
        setContentView(binding.root)

        // The toolbar must be the support action bar before setupNavigationDrawer, because the
        // drawer toggle is built on that toolbar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setTitle(getString(R.string.menu_home))

        }
        setupNavigationDrawer()

        // The profile header is the drawer's first header view. It is filled once from BankingApp
        // here, so later changes to the email or account type are not shown until the activity is
        // created again.
        val headerBinding = ProfileItemBinding.bind(nav.getHeaderView(0))
        headerBinding.menuButton.visibility = View.GONE
        headerBinding.emailText.text = BankingApp.emailAddress
        headerBinding.statusText.text = BankingApp.accountType
        headerBinding.badgeImage.setImageResource(R.drawable.gold_frame)
        headerBinding.badgeImage.layoutParams.height = DimensionUtils.dpToPx(40f, resources.displayMetrics).toInt()

        // If either system service is unavailable, the fingerprint item is hidden, so the
        // biometrics screen can only be reached when both exist.
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        val fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        if (keyguardManager == null || fingerprintManager == null) {
            val item = binding.navigationView.menu.findItem(R.id.menu_fingerprint)
            item.isVisible = false
        }

        // With no reservations, the Payments entry is hidden, and with it the only path that makes
        // the search button visible.
        if (BankingApp.reservationsList.isEmpty()) {
            val item = binding.navigationView.menu.findItem(R.id.menu_Payments)
            item.isVisible = false
        }

        binding.menuButton.setOnClickListener { view ->
            onFabClick(
                view
            )
        }
    }

    /**
     * Supplementary cards lose consent and card amendment but keep supp_card_amendment. Other
     * cards show them again.
     */
    private fun updateMenuForCardType() {
        val menu = binding.navigationView.menu
        val isSupplementary = BankingApp.primaryCreditCard.cardType.equals(("Supplementary"), ignoreCase = true)
        if (isSupplementary) {
            menu.findItem(R.id.menu_consent).isVisible = false
            menu.findItem(R.id.menu_card_amendment).isVisible = false
        } else {
            menu.findItem(R.id.menu_consent).isVisible = true
            menu.findItem(R.id.menu_card_amendment).isVisible = true
        }
    }

    /**
     * Wires drawer item taps to handleNavigationItem and sets up the toolbar toggle that opens and
     * closes the drawer.
     */
    fun setupNavigationDrawer() {
        val nav = binding.navigationView
        // Clearing the tint list shows menu icons in their own colours instead of the default
        // tint.
        nav.itemIconTintList = null
        nav.setNavigationItemSelectedListener(NavigationView.OnNavigationItemSelectedListener { menuItem: MenuItem -> this.handleNavigationItem(menuItem) })
        val toggle = object : ActionBarDrawerToggle(this, binding.drawer, binding.toolbar, R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = this@CreditCardHomeActivity.currentFocus
                // The soft keyboard is hidden on both opening and closing, so it never covers the
                // drawer or stays up behind it.
                if (view != null) inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                // bringToFront followed by requestLayout places the drawer above the content so
                // touches reach its items.
                drawerView.bringToFront()
                binding.drawer.requestLayout()
                // Light status bars use dark icons while the drawer is open; closing the drawer
                // sets them back to false.
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            }
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = this@CreditCardHomeActivity.currentFocus
                if (view != null) inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            }
        }
        binding.drawer.addDrawerListener(toggle)
        // Matches the toolbar's drawer indicator to the drawer's current open or closed state.
        toggle.syncState()
    }

    /**
     * Goes through the dispatcher rather than popping directly, so fragments get the same drawer
     * check and finish-at-root rule as the system back button.
     */
    fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }



    /**
     * Each call replaces the container contents and pushes a back-stack entry named by title; the
     * title is not shown in the action bar here. Choosing the same menu item twice stacks two
     * entries, and back then walks through both.
     */
    fun showFragment(frag: Fragment, title: String?) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.fragment_container, frag)
        ft.addToBackStack(title)
        ft.commit()
    }

    override fun onCardFilterChanged(filter: String?) {
        // This is the only caller of updateMenuForCardType, so the consent and amendment items are
        // re-evaluated only when a fragment reports a filter change.
        updateMenuForCardType()
    }

    /**
     * The card session is still open: logging out (clearSessionAndGoToLogin) drops the primary
     * card. The rewards screen asks before it submits a confirmed redemption.
     */
    fun isSessionValid(): Boolean = BankingApp.primaryCreditCard != null

    companion object {

        @JvmStatic
        fun start(context: Context, clearTop: Boolean, defaultTab: CreditCardHomeFragment.Tab) {
            val intent = Intent(context, CreditCardHomeActivity::class.java)
            // With clearTop set, any activities above an existing instance of this screen in the
            // task are finished.
            if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("MENU_ITEM_KEY", defaultTab.ordinal)
            context.startActivity(intent)
        }
    }
}
