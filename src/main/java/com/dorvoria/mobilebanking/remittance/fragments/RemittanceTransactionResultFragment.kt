/*
 * Shows the result of a remittance transaction whose details arrive as a navigation argument.
 * onCreateView inflates the binding, pads the scroll content for the system window insets, then
 * fills the views once through populateViews. The binding must be assigned before populateViews
 * runs, because it reads the binding immediately. The transaction details are read from the
 * arguments on first use.
 */
package com.dorvoria.mobilebanking.remittance.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.RemittanceTransactionResultBinding
import app.remittance.args.RemittanceTransactionResultFragmentArgs
import app.security.ViewInsets
import app.util2.DateUtils
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.remittance.network.models.TransactionDetails
import java.text.DecimalFormat
import java.text.NumberFormat

class RemittanceTransactionResultFragment : Fragment() {

  /**
   * Assigned in onCreateView, before populateViews reads it. Any earlier access throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: RemittanceTransactionResultBinding

  // The navigation arguments are only read the first time the details are needed.
  private val details: TransactionDetails? by lazy {
    val args: RemittanceTransactionResultFragmentArgs by navArgs()
    args.txnDetails
  }

  private fun getTransactionDetails(): TransactionDetails? {
    return details
  }

  private fun populateViews() {
    val fragment = this
    binding.apply {
      val nf = NumberFormat.getCurrencyInstance() as DecimalFormat
      val symbols = nf.decimalFormatSymbols
      symbols.currencySymbol = ""
      nf.decimalFormatSymbols = symbols

      val dets = fragment.getTransactionDetails()
      // When no details were passed, the text views keep their layout defaults, but the back
      // button below is still wired.
      dets?.let {
        // Converts the timestamp from a 24-hour pattern with milliseconds to month/day/year with a
        // 12-hour clock and an AM/PM marker.
        asOfDate.text = DateUtils.reformatDate(dets.asOfDate, "yyyy-MM-dd HH:mm:ss.SSS", "MM/dd/yyyy h:mm a")
        refno.text = dets.refno
        remitterName.text = dets.remitterName
        beneficiaryName.text = dets.beneficiaryName
        serviceDescription.text = dets.serviceDescription
        statusDesc.text = dets.statusDesc
        // The check ignores case, so "php" and "PHP" both get the peso sign. Any other currency
        // code falls to the dollar sign.
        if (dets.currency.equals("PHP", ignoreCase = true)) {
          // Commas are stripped before formatting, so "1,250.50" reaches the formatter as
          // "1250.50".
          amount.text = "\u20B1 " + TextFormatter.formatCurrencyNoSymbol(dets.amtDueToBene.replace(",", ""))
        } else {
          amount.text = "$ " + TextFormatter.formatCurrencyNoSymbol(dets.amtDueToBene.replace(",", ""))
        }
      }

      backButton.setOnClickListener {
        fragment.findNavController().navigateUp()
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = RemittanceTransactionResultBinding.inflate(inflater, container, false)
    ViewInsets.addSystemWindowInsetToPadding(binding.scrollContent, applyBottom = true)
    populateViews()
    return binding.root
  }

}
