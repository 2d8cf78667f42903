/*
 * Replaces backticks and curly single and double quotes in the field with straight ' and " after
 * each change.
 */
package com.dorvoria.mobilebanking.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class StraightQuotesEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    init {
        addQuoteNormalizer()
    }

    fun addQuoteNormalizer() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { input ->
                    if (input.contains("`") || input.contains("\u2018") || input.contains("\u2019") || input.contains("\u201c") || input.contains("\u201d")) {
                        val cleanText = input
                            .replace("[`\u2018\u2019]".toRegex(), "'")
                            .replace("[\u201c\u201d]".toRegex(), "\"")

                        // This setText runs the watcher again, but the cleaned text has none of
                        // the matched characters, so the second pass changes nothing and the loop
                        // ends.
                        setText(cleanText)
                        // Puts the cursor at the end so that typing continues after the last
                        // character.
                        setSelection(cleanText.length)
                    }
                }
            }
        })
    }
}
