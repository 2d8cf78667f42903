/*
 * Gives its subclasses a shared error display driven by the host activity's EnrollmentViewModel.
 * onCreate starts two collectors that run only while the fragment is at least STARTED. Enrollment
 * error text shows or dismisses one non-cancelable progress dialog. Each verification error pair
 * becomes a titled message dialog.
 */
package app.hilt

import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.SecretStrings
import app.enrollment.viewmodel.EnrollmentViewModel
import app.util2.DialogUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class UitfBaseFragment : HiltBaseFragment() {

    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * activityViewModels scopes this to the host activity, so every fragment in that activity sees
     * the same instance and the same flows.
     */
    private val viewModel: EnrollmentViewModel by activityViewModels()

    /**
     * Lazy, so requireActivity runs on first use rather than at construction, when no activity is
     * attached yet.
     */
    protected val progressDialog by lazy {
        val dialog = ProgressDialog(requireActivity())
        dialog.setCancelable(false)
        dialog
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarted when it starts again,
            // so no dialog is shown while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel
                        .enrollErrorsFlow.collect {
                            // A non-blank string such as "Sending" shows the dialog with that
                            // text, while "" or "  " dismisses it.
                            if (it.isNotBlank()) {
                                progressDialog.setMessage(it)
                                progressDialog.show()
                            } else {
                                progressDialog.dismiss()
                            }
                        }
                }
                // Each collect suspends indefinitely, so each flow needs its own child coroutine
                // to run concurrently with the other.
                launch {
                    viewModel
                        .verifyErrorsFlow.collect { (title, message) ->
                            DialogUtils.showTitledMessage(
                                requireActivity(),
                                title,
                                message
                            )
                        }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance; repeatOnLifecycle handles restarts, so no
        // re-registration is needed on later lifecycle changes.
        observeFlows()


    }
}
