/*
 * Shows card-type details in an AlertDialog whose view is an IntroBinding inflated in
 * onCreateDialog and returned again from onCreateView, so the binding must exist before
 * onCreateView runs. onViewCreated styles the contact text, fills the card widgets for the Easy
 * card, then listens for tab selections. Each selection calls bindCardDetails again with that
 * card's drawable, label and description. Both styling methods find their phrases with indexOf, so
 * the string resources must contain those phrases exactly.
 */
package app.creditcard.apply

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.binding.IntroBinding
import com.google.android.material.tabs.TabLayout

class CardDetailsDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog and never cleared here; requireBinding throws NullPointerException if
     * read before that.
     */
    private var binding: IntroBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Marks two substrings of the contact resource, the e-mail address and the web address, with
     * color, bold-italic and underline spans, then shows the result in pageCounter. A substring
     * missing from the resource gives indexOf -1 and an invalid span range.
     */
    private fun applyContactLinks() {
        val contactLinks: String = getString(R.string.contact_links)
        val spannableContactLinks = SpannableString(contactLinks)

        // Apply color, font style, and underline for the e-mail address
        val emailStartIndex = spannableContactLinks.indexOf("creditcards@dorvoria.com.ph")
        // The three spans on the e-mail address share one range: its first index up to index plus
        // length, end exclusive.
        spannableContactLinks.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.adterraYellow)),
            emailStartIndex,
            emailStartIndex + "creditcards@dorvoria.com.ph".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableContactLinks.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            emailStartIndex,
            emailStartIndex + "creditcards@dorvoria.com.ph".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableContactLinks.setSpan(
            UnderlineSpan(),
            emailStartIndex,
            emailStartIndex + "creditcards@dorvoria.com.ph".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply color, font style, and underline for "https://www.bsp.gov.ph/"
        val bspStartIndex = spannableContactLinks.indexOf("https://www.bsp.gov.ph/")
        // The color leaves out the trailing slash
        spannableContactLinks.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.adterraYellow)),
            bspStartIndex,
            bspStartIndex + "https://www.bsp.gov.ph/".length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Unlike the color span, bold-italic and underline cover the full length including the
        // slash. INCLUSIVE_EXCLUSIVE only matters for text inserted at the span start, which a
        // SpannableString cannot receive, so the styled characters are the same as with
        // EXCLUSIVE_EXCLUSIVE.
        spannableContactLinks.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            bspStartIndex,
            bspStartIndex + "https://www.bsp.gov.ph/".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableContactLinks.setSpan(
            UnderlineSpan(),
            bspStartIndex,
            bspStartIndex + "https://www.bsp.gov.ph/".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        requireBinding.pageCounter.text = spannableContactLinks
    }

    /**
     * Every call overwrites the image, type label, reminder, payment options and description, so a
     * tab switch leaves nothing from the previous card. The card group is chosen by comparing
     * chosenCCTypeText with two literal labels, so the label resource must match them exactly,
     * case included.
     */
    private fun bindCardDetails(chosenCCImage: Int, chosenCCTypeText: String, temporaryLimitIncreaseText: String) {

        val c2 = requireBinding

        // Set info attributes
        c2.iconSwitcher.setImageDrawable(ResourcesCompat.getDrawable(resources, chosenCCImage, null))
        c2.footerSwitcher.setText(chosenCCTypeText)

        // Any label other than the two Easy/Classic ones, including an unmatched one, falls
        // through to the Gold/Platinum reminder.
        val titleReminderText = if (chosenCCTypeText == "EASY MASTERCARD" || chosenCCTypeText == "CLASSIC MASTERCARD") {
            SpannableString(getString(R.string.credit_card_important_reminder_easy_classic))
        } else {
            SpannableString(getString(R.string.credit_card_important_reminder_gold_platinum))
        }

        val reminderText = "Important Reminder:"
        // Example: if the reminder starts with the phrase, startIndex is 0, and its 19 characters
        // plus one make endIndex 20.
        val startIndex = titleReminderText.indexOf(reminderText)
        // The bold span also covers the character after the colon
        val endIndex = startIndex + reminderText.length + 1
        titleReminderText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        c2.titleSwitcher.setText(titleReminderText)

        // Only the Easy/Classic text gets bold phrases; the Gold/Platinum text is set without
        // spans.
        if (chosenCCTypeText == "EASY MASTERCARD" || chosenCCTypeText == "CLASSIC MASTERCARD") {
            c2.subtitleSwitcher.setText(SpannableString(getString(R.string.credit_card_easy_and_classic_payment_options)).apply {
                val phrases: List<String> = listOf(
                    "Monthly payment option:",
                    "Semi-monthly payment option:",
                    "Weekly payment option"
                )

                // Each phrase is bolded at its first occurrence only; a later repeat stays plain.
                for (phrase in phrases) {
                    val startIndex2 = indexOf(phrase)
                    val endIndex2 = startIndex2 + phrase.length
                    setSpan(StyleSpan(Typeface.BOLD), startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            })
        } else {
            c2.subtitleSwitcher.setText(getString(R.string.credit_card_gold_and_platinum_payment_options))
        }

        c2.detailSwitcher.setText(temporaryLimitIncreaseText)
    }

    /**
     * The binding is inflated here because DialogFragment builds the dialog before onCreateView
     * asks for a view. The OK button has a null listener, so it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        binding = IntroBinding.inflate(layoutInflater)
        builder.setTitle(getString(R.string.visa_payment_online_header_credit_card_type_details))
            .setView(requireBinding.root)
            .setPositiveButton(
                getString(R.string.ok), null)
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

        applyContactLinks()

        // Sets the Easy card before any tab is touched; the listener is added afterwards, so this
        // first state does not come from onTabSelected.
        bindCardDetails(
            R.drawable.bg_easymastercard_type,
            getString(R.string.credit_card_easymastercard),
            getString(R.string.credit_card_application_easy_mastercard_description))

        requireBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matches the tab's visible text literally; a null tab or any other text leaves
                // the widgets unchanged. Classic, Gold and Platinum all pass the same
                // classic-and-gold description resource.
                when (tab?.text) {

                    "EASY" -> {
                        bindCardDetails(
                            R.drawable.bg_easymastercard_type,
                            getString(R.string.credit_card_easymastercard),
                            getString(R.string.credit_card_application_easy_mastercard_description))
                    }

                    "CLASSIC" -> {
                        bindCardDetails(
                            R.drawable.bg_classicmastercard_type,
                            getString(R.string.credit_card_classicmastercard),
                            getString(R.string.credit_card_application_classic_and_gold_description))
                    }

                    "GOLD" -> {
                        bindCardDetails(
                            R.drawable.bg_goldmastercard_type,
                            getString(R.string.credit_card_gold_mastercard),
                            getString(R.string.credit_card_application_classic_and_gold_description))
                    }

                    "PLATINUM" -> {
                        bindCardDetails(
                            R.drawable.bg_platinummastercard_type,
                            getString(R.string.credit_card_platinum_mastercard),
                            getString(R.string.credit_card_application_classic_and_gold_description))
                    }

                }
            }

            // Reselecting the current tab does nothing, because its card is already shown.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }
}
