/*
 * Shows trip edit items in a RecyclerView, each with an icon, an optional sub-icon, two text rows,
 * an optional trip name tag and a check mark on the selected item. The caller sets items and
 * selectedItem. Neither property triggers a refresh here, so the caller must notify the adapter
 * after changing them. Each bind wires a row click to clickListener with the item and its
 * position.
 */
package app.tripedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import tripedit.TripEditItemViewModel

class TripEditAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The check mark appears on every bound item that equals this one by ==, so the equality of
     * TripEditItemViewModel decides which rows are marked.
     */
    var selectedItem: TripEditItemViewModel? = null
    /**
     * Assigned during binding to the holder that shows selectedItem; nothing here resets it.
     */
    var selectedHolder: TripEditViewHolder? = null

    var clickListener: ItemClickListener? = null

    var items: List<TripEditItemViewModel> = listOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TripEditViewHolder.
        val tripEditViewHolder = holder as TripEditViewHolder
        val item = items[position]

        with(tripEditViewHolder) {
            iconImageView.setImageDrawable(item.icon)

            // Both branches set visibility because recycled holders keep the visibility left by
            // their previous item.
            item.subIcon?.let {
                subIconImageView.setImageDrawable(item.subIcon)
                subIconImageView.visibility = View.VISIBLE
            } ?: run {
                subIconImageView.visibility = View.GONE
            }

            firstRow.text = item.firstText
            secondRow.text = item.secondText
            // A new listener is set on each bind, capturing the position at bind time.
            itemView.setOnClickListener {
                clickListener?.onItemClick(item, position)
            }
            checkMarkImageView.visibility = if (item == selectedItem) View.VISIBLE else View.GONE
            if (item == selectedItem) {
                selectedHolder = this
            }
            // Cleared on every bind so a recycled tag container does not keep an earlier
            // foreground.
            tripNameTagContainer.foreground = null
            // A null or empty tripName hides the tag; the text is still set below.
            tripNameTagContainer.visibility =
                    if (item.tripName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tripNameTagText.text = item.tripName
        }
    }

    /**
     * Inflating with attachToRoot false leaves RecyclerView to attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TripEditViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_trip_edit,
                parent,
                false
            )
        )


    /**
     * Views are looked up once per holder and reused on every bind.
     */
    inner class TripEditViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val iconImageView = view.findViewById<ImageView>(R.id.iconImageView)
        val subIconImageView = view.findViewById<ImageView>(R.id.subIconImageView)
        val firstRow = view.findViewById<TextView>(R.id.firstRow)
        val secondRow = view.findViewById<TextView>(R.id.secondRow)
        val tripNameTagContainer = view.findViewById<View>(R.id.tripNameTagContainer)
        // The text view is found inside the tag container, not in the whole row.
        val tripNameTagText = tripNameTagContainer.findViewById<TextView>(R.id.textView)
        val checkMarkImageView = view.findViewById<ImageView>(R.id.checkMarkImageView)
    }

    interface ItemClickListener {
        fun onItemClick(item: TripEditItemViewModel, position: Int)
    }
}
