/*
 * Handles taps on the action links that LoanStatusDetailsActivity places in its loan status
 * sentence. Each span keeps its link's display text and chooses an action by comparing that text
 * with the same string resources the activity used to build the link. Two links pass the loan's
 * application number and type to the activity's view model, and one requests a default document.
 * The details link shows a numbered pension dialog or opens a web form. It reads the activity's
 * loanStatusData, viewModel and secretStrings.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.app.AlertDialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity
import app.util2.BankingApp

/**
 * The loanType given here only affects the details link; the other links read the type again from
 * loanStatusData.
 */
class ActionSpan(
    private val link: String,
    private val activity: LoanStatusDetailsActivity,
    private val loanType: String
) : ClickableSpan() {

    override fun onClick(view: View) {
        // Matching is by exact localized text, so a link string that equals none of these
        // resources does nothing on tap.
        when (link) {
            activity.getString(R.string.widget_desc_loan_status_bca) -> {
                // Runs only when status data exists, and then needs a non-null application number
                // and type, since !! throws on null.
                activity.loanStatusData?.let {
                    activity.viewModel.fetchLoanDocument(
                        BankingApp.getDeviceID(activity),
                        it.loanApplicationNo!!,
                        it.loanType!!
                    )
                }
            }
            activity.getString(R.string.widget_desc_loan_status_telegram) -> {
                activity.loanStatusData?.let {
                    activity.viewModel.submitLoan(
                        BankingApp.getDeviceID(activity),
                        it.loanApplicationNo!!,
                        it.loanType!!
                    )
                }
            }
            activity.getString(R.string.widget_desc_loan_status_data) -> {
                activity.viewModel.fetchDefaultDocument()
            }
            activity.getString(R.string.widget_desc_loan_status_detail) -> {
                if (loanType == "PENSION") {
                    val builder = SpannableStringBuilder(activity.getText(R.string.loan_pension_salary_dialog_title))
                    val stringArray = activity.resources.getStringArray(R.array.pension_salary_dialog_items)
                    val padding = 20
                    val indent = 100
                    var i = 1
                    // Items are numbered from 1 in array order. The first is appended straight
                    // after the title, so any line break there must come from the title resource;
                    // items A and B add "1. A\n2. B\n".
                    for (item in stringArray) {
                        val start = builder.length
                        builder.append("$i. $item\n")
                        val end = builder.length
                        // The first line of each item starts 20 px in and wrapped lines start at
                        // 100 px, so wrapped text sits clear of the number.
                        builder.setSpan(LeadingMarginSpan.Standard(padding, indent), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        i++
                    }

                    builder.append("\n\n" + activity.getText(R.string.loan_pension_salary_dialog_message))
                    val alertDialog = AlertDialog.Builder(activity).apply {
                        setTitle(activity.getString(R.string.loan_pension_salary_dialog_dlg).uppercase())
                        setMessage(builder)
                        setCancelable(true)
                        setPositiveButton(activity.getString(R.string.ok)) { _, _ -> }
                    }
                    alertDialog.create().show()
                } else {
                    val link =  activity.secretStrings.getLoanFormUrl()
                    WebViewActivity.launchWithTitle(activity, link, activity.getString(R.string.widget_desc_loan_status_detail))
                }
            }
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        textPaint.color = ContextCompat.getColor(activity, R.color.design_default_color_primary)
    }
}
