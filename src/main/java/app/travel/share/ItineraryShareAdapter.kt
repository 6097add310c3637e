/*
 * Renders trip items as checkable rows and reports the current selection to a listener. Each row
 * shows a tinted circular icon for its type, three lines of text and a checkbox. The caller
 * assigns `items` and `selectionListener`. Binding reads the model at each position. A tap on the
 * row or on the checkbox flips that model's `checked` flag and sends back every checked item.
 * Selection lives in the view models themselves, so it survives view recycling and rebinding.
 */
package app.travel.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import app.icons.IconFactory
import pagetransform.IntentLauncher as UiUtils
import org.joda.time.format.DateTimeFormat
import trip.share.ShareableTripItemViewModel
import trip.share.ShareableTripItemViewModel.TripItemType
import javax.inject.Inject

class ItineraryShareAdapter @Inject constructor(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SelectionListener {

        fun onSelectionChanged(selectedItems: List<ShareableTripItemViewModel>)
    }

    var selectionListener: SelectionListener? = null
    /**
     * Plain property with no custom setter, so replacing the list does not refresh the
     * RecyclerView by itself; the caller has to notify the adapter.
     */
    var items: List<ShareableTripItemViewModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_fenvovio, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        val itemVieHolder = holder as ItemViewHolder
        val item = items[position]

        // Both `when` blocks cover the same five trip types, which keeps icon and tint paired; a
        // new type must be added to each block or the expressions stop compiling.
        val drawable = IconFactory.createTintedCircleIcon(
            context,
            when (item.type) {
                TripItemType.Flight -> R.drawable.rm_icon_flight
                TripItemType.Hotel -> R.drawable.rm_icon_hotel
                TripItemType.CarRental -> R.drawable.rm_icon_rental
                TripItemType.CarService -> R.drawable.rm_icon_car_service
                TripItemType.Train -> R.drawable.rm_icon_train
            },
            when (item.type) {
                TripItemType.Flight -> UiUtils.getColorRes(context, R.color.FlightColor)
                TripItemType.Hotel -> UiUtils.getColorRes(context, R.color.HotelColor)
                TripItemType.CarRental -> UiUtils.getColorRes(context, R.color.CarRentalColor)
                TripItemType.CarService -> UiUtils.getColorRes(context, R.color.CarServiceColor)
                TripItemType.Train -> UiUtils.getColorRes(context, R.color.TrainColor)
            },
            IconFactory.IconSize.SMALLMEDIUM
        )
        itemVieHolder.icon.setImageDrawable(drawable)

        itemVieHolder.firstRow.text = item.action
        itemVieHolder.secondRow.text = item.name
        // Formats the date as a two-digit day, a short month name and a four-digit year.
        itemVieHolder.thirdRow.text = DateTimeFormat
            .forPattern("dd MMM yyyy")
            .print(item.date)
        // Set from the model on every bind so a recycled row does not keep the previous item's
        // tick.
        itemVieHolder.checkbox.isChecked = item.checked

        itemVieHolder.itemView.setOnClickListener { toggleItem(itemVieHolder, position) }
        itemVieHolder.checkbox.setOnClickListener {
                toggleItem(itemVieHolder, position)
        }
    }

    override fun getItemCount(): Int =
        items.size

    /**
     * Flips the visible checkbox and the model flag together, then sends the whole list of checked
     * items rather than only the changed one.
     */
    fun toggleItem(holder: ItemViewHolder, position: Int) {
        val model = items[position]
        val checked = !model.checked
        holder.checkbox.isChecked = checked
        model.checked = checked
        selectionListener?.onSelectionChanged(items.filter { it.checked })
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon = itemView.findViewById<ImageView>(R.id.icon)!!
        val firstRow = itemView.findViewById<TextView>(R.id.firstRow)!!
        val secondRow = itemView.findViewById<TextView>(R.id.secondRow)!!
        val thirdRow = itemView.findViewById<TextView>(R.id.thirdRow)!!
        val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)!!
    }
}
