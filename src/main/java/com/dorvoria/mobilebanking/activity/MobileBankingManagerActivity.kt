/*
 * Shows a read-only list of field names and values from the launching intent and lets the user
 * approve or reject it with a token code. Either bottom button opens a token dialog tied to its
 * decision. A non-blank token submitted while online is returned with that decision under
 * MOBILE_BANKING_MANAGER_RESULT_CODE, and the screen finishes. The caller supplies the lists,
 * title and button labels through the companion keys and reads TOKEN_KEY and DECISION_KEY from the
 * result.
 */
package com.dorvoria.mobilebanking.activity

import app.accounts.ui.CheckImageAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import app.binding.ButtonsListBinding2
import app.binding.InputDialogBinding
import app.security.ViewInsets
import app.util2.DialogUtils

class MobileBankingManagerActivity : BaseBankingActivity() {
    private lateinit var binding: ButtonsListBinding2
    /**
     * Extras are read lazily on first use in onCreate or initViews. A missing title becomes an
     * empty string, and missing labels fall back to the approve and reject strings.
     */
    private val toolbarName: String by lazy { intent.getStringExtra(TOOLBAR_NAME_KEY) ?: "" }
    private val fieldNames: ArrayList<String>? by lazy { intent.getStringArrayListExtra(FIELD_NAMES_KEY) }
    private val fieldValues: ArrayList<String>? by lazy { intent.getStringArrayListExtra(FIELD_VALUES_KEY) }
    private val positiveButtonText: String by lazy { intent.getStringExtra(POSITIVE_BUTTON_TEXT_KEY) ?: getString(R.string.mb_approve) }
    private val negativeButtonText: String by lazy { intent.getStringExtra(NEGATIVE_BUTTON_TEXT_KEY) ?: getString(R.string.mb_reject) }

    /**
     * The first five keys name the input extras, and TOKEN_KEY and DECISION_KEY name the result
     * extras. The decision extra holds DECISION_APPROVE or DECISION_REJECT.
     */
    companion object {
        const val TOOLBAR_NAME_KEY = "toolbar_name_key"
        const val FIELD_NAMES_KEY = "field_names_key"
        const val FIELD_VALUES_KEY = "field_values_key"
        const val POSITIVE_BUTTON_TEXT_KEY = "positive_button_text_key"
        const val NEGATIVE_BUTTON_TEXT_KEY = "negative_button_text_key"
        const val TOKEN_KEY = "token_key"
        const val DECISION_KEY = "decision_key"
        const val DECISION_APPROVE = "decision_approve"
        const val DECISION_REJECT = "decision_reject"

        /**
         * Passed to setResult as the result code itself, so a caller recognises this screen's
         * result by a resultCode of 14.
         */
        const val MOBILE_BANKING_MANAGER_RESULT_CODE = 14
    }

    /**
     * Connectivity is checked before the dialog is built, and offline only an error appears. The
     * decision is captured by the submit listener, so each dialog reports the button that opened
     * it.
     */
    private fun showTokenDialog(decision: String) {
        if (isNetworkAvailable()) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogTokenBinding = InputDialogBinding.inflate(layoutInflater)
            dialog.setContentView(dialogTokenBinding.root)

            val thisActivity = this
            // In this dialog layout the negativeButton submits the token and the positiveButton
            // only closes the dialog.
            dialogTokenBinding.negativeButton.setOnClickListener {
                submitToken(
                    dialogTokenBinding = dialogTokenBinding,
                    thisActivity = thisActivity,
                    dialog = dialog,
                    decision = decision,
                    view = it
                )
            }

            dialogTokenBinding.positiveButton.setOnClickListener { dismissDialog(dialog, it) }
            dialog.show()
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            showErrorMessage(resources.getString(R.string.text_connection_error))
        }
    }

    /**
     * Every path dismisses the dialog. The token is accepted only if it is non-blank after
     * trimming and the network is still up at submit time. Otherwise an error is shown, and the
     * user must press a bottom button again to retry.
     */
    private fun submitToken(
        dialogTokenBinding: InputDialogBinding,
        thisActivity: MobileBankingManagerActivity,
        dialog: Dialog,
        decision: String,
        view: View
    ) {
        val code: AppCompatEditText = dialogTokenBinding.codeInput
        // Strips leading and trailing characters at or below the space character. A code typed
        // with surrounding spaces or a trailing newline keeps only its inner characters, and
        // all-space input becomes empty.
        val codeTrimmed: String = code.text.toString().trim { it <= ' ' }
        if ("" != codeTrimmed) {
            if (thisActivity.isNetworkAvailable()) {
                dialog.dismiss()
                val resultIntent = Intent()
                resultIntent.putExtra(TOKEN_KEY, codeTrimmed)
                resultIntent.putExtra(DECISION_KEY, decision)
                // setResult comes before finish so the caller receives the token and decision.
                thisActivity.setResult(MOBILE_BANKING_MANAGER_RESULT_CODE, resultIntent)
                thisActivity.finish()
            } else {
                dialog.dismiss()
                thisActivity.showErrorMessage(thisActivity.resources.getString(R.string.text_connection_error))
            }
        } else {
            dialog.dismiss()
            thisActivity.showErrorMessage("The token code you have entered is invalid.")
        }
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Order matters: inflate, enable edge-to-edge and attach insets before setContentView, then
     * install the toolbar before setting its title and up arrow.
     */
    private fun initViews() {
        binding = ButtonsListBinding2.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, binding.scrollView)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = toolbarName
            setDisplayHomeAsUpEnabled(true)
        }

        binding.recyclerView.apply {
            adapter = CheckImageAdapter(fieldNames.orEmpty(), fieldValues.orEmpty())
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MobileBankingManagerActivity)
            adapter?.notifyDataSetChanged()
        }

        val thisActivity = this
        // firstButton carries the negative label and records a reject, while secondButton carries
        // the positive label and records an approve.
        binding.firstButton.text = negativeButtonText
        binding.firstButton.setOnClickListener { onRejectClicked(thisActivity, it) }

        binding.secondButton.text = positiveButtonText
        binding.secondButton.setOnClickListener { onApproveClicked(thisActivity, it) }

    }

    private fun onRejectClicked(thisActivity: MobileBankingManagerActivity, view: View) {
        thisActivity.showTokenDialog(DECISION_REJECT)
    }

    private fun onApproveClicked(thisActivity: MobileBankingManagerActivity, view: View) {
        thisActivity.showTokenDialog(DECISION_APPROVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either list is null or empty, a message is shown, but initViews still runs below and
        // the adapter gets the lists (a missing one as empty). The screen closes only through the message's
        // negative callback.
        if (fieldNames.isNullOrEmpty() || fieldValues.isNullOrEmpty()) {
            DialogUtils.showDismissableMessage(
                this,
                getString(R.string.no_records),
                false,
                object : DialogUtils.DialogCallback {
                    override fun onPositive() {
                        // no op
                    }

                    override fun onNegative() {
                        this@MobileBankingManagerActivity.finish()
                    }
                })
        }


        initViews()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * The toolbar's up arrow finishes without calling setResult, so the caller gets no token or
     * decision.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
