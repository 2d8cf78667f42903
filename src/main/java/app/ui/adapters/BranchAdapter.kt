/*
 * Lists branches as name and address rows in a RecyclerView and narrows them by a case-insensitive
 * name search through a Filter. The full list is held in branches, while every count, bind and
 * click reads filteredBranches, which only publishResults replaces. updateBranches swaps in new
 * data and reruns the filter with an empty query, and a row click passes its branch to
 * onBranchClicked.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.PairTextBinding
import app.model.Branch

class BranchAdapter(
    private val onBranchClicked: (Branch) -> Unit
) : RecyclerView.Adapter<BranchAdapter.BranchViewHolder>(), Filterable {

    /**
     * filteredBranches starts as this same list, so every row shows before any filter has run.
     */
    private var branches: List<Branch> = mutableListOf()
    private var filteredBranches: List<Branch> = branches

    override fun getItemCount(): Int = filteredBranches.size

    /**
     * The empty query makes the filter publish the whole new list; until it does, filteredBranches
     * still holds the previous data.
     */
    fun updateBranches(newBranches: List<Branch>) {
        branches = newBranches
        filter.filter("")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val binding = PairTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BranchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class BranchViewHolder(private val binding: PairTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.secondLabel.text = filteredBranches[position].name
            binding.firstLabel.text = filteredBranches[position].address
            // The clicked branch is looked up in the current filtered list at click time
            binding.root.setOnClickListener { onBranchClicked(filteredBranches[position]) }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread; for example, query "nor" keeps "North Hill"
             * and "Norwood" but drops "Central".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString().orEmpty()

                val filtered =
                    if (query.isEmpty()) {
                        branches
                    } else {
                        branches.filter { it.name.contains(query, ignoreCase = true) }
                    }

                return FilterResults().apply {
                    values = filtered
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread and becomes the list that counts, binds and clicks use.
                filteredBranches = results?.values as List<Branch>

                if (!constraint.isNullOrEmpty() && filteredBranches.isEmpty()) {
                    filteredBranches = emptyList()
                }

                notifyDataSetChanged()
            }
        }
    }
}
