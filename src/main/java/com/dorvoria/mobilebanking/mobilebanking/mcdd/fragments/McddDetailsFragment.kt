/*
 * Shows the details of one pending check entry from an activity-scoped view model and lets the
 * user submit a token while the entry is still new. onCreateView inflates the binding first,
 * because setupViews and observeState both read it. observeState then starts one collector per
 * view model flow. Each details emission rebuilds two parallel label and value lists and a new
 * adapter, and a null emission leaves the screen. The loading, error, message and navigation flows
 * drive a progress dialog, an error message, a timeout logout and a confirm dialog.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import app.accounts.ui.CheckImageAdapter
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity
import app.binding.RecyclerScreenBinding
import app.security.ViewInsets
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util2.DateUtils
import app.util2.DebugLog
import app.util2.DialogHelper
import app.util2.DialogUtils
import app.util2.TextFormatter
import app.zenvofen.McddPendingViewModel

class McddDetailsFragment : McddDetailsFragmentBase() {

    /**
     * Set in onCreateView; requireBinding throws if it is read while this is still null.
     */
    private var binding: RecyclerScreenBinding? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * flows.
     */
    private val viewModel: McddPendingViewModel by activityViewModels()
    /**
     * Replaced by a new adapter on every non-null details emission.
     */
    private lateinit var mcddAdapter: CheckImageAdapter

    /**
     * Created lazily on the first loading change. It is not cancellable, so the user cannot
     * dismiss it while a request runs.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireActivity()).apply {
            setMessage(getString(R.string.msg_dialog_wait))
            setCancelable(false)
        }
    }

    private val requireBinding: RecyclerScreenBinding
        get() = binding!!

    private fun setupViews(){
        val nestedScrollView = requireBinding.nestedScrollView

        // Apply system bar insets padding
        ViewInsets.applySystemWindowInsets(nestedScrollView,
            bottom = true
        )

        // The list sits inside the nested scroll view, so it shows every row at once and does not
        // scroll by itself.
        val recyclerView = requireBinding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false //Make Scrollview scrollable

        val btnSubmit = requireBinding.button
        // Opens an input dialog whose confirm passes the typed text to submitToken. canSubmit
        // always returns true, and cancel and error do nothing.
        btnSubmit.setOnClickListener {
            DialogHelper.showInputDialog(requireActivity(), object : DialogHelper.DialogListener {
                override fun onConfirm(input: String?) {
                    viewModel.submitToken(input!!)
                }

                override fun onCancel() {
                    
                }

                override fun canSubmit(): Boolean {
                    return true
                }

                override fun onError() {

                }
            })
        }
    }

    private fun observeState(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors stop when the fragment's view drops below STARTED and restart on return,
            // so flows that replay their latest value redraw the screen again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels a block still running for an older value when a newer
                    // details value arrives.
                    viewModel.pendingDetailsFlow.collectLatest { details ->
                        DebugLog.logMessage(details.toString())

                        if (details != null){

                            // Every non-blank field appends one label and one value together, so
                            // index i of both lists forms one row. For example, with only refno
                            // and status "10" set, labels are [transaction number, status] and
                            // values are [refno, "FOR PICK UP"].
                            val pendingTypesList = mutableListOf<String>()
                            val pendingDetailsList = mutableListOf<String>()

                            if (!details.checkDate.isNullOrBlank()){
                                pendingTypesList.add(getString(R.string.mcdd_cas_transac_date))
                                // Reformats the stored yyyy-MM-dd date into MM/dd/yyyy for
                                // display.
                                pendingDetailsList.add(DateUtils.getFormattedDate(details.checkDate,"yyyy-MM-dd","MM/dd/yyyy"))
                            }
                            if (!details.refno.isNullOrBlank()){
                                pendingTypesList.add(getString(R.string.mcdd_cas_transac_num))
                                pendingDetailsList.add(details.refno)
                            }
                            if (!details.debitAcct.isNullOrBlank()){
                                pendingTypesList.add(getString(R.string.mcdd_cas_debit_acct))
                                pendingDetailsList.add(details.debitAcct)
                            }
                            if (!details.clientName.isNullOrBlank()){
                                pendingTypesList.add(getString(R.string.mcdd_cas_payee))
                                pendingDetailsList.add(details.clientName)
                            }
                            if (!details.checkType.isNullOrBlank()){

                                // Only "MC" and "DD" change the toolbar title. Any other type
                                // leaves the title as it was but is still listed as a row.
                                when(details.checkType){
                                    "MC" -> {
                                        (requireActivity() as McddActivity).supportActionBar?.setTitle(getString(R.string.title_mcdd_casa_mc))
                                    }
                                    "DD" -> {
                                        (requireActivity() as McddActivity).supportActionBar?.setTitle(getString(R.string.title_mcdd_casa_dd))
                                    }
                                }

                                pendingTypesList.add(getString(R.string.mcdd_cas_transac_type))
                                pendingDetailsList.add(details.checkType)
                            }
                            if (!details.destinationBranch.isNullOrBlank()){
                                pendingTypesList.add(getString(R.string.mcdd_cas_issuing_branch))
                                pendingDetailsList.add(details.destinationBranch)
                            }
                            if (!details.checkAmount.isNullOrBlank()){
                                pendingTypesList.add(getString(R.string.mcdd_cas_check_amt))

                                // The amount is formatted without a currency symbol, then prefixed
                                // with the literal "PHP ".
                                pendingDetailsList.add("PHP " +
                                        TextFormatter.formatCurrencyNoSymbol(
                                            details.checkAmount
                                        )
                                )
                            }
                            if (!details.status.isNullOrBlank()){

                                // "1" maps to NEW and "10" to FOR PICK UP. Every other non-blank
                                // status maps to the third label.
                                val statusLabel = when(details.status){
                                    "1" -> "NEW"
                                    "10" -> "FOR PICK UP"
                                    else -> "FOR ACME PROCESSING"
                                }

                                pendingTypesList.add(getString(R.string.mcdd_cas_status))
                                pendingDetailsList.add(statusLabel)
                            }
                            
                            // Rebuilt on each emission rather than updated in place, so the list
                            // always matches the latest details.
                            mcddAdapter = CheckImageAdapter(pendingTypesList, pendingDetailsList)

                            requireBinding.recyclerView.adapter = mcddAdapter

                            // The submit button is shown only for status "1". A null or blank
                            // status leaves the button's visibility unchanged.
                            if (!details.status.isNullOrBlank()){
                                if (details.status == "1"){
                                    requireBinding.button.visibility = View.VISIBLE
                                }
                                else {
                                    requireBinding.button.visibility = View.GONE
                                }
                            }
                        } else {
                            // A null details value means there is nothing to show, so the fragment
                            // returns to the previous destination.
                            findNavController().popBackStack()
                        }
                    }
                }
                launch{
                    // Shows or hides the shared progress dialog to match each loading value.
                    viewModel.loadingFlow.collectLatest { isLoading ->
                        if (isLoading) progressDialog.show() else progressDialog.dismiss()
                    }
                }
                launch{
                    viewModel.errorFlow.collectLatest { error ->
                        if (error.isNotBlank()){
                            DialogUtils.showMessage(
                                requireActivity(),
                                error
                            )
                        }
                    }
                }
                launch{
                    // The emitted value is ignored. Any emission triggers the activity's timeout
                    // dialog and logout.
                    viewModel.messageFlow.collectLatest {
                        (requireActivity() as McddActivity).showTimeoutDialogAndLogout()
                    }
                }
                launch{
                    // Each emission is destructured into a message and a token value, which fill
                    // the invalid-token text.
                    viewModel.navigationFlow.collectLatest { (message,enterToken) ->

                        DialogUtils.showConfirmDialog(requireActivity(),
                            "",
                            getString(R.string.msg_pending_token_invalid,message,enterToken), false, object : DialogUtils.DialogCallback{
                                // Does nothing, so the user stays on this screen and can retry.
                                override fun onPositive() {

                                }

                                // Declining leaves this screen for the previous destination.
                                override fun onNegative() {
                                    findNavController().popBackStack()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = RecyclerScreenBinding.inflate(inflater, container, false)

        // Must run after the binding is inflated. observeState uses viewLifecycleOwner, which
        // exists only once onCreateView runs.
        setupViews()
        observeState()

        return requireBinding.root
    }

    companion object
}
