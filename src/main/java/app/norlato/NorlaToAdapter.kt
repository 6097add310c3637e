/*
 * RecyclerView adapter for a bottom grid sheet's buttons: each ButtonViewModel becomes a row with
 * an icon and a label, and clicks on the row are passed to that model's onClick.
 */
package app.norlato

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.norlaTo.NorlaTo
import pagetransform.setSafeClickListener as setClickListener

internal class NorlaToAdapter(
    val items: List<NorlaTo.ButtonModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type reported for button models; onCreateViewHolder treats any type other than 0 as a
     * button row.
     */
    private val buttonViewType: Int = 1

    class NorlaToViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        /**
         * This when has no else branch, so every ButtonModel here is a ButtonViewModel, and each
         * position reports buttonViewType (1).
         */
        return when (items[position]) {
            is NorlaTo.ButtonModel.ButtonViewModel -> this.buttonViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        if (model is NorlaTo.ButtonModel.ButtonViewModel) {
            holder.itemView.apply {
                findViewById<ImageView>(R.id.buttonIcon).setImageDrawable(model.icon)
                findViewById<TextView>(R.id.buttonText).text = model.text
                // The safe click listener is used through its import alias, and the clicked view
                // is passed on to the model's callback.
                setClickListener { model.onClick(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = NorlaToViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (viewType == 0) {
                R.layout.space
            } else {
                R.layout.item_bottom_grid_sheet_button
            },
            parent,
            false
        )
    )

    override fun getItemCount(): Int {
        return items.size
    }
}
