package app.remittance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorvoria.mobilebanking.R

/**
 * The remittance inquiry form: reference number and the remitter's and beneficiary's last names.
 * The activity's view model runs the inquiry; the activity opens the result screen with the
 * details it finds.
 */
class RemittanceInquireFragment : Fragment() {

    private val viewModel: RemittanceInquiryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val refNoInput = EditText(context).apply { setHint(R.string.remittance_reference_number) }
        val remitterInput = EditText(context).apply { setHint(R.string.remittance_remitter_last_name) }
        val beneficiaryInput = EditText(context).apply { setHint(R.string.remittance_beneficiary_last_name) }
        val inquireButton = Button(context).apply {
            setText(R.string.remittance_inquire)
            setOnClickListener {
                val fields = listOf(refNoInput, remitterInput, beneficiaryInput)
                // Every field is required; the first blank one is marked.
                val blank = fields.firstOrNull { it.text.isNullOrBlank() }
                if (blank != null) {
                    blank.error = getString(R.string.remittance_required_field)
                } else {
                    viewModel.startInquiry(
                        refNoInput.text.toString().trim(),
                        remitterInput.text.toString().trim(),
                        beneficiaryInput.text.toString().trim()
                    )
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(refNoInput)
            addView(remitterInput)
            addView(beneficiaryInput)
            addView(inquireButton)
        }
    }
}
