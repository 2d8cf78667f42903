/*
 * Handles a tap on the loan type hint that LoanTypeInfoSpan's activity places on the AUTO or REM
 * card. It shows a titled dialog whose body text depends on the loan type. The link is drawn
 * underlined in the primary color.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import app.util2.DialogUtils

class LoanTypeInfoSpan( private val loanType: String, private val activity: LoanStatusDetailsActivity ) : ClickableSpan() {

    override fun onClick(view: View) {
        // Only REM gets its own content; AUTO and any other type show the AUTO hint text.
        when (loanType) {
            "AUTO" -> DialogUtils.showTitledMessage(activity, activity.getString(R.string.loan_type_hint_title), activity.getString(
                R.string.loan_type_hint_content_auto))
            "REM" -> DialogUtils.showTitledMessage(activity, activity.getString(R.string.loan_type_hint_title), activity.getString(
                R.string.loan_type_hint_content_rem))
            else -> DialogUtils.showTitledMessage(activity, activity.getString(R.string.loan_type_hint_title), activity.getString(
                R.string.loan_type_hint_content_auto))
        }
    }

    /**
     * Called by the framework when the span is drawn; it keeps the link style matching the other
     * spans on the screen.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        textPaint.color = ContextCompat.getColor(activity, R.color.design_default_color_primary)
    }
}
