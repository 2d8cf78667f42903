/*
 * On every click, enables the button exactly when the checkbox is checked, so the button follows
 * the checkbox. The clicked view itself is ignored.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import android.view.View
import android.widget.Button
import android.widget.CheckBox

class SubmitEnableListener(private val checkBox: CheckBox, private val button: Button) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (checkBox.isChecked) {
            button.isEnabled = true
        } else {
            button.isEnabled = false
        }
    }


}
