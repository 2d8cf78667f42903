/*
 * Shows a single result screen: a title from a resource id, a message given either as text or as a
 * resource id, a failure icon when the success flag is false, and one button that leaves the
 * screen. Extras are read lazily when setupLayout first touches them. Back, up and the button all
 * pass through the back callback registered in onCreate, which calls finish(). Both companion
 * starters launch with REQUEST_CODE, and because no result is set, the caller receives
 * RESULT_CANCELED.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorvoria.mobilebanking.R
import app.binding.ToolbarLayoutBinding
import app.security.ViewInsets.applyWindowInsets

class ResultSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ToolbarLayoutBinding

    /**
     * Defaults to true, so only startWithMessage with success = false swaps in the failure icon.
     */
    private val successFlag: Boolean by lazy {
        intent.getBooleanExtra(SUCCESS_FLAG_KEY, true)
    }

    /**
     * A text message wins; otherwise the resource id is used. startWithMessage with a null message
     * sets no id, so the screen falls back to generic_error_message.
     */
    private val message: String by lazy {
        intent.getStringExtra(MESSAGE_KEY) ?: getString(
            intent.getIntExtra(MESSAGE_ID_KEY, R.string.generic_error_message)
        )
    }

    /**
     * Only startWithMessage sets this, and it always sets it to true.
     */
    private val useHtml: Boolean by lazy {
        intent.getBooleanExtra(USE_HTML_KEY, false)
    }

    private val buttonTextId: Int by lazy {
        intent.getIntExtra(BUTTON_TEXT_ID_KEY, R.string.generic_error_message)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An enabled callback intercepts every back dispatch, so system back, up and the button
        // all end in finish().
        onBackPressedDispatcher.addCallback {
            finish()
        }

        setupLayout()
    }

    private fun setupLayout() {
        binding = ToolbarLayoutBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        applyWindowInsets(this, binding.appBar, binding.contentLayout)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The title resource id goes into secondaryText, while the message below goes into the
        // title view.
        binding.secondaryText.setText(
            intent.getIntExtra(
                TITLE_ID_KEY,
                R.string.generic_error_message
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On success the layout's own icon is kept.
        if (!successFlag) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_failed
                )
            )
        }

        if (useHtml) {
            // Legacy mode puts block elements such as paragraphs on separate lines.
            binding.title.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.title.text = message
        }

        binding.actionButton.setText(buttonTextId)
        binding.actionButton.setOnClickListener { onButtonClicked(it) }
    }

    private fun onButtonClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val SUCCESS_FLAG_KEY = "SUCCESS_FLAG_KEY"
        private const val TITLE_ID_KEY = "TITLE_ID_KEY"
        private const val MESSAGE_ID_KEY = "MESSAGE_ID_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        private const val USE_HTML_KEY = "USE_HTML_KEY"
        private const val BUTTON_TEXT_ID_KEY = "BUTTON_TEXT_ID_KEY"
        const val REQUEST_CODE = 1000

        /**
         * Sends no message text and no HTML flag, so the message resource is shown as plain text
         * with the success icon.
         */
        @JvmStatic
        fun showFromFragment(
            fragment: Fragment,
            titleId: Int,
            messageId: Int,
            buttonTextId: Int
        ) {
            fragment.startActivityForResult(
                Intent(fragment.context, ResultSuccessActivity::class.java)
                    .putExtra(TITLE_ID_KEY, titleId)
                    .putExtra(MESSAGE_ID_KEY, messageId)
                    .putExtra(BUTTON_TEXT_ID_KEY, buttonTextId),
                REQUEST_CODE
            )
        }

        @JvmStatic
        fun startFromActivity(
            activity: Activity, titleId: Int, message: String?, buttonTextId: Int
        ) {
            startWithMessage(activity, titleId, message, buttonTextId)
        }

        fun startWithMessage(
            activity: Activity,
            titleId: Int,
            message: String?,
            buttonTextId: Int,
            success: Boolean = true
        ) {
            // USE_HTML is always true here, so callers must escape characters such as < and & that
            // should appear literally.
            activity.startActivityForResult(
                Intent(activity, ResultSuccessActivity::class.java)
                    .putExtra(TITLE_ID_KEY, titleId)
                    .putExtra(MESSAGE_KEY, message)
                    .putExtra(SUCCESS_FLAG_KEY, success)
                    .putExtra(BUTTON_TEXT_ID_KEY, buttonTextId)
                    .putExtra(USE_HTML_KEY, true),
                REQUEST_CODE
            )
        }
    }
}
