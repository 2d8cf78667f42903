/*
 * Binds each CopModel in cops to an item_cop_details row, and any null model field shows as empty
 * text. Whether a row is expanded is kept on the model itself, in isDetailsShown, as a View
 * visibility constant, so it stays with the certificate when RecyclerView reuses the row's view
 * for another position. A tap on a row flips that field and asks RecyclerView to rebind only that
 * position, which applies the new state. The two flags given at construction decide for every row
 * whether the possible-loss line and the download button appear.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.CopModel

/**
 * The certificates of participation of a UITF account: number, units, NAVPU at booking, principal,
 * current value, booking date and return. A tap on a row shows or hides its details. showDownload
 * adds a button that hands the certificate to onDownload; showPossibleLoss adds its possible loss.
 */
class CopDetailsAdapter(
    private val context: Context,
    private val showDownload: Boolean,
    private val showPossibleLoss: Boolean,
    var cops: List<CopModel>,
    private val onDownload: ((CopModel) -> Unit)?
) : RecyclerView.Adapter<CopDetailsAdapter.CopViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cop_details, parent, false)
        return CopViewHolder(view)
    }

    override fun onBindViewHolder(holder: CopViewHolder, position: Int) {
        val cop = cops[position]
        holder.copNoView.text = cop.copNo.orEmpty()
        holder.unitsView.text = cop.units.orEmpty()
        holder.navpuView.text = cop.originalNAVPU.orEmpty()
        holder.principalView.text = cop.principal.orEmpty()
        holder.currentValueView.text = cop.currentValue.orEmpty()
        holder.bookDateView.text = cop.bookDate.orEmpty()
        holder.roiView.text = cop.roi.orEmpty()
        holder.possibleLossView.text = cop.possibleLoss.orEmpty()
        holder.possibleLossView.visibility = if (showPossibleLoss) View.VISIBLE else View.GONE
        // The stored visibility is applied as is, so a reused holder takes the state of the
        // certificate now bound to it, not the one it showed before.
        holder.detailsView.visibility = cop.isDetailsShown
        holder.downloadButton.visibility = if (showDownload) View.VISIBLE else View.GONE
        // The listener is set again on each bind so that it captures the certificate now at this
        // position; a null onDownload makes the tap do nothing.
        holder.downloadButton.setOnClickListener { onDownload?.invoke(cop) }
        holder.itemView.setOnClickListener {
            // Any value other than VISIBLE counts as hidden, so the first tap on such a row
            // expands it.
            cop.isDetailsShown = if (cop.isDetailsShown == View.VISIBLE) View.GONE else View.VISIBLE
            // The position is read when the tap happens, not taken from the bind, so the right row
            // is redrawn even after rows above it have moved.
            notifyItemChanged(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = cops.size

    class CopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val copNoView = itemView.findViewById(R.id.text_cop_no) as TextView
        val unitsView = itemView.findViewById(R.id.text_cop_units) as TextView
        val navpuView = itemView.findViewById(R.id.text_cop_navpu) as TextView
        val principalView = itemView.findViewById(R.id.text_cop_principal) as TextView
        val currentValueView = itemView.findViewById(R.id.text_cop_current_value) as TextView
        val bookDateView = itemView.findViewById(R.id.text_cop_book_date) as TextView
        val roiView = itemView.findViewById(R.id.text_cop_roi) as TextView
        val possibleLossView = itemView.findViewById(R.id.text_cop_possible_loss) as TextView
        val detailsView = itemView.findViewById(R.id.layout_cop_details) as View
        val downloadButton = itemView.findViewById(R.id.button_cop_download) as Button
    }
}
