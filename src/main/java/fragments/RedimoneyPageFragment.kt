/*
 * Shows one page as a single TextView whose text comes from one of two fixed three-entry string
 * tables, chosen by the new-user flag and indexed by position. Both values come from the arguments
 * set in newInstance, which must be used to create the fragment, since requireArguments throws
 * when none were set.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvoria.mobilebanking.R

/**
 * One of the three pages that explain the wallet's spend history, in the version for new users or
 * for existing ones.
 */
class RedimoneyPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newUser = requireArguments().getBoolean(ARG_NEW_USER)
        val position = requireArguments().getInt(ARG_POSITION)
        // Position must be 0, 1 or 2. For example, newUser true with position 2 shows the third
        // new-user page, while position 3 throws ArrayIndexOutOfBoundsException.
        val pages = if (newUser) NEW_USER_PAGES else EXISTING_USER_PAGES
        return TextView(requireContext()).apply { setText(pages[position]) }
    }

    companion object {
        private const val ARG_NEW_USER = "arg_new_user"
        private const val ARG_POSITION = "arg_position"
        private val NEW_USER_PAGES = intArrayOf(R.string.redimoney_new_user_page_1, R.string.redimoney_new_user_page_2, R.string.redimoney_new_user_page_3)
        private val EXISTING_USER_PAGES = intArrayOf(R.string.redimoney_user_page_1, R.string.redimoney_user_page_2, R.string.redimoney_user_page_3)

        fun newInstance(newUser: Boolean, position: Int) = RedimoneyPageFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_NEW_USER, newUser)
                putInt(ARG_POSITION, position)
            }
        }
    }
}
