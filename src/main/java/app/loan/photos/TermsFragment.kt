/*
 * Files the loan application from the activity-wide KycViewModel once the terms are accepted. The
 * button advances the step and asks for revalidation. Three report streams from the view model
 * then drive a progress dialog, error messages and the next call. Every report goes through
 * onReport, and isRepeat screens out replays.
 */
package app.loan.photos

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.ScrollButtonBinding
import app.kyc.ui.KycViewModel
import app.security.Report
import app.security.addSystemWindowInsetToPadding
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.loans.activities.LoanApplicationSuccessActivity

class TermsFragment : Fragment() {

    companion object {
        fun newInstance() = TermsFragment()
    }

    private lateinit var binding: ScrollButtonBinding
    private lateinit var progress: ProgressDialog

    /**
     * Scoped to the activity, so the report streams and the application number are shared with the
     * other form screens.
     */
    private val viewModel: KycViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollButtonBinding.inflate(inflater, container, false)
        binding.pvaoTermsScrollview.addSystemWindowInsetToPadding(bottom = true)
        binding.button.setOnClickListener { onButtonClick(it) }
        // A new dialog is made for each view; onDestroyView dismisses it so it does not outlive
        // the view.
        progress = ProgressDialog(requireContext())
        // Filing runs in three calls, each started by the success of the one before: the bank
        // checks the application and gives its number, the documents follow, then the e-mail.
        val pvaoSeen = viewModel.pvaoStateData.value
        // These snapshots are taken before observing because LiveData hands its current value to a
        // new observer. Without them, a recreated view would rerun the next call for a success it
        // already handled.
        val documentUploadSeen = viewModel.documentUploadStateData.value
        val emailSeen = viewModel.emailStateData.value
        viewModel.pvaoStateData.observe(viewLifecycleOwner) { if (!isRepeat(it, pvaoSeen)) onReport(it) { viewModel.loadKycDocuments() } }
        viewModel.documentUploadStateData.observe(viewLifecycleOwner) { if (!isRepeat(it, documentUploadSeen)) onReport(it) { viewModel.verifyDetails() } }
        viewModel.emailStateData.observe(viewLifecycleOwner) {
            if (!isRepeat(it, emailSeen)) onReport(it) {
                // Loan type 2 is the PVAO loan, as the onboarding screen counts them.
                LoanApplicationSuccessActivity.start(this, requireContext(), 2,
                    viewModel.applicationLiveData.value?.loanApplicationNumber)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        progress.dismiss()
        super.onDestroyView()
    }

    /**
     * A repeat is only the very same ValueReport object held before observing; loading and message
     * reports are always shown again.
     */
    private fun isRepeat(report: Report, seen: Report?) = report === seen && report is Report.ValueReport

    private fun onReport(report: Report, next: () -> Unit) {
        // Any open progress dialog goes first, so a new loading label replaces the old one, and a
        // result or a message closes it.
        if (progress.isShowing) progress.dismiss()
        when (report) {
            is Report.EmptyReport -> {
                progress.setMessage(report.label ?: "Submitting application...")
                progress.show()
            }
            is Report.ValueReport -> next()
            is Report.MessageReport -> DialogUtils.showMessage(requireActivity(), report.message)
        }
    }

    private fun onButtonClick(view: View) {
        // The agreed terms end the form: the application is filed.
        viewModel.nextStep()
        viewModel.revalidateApplication()
    }
}
