/*
 * Shows a fixed list of strings in RecyclerView rows, using the platform layout
 * simple_list_item_1, whose root is one TextView.
 */
package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists the given options, one text row each. */
class OptionsAdapter(private val options: List<String>) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast relies on that layout's root being a TextView. With attachToRoot false,
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = options[position]
    }

    override fun getItemCount(): Int = options.size
}
