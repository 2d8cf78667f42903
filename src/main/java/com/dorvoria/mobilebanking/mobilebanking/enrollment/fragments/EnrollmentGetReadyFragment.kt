/*
 * Shows the agreement step of enrollment, which has a checkbox, a label with a tappable link and
 * an action button. Tapping the button with the box unchecked shows only a message. With the box
 * checked, it asks a yes/no question and navigates to one of two next screens depending on the
 * answer.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.hilt.UitfBaseFragment
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import app.binding.CheckableItemBinding
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils

class EnrollmentGetReadyFragment : UitfBaseFragment() {

    private var binding: CheckableItemBinding? = null
    private inline val bind
        get() = binding!!

    private fun setupListeners() {
        val b=bind
        // Without LinkMovementMethod, taps on the label would not reach the ClickableSpan set up
        // below.
        b.label.movementMethod = LinkMovementMethod.getInstance()



        b.actionButton.setOnClickListener {
            if (!b.checkBox.isChecked) {
                DialogUtils.showMessage(this.requireActivity(), getString(R.string.please_agree))
            } else {

                // The dialog has an empty title and is created with false for the same flag the
                // activity's exit dialog passes as true.
                DialogUtils.showConfirm(this.requireActivity(), "", getString(R.string.account_for_foreign), false,
                    getString(R.string.no), getString(R.string.yes), object : DialogUtils.ConfirmListener {
                        // The negative button is the "no" label, and answering no leads to the ID
                        // screen with the foreign argument set to true.
                        override fun onNegativeClick() {
                            val dir =
                                EnrollmentGetReadyFragmentDirections.getReadyActionToEnrollmentIDFragmentWithForeign(true)
                            NavHostFragment.findNavController(this@EnrollmentGetReadyFragment)
                                .navigate(dir)
                        }

                        // Answering yes goes to the eVerify fields screen with no arguments.
                        override fun onPositiveClick() {
                            val dir =
                                EnrollmentGetReadyFragmentDirections.getReadyActionToEverifyFieldsFragment()
                            NavHostFragment.findNavController(this@EnrollmentGetReadyFragment)
                                .navigate(dir)
                        }
                    })
            }
        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // This opens the web view activity with the value held in BankingApp.cardNumber.
                WebViewActivity.launchWithUrl(requireContext(), BankingApp.cardNumber)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is underlined after the default drawing so that it stands out from the
                // rest of the label text.
                ds.isUnderlineText = true
            }
        }
        // The span and the label are passed together with the full instruction text and a separate
        // link string resource, so setClickableText decides which part of the text becomes
        // tappable.
        BaseBankingActivity.setClickableText(
            getString(R.string.agreement_instructions),
            R.string.agreement_instructions_link,
            clickableSpan,
            bind.label,
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckableItemBinding.inflate(inflater, container, false)

        // The bottom inset is added as padding so the action button is not hidden behind the
        // system bar.
        ViewInsets.run { addSystemWindowInsetToPadding(bind.root, applyBottom = true) }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has set binding, because bind would
        // throw any earlier.
        setupListeners()
    }
}
