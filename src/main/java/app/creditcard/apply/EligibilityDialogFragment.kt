/*
 * Shows eligibility rules and required documents in an AlertDialog built around a
 * ScrollTwoTextBinding, inflated in onCreateDialog and returned again from onCreateView.
 * onViewCreated loads two string resources. For each listed line it finds the line with indexOf
 * and attaches a LeadingMarginSpan, adding a smaller AbsoluteSizeSpan for sub-items, which gives
 * three indent levels. The listed strings must match the resource text exactly, bullets and dashes
 * included, or indexOf returns -1.
 */
package app.creditcard.apply

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ScrollTwoTextBinding

class EligibilityDialogFragment : DialogFragment() {

    private var binding: ScrollTwoTextBinding? = null
    /**
     * Valid only after onCreateDialog has run; DialogFragment calls that before onCreateView.
     */
    private val requireBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        binding = ScrollTwoTextBinding.inflate(layoutInflater)

        builder.setView(requireBinding.root)
            .setPositiveButton(R.string.ok, null)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val scrollTwoTextBinding = requireBinding

        val eligibilityRequirement = getString(R.string.credit_card_eligibility_requirements)
        // firstText
        val documentsRequired = getString(R.string.credit_card_application_documents_required)

        val spannableEligibilityReq = SpannableString(eligibilityRequirement)
        val spannableDocReq = SpannableString(documentsRequired)

        val eligibilityReqs: List<String> = listOf(
            "• 21 to 65 years old",
            "• If employed, must be on regular status with registered company/corporation for at least 1 year",
            "• If self-employed, must be in a registered business operating profitably for at least 1 year",
            "• If licensed professional, must be practicing for at least 1 year",
            "• Must have an active mobile phone number & office landline number",
            "• Must have an active email address",
            "• Must have a gross monthly income of at least:",
        )

        val income: List<String> = listOf(
            "- PHP 21,000 for Easy Mastercard Card Type",
            "- PHP 21,000 for Classic Mastercard Card Type",
            "- PHP 50,000 for Gold Mastercard Card Type",
            "- PHP 100,000 for Platinum Mastercard Card Type",
        )

        val docReqs: List<String> = listOf(
            "• Copy of any government-issued ID with photo OR employment ID",
            "• Income Documents:"
        )

        val docReqs2: List<String> = listOf(
            "• For Employed Applicants (at least 1)",
            "• Latest 1 month pay slip",
        )

        val docLatest: List<String> = listOf(
            "- Latest ITR (Form 2316)",
            "- Certificate of Employment or Compensation",
            "- Latest 1 month pay slip",
            "- ITR (Form 1701, 1701Q)",
            "- DTI registration (preferably under the name of the applicant)",
        )

        // Top-level bullets: Standard(0, 20) leaves the first line flush and indents wrapped lines
        // by 20 px, so they sit under the text after the bullet.
        for (i in eligibilityReqs) {
            // Find the position of the item in the spannable string
            val start = spannableEligibilityReq.indexOf(i)
            val end = start + i.length

            // Set the LeadingMarginSpan to adjust the position of the text
            val leadingMarginSpan = LeadingMarginSpan.Standard(0, 20)

            spannableEligibilityReq.setSpan(leadingMarginSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        for (i in income) {
            val start = spannableEligibilityReq.indexOf(i)
            val end = start + i.length

            val leadingMarginSpan = LeadingMarginSpan.Standard(25, 40)
            spannableEligibilityReq.setSpan(leadingMarginSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableEligibilityReq.setSpan(
                AbsoluteSizeSpan(
                    resources.getDimensionPixelSize(R.dimen.commons_size_xs)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        for (i in docReqs) {
            val start = spannableDocReq.indexOf(i)
            val end = start + i.length

            val leadingMarginSpan = LeadingMarginSpan.Standard(0, 20)
            spannableDocReq.setSpan(leadingMarginSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Uses the same second-level indent and size as the income tiers, but on the documents
        // text.
        for (i in docReqs2) {
            val start = spannableDocReq.indexOf(i)
            val end = start + i.length

            val leadingMarginSpan = LeadingMarginSpan.Standard(25, 40)
            spannableDocReq.setSpan(leadingMarginSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableDocReq.setSpan(
                AbsoluteSizeSpan(
                    resources.getDimensionPixelSize(R.dimen.commons_size_xs)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Third level, at 45 px for the first line and 60 px for wrapped lines. "- Latest 1 month
        // pay slip" differs from the bullet line in docReqs2 only by its prefix, so each indexOf
        // finds its own line.
        for (i in docLatest) {
            val start = spannableDocReq.indexOf(i)
            val end = start + i.length

            val leadingMarginSpan = LeadingMarginSpan.Standard(45, 60)
            spannableDocReq.setSpan(leadingMarginSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableDocReq.setSpan(
                AbsoluteSizeSpan(
                    resources.getDimensionPixelSize(R.dimen.commons_size_xs)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The eligibility text goes to secondText and the documents text to firstText.
        scrollTwoTextBinding.secondText.text = spannableEligibilityReq
        scrollTwoTextBinding.firstText.text = spannableDocReq
    }
}
