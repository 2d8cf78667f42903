/*
 * Shows the digital savings onboarding screen and gates the next step on the user's consent.
 * onCreate inflates the binding, runs setupViews and only then sets the content view, so
 * setupViews can already reach every view through binding. setupViews sets up edge-to-edge insets
 * and a toolbar with a tinted back arrow. It turns one phrase in each of two consent labels into a
 * link: the terms phrase opens a PDF in an external viewer, and the privacy phrase opens in
 * WebViewActivity. The open-account button moves on to DigitalSavingsApplicationActivity only when
 * both checkboxes are ticked.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity
import app.binding.CheckboxToolbarBinding
import app.util2.DialogUtils
import app.security.ViewInsets

class OnboardingDigitalSavingsActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts this screen from any context with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, OnboardingDigitalSavingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before setupViews runs, which reads it throughout.
     */
    private lateinit var binding: CheckboxToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CheckboxToolbarBinding.inflate(layoutInflater)

        setupViews()

        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // The activity is finished first, so going up always closes this screen whatever the
        // superclass does.
        return super.onSupportNavigateUp()
    }

    private fun setupViews() {
        enableEdgeToEdge()

        // The app bar gets top padding for the status bar and the button gets bottom padding for
        // the navigation bar; without these, the edge-to-edge layout would draw under the system
        // bars.
        ViewInsets.applyPadding(binding.appBar, top = true)

        ViewInsets.applyPadding(binding.buttonOpenNewAccount, bottom = true)

        setSupportActionBar(binding.toolbar)

        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.title = null
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // mutate gives this screen its own drawable state, so the white tint does not leak to
        // other places that use the same arrow resource.
        ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)?.let { upArrow ->
            upArrow.mutate()?.let { upArrowDrawable ->
                upArrowDrawable.setTint(ContextCompat.getColor(this, R.color.aub_white))
                supportActionBar!!.setHomeAsUpIndicator(upArrowDrawable)
            }
        }

        //terms and conditions & privacy policy link

        // Set a SpannableString for label3
        binding.label3.apply {
            text = SpannableStringBuilder(getString(R.string.terms_and_conds_format)).apply {
                val termAndCondAnchor = "Terms & Conditions"
                // The localized format string must contain this exact English anchor; otherwise
                // indexOf returns -1 and setSpan rejects the negative start.
                val anchorSpanStartIndex = indexOf(termAndCondAnchor)
                // End is exclusive, so for example an anchor found at index 10 gives a span of 10
                // to 28, which is its 18 characters.
                val anchorSpanEndIndex = anchorSpanStartIndex + termAndCondAnchor.length
                setSpan(object: ClickableSpan() {

                    override fun onClick(widget: View) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse("https://www.bank.example/resources/deposit/t&c.pdf")
                        startActivity(i)
                    }

                    // Replaces the default link look with an underline in the app's blue.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(
                            this@OnboardingDigitalSavingsActivity,
                            R.color.aub_blue
                        )
                    }

                }, anchorSpanStartIndex, anchorSpanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpan, so the
        // link would not respond.
        binding.label3.movementMethod = LinkMovementMethod.getInstance()

        //privacy policy link
        // Set a SpannableString for label1
        binding.label1.apply {
            text = SpannableStringBuilder(getString(R.string.data_sharing_consent_format)).apply {
                val privacyPolicyAnchor = "Data Privacy Policy"
                val anchorSpanStartIndex = indexOf(privacyPolicyAnchor)
                val anchorSpanEndIndex = anchorSpanStartIndex + privacyPolicyAnchor.length
                setSpan(object: ClickableSpan() {

                    override fun onClick(widget: View) {
                        // Unlike the terms link, which hands its URL to whatever app handles
                        // ACTION_VIEW, this opens in the app's own web view with a localized
                        // title.
                        WebViewActivity.launchWithTitle(
                            this@OnboardingDigitalSavingsActivity,
                            "https://www.bank.example/privacyPolicy",
                            getString(R.string.privacy_policy_title)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(
                            this@OnboardingDigitalSavingsActivity,
                            R.color.aub_blue
                        )
                    }

                }, anchorSpanStartIndex, anchorSpanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.label1.movementMethod = LinkMovementMethod.getInstance()
        binding.buttonOpenNewAccount.setOnClickListener {

            // Both consent boxes must be ticked; any other combination shows the same message and
            // stays on this screen.
            if(binding.secondCheckBox.isChecked && binding.checkBox.isChecked) {
                DigitalSavingsApplicationActivity.start(this)
            }
            else {
                DialogUtils.showMessage(this, "Please accept and agree with the Terms & Conditions and Privacy Policy.")
            }
        }
    }
}
