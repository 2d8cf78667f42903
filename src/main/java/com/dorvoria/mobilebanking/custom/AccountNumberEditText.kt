/*
 * Keeps the field's text to at most 12 digits grouped with dashes. Each change strips non-digits,
 * truncates, and rewrites the text with dashes after the third, fifth and eleventh digits. The
 * watcher records the text before each edit so that a deletion after a dash can be recognised. It
 * detaches itself while rewriting the field so that its own setText does not re-enter it.
 */
package com.dorvoria.mobilebanking.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import app.util2.TextFormatter

class AccountNumberEditText(context: Context, attributeSet: AttributeSet?) :
    TextInputEditText(context, attributeSet) {
    init {
        addFormatter()
    }

    private fun addFormatter() {
        return this.addTextChangedListener(object : TextWatcher {
            // Set in beforeTextChanged, which runs before every onTextChanged, so the non-null
            // assertion below holds.
            private var previousText: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //to strip the non numeric characters
                var inputWithFormatting: CharSequence = TextFormatter.removeNonNumeric(s.toString())
                val length = inputWithFormatting.length

                //truncate to max length
                if (length > 12)
                    inputWithFormatting = inputWithFormatting.subSequence(0, 12)

                // Check if the user has pressed backspace
                if (count == 0 && previousText!!.endsWith("-")) {
                    // Remove the last character if the "-" is at the end
                    val newText = s.subSequence(0, s.length - 1).toString()
                    // A deletion when the old text ended in a dash drops one more character:
                    // "123-45-" with backspace gives s as "123-45", and the field becomes "123-4".
                    this@AccountNumberEditText.removeTextChangedListener(this)
                    this@AccountNumberEditText.setText(newText)
                    this@AccountNumberEditText.setSelection(newText.length)
                    this@AccountNumberEditText.addTextChangedListener(this)
                } else {
                    // Format input with "-" at specific positions
                    val stringBuilder = StringBuilder()
                    // index counts output positions including dashes, and it steps once more for
                    // each dash. So the checks fire after input digits 3, 5 and 11, and
                    // "123456789012" becomes "123-45-678901-2".
                    var index = 0

                    inputWithFormatting.toString().toCharArray().forEach {
                        stringBuilder.append(it)

                        if (index == 2 || index == 5 || index == 12) {
                            stringBuilder.append('-')
                            index++
                        }
                        index++
                    }
                    val test = stringBuilder.toString()
                    this@AccountNumberEditText.removeTextChangedListener(this)
                    this@AccountNumberEditText.setText(test)
                    this@AccountNumberEditText.setSelection(test.length)
                    this@AccountNumberEditText.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
}
