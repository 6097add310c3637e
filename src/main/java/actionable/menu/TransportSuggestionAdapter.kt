/*
 * Binds public transport options into cards that show a vehicle label, a row of overlapping
 * vehicle icons, a price or distance line and a travel time. onBindViewHolder first clears
 * whatever a reused holder showed, then rebuilds each part from the item, logging a shown event
 * through analyticsRepo on every bind. Taps on the card go to listener with the position, the
 * suggestion id given at construction and the item. The icon row shows at most four slots, with
 * the last slot becoming a "+n" counter when there are more vehicles, and the price line falls
 * back to distance when price data is missing.
 */
package actionable.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mcdonalds.travel.R

import app.injection2.UiUtils

import app.home.viewholders.HorizontalListViewHolder

import app.icons.IconFactory
import app.icons.VehicleIcons
import app.icons.VehicleLabels

import app.tracking2.EventTracker

import app.timeline6.TimelineEvent
import app.timeline6.TransportSuggestionSlice

import app.timeline7.UiEvent

import pagetransform.IntentLauncher
import pagetransform.setTextAppearanceCompat

import org.joda.time.Duration

import java.util.Currency

class TransportSuggestionAdapter(
    private val context: Context,
    private val list: List<TransportSuggestionSlice.PublicTransport>,
    private val suggestionId: String,
    private val analyticsRepo: EventTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at tap time, so it can be set after the adapter is attached; when null, taps do
     * nothing.
     */
    var listener: HorizontalListViewHolder.ItemListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TransportSuggestionViewHolder
        // Used to inflate the "+n" counter view and is fetched again on every bind.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Reused holders still hold the icons of their previous item; without this, icons would
        // pile up on each rebind.
        viewHolder.segmentIconsContainer.removeAllViews()

        val item = list[position]

        val itemAnalyticsModel = item.analyticsModel
        // Logged on each bind, so scrolling an item out of view and back reports it again.
        analyticsRepo.onActionSelected(
            UiEvent.ActionableEvent.TimelineShown(
                itemAnalyticsModel.timelineItemType,
                itemAnalyticsModel.isUpcoming
            )
        )

        viewHolder.restContainer.setOnClickListener {
            listener?.onItemSelected(position, suggestionId, item)
        }

        viewHolder.restContainer.contentDescription = item.accessibilityContentDescription

        // Backgrounds and texts are reset because the price and time blocks below only set text
        // when their data exists; otherwise a reused view would show the previous item's values.
        viewHolder.transportPriceView.setBackgroundResource(R.color.transparent)
        viewHolder.transportTimeView.setBackgroundResource(R.color.transparent)
        viewHolder.transportTypeView.setBackgroundResource(R.color.transparent)

        viewHolder.transportPriceView.text = null
        viewHolder.transportTimeView.text = null

        val vehicleTypes = item.vehicleTypes

        // A single vehicle type uses its own label from VehicleLabels; two or more use the generic
        // PublicTransport string.
        val vehicleType: String =
            if (vehicleTypes.size > 1) context.getString(R.string.PublicTransport)
            else VehicleLabels.vehicleNameFor(context, vehicleTypes.first())

        viewHolder.transportTypeView.text = vehicleType

        val segmentIconsContainer = viewHolder.segmentIconsContainer

        // Caps the slots at four, for example seven vehicle types still produce only four slots.
        val numberOfIcons =
            if (vehicleTypes.size < 4) vehicleTypes.size else 4

        for (i in 0 until numberOfIcons) {
            val type = vehicleTypes[i]

            // The fourth slot shows a "+n" counter when there are more than four vehicles
            val icon: View =
                if (i == 3 && vehicleTypes.size > 4) {
                    inflater.inflate(R.layout.plus_circle, null).apply {
                        val resources = this@TransportSuggestionAdapter.context.resources
                        val colour = IntentLauncher.resolveColor(
                            resources,
                            this@TransportSuggestionAdapter.context,
                            R.color.grey
                        )
                        val icon = IconFactory.createTintedCircleIcon(
                            this@TransportSuggestionAdapter.context,
                            R.drawable.rm_icon_transparant,
                            colour,
                            IconFactory.IconSize.SMALLMEDIUM
                        )

                        findViewById<ImageView>(R.id.imageView).setImageDrawable(icon)

                        // Three real icons come before this slot, so the counter covers the rest:
                        // five vehicles show three icons and "+2", seven show three icons and
                        // "+4"; with exactly four, the fourth slot stays a normal icon.
                        val moreVehicles = vehicleTypes.size - 3

                        val numTextBuilder = StringBuilder()
                        numTextBuilder.append("+").append(moreVehicles)

                        val maxIconSize = width
                        findViewById<TextView>(R.id.textView)
                            .apply {
                                setTextAppearanceCompat(
                                    this@TransportSuggestionAdapter.context,
                                    R.style.FontTypeT2
                                )

                                text = numTextBuilder
                            }
                    }
                } else {
                    // The when is an expression over the vehicle type enum, so it must list every
                    // value; adding a vehicle type needs a new branch here before the code
                    // compiles.
                    val action = when (type) {
                        TransportSuggestionSlice.PublicTransport.VehicleType.UNKNOWN -> TimelineEvent.UserAction.Tap
                        TransportSuggestionSlice.PublicTransport.VehicleType.PLANE -> TimelineEvent.UserAction.Swipe
                        TransportSuggestionSlice.PublicTransport.VehicleType.HELICOPTER -> TimelineEvent.UserAction.LongPress
                        TransportSuggestionSlice.PublicTransport.VehicleType.CAR -> TimelineEvent.UserAction.Scroll
                        TransportSuggestionSlice.PublicTransport.VehicleType.BUS -> TimelineEvent.UserAction.DragStart
                        TransportSuggestionSlice.PublicTransport.VehicleType.TAXI -> TimelineEvent.UserAction.Pinch
                        TransportSuggestionSlice.PublicTransport.VehicleType.RIDESHARE -> TimelineEvent.UserAction.Rotate
                        TransportSuggestionSlice.PublicTransport.VehicleType.SHUTTLE -> TimelineEvent.UserAction.Pan
                        TransportSuggestionSlice.PublicTransport.VehicleType.TOWNCAR -> TimelineEvent.UserAction.ZoomIn
                        TransportSuggestionSlice.PublicTransport.VehicleType.TRAIN -> TimelineEvent.UserAction.ZoomOut
                        TransportSuggestionSlice.PublicTransport.VehicleType.TRAM -> TimelineEvent.UserAction.Fling
                        TransportSuggestionSlice.PublicTransport.VehicleType.CABLECAR -> TimelineEvent.UserAction.Hover
                        TransportSuggestionSlice.PublicTransport.VehicleType.SUBWAY -> TimelineEvent.UserAction.Focus
                        TransportSuggestionSlice.PublicTransport.VehicleType.FERRY -> TimelineEvent.UserAction.Flick
                        TransportSuggestionSlice.PublicTransport.VehicleType.FOOT -> TimelineEvent.UserAction.Press
                        TransportSuggestionSlice.PublicTransport.VehicleType.ANIMAL -> TimelineEvent.UserAction.Release
                        TransportSuggestionSlice.PublicTransport.VehicleType.BICYCLE -> TimelineEvent.UserAction.Cancel
                        TransportSuggestionSlice.PublicTransport.VehicleType.LYFT -> TimelineEvent.UserAction.Confirm
                        TransportSuggestionSlice.PublicTransport.VehicleType.UBER -> TimelineEvent.UserAction.Reset
                    }

                    val iconDrawable = VehicleIcons.vehicleDrawable(
                        context,
                        action,
                        IconFactory.IconSize.SMALLMEDIUM
                    )

                    ImageView(context).apply {
                        setImageDrawable(iconDrawable)
                    }
                }

            // Icons after the first overlap the previous one by 8dp
            val defaultMargin =
                (IntentLauncher.dpToPixels(8f, context) * -1).toInt()

            // The first icon keeps its default layout params; each later one gets a negative left
            // margin, for example -16 px at a density where 8 dp is 16 px, which pulls it over its
            // neighbour.
            if (i > 0) {
                icon.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(defaultMargin, 0, 0, 0)
                }
            }

            segmentIconsContainer.addView(icon)
        }

        val priceText = StringBuilder()

        val currencyCode = item.currencyCode
        // Price text is built only when there is a currency code and either a single price or both
        // bounds; otherwise the distance branch below is tried.
        if (currencyCode != null && (item.price != null
                || item.minPrice != null && item.maxPrice != null)
        ) {
            var currencySymbol: String = currencyCode

            // If the code is not a known ISO 4217 currency, getInstance throws and the raw code
            // string is used as the symbol.
            try {
                currencySymbol = Currency.getInstance(currencyCode).symbol
            } catch (exception: Exception) { /* no-op */
            }

            val price = item.price
            val minPrice = item.minPrice
            val maxPrice = item.maxPrice

            priceText.append(
                if ((price != null || minPrice != null && maxPrice != null)
                    && (price != 0.0 || minPrice != 0.0 && maxPrice != 0.0)
                ) {
                    val decimalFormat = UiUtils.createDecimalFormat(0)

                    // With both bounds present and different the text is a range, for example
                    // minPrice 10 and maxPrice 25 with symbol "€" give "€10-€25"; otherwise a
                    // single value is shown, price if present, else minPrice.
                    if (minPrice == null || maxPrice == null || minPrice == maxPrice) {
                        StringBuilder(currencySymbol).append(decimalFormat.format(price ?: minPrice))
                    } else {
                        StringBuilder(currencySymbol)
                            .append(decimalFormat.format(minPrice))
                            .append("-")
                            .append(currencySymbol)
                            .append(decimalFormat.format(maxPrice))
                    }
                } else {
                    "-"
                }
            )

            viewHolder.transportPriceView.text = priceText
        } else item.distanceInKM?.let { distanceInKm ->
            val decimalFormat = UiUtils.createDecimalFormat(1)

            // Reached only when the price branch did not run and distanceInKM is non-null; if it
            // is null the price view stays empty from the reset above.
            var unit = context.getString(R.string.km)

            var distance = distanceInKm

            val locale = IntentLauncher.getPrimaryLocale(context)

            // Only locales whose ISO3 country is USA or MMR switch to miles; every other locale
            // keeps kilometres.
            if (locale.isO3Country.equals("usa", ignoreCase = true) ||
                locale.isO3Country.equals("mmr", ignoreCase = true)
            ) {
                // 1.609344 km per mile, so 16.09344 km becomes 10 miles before formatting.
                distance /= 1.609344
                unit = context.getString(R.string.miles)
            }

            priceText.append(decimalFormat.format(distance))
            priceText.append(unit)
            viewHolder.transportPriceView.text = priceText
        }

        item.durationInMinutes?.let { durationInMinutes ->
            val duration = Duration.standardMinutes(durationInMinutes.toLong())
            val hours = duration.toStandardHours()

            // Subtracts whole hours to keep only the leftover minutes, for example 135 minutes
            // gives 2 hours and 15 minutes.
            val minutes =
                duration.minus(hours.toStandardDuration()).standardMinutes

            val durationText = StringBuilder().run {
                val durationInHours = hours.hours

                // The hours part is skipped when it is zero, so 45 minutes shows only the minute
                // string.
                if (durationInHours > 0) {
                    append(context.getString(R.string.Hrs, durationInHours.toString()))
                    append(" ")
                }

                append(context.getString(R.string.Min, minutes.toString()))
            }

            viewHolder.transportTimeView.text = durationText.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_transport_suggestion, parent, false)
        return TransportSuggestionViewHolder(view)
    }

    inner class TransportSuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These fields are looked up once per holder, so binding does not repeat the view lookups.
         */
        val restContainer: RelativeLayout = view.findViewById(androidx.transition.R.id.content)
        val segmentIconsContainer: LinearLayout = view.findViewById(R.id.segmentIconsContainer)
        val transportTypeView: TextView = view.findViewById(R.id.transportType)
        val transportPriceView: TextView = view.findViewById(R.id.transportPrice)
        val transportTimeView: TextView = view.findViewById(R.id.transportTime)
    }
}
