/*
 * Opens one quick-access screen inside a single activity, picked by the "fragment_name" extra. The
 * companion start methods write that name and any payment or transfer details into the intent.
 * onCreate reads them and compares the name, ignoring case, against string resources. It then
 * places the chosen fragment into body_content through switchFragment. For payments and transfers,
 * the "gets_called_from_scan_qr" flag chooses between a factory filled from scanned-QR extras and
 * a screen chosen by BankingApp.userType. Back and the toolbar Up button both end in finish().
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import app.binding.AppBarFrameBinding
import app.renvetia.BillPaymentFragment
import app.renvetia.FavoritesFragment
import app.renvetia.RenveTiaRequestsFragment
import app.checkbook.requests.CheckbookRequestsFragment
import app.checkbook.requests.CheckbookRequisitionFragment
import com.dorvoria.mobilebanking.R
import app.creditcard.apply.CreditCardIntroFragment
import app.creditcard.ui.StatementFragment2
import app.forex.ForexFragment
import app.fundtransfer.requests.FundTransferFragment
import app.fundtransfer.requests.FundTransferRequestsFragment
import app.payqr.ui.MerchantPaymentFragment
import app.qr.QrScannerFragment
import app.security.ViewInsets
import app.util2.BankingApp
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.FavoriteItem
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity
import lantetia.ui.LanteTiaFragment

class HomeQuickAccessButtonContainerActivity : HomeActivity(), StatementFragment2.StatementListener {

    /**
     * Assigned only in setupViews2; since it is lateinit, reading it before onCreate has called
     * setupViews2 throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppBarFrameBinding

    /**
     * Read lazily, so the intent is looked up on first use in onCreate and cached; a missing extra
     * becomes an empty string instead of null, so the string comparisons in onCreate never see
     * null.
     */
    private val fragmentNameLazy by lazy {
        intent.getStringExtra("fragment_name") ?: ""
    }

    private val fragmentName: String
        get() = fragmentNameLazy

    /**
     * The binding must be inflated before setContentView and setSupportActionBar use its root and
     * toolbar. The toolbar starts with the transfer label whichever fragment is loaded later.
     */
    private fun setupViews2() {
        binding = AppBarFrameBinding.inflate(layoutInflater)
        enableEdgeToEdge()

        // Called after enableEdgeToEdge, with the app bar layout from the freshly inflated
        // binding.
        ViewInsets.setupStatusBar(this, binding.appBarLayout)
        setContentView(binding.root)
        // Must come before supportActionBar is read; otherwise that property is null and the apply
        // block below is skipped.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.home_qa_transfer)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * A null fragment is ignored. Otherwise replace removes whatever fragment body_content holds
     * and adds frag with title as its tag. No back-stack entry is added, so Back does not return
     * to the earlier fragment.
     */
    override fun switchFragment(frag: Fragment?, title: String?) {
        if (frag != null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.body_content, frag, title)
            // commit is asynchronous, so the fragment is attached after onCreate returns.
            // Committing after the state has been saved would throw IllegalStateException.
            transaction.commit()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews2()

        // The callback is enabled as soon as it is added, so Back finishes the activity instead of
        // using default handling.
        onBackPressedDispatcher.addCallback {
            finish()
        }



        intent?.let {
            // Remains a plain empty Fragment when no branch below matches, so an unknown name
            // shows a blank body instead of failing.
            var fragmentToLoad: Fragment = Fragment()

            // Absent unless startMerchantPayment or startTransfer(WithReason) wrote it, so start
            // and startWithBiller always get false here.
            val getsCalledFromScanQr = it.getBooleanExtra("gets_called_from_scan_qr", false)
            // Only the transfer branch reads this, and only where getsCalledFromScanQr is true, so
            // the value passed there is always "p2pqrpay".
            val sourceForRequestMoney = if (getsCalledFromScanQr) "p2pqrpay" else "txn"

            // Branches are tried in order and the first match wins. Because the checks compare
            // against resource text, callers must pass the same resource string; for example, the
            // payments label in any letter case reaches the third branch.
            when {
                fragmentName.equals(getString(R.string.home_qa_qr_pay), ignoreCase = true) -> {
                    fragmentToLoad = QrScannerFragment()
                }

                fragmentName.equals(getString(R.string.home_qa_request_funds), ignoreCase = true) -> {
                    fragmentToLoad = LanteTiaFragment()
                }

                fragmentName.equals(getString(R.string.home_qa_payments), ignoreCase = true) -> {

                    fragmentToLoad = if (getsCalledFromScanQr) {
                        // The arguments are positional, so their order must match the
                        // newInstanceFromHome signature exactly. Any extra the launcher did not
                        // write arrives as null, and QUICK_ACTION_ACCOUNT_NO_KEY is present only
                        // if startMerchantPayment got a non-null account number.
                        MerchantPaymentFragment.newInstanceFromHome(it.getStringExtra("merchant_id_extra"),
                            it.getStringExtra("merchant_name_extra"),
                            it.getStringExtra("merchant_cel_extra"),
                            it.getStringExtra("merchant_category_code_extra"),
                            it.getStringExtra("merchant_city_extra"),
                            it.getStringExtra("store_label_extra"),
                            it.getStringExtra("ref_label_extra"),
                            it.getStringExtra("terminal_label_extra"),
                            it.getStringExtra("bank_name_extra"),
                            it.getStringExtra("bank_code_extra"),
                            it.getStringExtra("destination_account_no_extra"),
                            it.getStringExtra("destination_account_name"),
                            it.getStringExtra("amount_extra"),
                            it.getStringExtra("purpose_extra"),
                            it.getStringExtra("proxy_extra"),
                            it.getStringExtra("payment_type_extra"),
                            it.getStringExtra("convenience_fee_extra"),
                            it.getStringExtra("loyalty_extra"),
                        getsCalledFromScanQr, it.getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY"),
                            it.getStringExtra("payment_id_type_extra"),
                            it.getStringExtra("acquirer_required_information_key"),
                            it.getStringExtra("bic_key"),
                            it.getStringExtra("credit_card_tag_key"),
                            it.getStringExtra("bill_number_key"),
                            it.getStringExtra("subscriber_name_key"),
                            it.getStringExtra("extra_transfer_method"),
                            it.getStringExtra("postal_code_extra")
                        ) // FOR scanned QR
                    } else {
                        // Literal on the left so a null userType falls to the else branch, as
                        // does any value other than "C".
                        if ("C" == BankingApp.userType) {
                            // Reached for userType "C"; no intent extras are passed to this
                            // fragment.
                            MerchantPaymentFragment()
                        } else {
                            // Reached for any other userType, null included.
                            MerchantPaymentFragment.newFundTransferInstance(true)
                        }
                    }
                }

                fragmentName.equals(getString(R.string.home_qa_transfer), ignoreCase = true) -> {
                    fragmentToLoad = if (getsCalledFromScanQr) {
                        // The extras read here are the ones written by startTransferWithReason,
                        // including "reason_extra", which startMerchantPayment never writes.
                        FundTransferFragment.newInstanceFromHome(
                            it.getStringExtra("bank_name_extra"),
                            it.getStringExtra("bank_code_extra"),
                            it.getStringExtra("destination_account_no_extra"),
                            it.getStringExtra("destination_account_name"),
                            it.getStringExtra("amount_extra"),
                            it.getStringExtra("reason_extra"),
                            it.getStringExtra("convenience_fee_extra"),
                            getsCalledFromScanQr,
                            it.getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY"),
                            sourceForRequestMoney,
                            it.getStringExtra("extra_transfer_method"),
                            it.getStringExtra("merchant_category_code_extra"),
                            it.getStringExtra("merchant_city_extra"),
                            it.getStringExtra("postal_code_extra")
                        ) // FOR scanned QR
                    } else {
                        // Same userType test as the payments branch: a null or non-"C" value gives
                        // the fund-transfer form.
                        if ("C" == BankingApp.userType) {
                            FundTransferRequestsFragment()
                        } else {
                            FundTransferFragment.newInstanceForFundTransfer(true)
                        }
                    }
                }

                fragmentName.equals(getString(R.string.home_qa_bills_payment), ignoreCase = true) -> {
                    // With userType "C", a favorite biller passed through startWithBiller is
                    // ignored.
                    fragmentToLoad = if ("C" == BankingApp.userType) {
                        RenveTiaRequestsFragment()
                    } else {
                        // Null when the activity was launched through start, or through
                        // startWithBiller with a null billerItem. In either case the plain bill
                        // payment screen is used.
                        val fav = it.getParcelableExtra<FavoriteItem>("extra_fave_biller")
                        if (fav != null) {
                            BillPaymentFragment.newInstanceFromFavorite(fav)
                        } else {
                            BillPaymentFragment()
                        }
                    }
                }

                fragmentName.equals(getString(R.string.home_quick_pay_btn), ignoreCase = true) -> {
                    fragmentToLoad = FavoritesFragment()
                }

                fragmentName.equals(getString(R.string.home_qa_currency_conversion), ignoreCase = true) -> {
                    fragmentToLoad = ForexFragment()

                }
                fragmentName.equals(getString(R.string.home_qa_view_statement), ignoreCase = true) -> {
                    fragmentToLoad = StatementFragment2()

                }
                fragmentName.equals(getString(R.string.home_qa_request_chequebook), ignoreCase = true) -> {
                    // Chooses between two checkbook screens using the same userType "C" test as
                    // the branches above.
                    fragmentToLoad = if ("C" == BankingApp.userType) CheckbookRequestsFragment() else CheckbookRequisitionFragment()
                }
                // resources.getString returns the same text as getString, so this match works like
                // the others.
                fragmentName.equals(resources.getString(R.string.card_manage_apply_tile_title), ignoreCase = true) -> {
                    fragmentToLoad = CreditCardIntroFragment()
                }
            }
            // The fragment is tagged with the requested name, so it can later be found with
            // findFragmentByTag(fragmentName).
            switchFragment(fragmentToLoad, fragmentName)
        }
    }


    companion object {
        /**
         * Only the name is written, so "gets_called_from_scan_qr" reads as false and the payments
         * and transfer branches fall back to the userType choice.
         */
        @JvmStatic
        fun start(activity: Activity, fragmentName: String?) {
            val intent = Intent(activity, HomeQuickAccessButtonContainerActivity::class.java).apply {
                putExtra("fragment_name", fragmentName)
            }
            activity.startActivity(intent)
        }

        /**
         * The biller is read only by the bills branch, and only when userType is not "C".
         */
        @JvmStatic
        fun startWithBiller(activity: Activity, fragmentName: String?, billerItem: FavoriteItem?) {
            val intent = Intent(activity, HomeQuickAccessButtonContainerActivity::class.java).apply {
                putExtra("fragment_name", fragmentName)
                putExtra("extra_fave_biller", billerItem)
            }
            activity.startActivity(intent)
        }


        /**
         * Each argument is stored under its own key. A few keys differ from the parameter names:
         * reason goes to purpose_extra, proxyType to payment_type_extra, purpose to
         * convenience_fee_extra, and remitterName to loyalty_extra. Unless fromScan is true,
         * onCreate ignores every merchant extra and uses the userType choice.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun startMerchantPayment(activity: Activity,
                           fragmentName: String?,
                           source: String?,
                           name: String?,
                           celNumber: String?,
                           categoryCode: String?,
                           city: String?,
                           storeLabel: String?,
                           refLabel: String?,
                           terminalLabel: String?,
                           bankName: String?,
                           bankCode: String?,
                           destinationAccount: String?,
                           destinationAccountName: String?,
                           amount: String?,
                           reason: String?,
                           proxy: String?,
                           proxyType: String?,
                           purpose: String?,
                           remitterName: String?,
                           fromScan: Boolean = false,
                           quickActionAccountNo: String? = null,
                           paymentIdType: String?,
                           acquirerRequiredInformation: String?,
                           bic: String?,
                           creditCardTag: String?,
                           billNumber: String?,
                           subscriberName: String?,
                           transferMethod: String,
                           acquirerPostalCode: String?
        ) {
            activity.startActivity(Intent(activity, HomeQuickAccessButtonContainerActivity::class.java).apply {
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are cleared before the new intent is delivered.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("fragment_name", fragmentName)
                putExtra("merchant_id_extra", source)
                putExtra("merchant_name_extra", name)
                putExtra("merchant_cel_extra", celNumber)
                putExtra("merchant_category_code_extra", categoryCode)
                putExtra("merchant_city_extra", city)
                putExtra("store_label_extra", storeLabel)
                putExtra("ref_label_extra", refLabel)
                putExtra("terminal_label_extra", terminalLabel)
                putExtra("bank_name_extra", bankName)
                putExtra("bank_code_extra", bankCode)
                putExtra("destination_account_no_extra", destinationAccount)
                putExtra("destination_account_name", destinationAccountName)
                putExtra("amount_extra", amount)
                putExtra("purpose_extra", reason)
                putExtra("proxy_extra", proxy)
                putExtra("payment_type_extra", proxyType)
                putExtra("convenience_fee_extra", purpose)
                putExtra("loyalty_extra", remitterName)
                putExtra("gets_called_from_scan_qr", fromScan)
                putExtra("payment_id_type_extra", paymentIdType)
                putExtra("acquirer_required_information_key", acquirerRequiredInformation)
                putExtra("bic_key", bic)
                putExtra("credit_card_tag_key", creditCardTag)
                putExtra("bill_number_key", billNumber)
                putExtra("subscriber_name_key", subscriberName)
                putExtra("extra_transfer_method", transferMethod)
                putExtra("postal_code_extra", acquirerPostalCode)
                // Written only when non-null, so the fragment factory gets null both for a missing
                // and for an explicitly null account number.
                if (quickActionAccountNo != null) {
                    putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNo)
                }
            })
        }

        /**
         * Passes everything through to startTransferWithReason, leaving quickActionAccountNo at
         * its default null, so no quick-action account number is written.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun startTransfer(activity: Activity, fragmentName: String?,
                          bankName: String?,
                          bankCode: String?,
                          destinationAccount: String?,
                          destinationAccountName: String?,
                          amount: String?,
                          reason: String?,
                          convenienceFee: String?,
                          fromScan: Boolean = false,
                          transferMethod: String,
                          merchantCategoryCode: String,
                          merchantCity: String,
                          postalCode: String
        ) {
            startTransferWithReason(activity = activity, fragmentName = fragmentName, bankName = bankName,
                bankCode = bankCode, destinationAccount = destinationAccount,
                destinationAccountName = destinationAccountName, amount = amount,
                reason = reason, convenienceFee = convenienceFee, fromScan = fromScan,
            transferMethod = transferMethod, merchantCategoryCode = merchantCategoryCode,
                merchantCity = merchantCity, postalCode = postalCode)
        }

        /**
         * Unlike startMerchantPayment, this writes "reason_extra", which the transfer branch
         * reads. The transfer method, category code, city and postal code must be non-null here.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun startTransferWithReason(activity: Activity, fragmentName: String?,
                          bankName: String?,
                          bankCode: String?,
                          destinationAccount: String?,
                          destinationAccountName: String?,
                          amount: String?,
                          reason: String?,
                          convenienceFee: String?,
                          fromScan: Boolean = false,
                          transferMethod: String,
                          merchantCategoryCode: String,
                          merchantCity: String,
                          postalCode: String,
                          quickActionAccountNo: String? = null
                          ) {
            activity.startActivity(Intent(activity, HomeQuickAccessButtonContainerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("fragment_name", fragmentName)
                putExtra("bank_name_extra", bankName)
                putExtra("bank_code_extra", bankCode)
                putExtra("destination_account_no_extra", destinationAccount)
                putExtra("destination_account_name", destinationAccountName)
                putExtra("amount_extra", amount)
                putExtra("reason_extra", reason)
                putExtra("convenience_fee_extra", convenienceFee)
                putExtra("gets_called_from_scan_qr", fromScan)
                putExtra("extra_transfer_method", transferMethod)
                putExtra("merchant_category_code_extra", merchantCategoryCode)
                putExtra("merchant_city_extra", merchantCity)
                putExtra("postal_code_extra", postalCode)
                if (quickActionAccountNo != null) {
                    putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNo)
                }
            })
        }
    }

    /**
     * Up is sent to the same dispatcher as Back, so the finish() callback from onCreate handles it
     * unless another enabled callback added later takes priority. The super call still runs
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
