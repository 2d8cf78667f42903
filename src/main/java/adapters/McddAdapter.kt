/*
 * Keeps its rows in the mutable list the caller passes in; updateList empties and refills that
 * same list and then tells RecyclerView that every row changed. Each element is cast to
 * McddPendingDetails when it is bound, and any null field shows as an empty string. A row's click
 * listener is set again on each bind and captures that row's application, so a tap always reports
 * the item currently shown.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddPendingDetails

/**
 * Pending manager's cheque and demand draft applications: reference, cheque type, amount, date
 * and status. A tap hands the row's application to onItemClick.
 */
class McddAdapter(
    private val context: Context,
    private val items: MutableList<Any?>,
    private val onItemClick: (McddPendingDetails) -> Unit
) : RecyclerView.Adapter<McddAdapter.PendingViewHolder>() {

    /**
     * The caller's own list object is cleared and refilled, so the caller sees the new contents as
     * well; notifyDataSetChanged makes every visible row bind again.
     */
    fun updateList(list: List<*>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mcdd_pending, parent, false)
        return PendingViewHolder(view)
    }

    override fun onBindViewHolder(holder: PendingViewHolder, position: Int) {
        // Every element must be a non-null McddPendingDetails, because otherwise this cast throws
        // while the row is bound.
        val item = items[position] as McddPendingDetails
        holder.refNoView.text = item.refno ?: ""
        holder.typeView.text = item.checkType ?: ""
        holder.amountView.text = item.checkAmount ?: ""
        holder.dateView.text = item.checkDate ?: ""
        holder.statusView.text = item.status ?: ""
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class PendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val refNoView = itemView.findViewById(R.id.text_mcdd_ref_no) as TextView
        val typeView = itemView.findViewById(R.id.text_mcdd_type) as TextView
        val amountView = itemView.findViewById(R.id.text_mcdd_amount) as TextView
        val dateView = itemView.findViewById(R.id.text_mcdd_date) as TextView
        val statusView = itemView.findViewById(R.id.text_mcdd_status) as TextView
    }
}
