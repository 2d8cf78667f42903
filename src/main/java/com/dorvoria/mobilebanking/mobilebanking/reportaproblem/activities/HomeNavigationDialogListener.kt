/*
 * Dialog callback that leaves the form for the home screen on the negative action; the positive
 * action does nothing.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import android.content.Intent
import app.util2.DialogUtils.DialogCallback
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity

class HomeNavigationDialogListener(private val activity: ReportProblemFormActivity) : DialogCallback {
    override fun onPositive() {}

    override fun onNegative() {
        val intent = Intent(activity, HomeActivity::class.java)
        // If HomeActivity is already in the task, CLEAR_TOP finishes the activities above it, this
        // form among them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

}
