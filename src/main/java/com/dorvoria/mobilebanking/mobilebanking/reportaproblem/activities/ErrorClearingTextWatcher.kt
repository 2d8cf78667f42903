/*
 * Removes the error shown on an EditText once the field holds text; only onTextChanged acts.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ErrorClearingTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing to do
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Deleting every character leaves an existing error in place, while typing a single
        // character clears it.
        if (charSequence.toString().isNotEmpty()) {
            editText.error = null
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // Nothing to do
    }

}
