package app.trip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.icons.createItemIcon
import app.icons.getItemLabel
import app.place.mapper.PlacePresentationMapper
import app.timeline6.TimelineDotStyle
import com.ixsatix.mcdonalds.travel.R
import traveldays.TravelDayItem

/**
 * The trip details day list: month headers and days, each day with one icon and label per trip
 * item. The list is read by position, so set items and then notify the adapter.
 */
class TripDetailAdapter(
    private val context: Context,
    private val mapper: PlacePresentationMapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<TravelDayItem> = emptyList()

    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TravelDayItem.MonthHeader -> MONTH
        is TravelDayItem.Day -> DAY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MONTH) {
            MonthViewHolder(inflater.inflate(R.layout.list_item_trip_month, parent, false))
        } else {
            DayViewHolder(inflater.inflate(R.layout.list_item_trip_day, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        when (item) {
            is TravelDayItem.MonthHeader -> view.findViewById<TextView>(R.id.monthNameView).text = item.monthName
            is TravelDayItem.Day -> {
                view.findViewById<TextView>(R.id.dayOfMonthView).text = item.dayOfMonth.toString()
                view.findViewById<TextView>(R.id.dayNameView).text = item.dayName
                val actionsView = view.findViewById<LinearLayout>(R.id.dayActionsView)
                // Rows are rebuilt on every bind, as a recycled view still holds the old day's rows.
                actionsView.removeAllViews()
                for (action in item.actions) {
                    val row = LayoutInflater.from(actionsView.context)
                        .inflate(R.layout.list_item_trip_day_action, actionsView, false)
                    // As on the timeline: the item type picks icon and label, and past items get an
                    // open dot.
                    val itemType = mapper.map(action.type)
                    val dotStyle = if (action.isHistory) TimelineDotStyle.OpenCircle else TimelineDotStyle.ClosedCircle
                    row.findViewById<ImageView>(R.id.actionIconView).setImageDrawable(createItemIcon(context, dotStyle, itemType))
                    row.findViewById<TextView>(R.id.actionTitleView).text = getItemLabel(context, itemType)
                    actionsView.addView(row)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val MONTH = 0
        private const val DAY = 1
    }
}
