/*
 * Shows a list with one section of two rows: apply and check status. Each resume rebuilds that
 * section from shared preferences and flags the apply row when a saved form string is present.
 * populateList refills the same list that was passed to the adapter and then notifies the adapter.
 * Tapping apply first passes VPN and navigation-blocking checks. It then either asks whether to
 * continue or discard the saved form, or opens loan onboarding with loan type 2. The companion
 * starters open the screen with clear-top, and one of them also asks for the review guide.
 */
package com.dorvoria.mobilebanking.pvao.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.NotificationChannelSync
import app.binding.ListScreenBinding3
import app.security.NetworkUtils2
import app.security.ViewInsets
import theme.ThemeHelper
import app.ui.adapters.SectionAdapter
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.activities.LoanApplicationOnboardingActivity
import com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationActivity
import com.dorvoria.mobilebanking.model.ListItem
import com.dorvoria.mobilebanking.model.SectionItem

/**
 * Controller for the PVAO page.
 */
class PvaoActivity : NotificationChannelSync(), SectionAdapter.OnItemClickListener {

    /**
     * Set in initializeViews, which must run before setupRecyclerView reads it.
     */
    private lateinit var binding: ListScreenBinding3
    private lateinit var adapter: SectionAdapter
    /**
     * Cleared and refilled by populateList, so after each refresh it holds exactly one section.
     */
    private val items = mutableListOf<SectionItem>()

    /**
     * The views are built before the list is wired, and the review guide starts only after both,
     * when the intent carries the extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViews()
        setupRecyclerView()

        if (intent.getBooleanExtra("extra_in_app_review", false)) {
            launchReviewGuide()
        }
    }

    /**
     * Rebuilds the list on every resume so the flag follows the stored form, for example after the
     * start-new button clears it.
     */
    override fun onResume() {
        super.onResume()
        populateList()
    }

    private fun initializeViews() {
        // The theme and insets are applied after inflating and before the root view is set as
        // content.
        binding = ListScreenBinding3.inflate(layoutInflater)
        ThemeHelper.applyTheme(this)

        ViewInsets.setupRecyclerInsets(
            context = this,
            recyclerView = binding.recyclerView,
            applyPaddingToEdge = true
        )

        ViewInsets.addSystemWindowInsetToMargin(binding.layoutLogo, applyTop = true)
        setContentView(binding.root)

        binding.imageButton.setOnClickListener { finish() }
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun populateList() {
        val sharedPrefs = getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", MODE_PRIVATE)
        // A missing key reads as null; the apply row is flagged only when TextFormatter reports
        // the stored string as non-empty.
        val isSavedApplicationEmpty = TextFormatter.isEmpty(sharedPrefs.getString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null))

        items.clear()

        val section1 = SectionItem("PVAO")

        val item1 = ListItem(
            R.drawable.card_withdraw_round_36,
            "item_type_item",
            getString(R.string.pvao_apply_for)
        )

        val item2 = ListItem(
            R.drawable.check_badge_round_36,
            "item_type_item",
            getString(R.string.check_status_of_application)
        )

        // The flag is reset explicitly because onItemClick compares freeField with it; after a
        // start-new discard, the next resume clears it this way.
        if (!isSavedApplicationEmpty) {
            item1.freeField = "HAS_NOTIFICATION"
        } else {
            item1.freeField = ""
        }

        section1.items.add(item1)
        section1.items.add(item2)
        items.add(section1)

        // The list always holds exactly one section, so its header and rows are refreshed.
        adapter.notifyItemRangeChanged(0, 1 + section1.items.size)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SectionAdapter(this, items, this)
        binding.recyclerView.adapter = adapter
        // Fills the list once here, and on first start onResume fills it again.
        populateList()
    }

    /**
     * Asks whether to continue the saved PVAO application or start a new one.
     * Called if a PVAO application is saved.
     */
    private fun showDiscardDialog() {
        val dialogBuilder = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.my_loan_continue_previous_application_title))
            setMessage(getString(R.string.my_loan_continue_previous_application_message))
            setPositiveButton(getString(R.string.continue_label)) { dialog, _ ->
                dialog.dismiss()
                ValidateSavedLoanApplicationActivity.launch(
                    this@PvaoActivity,
                    2
                )
                // Finishes this screen after the continue choice, while the start-new branch
                // leaves it open.
                finish()
            }
            setNeutralButton(getString(R.string.start_new_application)) { dialog, _ ->
                val sharedPrefs =
                    getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", MODE_PRIVATE)
                sharedPrefs.edit {
                    // Writing null clears the saved form, so the next populateList leaves the
                    // apply row unflagged.
                    putString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null)
                }
                dialog.dismiss()

                PvaoApplicationActivity.start(this@PvaoActivity, false)
            }
        }

        dialogBuilder.create().show()
    }

    override fun onItemClick(view: View, position: Int) {
        // Position 1 is handled as the apply row and 2 as the status row; any other position, such
        // as 0, does nothing.
        when (position) {
            1 -> {
                // An active VPN stops the flow with the no-internet dialog before any other check.
                if (NetworkUtils2.isVpnActive(this)) {
                    NetworkUtils2.showNoInternetDialog(this)
                    return
                }
                if (shouldBlockNavigation())
                    return

                val root = items[0]
                // Reads the flag from the first row of the only section, which is the row
                // populateList marks.
                val item = root.items[0] as ListItem

                if (item.freeField == "HAS_NOTIFICATION") {
                    showDiscardDialog()
                    return
                }

                // With no saved form, onboarding starts with loan type 2 and is_loaded set to
                // false.
                Intent(this, LoanApplicationOnboardingActivity::class.java).run {
                    putExtra("loan_type", 2)
                    putExtra("is_loaded", false)
                    startActivity(this)
                }
            }

            2 -> PvaoInquiryActivity.start(this)
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PvaoActivity::class.java).apply {
                // CLEAR_TOP clears any activities above an existing instance of this screen in the
                // task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        fun startWithInAppReview(activity: Activity) {
            activity.startActivity(Intent(activity, PvaoActivity::class.java).apply {
                putExtra("extra_in_app_review", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        @JvmStatic
        fun launch(activity: Activity) {
            // Always opens the screen with the review extra set.
            return startWithInAppReview(activity)
        }
    }
}
