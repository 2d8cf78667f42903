package app.loan.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.ScrollButtonBinding
import app.kyc.ui.KycViewModel
import app.security.addSystemWindowInsetToPadding

class TermsFragment : Fragment() {

    companion object {
        fun newInstance() = TermsFragment()
    }

    private lateinit var binding: ScrollButtonBinding

    /**
     * Activity-scoped, so the step change is seen by the activity and any other fragment sharing
     * this KycViewModel.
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
        return binding.root
    }

    private fun onButtonClick(view: View) {
        // The button only advances the flow; this screen records nothing itself.
        viewModel.nextStep()
    }
}
