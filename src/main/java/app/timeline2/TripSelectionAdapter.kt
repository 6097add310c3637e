/*
 * Binds each trip to a row that shows its date range, its name and a year label, and highlights
 * the row at mSelectedPosition. Callers set mTrips, mSelectedPosition and mListener directly. A
 * tap on a row's container reports that row's trip and position to the listener. Rows are
 * recycled, so each bind writes the year text, text colors and background in both branches rather
 * than relying on layout defaults.
 */
package app.timeline2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.icons.TimeFormatter
import app.injection2.UiUtils
import app.timeline6.TripSelectionViewModel
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import pagetransform.IntentLauncher
import pagetransform.ViewUtils

class TripSelectionAdapter @Inject
constructor(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Starts empty, so getItemCount is 0 until a list is assigned.
    var mTrips: List<TripSelectionViewModel> = listOf()
    // Defaults to 0, so the first row is highlighted until another position is set.
    var mSelectedPosition = 0
    // While this is null, taps on a row do nothing.
    var mListener: OnTripClickListener? = null

    interface OnTripClickListener {
        fun onTripClick(trip: TripSelectionViewModel, position: Int)
    }

    override fun getItemCount(): Int {
        return mTrips.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val trip = mTrips[position]
        // Start and end are formatted the same way, then joined with " - " and upper-cased for
        // dateView.
        val startDate = trip.startDate.toDateTime()
        val endDate = trip.endDate.toDateTime()
        val startDateString = TimeFormatter.formatAbbrevMonthDay(startDate, mContext)
        val endDateString = TimeFormatter.formatAbbrevMonthDay(endDate, mContext)
        val view = holder.itemView
        // The year label is written only when this row's start year differs from the row above.
        // For position 0 the start year is always written.
        if (position > 0) {
            // Example: rows starting in 2019, 2019 and 2020 get the labels "2019", "" and "2020".
            // The empty string clears a year that a recycled row may still show.
            val previousTrip = mTrips[position - 1]
            if (trip.startDate.year != previousTrip.startDate.year) {
                (view.findViewById<View?>(R.id.yearTextView) as TextView).text = "" + trip.startDate.year
            } else {
                (view.findViewById<View?>(R.id.yearTextView) as TextView).text = ""
            }
        } else {
            (view.findViewById<View?>(R.id.yearTextView) as TextView).text = "" + trip.startDate.year
        }

        (view.findViewById<View?>(R.id.dateView) as TextView).text =
            (startDateString + " - " + endDateString).toUpperCase()
        (view.findViewById<View?>(R.id.nameTextView) as TextView).text = trip.name
        view.findViewById<View>(R.id.tripContainer).contentDescription =
            trip.accessibleContentDescription

        // Only the selected row gets white text and the selected background. Other rows are reset
        // to the header color and the plain background.
        if (position == mSelectedPosition) {
            (view.findViewById<View?>(R.id.dateView) as TextView).setTextColor(Color.WHITE)
            (view.findViewById<View?>(R.id.nameTextView) as TextView).setTextColor(Color.WHITE)
            view.findViewById<View>(R.id.tripContainer).setBackground(
                view.context.getDrawable(
                    R.drawable.trip_selection_background_selected
                ))
        } else {
            (view.findViewById<View?>(R.id.dateView) as TextView).setTextColor(
                IntentLauncher.getColor(
                    view.context,
                    R.color.TimelineSectionHeaderColor
                ))
            (view.findViewById<View?>(R.id.nameTextView) as TextView).setTextColor(
                IntentLauncher.getColor(
                    view.context,
                    R.color.TimelineSectionHeaderColor
                ))
            view.findViewById<View>(R.id.tripContainer).setBackground(
                view.context.getDrawable(
                    R.drawable.trip_selection_background
                ))
        }

        // The trip and position are captured when the row is bound, and the listener is read only
        // when the tap happens.
        ViewUtils.setOnClick(view.findViewById<View>(R.id.tripContainer)) {
            if (mListener != null) {
                mListener!!.onTripClick(trip, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = UiUtils.inflateView(parent, "parent", R.layout.list_item_trip_selection, parent, false)
        return TripSelectionViewHolder(view)
    }

    // The holder keeps no view references, so onBindViewHolder looks up each view by id on every
    // bind.
    class TripSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
