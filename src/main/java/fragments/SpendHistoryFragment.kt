/*
 * Builds its form in code, checks the card and mobile numbers locally, then posts an inquiry from
 * a coroutine tied to the view's lifecycle. Success opens the details activity with the reply data
 * and card number; anything else shows a dialog. The submit button stays disabled while each
 * request runs and is enabled again in finally, whatever the outcome.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.auth.SecretStrings
import app.choices.ServiceFactory
import app.util2.BankingApp
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyDetailsActivity
import com.dorvoria.mobilebanking.redimoney.network.RedimoneyService
import com.dorvoria.mobilebanking.redimoney.network.models.MobileBalanceHistoryInquiryRequest
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Looks up a wallet's balance and spend history by its card number, verified with the mobile
 * number registered to the wallet, and opens the details screen with the answer. New users can
 * read how the history works first. The host activity implements Listener.
 */
class SpendHistoryFragment : Fragment() {

    interface Listener {
        fun openNewUserHistory()
    }

    private var listener: Listener? = null
    private lateinit var cardNumberInput: EditText
    private lateinit var mobileNumberInput: EditText
    private lateinit var submitButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        cardNumberInput = EditText(context).apply {
            setHint(R.string.redimoney_card_number)
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        mobileNumberInput = EditText(context).apply {
            setHint(R.string.redimoney_mobile_number)
            inputType = InputType.TYPE_CLASS_PHONE
        }
        submitButton = Button(context).apply {
            setText(R.string.submit)
            setOnClickListener { submit() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(cardNumberInput)
            addView(mobileNumberInput)
            addView(submitButton)
            addView(Button(context).apply {
                setText(R.string.redimoney_new_user)
                setOnClickListener { listener?.openNewUserHistory() }
            })
        }
    }

    private fun submit() {
        // Spaces are stripped so a card number typed in groups still passes; for example "1234
        // 5678 9012 3456" becomes 16 digits. The mobile number is only trimmed, so inner spaces
        // make it fail the check below.
        val cardNo = cardNumberInput.text.toString().replace(" ", "")
        val mobileNo = mobileNumberInput.text.toString().trim()
        // A wallet card has 16 digits; the mobile number is 11 digits starting with 09.
        if (!cardNo.matches(Regex("\\d{16}"))) {
            // Each failed check marks its own field and returns, so only the first bad field is
            // flagged per press.
            cardNumberInput.error = getString(R.string.redimoney_invalid_card_number)
            return
        }
        if (!mobileNo.matches(Regex("09\\d{9}"))) {
            mobileNumberInput.error = getString(R.string.redimoney_invalid_mobile_number)
            return
        }
        // Captured once here; the dialogs and the details screen inside the coroutine use this
        // reference.
        val activity = requireActivity()
        val secretStrings = SecretStrings.getInstance()
        val envelope = MobileBalanceHistoryInquiryRequest.setMobileBalanceHistoryInquiryRequest(
            activity, secretStrings.password(), secretStrings.username(), cardNo, "M", mobileNo
        )
        submitButton.isEnabled = false
        // The viewLifecycleOwner scope cancels the request when the view is destroyed, and the
        // finally block still runs on cancellation.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val service = ServiceFactory.createRetrofit(BankingApp.WS_PREFIX_AUB_ALT, false, true)
                    .create(RedimoneyService::class.java)
                val response = service.mobileBalanceHistoryInquiry(secretStrings.value("redimoneyInquiryPath"), envelope)
                // A missing level anywhere in the nested body yields null, which is handled the
                // same way as an HTTP failure.
                val data = response.body()?.body?.wrapper?.data
                when {
                    !response.isSuccessful || data == null ->
                        DialogUtils.showMessage(activity, getString(R.string.genericError))
                    // resultCode is compared as a string, so "0" succeeds but "00" or a padded
                    // value goes to the else branch and shows resultMessage.
                    data.resultCode == "0" -> RedimoneyDetailsActivity.start(activity, data, cardNo)
                    else -> DialogUtils.showMessage(activity, data.resultMessage)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions propagate out of the
                // coroutine, though finally still re-enables the button first.
                DialogUtils.showMessage(activity, getString(R.string.check_connection))
            } finally {
                submitButton.isEnabled = true
            }
        }
    }
}
