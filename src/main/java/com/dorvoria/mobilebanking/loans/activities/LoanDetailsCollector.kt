/*
 * Renders each non-null loan application emitted by the view model into the acceptance screen's
 * bound views. Each text field is written only when its source value is non-blank or non-empty, so
 * a missing value leaves whatever text the field already held. The same pass also shows or hides
 * the consent checkbox, which registers the device when ticked. For pension loans it shows a card
 * whose icon launches a selfie capture through the activity's file launcher.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.view.View
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CameraXActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.util2.BankingApp
import app.util2.TextFormatter

class LoanDetailsCollector(private val activity: LoanClientAcceptanceActivity) {
    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        activity.viewModel.loanApplicationFlow.collectLatest { app ->
            app?.let {
                activity.binding.apply {
                    // Gender "M" picks the male title wording. Any other gender value uses the
                    // female wording. If the name is blank, the title is left unchanged.
                    it.clientName?.takeIf { name -> name.isNotBlank() }?.let { name ->
                        if (it.gender == "M") titleText.text =
                            activity.getString(R.string.title_loan_specific_male, name)
                        else titleText.text = activity.getString(R.string.title_loan_specific_female, name)
                    }
                    it.accountNumber?.takeIf { account -> account.isNotBlank() }?.let { acc ->
                        input2.setText(acc)
                    }
                    it.reference?.takeIf { ref -> ref.isNotBlank() }?.let { ref ->
                        input1.setText(ref)
                    }
                    it.amount?.takeIf { amt -> amt.isNotBlank() }?.let { amt ->
                        input3.setText(activity.getString(
                            R.string.egp_amount,
                            TextFormatter.formatCurrencyWhole(amt)
                        ))
                    }
                    // One deduction per line
                    it.otherBankChargesDeductions?.takeIf { charges -> charges.isNotEmpty() }
                        ?.let { charges ->
                            input4.setText(charges.foldIndexed("") { index, acc, line ->
                                val formatted = if (index != 0) "\n$line" else line
                                // The first line gets no leading newline. For example, ["A", "B"]
                                // folds to "A\nB".
                                acc + formatted
                            })
                        }
                    // Principal uses a different TextFormatter method from amount, but both go
                    // into the same egp_amount template.
                    it.principal?.takeIf { principal -> principal.isNotBlank() }?.let { principal ->
                        input5.setText(activity.getString(
                            R.string.egp_amount,
                            TextFormatter.formatCurrencyNoSymbol(principal)
                        ))
                    }
                    it.purpose?.takeIf { purp -> purp.isNotBlank() }?.let { purp ->
                        input6.setText(purp)
                    }
                    // Only the start is checked for blankness. The end value is inserted unchanged
                    // whenever the start is non-blank.
                    it.periodStart?.takeIf { period -> period.isNotBlank() }?.let { start ->
                        input7.setText(activity.getString(R.string.from_date_to_date, start, it.periodEnd))
                    }
                    // Each charge gets its own indented paragraph
                    it.conditionalCharges?.takeIf { conds -> conds.isNotEmpty() }
                        ?.let { lines ->
                            val spannableText = SpannableStringBuilder()

                            lines.forEachIndexed { index, item ->
                                if (index != 0) spannableText.append("\n")
                                val start = spannableText.length

                                // Later items keep their leading "\n" outside their own span
                                // range, so each span starts its own paragraph.
                                spannableText.append(item)

                                val end = spannableText.length

                                // Standard(20, 100) indents each paragraph's first line by 20 px
                                // and its wrapped lines by 100 px, giving a hanging indent.
                                spannableText.setSpan(
                                    LeadingMarginSpan.Standard(20, 100),
                                    start,
                                    end,
                                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // If the charge list is null or empty, this block is skipped and
                            // input8 keeps its previous text.
                            input8.text = spannableText


                        }

                    // Only the exact value "1" shows the consent checkbox. Any other value hides
                    // it.
                    if (it.requiresConsent.equals("1")) {
                        checkBox1.visibility = View.VISIBLE

                        val disclaimerText = activity.getString(R.string.disclaimer_checkbox_message)
                        val linkText = activity.getString(R.string.disclaimer_link_text)

                        val spannable = SpannableStringBuilder(disclaimerText)
                        // The link span covers only the first occurrence of the link text inside
                        // the disclaimer message.
                        val start = spannable.indexOf(linkText)
                        spannable.setSpan(
                            activity.linkSpan,
                            start,
                            start + linkText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        checkBox1.text = spannable
                        // LinkMovementMethod makes the clickable span respond to taps. The
                        // transparent highlight removes the pressed-text colour.
                        checkBox1.movementMethod = LinkMovementMethod.getInstance()
                        checkBox1.highlightColor = android.graphics.Color.TRANSPARENT

                        // Setting the listener on every emission replaces the previous one.
                        // Unchecking the box triggers nothing.
                        checkBox1.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                activity.viewModel.registerDevice(BankingApp.getDeviceID(activity))
                            }
                        }
                    } else {
                        checkBox1.visibility = View.GONE
                    }

                    // Only loanType "PENSION" shows the selfie card. Every other type hides it.
                    if (it.loanType == "PENSION") {
                        card.visibility = View.VISIBLE

                        icon1.setOnClickListener { _ ->
                            val cameraIntent = Intent(this@LoanDetailsCollector.activity, CameraXActivity::class.java).apply {
                                // The file name embeds the loan number, so each pension loan's
                                // selfie gets its own name. The remaining extras are read by
                                // CameraXActivity.
                                putExtra("extra_filename", "Pension_${it.loanNumber}_Selfie")
                                putExtra("extra_camera_position", 0)
                                putExtra("extra_enable_gallery", false)
                                putExtra("extra_camera_guide", 1)
                            }

                            // The capture result comes back through the activity's fileLauncher,
                            // not through this collector.
                            activity.fileLauncher.launch(cameraIntent)
                        }
                    } else card.visibility = View.GONE
                }
            }
        }
    }
}
