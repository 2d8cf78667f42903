/*
 * Shows a message card whose text and buttons depend on an integer status pushed by the loan form
 * view model. Status 4 builds a spannable message in which the privacy notice title opens a web
 * page and two e-mail addresses copy themselves to the clipboard. Status 0 shows one of two error
 * texts, and any other value shows the success text. Both buttons forward their taps to the same
 * view model.
 */
package app.loan.form

import app.ui.base.BaseFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.binding.CardButtonsBinding
import app.form.LoanFormViewModel
import androidx.core.content.ContextCompat
import app.util2.BankingApp
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity

class PrivacyNoticeFragment : BaseFragment() {
    companion object Factory {
        fun create(): PrivacyNoticeFragment {
            return PrivacyNoticeFragment()
        }
    }

    private lateinit var binding: CardButtonsBinding
    /**
     * Scoped to the activity, so one instance is shared with the other fragments that activity
     * hosts.
     */
    private val viewModel by activityViewModels<LoanFormViewModel>()

    /**
     * This is a getter, so each read builds a new span. A tap opens the web view in the app's
     * current language, titled with the privacy notice string.
     */
    private val privacySpan: ClickableSpan
        get() = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.launchWithTitle(
                    requireContext(), BankingApp.getLanguage(), getString(
                        R.string.privacy_notice_
                    )
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
                textPaint.color =
                    ContextCompat.getColor(requireContext(), R.color.loan_text_primary)
            }
        }

    /**
     * Each call makes a span bound to one address. A tap puts that address on the clipboard as
     * plain text labelled email, then shows a short toast.
     */
    private fun getEmailSpan(email: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("email", email)
                )
                Toast.makeText(requireContext(), getString(R.string.email_copied_), Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
                textPaint.color =
                    ContextCompat.getColor(requireContext(), R.color.loan_text_primary)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardButtonsBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData for as long as this fragment
        // is alive.
        binding.lifecycleOwner = this

        // Observed with the view's lifecycle, so updates stop when the view is destroyed and a
        // fresh observer is attached on each onCreateView.
        viewModel.statusUpdates.observe(viewLifecycleOwner) { status: Int? ->
            when (status) {
                4 -> {
                    // Make the notice link and the e-mail addresses in the message clickable
                    val builder: SpannableStringBuilder =
                        SpannableStringBuilder(getText(R.string.privacy_notice_message_))
                    // Each span covers the first occurrence of its text, from indexOf to indexOf
                    // plus the length. For example, a phrase found at 10 with length 19 spans 10
                    // up to 29, end exclusive.
                    builder.setSpan(
                        privacySpan,
                        builder.indexOf("Acme Privacy Notice"),
                        builder.indexOf("Acme Privacy Notice") + "Acme Privacy Notice".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        getEmailSpan("customercare@bank.example"),
                        builder.indexOf("customercare@bank.example"),
                        builder.indexOf("customercare@bank.example") + "customercare@bank.example".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        getEmailSpan("dpo@bank.example"),
                        builder.indexOf("dpo@bank.example"),
                        builder.indexOf("dpo@bank.example") + "dpo@bank.example".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.messageText.text = builder
                    // LinkMovementMethod routes taps on the text to the ClickableSpans, and the
                    // transparent highlight hides the colour flash on a tap.
                    binding.messageText.movementMethod = LinkMovementMethod.getInstance()
                    binding.messageText.highlightColor = Color.TRANSPARENT
                    binding.positiveButton.text = getString(R.string._next_)
                    binding.negativeButton.visibility = View.VISIBLE
                }
                0 -> {
                    // statusValue is read with !!, so it must hold a value whenever status 0
                    // arrives. One exact string picks the general loan error, and any other value
                    // picks the submit error.
                    binding.messageText.text =
                        if (viewModel.statusValue.value!! == "1178901") getText(
                            R.string.loan_error_
                        ) else getText(R.string.loan_submit_error_)
                    binding.negativeButton.visibility = View.GONE
                }
                else -> {
                    binding.messageText.text = getText(R.string.loan_success_)
                    binding.negativeButton.visibility = View.GONE
                }
            }
        }

        // Both buttons only delegate to the view model, and the clicked view is not used.
        binding.negativeButton.setOnClickListener { view: View ->
            viewModel.contactSupport()
        }

        binding.positiveButton.setOnClickListener { view: View ->
            viewModel.openHelp()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass of the whole card each time the fragment returns to the
        // foreground.
        binding.root.requestLayout()
    }
}
