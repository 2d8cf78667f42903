/*
 * Collects an application for a payment, the screen's label being mcdd request for payment, and
 * hands the entered values to a confirmation screen. User edits flow one way into PaymentViewModel
 * through text watchers and click listeners, and the view model's flows flow back into the layout
 * through collectors bound to the view lifecycle. Branch choice and the confirmation token come
 * back through two activity-result launchers. collectFields turns whatever the form currently
 * shows into parallel label and value lists for the confirmation screen. The view binding exists
 * only between onCreateView and onDestroyView, and every listener and collector reads it through
 * requireBinding.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import app.ui.adapters.AccountListAdapter
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.binding.ListSearchBinding2
import binding.McddApplicationBinding
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.BranchListActivity
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util2.DialogUtils
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.Branch
import app.security.CurrencyTextWatcher
import app.security.ThousandsSeparatorWatcher
import app.security.ViewInsets
import app.zenvofen.PaymentViewModel
import java.io.Serializable

class McddApplicationFragment : McddApplicationFragmentBase() {

    /**
     * Scoped to this fragment, so the same view model instance survives view recreation while the
     * fragment itself lives.
     */
    internal val viewModel: PaymentViewModel by viewModels()

    /**
     * Built on first use because it needs a context; it cannot be dismissed by the user, so
     * whatever shows it must also dismiss it.
     */
    internal val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }
    }

    /**
     * Only a RESULT_OK return with a non-null Branch under "extra_return_branch" changes anything;
     * a cancelled pick leaves the branch field and the view model's branch as they were.
     */
    private val branchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                // From API 33 the typed overload is used; older releases fall back to the untyped
                // call, which is deprecated there.
                val branch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_return_branch", Branch::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Branch>("extra_return_branch")
                }
                // The visible name and the view model are updated together, so the field text
                // collectFields reads matches the branch the view model holds.
                if (branch != null) {
                    requireBinding.branchField.setText(branch.name)
                    viewModel.selectBranch(branch)
                }
            }
        }
    }

    // The confirmation screen returns result code 13 together with the token
    private val confirmationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 13) {
            // A missing intent or a missing "token_key" string leaves the view model untouched;
            // only a non-null token is submitted.
            val intent = result.data
            if (intent != null) {
                val token = intent.getStringExtra("token_key")
                if (token != null) {
                    viewModel.submitToken(token)
                }
            }
        }
    }

    /**
     * Non-null only while the fragment has a view.
     */
    private var viewBinding: McddApplicationBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView clears the binding.
     */
    internal val requireBinding get() = viewBinding!!

    /**
     * Builds two lists of equal length, index i of the first being the label for index i of the
     * second, because every branch adds a label and its value together. The order here is the
     * order of rows on the confirmation screen. Optional rows (location and area, processing fee,
     * remarks) appear only when their views or helper text are present.
     */
    internal fun collectFields(): Pair<MutableList<String>, MutableList<String>> {
        val binding = requireBinding

        val field = mutableListOf<String>()
        val value = mutableListOf<String>()

        field.add(getString(R.string.account))
        value.add(binding.accountNumberField.text.toString())

        field.add(getString(R.string.purpose))
        value.add(binding.editTextPurpose.text.toString())

        // Location and area are listed only while that section is visible, so values typed earlier
        // stay out of the summary once the section is hidden.
        if (binding.linearLayoutPropertyAcquisition.visibility == View.VISIBLE) {
            field.add(getString(R.string.location))
            value.add(binding.editTextLocation.text.toString())

            field.add(getString(R.string.sqm))
            value.add(binding.editTextSqm.text.toString())
        }

        field.add(getString(R.string.payee))
        // Lists the payee field that is currently shown; the hidden one may still hold stale text.
        if (binding.layoutDisplayOnlyPayee.visibility == View.VISIBLE) {
            value.add(binding.displayOnlyPayeeField.text.toString())
        } else {
            value.add(binding.editTextPayee.text.toString())
        }

        field.add(getString(R.string.payment_particulars))
        value.add(binding.editTextParticulars.text.toString())

        field.add(getString(R.string.authorized_representative))
        value.add(binding.editTextAuthRepName.text.toString())

        field.add(getString(R.string.branch))
        value.add(binding.branchField.text.toString())

        field.add(getString(R.string.amount))
        // The currency prefix comes from noticeFlow's collector; with prefix "PHP" and amount text
        // "1,000.00" the value is "PHP 1,000.00".
        value.add(binding.amountLayout.prefixText.toString() + " " + binding.editTextAmount.text.toString())

        // The helper text is set only by noticeFlow's collector, so a fee row appears only after a
        // non-blank notice has arrived.
        val fee = binding.amountLayout.helperText
        if (fee != null) {
            field.add(getString(R.string.processing_fee))
            val prefix = binding.amountLayout.prefixText.toString()
            // Expects the helper text to contain the prefix. With helper text "<processing fee
            // label>: PHP 51.50." and prefix "PHP", the slice starts at "PHP" and stops before the
            // last character, giving "PHP 51.50" without the trailing period.
            val indexString = fee.indexOf(prefix)
            value.add(fee.subSequence(indexString, fee.lastIndex).toString())
        }

        // Remarks are listed only when their layout is visible.
        if (binding.layoutRemarks.visibility == View.VISIBLE) {
            field.add(getString(R.string.remarks))
            value.add(binding.editTextRemarks.text.toString())
        }

        return Pair(field, value)
    }


    /**
     * Swaps the field's end icon between a spinning red progress indicator and the caret, and
     * blocks taps on the field while loading. When loading ends, the spinner is stopped before it
     * is replaced.
     */
    internal fun setFieldLoading(isLoading: Boolean, layoutField: TextInputLayout, editText: TextInputEditText) {
        if (isLoading) {

            editText.isClickable = false
            val circularDrawable = CircularProgressDrawable(requireContext()).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(Color.RED)
            }
            // The drawable is assigned before start() so the animation runs on the icon actually
            // shown.
            layoutField.endIconDrawable = circularDrawable
            circularDrawable.start()
        } else {
            editText.isClickable = true
            // The type check guards the stop call, since the end icon may already be the caret or
            // absent.
            if (layoutField.endIconDrawable != null && layoutField.endIconDrawable is CircularProgressDrawable) {
                (layoutField.endIconDrawable as CircularProgressDrawable).stop()
            }
            layoutField.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_caret_down)
        }
    }

    /**
     * Wires every input to its view model update; it must run after the binding is inflated, as
     * onCreateView does.
     */
    private fun setupListeners() {
        val binding = requireBinding

        // Adds bottom padding to the scroll view so the form's end is not hidden under system
        // insets.
        ViewInsets.applyPadding(binding.nestedScrollView, bottom = true)

        // Opens the account picker over the view model's purposes list.
        binding.accountNumberField.setOnClickListener {
            showAccountPicker(viewModel.purposes as List<AccountNumberAndDetails>)
        }

        // Purposes are fetched only after an account is chosen; otherwise a message names the
        // missing field by its hint.
        binding.editTextPurpose.setOnClickListener {
            if (binding.accountNumberField.text.isNullOrBlank()) {
                DialogUtils.showMessage(requireActivity(), "Please select " + binding.accountNumberField.hint)
            } else {
                viewModel.fetchPurposes()
            }
        }

        binding.editTextLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateLocation(s.toString())
            }
        })

        // Registered before the view model watcher, so on each change the separator formatting
        // runs first, in registration order.
        binding.editTextSqm.addTextChangedListener(ThousandsSeparatorWatcher(binding.editTextSqm))
        binding.editTextSqm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateSqm(s.toString())
            }
        })

        binding.editTextPayee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updatePayee(s.toString())
            }
        })

        // A click listener rather than a checked-change listener, so only user taps on the box
        // reach the view model.
        binding.selfPayeeCheckBox.setOnClickListener {
            viewModel.setSelfPayee(binding.selfPayeeCheckBox.isChecked)
        }

        binding.editTextParticulars.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any error on the particulars field is cleared as soon as the user edits it.
                binding.editTextParticulars.error = null
                viewModel.updateParticulars(s.toString())
            }
        })

        binding.editTextAuthRepName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateAuthorizedRep(s.toString())
            }
        })

        binding.branchField.setOnClickListener {
            val intent = Intent(requireContext(), BranchListActivity::class.java)
            branchLauncher.launch(intent)
        }

        // As with area, the currency formatter is added before the watcher that forwards the text
        // to the view model.
        binding.editTextAmount.addTextChangedListener(CurrencyTextWatcher(binding.editTextAmount))
        binding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateAmount(s.toString())
            }
        })

        binding.editTextRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateRemarks(s.toString())
            }
        })

        // The field snapshot is taken at tap time, so it reflects exactly what is visible when the
        // button is pressed.
        binding.submitButton.setOnClickListener {
            val pair = collectFields()

            // The lists from mutableListOf are ArrayLists, which is what makes the Serializable
            // casts hold; the screen's reply comes back through confirmationLauncher.
            val intent = Intent(requireContext(), MobileBankingConfirmationActivity::class.java)
            intent.putExtra(
                "toolbar_name_key",
                getString(R.string.mcdd_request_for_payment),
            )

            intent.putExtra(
                "field_names_key",
                pair.first as Serializable,
            )

            intent.putExtra(
                "field_values_key",
                pair.second as Serializable,
            )

            confirmationLauncher.launch(intent)
        }
    }

    private fun collectViewModelState() {
        // Each flow gets its own child coroutine so all collectors run concurrently; one that
        // never completes does not block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment's view is at least STARTED, and it restarts
            // each time the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The balance text is shown as the helper text of the remaining-characters layout.
                launch {
                    viewModel.balanceTextFlow.collect { balanceText ->
                        requireBinding.charsRemainingLayout.helperText = balanceText
                    }
                }

                launch {
                    // The bank's charges for the account's currency ("PHP 51.50"): the amount's currency and its helper
                    // text, which collectFields lists as the processing fee.
                    viewModel.noticeFlow.collect { notice ->
                        if (notice.isNotBlank()) {
                            // The prefix is the notice up to its first space ("PHP 51.50" gives
                            // "PHP"); a notice with no space becomes the whole prefix, and blank
                            // notices leave the previous prefix and fee in place.
                            requireBinding.amountLayout.prefixText = notice.substringBefore(" ")
                            requireBinding.amountLayout.helperText = getString(R.string.processing_fee) + ": " + notice + "."
                        }
                    }
                }

                launch {
                    // sendPayee's (display only, name): the self payee's (or encashment's) account name in the display-only
                    // payee in place of the typed one, else the typed payee's text; collectFields lists whichever is shown.
                    viewModel.payeeFlow.collect { (displayOnly, payee) ->
                        requireBinding.layoutDisplayOnlyPayee.visibility = if (displayOnly) View.VISIBLE else View.GONE
                        requireBinding.editTextPayee.visibility = if (displayOnly) View.GONE else View.VISIBLE
                        (if (displayOnly) requireBinding.displayOnlyPayeeField else requireBinding.editTextPayee).setText(payee)
                    }
                }

                // Enables or disables typing in the payee field independently of which payee view
                // is visible.
                launch { viewModel.payeeEditableFlow.collect { requireBinding.editTextPayee.isEnabled = it } }

                launch {
                    // Location and area are asked only for the purpose PROPERTY ACQUISITION (updateValidity).
                    viewModel.propertyAcquisitionFlow.collect { shown ->
                        requireBinding.linearLayoutPropertyAcquisition.visibility = if (shown) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // collectLatest drops the work for an older validity value as soon as a newer
                    // one arrives, so the button follows the most recent value.
                    viewModel.validFlow.collectLatest { isValid ->
                        requireBinding.submitButton.isEnabled = isValid
                    }
                }

                // These helpers receive the fragment and run inside the same repeatOnLifecycle
                // block, so they stop and restart with the other collectors.
                launch { ObserveOptionsScope(this@McddApplicationFragment).invoke(this) }
                launch { ObserveEnabledScope(this@McddApplicationFragment).invoke(this) }
                launch { ObserveLoadingScope(this@McddApplicationFragment).invoke(this) }
                launch { ObserveResultScope(this@McddApplicationFragment).invoke(this) }
                launch { ObserveCompletionScope(this@McddApplicationFragment).invoke(this) }
                launch { LoadApplicationFieldsScope(this@McddApplicationFragment).invoke(this) }
            }
        }
    }

    /**
     * Shows a cancelable dialog listing the accounts; choosing one selects it in the view model
     * and fills the account field.
     */
    private fun showAccountPicker(accounts: List<AccountNumberAndDetails>) {
        val listViewBinding = ListSearchBinding2.inflate(layoutInflater)
        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setView(listViewBinding.root)
            setTitle(getString(R.string.account))
            setCancelable(true)
        }
        val accountListAdapter = AccountListAdapter(accounts, true)
        listViewBinding.listView.adapter = accountListAdapter

        // The search box from the shared list layout is hidden, so the list is not filtered.
        listViewBinding.searchInput.visibility = View.GONE

        val alertDialog = alertDialogBuilder.create()
        // The dialog is dismissed first, then the selection is applied, so the form is updated
        // with no dialog on screen.
        listViewBinding.listView.setOnItemClickListener { _, _, i, _ ->
            alertDialog.dismiss()
            // Expects each listed account to have a non-null number.
            val key = accounts[i].acctNo!!
            viewModel.selectAccount(key)

            // Runs after selectAccount so the payee derived from the current purpose text and
            // self-payee box uses the newly chosen account.
            viewModel.sendPayee(requireBinding.editTextPurpose.text.toString(), requireBinding.selfPayeeCheckBox.isChecked)
            requireBinding.accountNumberField.error = null
            requireBinding.accountNumberField.setText(accounts[i].acctNo)
        }
        alertDialog.show()
    }

    /**
     * The binding is assigned before setupListeners and collectViewModelState because both read
     * requireBinding immediately.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = McddApplicationBinding.inflate(inflater, container, false)
        setupListeners()
        collectViewModelState()
        return requireBinding.root
    }

    /**
     * Clearing the binding here releases the destroyed views; collectors tied to
     * viewLifecycleOwner have already stopped by this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
