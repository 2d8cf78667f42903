/*
 * Shows a confirmation screen after a credit card flow and decides how the user leaves it.
 * setupViews reads the intent extras to fill the panel. A reference number is drawn red and bold
 * inside the subtitle, a flag shows or hides titleText, a title replaces the caption, and a
 * message switches to a shorter layout with a Done button. The message is kept in a field, and
 * exitPage reads it later. Back and the action button both go through exitPage, so the page either
 * returns RESULT_OK to its caller or opens MainActivity.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.security.ViewInsets
import app.util2.MediaUtils

class CreditCardApplicationSuccessPage : AppCompatActivity() {

    companion object Launcher {
        /**
         * Opens the page for a result, so a caller that passes a non-blank msg gets RESULT_OK back
         * in onActivityResult with this requestCode. The extra keys must match the ones setupViews
         * reads.
         */
        fun start(activity: Activity, requestCode: Int, title: String?, msg: String?) {
            val intent = Intent(activity, CreditCardApplicationSuccessPage::class.java)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_message", msg)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: app.binding.SummaryPanelBinding
    /**
     * Set in setupViews from "extra_message" and read by exitPage, so setupViews has to run before
     * any exit path can fire.
     */
    private var message: String? = null

    /**
     * A null or blank message sends the user to MainActivity. Otherwise the caller gets RESULT_OK;
     * CreditCardForgotPasswordActivity uses this with request code 8 to finish itself as well.
     */
    private fun exitPage() {
        if (message.isNullOrBlank()) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun setupViews() {
        binding = app.binding.SummaryPanelBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.contentPanel, null, true)
        setContentView(binding.rootView)

        val bundle = intent.extras
        if (bundle != null) {
            val referenceNumber = bundle.getString("reference_no")
            // For a formatted subtitle "Your ref is AB12" with reference "AB12", indexOf gives 12,
            // so both spans cover characters 12 up to 16. Only the first occurrence is styled.
            if (referenceNumber != null && "" != referenceNumber) {
                val fullText = resources.getString(app.R.string.credit_card_application_success_page_subtitle, referenceNumber)
                val spannable = android.text.SpannableString(fullText)
                spannable.setSpan(
                    android.text.style.ForegroundColorSpan(android.graphics.Color.RED),
                    fullText.indexOf(referenceNumber),
                    fullText.indexOf(referenceNumber) + referenceNumber.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    fullText.indexOf(referenceNumber),
                    fullText.indexOf(referenceNumber) + referenceNumber.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.subtitleText.setText(spannable)
            }

            // getBoolean returns false when the key is absent, so titleText stays hidden unless
            // the caller sets the flag.
            val areDocsMissing = bundle.getBoolean("documents_are_missing")
            binding.titleText.visibility = if (areDocsMissing) View.VISIBLE else View.GONE

            bundle.getString("extra_title")?.let {
                if (it.isNotBlank()) {
                    binding.captionText.setText(it)
                }
            }

            // This runs after the steps above, so a message replaces any reference subtitle and
            // hides titleText even when documents_are_missing was true.
            message = bundle.getString("extra_message")
            if (!message.isNullOrBlank()) {
                binding.subtitleText.setText(message)
                binding.bodyText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
                binding.actionButton.setText(getString(app.R.string.button_done))
            }
        }

        // Compares CardConstants.emptyString against each card name constant in turn, ignoring
        // case. The first match picks the front image, and the classic image is used when none
        // match.
        if (app.auth.CardConstants.emptyString.equals(app.auth.CardConstants.easyCardName, ignoreCase = true)) {
            binding.closeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, app.R.drawable.easy_card_frontside))
        } else if (app.auth.CardConstants.emptyString.equals(app.auth.CardConstants.classicCardName, ignoreCase = true)) {
            binding.closeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, app.R.drawable.classic_card_frontside))
        } else if (app.auth.CardConstants.emptyString.equals(app.auth.CardConstants.goldCardName, ignoreCase = true)) {
            binding.closeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, app.R.drawable.gold_card_frontside))
        } else if (app.auth.CardConstants.emptyString.equals(app.auth.CardConstants.platinumCardName, ignoreCase = true)) {
            binding.closeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, app.R.drawable.platinum_card_frontside))
        } else {
            binding.closeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, app.R.drawable.classic_card_frontside))
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Runs on every creation of the page, including recreation after a configuration change.
        MediaUtils.deletePrivateFile(this, "creditcardapplicationselfvideo.mp4")
        // Back goes through exitPage instead of the default finish, so it returns the same result
        // and takes the same route as the button.
        onBackPressedDispatcher.addCallback {
            exitPage()
        }
        // and so does the Done button
        binding.actionButton.setOnClickListener { exitPage() }
    }
}
