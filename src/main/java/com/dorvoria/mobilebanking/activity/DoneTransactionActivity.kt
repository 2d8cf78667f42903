/*
 * Shows a finished transaction's result, with the title taken from BankingApp.cachedToken and the
 * detail from an intent extra, and goes to the home screen when the app bar is tapped. initViews
 * resets the cached title right after displaying it, so a later open of this screen does not show
 * it again.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.auth.NotificationChannelSync
import binding.DoneTransactionBinding
import app.security.ViewInsets
import theme.ThemeHelper
import app.util2.BankingApp
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity

class DoneTransactionActivity : NotificationChannelSync() {
    private lateinit var binding: DoneTransactionBinding

    private fun initViews() {
        binding = DoneTransactionBinding.inflate(layoutInflater)

        ThemeHelper.applyTheme(this)
        ViewInsets.applyStatusBarAppearanceWithIcon(this, binding.statusIcon, binding.appBar, true)

        setContentView(binding.root)

        binding.titleText.text = BankingApp.cachedToken
        // The extra is looked up under the key held in BankingApp.currentUser, so the sender must
        // use that same value as the key.
        binding.detailText.text = intent.getStringExtra(BankingApp.currentUser)
        BankingApp.cachedToken = ""

        binding.appBar.setOnClickListener {
            this@DoneTransactionActivity.onBackClicked(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /** Opens the home screen, clearing the screens above it. */
    private fun returnToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        private fun DoneTransactionActivity.onBackClicked(view: View) {
            // finish only marks this screen for closing, so returnToHome still runs afterwards and
            // the home screen opens.
            finish()
            returnToHome()
        }
    }
}
