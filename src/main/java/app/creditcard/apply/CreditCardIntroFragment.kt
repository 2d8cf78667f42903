/*
 * Entry screen of the card application flow: once its view exists it takes the host as
 * HomeActivity and sets the action bar title. A button tap then asks that activity to switch to
 * ApplyCreditCardFragment under the same title.
 */
package app.creditcard.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ButtonBinding
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity

class CreditCardIntroFragment : Fragment() {
    private var binding: ButtonBinding? = null
    private val requireBinding get() = binding!!
    private lateinit var homeActivity: HomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        requireBinding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException unless the host is a HomeActivity; the reference is
        // kept for the click listener.
        homeActivity = requireActivity() as HomeActivity
        homeActivity.supportActionBar?.title = resources.getString(R.string.credit_card_apply)

        requireBinding.button.setOnClickListener {
            homeActivity.switchFragment(ApplyCreditCardFragment(), resources.getString(R.string.credit_card_apply))
        }

    }
}
