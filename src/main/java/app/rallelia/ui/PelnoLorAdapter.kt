/*
 * Turns a list of flight-group models into rows showing the airline, times with zone names,
 * airports, stops and a remote airline logo. onCreateViewHolder inflates a row and caches its
 * views, and onBindViewHolder fills that row from flights[position]. The first bind creates a
 * shared image loader on AppHelper. A tap hands the row's model to listener.
 */
package app.rallelia.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.icons.AppHelper
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.flight.rallelia.model.PelnoLorGroupViewModel
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import pagetransform.IntentLauncher

class PelnoLorAdapter @Inject constructor(
        private val context: Context
) : RecyclerView.Adapter<PelnoLorAdapter.PelnoLorViewHolder>() {

    interface OnFlightClickListener {
        fun onFlightSelected(flight: PelnoLorGroupViewModel)
    }

    /**
     * Assigning a list does not notify the RecyclerView, so callers must trigger a notify call for
     * the rows to change.
     */
    var flights: List<PelnoLorGroupViewModel> = listOf()
    var listener: OnFlightClickListener? = null

    override fun getItemCount(): Int {
        return flights.size
    }

    override fun onBindViewHolder(holder: PelnoLorViewHolder, position: Int) {
        val flight = flights[position]

        holder.airlineView.text = flight.marketingAirlineName
        // Prints the wall-clock time in the flight's own zone, always in 24-hour form, so a 14:05
        // departure at UTC+2 shows 14:05.
        holder.departureTimeView.text = DateTimeFormat.forPattern("HH:mm").print(flight.scheduledDepartureDateTime.toLocalDateTime())
        flight.scheduledDepartureDateTime.zone.toTimeZone().displayName
        // Gives the zone name in the app locale; the one-argument TimeZone.getDisplayName always
        // returns the long standard-time name.
        holder.departureTimeZoneView.text = flight.scheduledDepartureDateTime.zone.toTimeZone().getDisplayName(IntentLauncher.getLocale(context))
        holder.departureAirportView.text = flight.departureAirportCode
        holder.arrivalTimeView.text = DateTimeFormat.forPattern("HH:mm").print(flight.scheduledArrivalDateTime.toLocalDateTime())
        flight.scheduledArrivalDateTime.zone.toTimeZone().displayName
        holder.arrivalTimeZoneView.text = flight.scheduledArrivalDateTime.zone.toTimeZone().getDisplayName(IntentLauncher.getLocale(context))
        holder.arrivalAirportView.text = flight.arrivalAirportCode
        // One leg means nonstop. Otherwise each leg's departure airport after the first counts as
        // a stop, so legs from AAA, BBB and CCC show the LayoverIn text followed by BBB,CCC.
        holder.stopsView.text = if (flight.flights.size == 1) context.getString(R.string.Nonstop) else context.getString(R.string.LayoverIn) + " " + flight.flights.map { it.departureAirport.iataCode }.drop(1).joinToString(",")

        // Lazily create the shared image loader once
        if (AppHelper.imageLoader == null) {
            // Checking again inside the lock stops two threads that both saw null from each
            // creating a loader.
            synchronized(AppHelper::class.java) {
                if (AppHelper.imageLoader == null) {
                    AppHelper.imageLoader = AppHelper.createImageLoader(context)
                }
            }
        }
        // A local copy keeps the null check valid even if the shared property changes in the
        // meantime.
        val sharedStore = AppHelper.imageLoader
        if (sharedStore != null) {
            val request = sharedStore.load("https://airlinelogoscdn.example/airlinelogos/" + flight.marketingAirlineCode + ".png")
            request.placeholder(R.drawable.placeholder_airline)
            request.into(holder.logoView, null)
        }

        // Captures this position's model; listener is read at tap time, so a listener set later
        // still receives taps.
        holder.itemView.setOnClickListener { listener?.onFlightSelected(flight) }
    }

    /**
     * viewType is ignored, so all rows share one layout; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelnoLorViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context).inflate(R.layout.list_item_pelnolor, parent, false)
        return PelnoLorViewHolder(adapterLayout)
    }

    inner class PelnoLorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val airlineView: TextView = itemView.findViewById(R.id.airlineView)
        val departureTimeView: TextView = itemView.findViewById(R.id.departureTimeView)
        val departureTimeZoneView: TextView = itemView.findViewById(R.id.departureTimeZoneView)
        val departureAirportView: TextView = itemView.findViewById(R.id.departureAirportView)
        val arrivalTimeView: TextView = itemView.findViewById(R.id.arrivalTimeView)
        val arrivalTimeZoneView: TextView = itemView.findViewById(R.id.arrivalTimeZoneView)
        val arrivalAirportView: TextView = itemView.findViewById(R.id.arrivalAirportView)
        val stopsView: TextView = itemView.findViewById(R.id.stopsView)
        val logoView: ImageView = itemView.findViewById(R.id.logoView)
    }
}
