/*
 * Shows each string of allocation as the text of one item_fund_allocation row, in list order; the
 * adapter never changes the list, and it has no method to replace it.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoria.mobilebanking.R

/**
 * One row for each line of a fund's portfolio allocation.
 */
class FundAllocationAdapter(private val allocation: List<String>) :
    RecyclerView.Adapter<FundAllocationAdapter.AllocationViewHolder>() {

    /**
     * The inflater comes from the parent's context, so the row's views take the theme of the list
     * that holds them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllocationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fund_allocation, parent, false)
        return AllocationViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllocationViewHolder, position: Int) {
        holder.lineView.text = allocation[position]
    }

    override fun getItemCount(): Int = allocation.size

    class AllocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lineView = itemView.findViewById(R.id.text_fund_allocation) as TextView
    }
}
