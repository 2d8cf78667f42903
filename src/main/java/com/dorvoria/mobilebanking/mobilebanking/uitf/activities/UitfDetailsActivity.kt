/*
 * Shows a UITF trust account's summary, taken from the launching intent's extras, and then loads
 * and lists its COPs from a web service. onCreate inflates the layout and runs setupViews, which
 * fills the header and wires pull-to-refresh and the expandable card, and then calls fetchCops.
 * fetchCops enqueues a Retrofit call whose callbacks either pass the body to bindCops or show a
 * dialog. The callbacks also always stop the refresh spinner. bindCops sets the cutoff banner and
 * the two section click handlers, and it creates or updates the adapter held in copDetailsAdapter
 * across refreshes. The account number extra must be present, because fetchCops and several click
 * handlers read it with !!.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import adapter.CopDetailsAdapter
import app.auth.SecretStrings
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.icu.util.Calendar
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.PdfGenerationActivity
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.GetCopsRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.GetCopsResponse
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfAPIService
import com.dorvoria.mobilebanking.network.models.JSONRequest
import app.binding.MainScreenBinding2
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.security.ViewInsets.applyStatusBarAppearance
import app.util2.BankingApp
import app.util2.DateUtils
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.RetrofitFactory
import app.util2.TextFormatter

class UitfDetailsActivity : BaseBankingActivity() {

    /**
     * Assigned in onCreate before setupViews or fetchCops use it.
     */
    private lateinit var binding: MainScreenBinding2

    /**
     * Stays null until a response arrives with a non-empty COP list. bindCops checks it to choose
     * between creating the list and updating it.
     */
    private var copDetailsAdapter: CopDetailsAdapter? = null

    /**
     * Sends the toolbar Up arrow through the back dispatcher, so it acts the same as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        // The first load does not come from a pull gesture, so the spinner is started by hand
        // here. Every exit path of fetchCops turns it off again.
        binding.refreshLayout.isRefreshing = true
        fetchCops()
    }

    private fun fetchCops() {
        // If the factory returns null, the load stops quietly: the spinner is cleared and no
        // dialog is shown.
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/") ?: run {
            binding.refreshLayout.isRefreshing = false
            return
        }
        val service = retrofit.create(UitfAPIService::class.java)
        val token = SecretStrings.getInstance().getToken()
        val accountCode = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!
        val request = GetCopsRequest(
            trustAcctNo = accountCode,
            session = JSONRequest(this, BankingApp.sessionId)
        )

        // The token travels as a separate argument, while the body carries the trust account
        // number and a session wrapper built from BankingApp.sessionId.
        val call = service.getCops(token, request)
        DebugLog.logMessage(call.request().toString())
        call.enqueue(object : Callback<GetCopsResponse?> {
            override fun onResponse(
                call: Call<GetCopsResponse?>,
                response: Response<GetCopsResponse?>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        it.print()
                        // Code 0 binds silently. Code -140 skips binding and goes to the timeout
                        // dialog and logout. Any other code still binds the body and then shows
                        // its message, or the generic error if the message is blank. For example,
                        // code 5 with message "X" updates the screen and then shows "X".
                        when (it.code) {
                            0 -> {
                                bindCops(it)
                            }
                            -140 -> {
                                showTimeoutDialogAndLogout()
                            }
                            else -> {
                                bindCops(it)
                                if (!it.message.isNullOrBlank()) {
                                    DialogUtils.showMessage(this@UitfDetailsActivity, it.message)
                                } else {
                                    DialogUtils.showMessage(
                                        this@UitfDetailsActivity,
                                        getString(R.string.error_unknown)
                                    )
                                }
                            }
                        }
                    } ?: run {
                        // Reached when the HTTP call succeeded but the body is null. The views
                        // keep their earlier state.
                        DialogUtils.showMessage(
                            this@UitfDetailsActivity,
                            getString(R.string.error_empty_data)
                        )
                    }
                } else {
                    // A non-2xx status is inserted into the error text; for example, a 500 reply
                    // shows that number.
                    DialogUtils.showMessage(
                        this@UitfDetailsActivity,
                        getString(R.string.error_response, response.code())
                    )
                }
                // Runs after every branch above, including the logout branch.
                binding.refreshLayout.isRefreshing = false
            }

            override fun onFailure(
                call: Call<GetCopsResponse?>,
                t: Throwable
            ) {
                // SocketTimeoutException is a subclass of IOException, so it has to be tested
                // first. Otherwise timeouts would show the no-internet message.
                when (t) {
                    is SocketTimeoutException -> {
                        DialogUtils.showMessage(
                            this@UitfDetailsActivity,
                            getString(R.string.error_timeout)
                        )
                    }
                    is IOException -> {
                        DialogUtils.showMessage(
                            this@UitfDetailsActivity,
                            getString(R.string.error_no_internet)
                        )
                    }
                    else -> {
                        DialogUtils.showMessage(
                            this@UitfDetailsActivity,
                            getString(R.string.error_unknown)
                        )
                    }
                }
                binding.refreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Applies one service response to the screen. It can run many times, once per refresh, so it
     * replaces click listeners and reuses the adapter rather than building views again.
     */
    private fun bindCops(response: GetCopsResponse) {
        val responseCutoffMsg = response.cutoffMsg
        if (!responseCutoffMsg.isNullOrBlank()) {
            binding.textFive.visibility = View.VISIBLE
            binding.textFive.text = SpannableStringBuilder(responseCutoffMsg).apply {
                // The match ignores case. For "Purchases are allowed until cutoff", index is 14,
                // and characters 14 to the end are bolded.
                val index = responseCutoffMsg.indexOf("allowed", ignoreCase = true)
                // Bold from "allowed" onward, only when the word is present
                if (index >= 0) {
                    setSpan(StyleSpan(Typeface.BOLD), index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            binding.textFive.visibility = View.GONE
        }

        // UITF enabled
        if (response.transactUITFFlag.equals("Y", true) && response.beyondCutoff.equals("N", true)) {
            // Reached only when transactUITFFlag is Y and beyondCutoff is N, compared without
            // regard to case. Every other combination goes to the else branch. Before the first
            // bind, neither section has a listener, so taps do nothing.
            binding.sectionOne.setOnClickListener {
                // The account number is read from the intent at click time, not when the listener
                // is set.
                UitfTransactionActivity.start(this, intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!)
            }

            binding.sectionTwo.setOnClickListener {
                // The current NAVPU extra is passed as is and may be null.
                UitfTransactionActivity.startWithNavpu(
                    context = this,
                    accountNumber = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!,
                    currentNavpu = intent.getStringExtra(EXTRA_CURRENT_NAVPU)
                )
            }
        }
        // UITF disabled
        else {
            // setOnClickListener replaces the earlier listener, so a later refresh can switch the
            // sections between enabled and disabled behaviour.
            binding.sectionOne.setOnClickListener {
                // Shows response.message directly, without the unknown-error fallback that
                // fetchCops uses.
                DialogUtils.showMessage(this, response.message)
            }
            binding.sectionTwo.setOnClickListener {
                DialogUtils.showMessage(this, response.message)
            }
        }

        // The adapter is built once, from the first response that has COPs. Later refreshes keep
        // that instance and hand it their COPs. An empty first response hides the card and leaves the
        // adapter null, so a later response can still create it.
        if (copDetailsAdapter != null) {
            // The card is shown even when this response has null COPs. In that case the previous
            // list stays in place, while an empty list clears it.
            binding.cardView.visibility = View.VISIBLE
            response.cops?.let {
                copDetailsAdapter?.cops = it
                // The whole list is swapped, so the full data set is marked as changed.
                copDetailsAdapter?.notifyDataSetChanged()
            }
        } else {
            if (!response.cops.isNullOrEmpty()) {
                binding.cardView.visibility = View.VISIBLE
                // The tap callback captures the response that created the adapter. Its branchName
                // is therefore used even after later refreshes. The account name and currency are
                // looked up in BankingApp.loanMap by account number and uppercased. The job name
                // adds copNo and today's date in MM/dd/yyyy.
                copDetailsAdapter = CopDetailsAdapter(this, true, false, response.cops!!) { cop ->
                    val today = Calendar.getInstance().time
                    val formattedDate = DateUtils.formatDate(today, "MM/dd/yyyy")
                    PdfGenerationActivity.start(
                        context = this,
                        jobName = "AUB_UITF_${cop.copNo}_${formattedDate}",
                        trustAcctNo = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)!!,
                        branchAcct = response.branchName!!,
                        accountName = BankingApp.loanMap[intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)]?.accountName?.uppercase()!!,
                        productType = intent.getStringExtra(EXTRA_ACCOUNT_TYPE_NAME)!!,
                        currency = BankingApp.loanMap[intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)]?.currency?.uppercase()!!,
                        copModel = cop
                    )
                }
                // The adapter and layout manager are attached only once, here. Later binds only
                // change the adapter's cops.
                binding.includedPanel.recyclerView.adapter = copDetailsAdapter
                binding.includedPanel.recyclerView.layoutManager = LinearLayoutManager(this)
            } else {
                binding.cardView.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the static parts of the screen from the intent and wires its gestures.
     * enableEdgeToEdge runs before the status bar and inset handling is applied.
     */
    private fun setupViews() {
        enableEdgeToEdge()

        applyStatusBarAppearance(this, binding.appBar, binding.includedPanel.recyclerView)

        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just run, so supportActionBar is set here.
        with(supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.screen_title_details)
        }

        // Each extra is optional. A missing one leaves the layout's default text in that view.
        intent.getStringExtra(EXTRA_ACCOUNT_TYPE_NAME)?.let { binding.textTwo.text = it }

        intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)?.let { binding.textThree.text = it }

        intent.getStringExtra(EXTRA_COP_COUNT)?.let { binding.textFour.text = it }

        intent.getStringExtra(EXTRA_TOTAL_UNITS)?.let {
            binding.textSeven.text = TextFormatter.formatCurrencyWhole(it)
        }

        intent.getStringExtra(EXTRA_PREVIOUS_NAVPU)?.let { binding.textSix.text = it }

        // A pull refetches with the same flow. bindCops then updates the existing adapter instead
        // of creating a new one.
        binding.refreshLayout.setOnRefreshListener {
            fetchCops()
        }

        binding.cardView.setOnClickListener {
            // The transition has to start before the visibility change so that the change is
            // animated. When expanded, the arrow rotates to 180 and the label offers to hide the
            // list; collapsing reverses both.
            TransitionManager.beginDelayedTransition(binding.includedPanel.root, androidx.transition.AutoTransition())
            if (binding.includedPanel.root.isVisible) {
                binding.textOne.text = getString(R.string.label_view_copies)
                binding.includedPanel.root.visibility = View.GONE
                binding.imageOne.animate().rotation(0f)
            } else {
                binding.textOne.text = getString(R.string.label_hide_list)
                binding.includedPanel.root.visibility = View.VISIBLE
                binding.imageOne.animate().rotation(180f)
            }
        }
    }

    companion object {

        /**
         * Passes every value as a string extra. The current NAVPU is only forwarded by the second
         * section's click, and the previous NAVPU is shown in textSix.
         */
        fun start(
            context: Context,
            accountTypeName: String,
            accountNumber: String,
            copCount: String,
            totalUnits: String,
            currentNavpu: String,
            previousNavpu: String
        ) {
            Intent(context, UitfDetailsActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_TYPE_NAME, accountTypeName)
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
                putExtra(EXTRA_COP_COUNT, copCount)
                putExtra(EXTRA_TOTAL_UNITS, totalUnits)
                putExtra(EXTRA_CURRENT_NAVPU, currentNavpu)
                putExtra(EXTRA_PREVIOUS_NAVPU, previousNavpu)
            }.also(context::startActivity)
        }

        /**
         * Intent keys shared by start, setupViews, fetchCops and bindCops.
         */
        const val EXTRA_ACCOUNT_TYPE_NAME = "extra_account_type_name"
        const val EXTRA_ACCOUNT_NUMBER = "extra_account_number"
        const val EXTRA_COP_COUNT = "extra_cop_count"
        const val EXTRA_PREVIOUS_NAVPU = "extra_previous_navpu"
        const val EXTRA_CURRENT_NAVPU = "extra_current_navpu"
        const val EXTRA_TOTAL_UNITS = "extra_total_units"

    }

}
