/*
 * Builds its view in code as a vertical list of an intro text and two buttons, and forwards each
 * button press to the host through Listener. The listener is taken from the context on attach and
 * cleared on detach, so presses after detach, or in a host that does not implement Listener, do
 * nothing.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvoria.mobilebanking.R

/**
 * The e-money wallet's first page: look up a wallet's balance and history, or read how the
 * history works. The host activity implements Listener.
 */
class RedimoneyFragment : Fragment() {

    interface Listener {
        fun openRedimoney()
        fun openHistory()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the host once detached.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.redimoney_intro) })
            addView(Button(context).apply {
                setText(R.string.Spend_History)
                setOnClickListener { listener?.openRedimoney() }
            })
            addView(Button(context).apply {
                setText(R.string.redimoney_how_history_works)
                setOnClickListener { listener?.openHistory() }
            })
        }
    }
}
