/*
 * Reformats editText58 inside onTextChanged, reading the field's current text instead of the range
 * passed in the arguments. Cases are chosen first by the length of TextFormatter.stripFormatting's
 * result. When that length is not 1, 2 or 3 to 9, the raw text length of 12 to 15 characters
 * decides. Each rewrite then moves the cursor to the end of the text so typing continues after the
 * last character.
 */
package app.loan.form

import android.text.Editable
import android.text.TextWatcher
import app.binding.FormBinding
import app.util2.TextFormatter

/**
 * Keeps [FormBinding.editText58] in the "(63)" number format while typing and
 * inserts or moves the "-" separator as the number grows. Same rules as
 * [MobileNumberWatcher].
 */
class PhoneNumberWatcher(private val binding: FormBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val phoneEditText = binding.editText58
        val phone = phoneEditText.text.toString()
        val numericValue = TextFormatter.stripFormatting(phone)

        // When the stripped value has one character, "0" is cleared and anything else gets the
        // prefix, e.g. "9" becomes "(63)9".
        if (numericValue.length == 1) {
            if (s.toString() == "0") {
                phoneEditText.setText("")
            } else {
                phoneEditText.setText("(63)$s")
                phoneEditText.setSelection(phoneEditText.text.toString().length)
            }
        } else {
            if (phone.contains("(63)")) {
                if (numericValue.length == 2) {
                    phoneEditText.setText("")
                } else if (numericValue.length in 3..9) {
                    if (numericValue.length == 9) {
                        // Shrinking back to 9 stripped characters removes a separator still
                        // sitting at index 5; if index 5 holds no dash, nothing changes.
                        if ("${phone[5]}" == "-") {
                            val newPhone = StringBuilder(phone).replace(5, 6, "").toString()
                            phoneEditText.setText(StringBuilder(newPhone))
                            phoneEditText.setSelection(phoneEditText.length())
                        }
                    }
                } else if (phone.length == 12) {
                    val newPhone = StringBuilder(phone).insert(5, "-")
                    phoneEditText.setText(newPhone)
                    phoneEditText.setSelection(phoneEditText.length())
                } else if (phone.length == 13) {
                    // The 13, 14 and 15 cases each strip every "-" and reinsert one at index 5, 6
                    // or 7, so the separator shifts one place right as the text grows by a
                    // character. When the dash is already in place the text is left as is, which
                    // also ends the re-entry caused by setText.
                    if ("${phone[5]}" != "-") {
                        var newPhone = StringBuilder(phone.replace("-", ""))
                            .insert(5, "-")
                            .toString()
                        phoneEditText.setText(StringBuilder(newPhone))
                        phoneEditText.setSelection(phoneEditText.length())
                    }
                } else if (phone.length == 14) {
                    if ("${phone[6]}" != "-") {
                        val newPhone = StringBuilder(phone.replace("-", ""))
                            .insert(6, "-")
                            .toString()
                        phoneEditText.setText(StringBuilder(newPhone))
                        phoneEditText.setSelection(phoneEditText.length())
                    }
                } else if (phone.length == 15) {
                    if ("${phone[7]}" != "-") {
                        val newPhone = StringBuilder(phone.replace("-", ""))
                            .insert(7, "-")
                            .toString()
                        phoneEditText.setText(StringBuilder(newPhone))
                        phoneEditText.setSelection(phoneEditText.length())
                    }
                }
            } else {
                // Text without the "(63)" prefix is cleared.
                if (phone.length > 0 && !phone.contains("(63)")) {
                    phoneEditText.setText("")
                }
            }
        }
    }
}
