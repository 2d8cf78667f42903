/*
 * Shows the primary credit card held in BankingApp.primaryCreditCard and offers amendment actions
 * on it. onCreate inflates the layout, sets up the toolbar and calls bindCardDetails.
 * bindCardDetails draws the card image, number and credit usage, then attaches panel listeners
 * that either call CardViewModel methods or open input dialogs. The flow collectors started at the
 * end of onCreate turn the view model's results into navigation to GalmeTraDetailsActivity, a
 * loading dialog or message dialogs. Card data is read from the global card object each time, not
 * copied.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.card.CardViewModel
import com.dorvoria.mobilebanking.R
import app.creditcard.ui.CreditCardFragment
import app.binding.ButtonsFormBinding
import app.binding.FormRadioBinding
import app.binding.ToolbarProgressBinding
import kotlinx.coroutines.launch
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils

/**
 * Every card field shown or checked here comes from BankingApp.primaryCreditCard, read when the
 * screen binds and again inside each click handler.
 */
class CardsAmendmentActivity : CardsAmendmentInjectingActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, CardsAmendmentActivity::class.java)
            )
        }
    }

    /**
     * Assigned in onCreate before bindCardDetails runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarProgressBinding

    private val viewModel: CardViewModel by viewModels()

    /**
     * Built on first access from the isLoading collector. Because it is not cancelable, only an
     * isLoading value of false closes it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.loading_please_wait))
            setCancelable(false)
        }
    }

    /**
     * Fills the static views once and wires all panel actions. Each handler re-reads the card's
     * state and status when tapped.
     */
    private fun bindCardDetails() {
        // image
        if (BankingApp.primaryCreditCard.productType.equals("Easy", ignoreCase = true)) {
            // The product type is compared case-insensitively against four names. Any other value
            // leaves whatever image the layout already shows.
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CardsAmendmentActivity,
                    R.drawable.visa_easy
                )
            )
        } else if (BankingApp.primaryCreditCard.productType.equals("Classic", ignoreCase = true)) {
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CardsAmendmentActivity,
                    R.drawable.visa_classic
                )
            )
        } else if (BankingApp.primaryCreditCard.productType.equals("Gold", ignoreCase = true)) {
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CardsAmendmentActivity,
                    R.drawable.visa_gold
                )
            )
        } else if (BankingApp.primaryCreditCard.productType.equals("Platinum", ignoreCase = true)
        ) {
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CardsAmendmentActivity,
                    R.drawable.visa_platinum
                )
            )
        }
        // card number
        binding.textView2.text = BankingApp.primaryCreditCard.creditCardNumber.chunked(4).joinToString(" ")
        // clipboard
        binding.textView2.setOnLongClickListener {
            // Copies the full number without the display spaces. Returning true consumes the long
            // press.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Credit Card Number", BankingApp.primaryCreditCard.creditCardNumber)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@CardsAmendmentActivity, getString(R.string.card_number_tapped), Toast.LENGTH_SHORT).show()
            return@setOnLongClickListener true
        }
        // product type
        binding.textView1.text = BankingApp.primaryCreditCard.getProductType()
        // texts
        val availableCredit = BankingApp.primaryCreditCard.availableCredit
        // Thousands separators are stripped before parsing, so "12,500.00" becomes 12500.0. A
        // value that still isn't numeric throws NumberFormatException.
        val creditAvailable = availableCredit.replace(",", "").toDouble()
        val totalCredit = BankingApp.primaryCreditCard.creditLimit
        val creditLimit = totalCredit.replace(",", "").toDouble()
        // Percentage of the limit still available, for example 12500 / 50000 * 100 = 25.0.
        val result = (creditAvailable / creditLimit) * 100
        val text = SpannableStringBuilder()
        // The amounts are shown as received, commas included. toInt truncates the percentage, so
        // 33.9 displays as 33%; the progress indicator uses the same truncated value.
        text.append("PHP ${BankingApp.primaryCreditCard.availableCredit} out of PHP ${BankingApp.primaryCreditCard.creditLimit} (${result.toInt()}%)")
        binding.textView3.text = text
        // progress indicator
        binding.progressIndicator.setProgress(result.toInt(), true)
        // actions
        binding.panel2.setOnClickListener {
            // Because && binds tighter than ||, the action is refused unless the state is Embossed
            // or Given and the status equals CreditCardFragment.openStatus. The panel5 and panel3
            // handlers repeat the same check.
            if (!BankingApp.primaryCreditCard.getCardState().equals("Embossed", ignoreCase = true) && !BankingApp.primaryCreditCard.getCardState().equals("Given", ignoreCase = true)
                || BankingApp.primaryCreditCard.getCardStatus().equals(CreditCardFragment.openStatus) == false
            ) {
                DialogUtils.showMessage(this, getString(R.string.card_reissuance))
            } else {
                // The outcome comes back through the creditLimit flow collected in onCreate, which
                // opens the amendment screen on true.
                viewModel.changeCreditLimit()
            }
        }
        // Supplementary cards lose the upgrade and special-request panels and their separators,
        // and those panels never get listeners. panel1, panel2 and panel4 stay available.
        if (BankingApp.primaryCreditCard.cardType.equals("Supplementary", ignoreCase = true)) {
            binding.view1.visibility = View.GONE
            binding.panel5.visibility = View.GONE
            binding.view3.visibility = View.GONE
            binding.panel3.visibility = View.GONE
            binding.view2.visibility = View.GONE
        } else {
            // Platinum cards get no upgrade option; for other types the panel stays visible and
            // gets the same eligibility check.
            if (BankingApp.primaryCreditCard.productType.equals("Platinum", ignoreCase = true)) {
                binding.panel5.visibility = View.GONE
                binding.view3.visibility = View.GONE
            } else {
                binding.panel5.setOnClickListener {
                    if (!BankingApp.primaryCreditCard.getCardState().equals("Embossed", ignoreCase = true) && !BankingApp.primaryCreditCard.getCardState().equals("Given", ignoreCase = true)
                        || BankingApp.primaryCreditCard.getCardStatus().equals(CreditCardFragment.openStatus) == false
                    ) {
                        DialogUtils.showMessage(this@CardsAmendmentActivity, getString(R.string.card_reissuance))
                    } else {
                        // The result arrives through the upgrade flow, which opens the
                        // alternate-request screen on true.
                        viewModel.upgradeCard()
                    }
                }
            }
            binding.panel3.setOnClickListener {
                if (!BankingApp.primaryCreditCard.getCardState().equals("Embossed", ignoreCase = true) && !BankingApp.primaryCreditCard.getCardState().equals("Given", ignoreCase = true)
                    || BankingApp.primaryCreditCard.getCardStatus().equals(CreditCardFragment.openStatus) == false
                ) {
                    DialogUtils.showMessage(this@CardsAmendmentActivity, getString(R.string.card_reissuance))
                } else {
                    // Unlike the other two guarded panels, this one navigates directly without
                    // going through the view model.
                    GalmeTraDetailsActivity.startSpecialRequest(this@CardsAmendmentActivity)
                }
            }
        }
        // request with a chosen reason
        binding.panel1.setOnClickListener {
            // Inside this lambda the local binding shadows the activity's binding, so binding
            // refers to the radio form.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val binding = FormRadioBinding.inflate(layoutInflater)
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.helpText.text = getString(R.string.amendment_body, BankingApp.primaryCreditCard.last4CardNumber)
            // Only the third option reveals the free-text field. Unchecking it clears both the
            // text and its error, so stale input can't be submitted later.
            binding.optionThreeRadio.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    binding.nameLayout.visibility = View.VISIBLE
                } else {
                    binding.nameLayout.visibility = View.GONE
                    binding.nameInput.setText("")
                    binding.nameInput.error = null
                }
            }
            binding.cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            binding.confirmButton.setOnClickListener {
                // The options are checked in the order two, one, four, three. With no option
                // chosen the reason stays empty and the dialog stays open.
                var reason = ""
                if (binding.optionTwoRadio.isChecked) {
                    reason = binding.optionTwoRadio.text.toString()
                } else if (binding.optionOneRadio.isChecked) {
                    reason = binding.optionOneRadio.text.toString()
                } else if (binding.optionFourRadio.isChecked) {
                    reason = binding.optionFourRadio.text.toString()
                }
                else if (binding.optionThreeRadio.isChecked) {
                    if (binding.nameInput.text.toString().isNotEmpty()) {
                        reason = binding.nameInput.text.toString().let {
                            "OTHERS: $it"
                        }
                    } else {
                        // An empty "other" field leaves reason empty, so the submit below is
                        // skipped and the user can correct the input.
                        binding.nameInput.error = "Please fill out field."
                    }
                }
                if (reason.isNotBlank()) {
                    // The true flag makes cardInfo emit true, which shows the form-submitted
                    // message.
                    viewModel.submitCardRequest(true, reason = reason)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
        // Free-text comment dialog. positiveButton only closes it, while negativeButton sends the
        // typed text, which is not checked for emptiness.
        binding.panel4.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val binding = ButtonsFormBinding.inflate(layoutInflater)
            builder.setView(binding.root)
            val dialog = builder.create()
            binding.positiveButton.setOnClickListener {
                dialog.dismiss()
            }
            binding.negativeButton.setOnClickListener {
                // The false flag makes cardInfo emit false, which shows the comment-submitted
                // message.
                viewModel.submitCardRequest(false, binding.inputField.text.toString())
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Finishing the activity returns to whichever screen launched it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before the insets call because ViewInsets needs appBar and scrollView from this
        // binding.
        binding = ToolbarProgressBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(
            this,
            binding.appBar,
            binding.scrollView,
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar on the previous line having installed the toolbar.
        supportActionBar!!.title = getString(R.string.card_amendment_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Called only after binding and setContentView are done, since it touches the views
        // directly.
        bindCardDetails()
        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED and are restarted on
            // each return to that state. Each one gets its own child coroutine so a suspended
            // collect can't block the others.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.creditLimit.collect {
                        if (it) {
                            GalmeTraDetailsActivity.startAmendment(this@CardsAmendmentActivity)
                        }
                    }
                }
                launch {
                    viewModel.upgrade.collect {
                        if (it) {
                            GalmeTraDetailsActivity.startAlternateRequest(this@CardsAmendmentActivity)
                        }
                    }
                }
                launch {
                    viewModel.isLoading.collect {
                        if (it) {
                            progressDialog.show()
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                }
                launch {
                    viewModel.errorMessage.collect {
                        // Blank messages are ignored, so an empty error value clears nothing and
                        // shows nothing.
                        if (it.isNotBlank())
                            DialogUtils.showMessage(this@CardsAmendmentActivity, it)
                    }
                }
                launch {
                    viewModel.cardInfo.collect {
                        // true follows a reasoned request from panel1 and false follows a comment
                        // from panel4. Both titles include the card's last four digits.
                        if (it) {
                            DialogUtils.showTitledMessage(
                                this@CardsAmendmentActivity,
                                getString(R.string.form_submitted, BankingApp.primaryCreditCard.last4CardNumber),
                                getString(R.string.form_submitted_body)
                            )
                        } else {
                            DialogUtils.showTitledMessage(
                                this@CardsAmendmentActivity,
                                getString(R.string.comment_submitted, BankingApp.primaryCreditCard.last4CardNumber),
                                getString(R.string.comment_body)
                            )
                        }
                    }
                }
            }
        }
    }
}
