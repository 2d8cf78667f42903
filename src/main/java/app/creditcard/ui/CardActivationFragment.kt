/*
 * Shows the credit cards whose status is "Not Active" and lets the user pick one. It then asks for
 * the card's expiry date and sends that date, the device ID and the card's last six digits to the
 * view model's verifyCard. onCreate fills inactiveCards before any view exists, and onCreateView
 * hands that same list to the adapter. The submit button opens a non-cancelable dialog, where
 * ExpiryDateWatcher formats the input as MM/YY and submitExpiryDate checks the month. The view
 * model's loading, error and done flows drive the progress bar, message dialogs and the success
 * screen.
 */
package app.creditcard.ui

import app.ui.adapters.CreditCardAdapter
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity
import com.dorvoria.mobilebanking.activity.cardactivation.SuccessCardActivationActivity
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import dagger.hilt.android.AndroidEntryPoint
import app.auth.SecretStrings
import app.binding.DialogInputBinding
import app.binding.RecyclerProgressBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util2.BankingApp
import app.util2.DialogUtils
import app.util2.TextFormatter
import creditcards.viewmodel.CreditCardViewModel

@AndroidEntryPoint
class CardActivationFragment : HiltQuickActionHostBase() {

    @Inject lateinit var appPreferences: SecretStrings

    private lateinit var binding: RecyclerProgressBinding
    private lateinit var cardActivationAdapter: CreditCardAdapter
    private lateinit var mProgressBarActivate: ProgressBar
    private lateinit var mProgressBarList: ProgressBar
    private lateinit var mButtonSubmit: Button

    /**
     * Filled once in onCreate, before the adapter is created. The adapter receives this same list
     * instance, so its contents are fixed when the view is built.
     */
    private val inactiveCards = mutableListOf<CreditCardAccountItem>()

    /**
     * Stays empty until a row is clicked. onSubmitClicked treats blank as "nothing selected". The
     * same digits go to verifyCard and to the success screen.
     */
    private var selectedCardNumber = ""

    private val viewModel: CreditCardViewModel by viewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the adapter and the panel visibility in onViewCreated see
        // the already filled list.
        loadInactiveCards()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RecyclerProgressBinding.inflate(inflater, container, false)

        cardActivationAdapter = CreditCardAdapter(requireContext(), inactiveCards).apply {
            // Keeps the last six characters, so the card number needs at least six. For example,
            // "1234567890123456" has length 16, and substring(10) gives "123456".
            setOnItemClick { item ->
                // Keep only the last six digits of the selected card number
                selectedCardNumber = (item as CreditCardAccountItem).creditCardNumber
                    .substring(item.creditCardNumber.length - 6)
            }
        }

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cardActivationAdapter
        }

        mProgressBarActivate = binding.progressBar
        mProgressBarList = binding.progressBarList
        mButtonSubmit = binding.buttonSubmit

        mButtonSubmit.setOnClickListener { onSubmitClicked(it) }

        // The list spinner shows here and is hidden again in onViewCreated, which runs right after
        // this method returns. The list is already loaded by then, so the spinner appears only
        // briefly.
        updateListProgress(true)
        observeViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateListProgress(false)

        // A non-empty list shows the left panel and the header; an empty list shows only the right
        // panel.
        binding.leftPanel.visibility = if (inactiveCards.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rightPanel.visibility = if (inactiveCards.isNotEmpty()) View.GONE else View.VISIBLE
        binding.headerLayout.visibility = if (inactiveCards.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun loadInactiveCards() {
        BankingApp.chequesList.forEach {
            // Both sides are lowercased, so "NOT ACTIVE" or "not active" also match. Every item in
            // chequesList is cast to CreditCardAccountItem.
            if ((it as CreditCardAccountItem).cardStatus.lowercase() == "Not Active".lowercase()) {
                inactiveCards.add(it)
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        // While the host activity reports isBusy, clicks are ignored. The host must be a
        // CreditCardHomeActivity or the cast throws.
        if ((requireActivity() as CreditCardHomeActivity).isBusy) return

        if (TextFormatter.isBlank(selectedCardNumber)) {
            DialogUtils.showMessage(requireContext(), "Please choose a card to activate")
        } else {
            showCardExpiryDialog()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the fragment's view is at least STARTED. They are
            // cancelled on stop and started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // A true value swaps the submit button for the activation spinner; false swaps
                    // it back.
                    viewModel.loadingStateFlow.collectLatest {
                        showSubmitProgress(it)
                    }
                }

                launch {
                    viewModel.errorMessage.collectLatest {
                        DialogUtils.showMessage(requireActivity(), it)
                    }
                }

                launch {
                    // Only a true emission opens the success screen, passing the six digits chosen
                    // earlier.
                    viewModel.doneFlow.collectLatest { done ->
                        if (done) {
                            SuccessCardActivationActivity.start(
                                requireActivity(), selectedCardNumber
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateListProgress(inProgress: Boolean) {
        if (inProgress) {
            mProgressBarList.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        } else {
            mProgressBarList.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
        }
    }

    private fun showSubmitProgress(inProgress: Boolean) {
        if (inProgress) {
            mProgressBarActivate.visibility = View.VISIBLE
            mButtonSubmit.visibility = View.GONE
        } else {
            mProgressBarActivate.visibility = View.GONE
            mButtonSubmit.visibility = View.VISIBLE
        }
    }

    private fun showCardExpiryDialog() {
        val dialogCardExpiryDate = DialogInputBinding.inflate(layoutInflater)

        // The dialog can't be closed with back or an outside tap. Only the positive button
        // dismisses it.
        val cardExpiryDialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogCardExpiryDate.root)
            setCancelable(false)
        }

        val editTextExpiryDate = dialogCardExpiryDate.edittextExpiryDate
        val button = dialogCardExpiryDate.buttonSubmit

        editTextExpiryDate.addTextChangedListener(ExpiryDateWatcher(editTextExpiryDate, button))

        dialogCardExpiryDate.positiveButton.setOnClickListener { dismissDialog(cardExpiryDialog, it) }
        // The watcher keeps this button disabled until the text is exactly five characters long.
        dialogCardExpiryDate.buttonSubmit.setOnClickListener {
            submitExpiryDate(editTextExpiryDate, dialogCardExpiryDate, it)
        }

        cardExpiryDialog.show()
    }

    // Formats the input as MM/YY and enables the button only for complete dates
    class ExpiryDateWatcher(
        private val editText: EditText,
        private val button: Button
    ) : TextWatcher {

        private var isDeleting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Fewer new characters than replaced ones means a deletion, such as a backspace.
            isDeleting = after < count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            editText.error = null
            val value = editText.text

            if (!isDeleting) {
                when {
                    // Typing "12" gives length 2, so the text becomes "12/". setText calls this
                    // watcher again, but at length 3 with a slash present nothing changes.
                    editText.length() == 2 -> editText.setText("$value/")
                    // Covers three characters without a slash: "123" is rewritten as "12/3".
                    editText.length() == 3 && !value.contains("/") ->
                        editText.setText("${value.substring(0, 2)}/${value.last()}")
                }
            } else {
                // When a deletion leaves a trailing slash, it is removed too. For example,
                // backspace on "12/3" gives "12/", which becomes "12".
                if (value.isNotEmpty() && value[value.length - 1].toString() == "/") {
                    editText.setText(value.toString().dropLast(1))
                }
                // Reset so the next edit is classified afresh in beforeTextChanged.
                isDeleting = false
            }

            // Five characters is exactly the length of MM/YY.
            if (value.length != 5) {
                button.apply { isClickable = false; isEnabled = false }
            } else {
                button.apply { isClickable = true; isEnabled = true }
            }

            // Each setText puts the caret at the start, so it is moved back to the end.
            editText.setSelection(editText.length())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun submitExpiryDate(
        editTextExpiryDate: EditText,
        dialogCardExpiryDate: DialogInputBinding,
        view: View
    ) {

        // A blank field skips parsing and shows the "enter card expiry date" error.
        if (!TextFormatter.isBlank(editTextExpiryDate.text.toString())) {

            // The first two characters are read as the month, which must be between 1 and 12.
            val month = editTextExpiryDate.text.toString().substring(0, 2).toInt()

            // For example, "07/26" gives month 7, which passes. "13/25" fails and falls through to
            // the checks below.
            if (month in 1..12) {
                // Sends the raw MM/YY text exactly as typed; the year is not checked here.
                viewModel.verifyCard(
                    BankingApp.getDeviceID(requireContext()),
                    dialogCardExpiryDate.edittextExpiryDate.text.toString(),
                    selectedCardNumber
                )
            } else if (editTextExpiryDate.text.toString().length != 5) {
                editTextExpiryDate.error = "Please enter a valid date in complete MM/YY format."
            } else {
                editTextExpiryDate.error = "Invalid Card Expiry Date."
            }

        } else {
            editTextExpiryDate.error = "Please enter card expiry date."
        }
    }
}
