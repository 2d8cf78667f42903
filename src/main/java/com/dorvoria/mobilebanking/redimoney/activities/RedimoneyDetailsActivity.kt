/*
 * Shows one balance-history inquiry result passed as a Parcelable extra: a greeting with the
 * current date, the balance with thousands separators, the holder name, the card number and a list
 * of account history entries. The window is marked secure, and both the toolbar up action and the
 * system back press go through onSupportNavigateUp, which starts RedimoneyActivity instead of
 * simply returning. If the extra is missing, the activity finishes right after setting up the
 * toolbar.
 */
package com.dorvoria.mobilebanking.redimoney.activities

import accounts.history.AccountHistoryAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.NotificationChannelSync
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.redimoney.network.models.MobileBalanceHistoryInquiryResponseData
import app.binding.RedimoneyDetailsBinding
import app.security.ViewInsets
import app.util2.DateUtils
import app.util2.TextFormatter

class RedimoneyDetailsActivity : NotificationChannelSync() {

    private lateinit var binding: RedimoneyDetailsBinding

    /**
     * Read once, on first access. API 33 and later use the typed getParcelableExtra overload, and
     * older versions use the untyped one.
     */
    private val data: MobileBalanceHistoryInquiryResponseData? by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                "REDIMONEY_DATA_KEY",
                MobileBalanceHistoryInquiryResponseData::class.java
            )

            else -> intent.getParcelableExtra<MobileBalanceHistoryInquiryResponseData>("REDIMONEY_DATA_KEY")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedimoneyDetailsBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, binding.recyclerView)
        setContentView(binding.root)
        bindData()
    }

    private fun bindData() {
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // This callback is always enabled, so back never closes the activity directly. It launches
        // RedimoneyActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes this activity only if a
        // RedimoneyActivity instance already sits below it in the task.
        onBackPressedDispatcher.addCallback { onSupportNavigateUp() }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.Redimoney)
            setDisplayHomeAsUpEnabled(true)
        }
        if (data == null) {
            finish()
        } else {
            binding.run {
                greeting.text =
                    getString(R.string.greeting, DateUtils.formatJodaDateTime(data!!.currentDate))
                balance.text = TextFormatter.addThousandsSeparators(data!!.currentBalance)
                name.text = data!!.fullName
                cardNumber.text = intent.getStringExtra("CARD_NUMBER_KEY")
                // A null list and an empty list both show the empty view in place of the
                // RecyclerView.
                data!!.accountHistoryList?.run {
                    if (this.isEmpty()) {
                        emptyView.visibility = VISIBLE
                        recyclerView.visibility = GONE
                    } else {
                        recyclerView.run {
                            adapter = AccountHistoryAdapter().apply {
                                submitList(data!!.accountHistoryList)
                            }
                            layoutManager = LinearLayoutManager(this@RedimoneyDetailsActivity)
                            addItemDecoration(DividerItemDecoration(this@RedimoneyDetailsActivity, DividerItemDecoration.VERTICAL))
                        }
                    }
                } ?: run {
                    emptyView.visibility = VISIBLE
                    recyclerView.visibility = GONE
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        RedimoneyActivity.start(this)
        return true
    }

    companion object {
        /**
         * A null data argument is still put into the intent; the opened screen then finishes
         * immediately in bindData.
         */
        fun start(
            context: Context,
            data: MobileBalanceHistoryInquiryResponseData?,
            cardNumber: String?,
        ) {
            val intent = Intent(context, RedimoneyDetailsActivity::class.java).apply {
                putExtra("REDIMONEY_DATA_KEY", data)
                putExtra("CARD_NUMBER_KEY", cardNumber)
            }
            context.startActivity(intent)
        }
    }
}
