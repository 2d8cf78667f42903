/*
 * Reformats editText92 from inside onTextChanged, the only callback with a body, and reads the
 * field's full text rather than the changed range. The length of TextFormatter.stripFormatting's
 * result picks the case: one character gets the "(63)" prefix, two clear the field, and 3 to 9
 * only drop a separator at index 5 once the count is 9. Other stripped lengths fall through to
 * checks on the raw text length, which place one "-" at index 5, 6 or 7. Text lacking "(63)" is
 * cleared.
 */
package app.loan.form

import android.text.Editable
import android.text.TextWatcher
import app.binding.FormBinding
import app.util2.TextFormatter

/**
 * Keeps the number field in the "(63)" format — same rules as [PhoneNumberWatcher]
 * but targeting editText92.
 */
class MobileNumberWatcher(private val binding: FormBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Each setText here fires this watcher again. The dash-position checks make the re-entered
     * call find the text already formatted and leave it alone, so the calls stop.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val mobileEditText = binding.editText92
        val mobile = mobileEditText.text.toString()
        val numericValue = TextFormatter.stripFormatting(mobile)

        if (numericValue.length == 1) {
            // s is the whole field text here, so a lone "0" is cleared instead of being prefixed.
            if (s.toString() == "0") {
                mobileEditText.setText("")
            } else {
                mobileEditText.setText("(63)$s")
                mobileEditText.setSelection(mobileEditText.text.toString().length)
            }
        } else {
            if (mobile.contains("(63)")) {
                if (numericValue.length == 2) {
                    mobileEditText.setText("")
                } else if (numericValue.length in 3..9) {
                    if (numericValue.length == 9) {
                        if ("${mobile[5]}" == "-") {
                            mobileEditText.setText(
                                StringBuilder(StringBuilder(mobile).replace(5, 6, "").toString())
                            )
                            mobileEditText.setSelection(mobileEditText.length())
                        }
                    }
                } else if (mobile.length == 12) {
                    // Example: "(63)91234567" (12 characters) becomes "(63)9-1234567", putting the
                    // separator one character after the prefix.
                    mobileEditText.setText(StringBuilder(mobile).insert(5, "-"))
                    mobileEditText.setSelection(mobileEditText.length())
                } else if (mobile.length == 13) {
                    if ("${mobile[5]}" != "-") {
                        mobileEditText.setText(
                            StringBuilder(mobile.replace("-", "")).insert(5, "-").toString()
                        )
                        mobileEditText.setSelection(mobileEditText.length())
                    }
                } else if (mobile.length == 14) {
                    if ("${mobile[6]}" != "-") {
                        mobileEditText.setText(
                            StringBuilder(mobile.replace("-", "")).insert(6, "-").toString()
                        )
                        mobileEditText.setSelection(mobileEditText.length())
                    }
                } else if (mobile.length == 15) {
                    if ("${mobile[7]}" != "-") {
                        mobileEditText.setText(
                            StringBuilder(mobile.replace("-", "")).insert(7, "-").toString()
                        )
                        mobileEditText.setSelection(mobileEditText.length())
                    }
                }
            } else {
                if (mobile.length > 0 && !mobile.contains("(63)")) {
                    mobileEditText.setText("")
                }
            }
        }
    }
}
