/*
 * A text span that, on tap, either opens the terms URL in WebViewActivity with the terms label as
 * title or asks the activity to show the privacy PDF, and draws its text underlined in a resource
 * color.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dorvoria.mobilebanking.activity.WebViewActivity
import androidx.core.content.ContextCompat

// Opens the terms page when isTC is set, otherwise the privacy PDF
class LinkSpan(isTC: Boolean, loanCompanyTypesActivityParam: LoanCompanyTypesActivity) : ClickableSpan() {
    private var isTc: Boolean = false
    private var activity: LoanCompanyTypesActivity

    init {
        this.isTc = isTC
        activity = loanCompanyTypesActivityParam
    }

    override fun onClick(widget: View) {
        // isTc is fixed at construction, so each of the two links needs its own span.
        if (isTc) {
            WebViewActivity.launchWithTitle(activity, activity.secretStrings.termsUrl(), activity.getString(2131954431))
        } else {
            activity.showPrivacyPdf()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(activity, 2131099684)
    }
}
