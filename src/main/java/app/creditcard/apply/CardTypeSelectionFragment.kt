/*
 * Shows four selectable credit card tiles with info links, and stores the chosen card in an
 * AddressViewModel shared with the parent fragment. onViewCreated wires each tile to a label/value
 * pair from the parent ApplyCreditCardFragment's dropdown options, builds the styled eligibility
 * text and the features dialog, and hooks the info cards to dialogs. Tapping a tile runs
 * onCardSelected, which keeps at most one tile checked and writes or clears mapLocation and
 * homeLocation. onResume rebuilds the checked state from mapLocation.first, so the choice survives
 * the view being recreated.
 */
package app.creditcard.apply

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.address.ui.AddressViewModel
import app.binding.ButtonCardsBinding
import app.binding.ScrollInfoBinding
import app.binding.ScrollMessageBinding
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity
import com.google.android.material.card.MaterialCardView

class CardTypeSelectionFragment : Fragment() {

    /**
     * Both dialogs are created once with the fragment and reused on every show, each shown with an
     * empty tag.
     */
    private val annualFeeDialog = EligibilityDialogFragment()
    private val dueDateDialog = CardDetailsDialogFragment()
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent read and write the
     * same selection fields.
     */
    private val viewModel: AddressViewModel by viewModels(ownerProducer = ::requireParentFragment)
    private var binding: ButtonCardsBinding? = null
    /**
     * Despite its name this is the parent fragment itself, cast on first access; a parent of any
     * other type throws ClassCastException.
     */
    private val parentViewModel by lazy { requireParentFragment() as ApplyCreditCardFragment }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonCardsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; requireBinding fails
        // until the next onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        requireBinding.apply {
            root.requestLayout()

            // All four are cleared first so only the tile matching the stored label ends up
            // checked; if mapLocation.first is empty or matches no label, all stay unchecked.
            easyCcCard.isChecked = false
            classicCcCard.isChecked = false
            goldCcCard.isChecked = false
            platinumCcCard.isChecked = false

            // Each branch pairs a resource string with the same tile as onViewCreated does, e.g.
            // the classic_amex_option text checks goldCcCard.
            when (viewModel.mapLocation.first) {
                resources.getString(R.string.gold_mastercard_application_option) -> {
                    easyCcCard.isChecked = true
                }
                resources.getString(R.string.standard_mastercard_option) -> {
                    classicCcCard.isChecked = true
                }
                resources.getString(R.string.classic_amex_option) -> {
                    requireBinding.goldCcCard.isChecked = true
                }
                resources.getString(R.string.titanium_amex_option) -> {
                    requireBinding.platinumCcCard.isChecked = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.apply {
            // Each tile's pair is (label, value that getDropdownOptions maps to that label, or ""
            // if absent); the label is what onResume matches on.
            easyCcCard.bindCardClick(
                Pair(
                    getString(R.string.gold_mastercard_application_option),
                    parentViewModel.getDropdownOptions().getOrDefault(getString(R.string.gold_mastercard_application_option), "")
                )
            )
            classicCcCard.bindCardClick(
                Pair(
                    getString(R.string.standard_mastercard_option),
                    parentViewModel.getDropdownOptions().getOrDefault(getString(R.string.standard_mastercard_option), "")
                )
            )
            // Only the two Amex tiles pass a second pair, ("Monthly", "1"), which becomes
            // homeLocation when selected; the other tiles use the default ("", "").
            goldCcCard.bindCardClick(
                Pair(
                    getString(R.string.classic_amex_option),
                    parentViewModel.getDropdownOptions().getOrDefault(getString(R.string.classic_amex_option), "")
                ),
                Pair("Monthly", "1")
            )
            platinumCcCard.bindCardClick(
                Pair(
                    getString(R.string.titanium_amex_option),
                    parentViewModel.getDropdownOptions().getOrDefault(getString(R.string.titanium_amex_option), "")
                ),
                Pair("Monthly", "1")
            )
            setupDescriptions()

            // Built once here and reused by every tap on cardFirst.
            val featuresDialog = createFeaturesDialog()
            // actionButton sets the shared selected index to 1.
            actionButton.setOnClickListener { onSelectIndexOne(it) }
            cardSeventh.setOnClickListener { onAnnualFeeInfoClick(it) }
            cardFirst.setOnClickListener { showFeaturesDialog(featuresDialog, it) }
            cardSecond.setOnClickListener { onDueDateInfoClick(it) }
        }
    }

    private fun onAnnualFeeInfoClick(view: View) {
        annualFeeDialog.show(parentFragmentManager, "")
    }

    private fun onDueDateInfoClick(view: View) {
        dueDateDialog.show(parentFragmentManager, "")
    }

    private fun onSelectIndexOne(view: View) {
        viewModel.setSelectedIndex(1)
    }

    private fun createFeaturesDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val featuresMessage = ScrollMessageBinding.inflate(layoutInflater).apply {
            val text =
                getString(R.string.card_features_message)
            val spannableString = SpannableString(text)
            val cardsUrl = "https://online.bank.example/creditcards"
            // The link text must appear in card_features_message; otherwise indexOf gives -1 and
            // setSpan receives out-of-range bounds.
            val startIndex = spannableString.indexOf(cardsUrl)
            val endIndex = startIndex + cardsUrl.length
            // Opens the page in WebViewActivity; updateDrawState draws the link bold, underlined
            // and in blue_light.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launchWithUrl(requireContext(), "https://online.bank.example/creditcards")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.blue_light)
                    ds.typeface = Typeface.DEFAULT_BOLD
                    ds.isUnderlineText = true
                }
            }
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            messageText.text = spannableString
            // LinkMovementMethod is required for the TextView to pass taps to the ClickableSpan.
            messageText.movementMethod = LinkMovementMethod.getInstance()
        }
        // The OK button has no listener, so it only dismisses the dialog.
        return builder.setTitle(getString(R.string.card_features_title))
            .setView(featuresMessage.root)
            .setPositiveButton(getString(R.string.common_ok), null)
            .create()
    }

    private fun showFeaturesDialog(dialog: AlertDialog, v: View) {
        dialog.show()
    }

    private fun setupDescriptions() {
        val titleText = getString(R.string.application_eligibility_instructions)
        val titleSpan = SpannableString(titleText)

        listOf(
            "\u2022 No Annual Fees FOR LIFE!",
            "\u2022 Choose from monthly, semi-monthly or weekly payment options!",
            "\u2022 Choose your own due date:",
            "\u2022 Choose how much you want to pay!"
        ).forEach {
            // Standard(0, 20) leaves a bullet's first line unindented and indents wrapped lines by
            // 20 px; each phrase must occur in the resource text for indexOf to find it.
            val start = titleSpan.indexOf(it)
            titleSpan.setSpan(LeadingMarginSpan.Standard(0, 20), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        listOf(
            "- For 1x a month payment option, choose from 1st to 30th of the month.",
            "- For semi-monthly payment option, choose from the pre-defined due dates.",
            "- For weekly payment option, choose any day from Monday to Sunday.",
            "This will always be your Payment Due Date in your monthly statement."
        ).let { list ->
            list.forEach {
                val start = titleSpan.indexOf(it)
                // when compares by equality: the closing sentence gets 45 px on every line, each
                // dash item 25 px on its first line and 45 px on wrapped ones.
                val leadMargin = when (it) {
                    list.last() -> LeadingMarginSpan.Standard(45)
                    else -> LeadingMarginSpan.Standard(25, 45)
                }
                titleSpan.setSpan(leadMargin, start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val clickText = "Click here"
        // start is the index of "C"; start + 6 skips "Click " and end = start + 10, so the span
        // covers exactly four characters.
        val start = titleSpan.indexOf(clickText)
        val end = start + clickText.length
        // Only the word "here" is made clickable
        titleSpan.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                val dialog = ScrollInfoBinding.inflate(activity!!.layoutInflater).apply {
                    val cardNames = listOf("GOLD MASTERCARD", "PLATINUM MASTERCARD")
                    // When the stored label equals one of these literals, secondGroup replaces
                    // firstGroup; otherwise the layout's default visibility stays.
                    if (viewModel.mapLocation.first in cardNames) {
                        secondGroup.visibility = View.VISIBLE
                        firstGroup.visibility = View.GONE
                    }
                }

                // A new dialog is inflated and built on every tap, unlike the reused features
                // dialog.
                AlertDialog.Builder(context)
                    .setView(dialog.root)
                    .setPositiveButton(getString(R.string.common_ok), null)
                    .create()
                    .show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_light)
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = true
            }
        }, start + 6, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireBinding.titleText.text = titleSpan
        // Needed so taps on the "here" span reach its onClick.
        requireBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The default date pair ("", "") means selecting a non-Amex tile writes an empty homeLocation.
     */
    private fun MaterialCardView.bindCardClick(cardItem: Pair<String, String>, date: Pair<String, String> = Pair("", "")) {
        setOnClickListener { onCardSelected(cardItem, date, it) }
    }

    private fun onCardSelected(cardItem: Pair<String, String>, date: Pair<String, String>, view: View) {
        // Unchecks every other tile, then toggles the tapped one, so tapping an already checked
        // tile deselects it.
        val cardView = (view as MaterialCardView).apply {
            val allCards = listOf(
                requireBinding.easyCcCard,
                requireBinding.classicCcCard,
                requireBinding.goldCcCard,
                requireBinding.platinumCcCard
            )
            allCards.forEach {
                if (it != view) {
                    it.isChecked = false
                }
            }
            isChecked = !isChecked
        }

        // E.g. tapping an unchecked goldCcCard stores (classic_amex_option text, its option value)
        // and ("Monthly", "1"); tapping it again resets both to ("", "").
        if (cardView.isChecked) {
            viewModel.mapLocation = cardItem
            viewModel.homeLocation = date
        } else {
            viewModel.mapLocation = Pair("", "")
            viewModel.homeLocation = Pair("", "")
        }

        // These two are reset on every tap, whether the tile ended checked or not, so their values
        // are cleared whenever the card choice changes.
        viewModel.workLocation = Pair("", "")
        viewModel.officeLocation = Pair("", "")
    }

    /**
     * Throws NullPointerException outside the span between onCreateView and onDestroyView.
     */
    private val requireBinding get() = binding!!
}
