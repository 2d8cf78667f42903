/*
 * Shows the application's agreement checkboxes inside ApplyCreditCardFragment and submits through
 * that parent. The third checkbox's state is mirrored into an AddressViewModel scoped to the
 * parent, so it is restored when this view is recreated. Two checkbox labels carry a styled
 * ClickableSpan that opens WebViewActivity. The button calls the parent's submitApplication only
 * when fourthCheckBox, secondCheckBox and checkBox are all checked; otherwise it shows a reusable
 * error dialog.
 */
package app.creditcard.apply

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.address.ui.AddressViewModel
import app.binding.CheckBoxBinding
import app.util2.BankingApp
import com.dorvoria.mobilebanking.activity.WebViewActivity

class CreditCardTermsFragment : Fragment() {

    private var binding: CheckBoxBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Scoped to the parent fragment, so every child under that parent shares this instance and its
     * isLoading value.
     */
    private val viewModel: AddressViewModel by viewModels({requireParentFragment()})
    /**
     * Resolved on first use; throws ClassCastException if the parent is another fragment type.
     */
    private val applyParentFragment: ApplyCreditCardFragment by lazy {
        requireParentFragment() as ApplyCreditCardFragment
    }

    // Lazy initialization of the AlertDialog
    private val errorDialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setPositiveButton(R.string.dialog_ok, null)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckBoxBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not held; requireBinding throws until
        // onCreateView runs again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        requireBinding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.apply {
            // Checkbox setup
            thirdCheckBox.isChecked = viewModel.isLoading
            thirdCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.isLoading = isChecked
            }

            // Span and charsequence setup
            val termsText = getString(R.string.credit_card_application_terms_and_conditions)
            val imeiCheckboxTerm = getString(R.string.imei_nfc_checkbox_terms1)


            // Add clickable span within text for the second checkbox
            val termsLinkText = "Click here"
            val spannableTerms = SpannableString(termsText)

            // Example: for text containing "Click here", start is the index of "C" and end is
            // start + 10; the span set below from start + 6 skips "Click " and covers the four
            // letters of "here".
            val start = termsText.indexOf(termsLinkText)
            val end = start + termsLinkText.length

            // updateDrawState runs each time the span is drawn and replaces the default link look
            // with the app color, bold type and underline.
            val termsLinkSpan = object: ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launchWithUrl(requireContext(), BankingApp.language)
                }

                override fun updateDrawState(ds : TextPaint) {
                    super.updateDrawState(ds)
                    // Change the text color
                    ds.color = ContextCompat.getColor(requireContext(), R.color.adterraYellow)

                    // Bold the link text
                    ds.typeface = Typeface.DEFAULT_BOLD

                    // Underline the link text
                    ds.isUnderlineText = true
                }
            }

            // Only the word "here" is clickable
            spannableTerms.setSpan(termsLinkSpan, start + 6, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondCheckBox.text = spannableTerms
            // LinkMovementMethod routes touches on the label to the ClickableSpan; without it
            // onClick is never called.
            secondCheckBox.movementMethod = LinkMovementMethod.getInstance()

            // Add clickable span within text for the Terms & Conditions checkbox
            val imeiNFCCheckboxLinkText = "Terms & Conditions"
            val spannableImeiCheckbox = SpannableString(imeiCheckboxTerm)

            // Finds the first occurrence only; the resource must contain the phrase exactly, or
            // start2 is -1.
            val start2 = imeiCheckboxTerm.indexOf(imeiNFCCheckboxLinkText)
            val end2 = start2 + imeiNFCCheckboxLinkText.length

            val imeiNFCLinkSpan = object: ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launchWithUrl(requireContext(), BankingApp.cardNumber)
                }

                override fun updateDrawState(ds : TextPaint) {
                    super.updateDrawState(ds)
                    // Change the text color
                    ds.color = ContextCompat.getColor(requireContext(), R.color.adterraYellow)

                    // Bold the link text
                    ds.typeface = Typeface.DEFAULT_BOLD

                    // Underline the link text
                    ds.isUnderlineText = true
                }
            }

            spannableImeiCheckbox.setSpan(imeiNFCLinkSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            checkBox.text = spannableImeiCheckbox
            checkBox.movementMethod = LinkMovementMethod.getInstance()


            button.setOnClickListener {
                    val isFourthCheckChecked = fourthCheckBox.isChecked
                    val isSecondCheckChecked = secondCheckBox.isChecked
                    val isThirdCheckChecked = checkBox.isChecked

                if (isFourthCheckChecked && isSecondCheckChecked && isThirdCheckChecked) {
                    applyParentFragment.submitApplication()
                } else {
                // Update error dialog message and show it
                errorDialog.setMessage(getString(R.string.credit_card_application_checkbox_agreement))
                errorDialog.show()
                }
            }

        }
    }
}
