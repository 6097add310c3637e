/*
 * Shows transport routes in a RecyclerView, one row per route, with up to four segment icons, a
 * price or distance text and a duration. The list starts as the non-preferred routes.
 * filterPreferred, filterNonPreferred and sortRoutes replace or reorder it and then redraw every
 * row. Each bind rebuilds the icon strip, posts an analytics event through the ResultListener and
 * sets a click that hands the bound route to onRouteClick.
 */
package transport.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.icons2.DimensionUtils
import app.icons.IconFactory as MapIcons
import app.injection2.UiUtils
import app.tracking2.ResultListener
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportRoute
import formatting.Comparisons
import java.util.Collections

class RoutesAdapter(private val context: Context,
                    list: List<TransportRoute>,
                    private val analyticsGateway: ResultListener, private val userPreferencesDistanceUnit: DistanceUnit,
                    @JvmField val onRouteClick: (TransportRoute) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows. The filter methods reassign it, and sortRoutes sorts it in place.
     */
    @JvmField
    var routes = list.filter { !it.preferred }

    /**
     * Replaces the rows with only the preferred routes of the given list, redraws all rows and
     * returns the new list.
     */
    fun filterPreferred(routes: List<TransportRoute>): List<TransportRoute> {
        this.routes = routes.filter { it.preferred }
        notifyDataSetChanged()
        return this.routes
    }

    fun filterNonPreferred(routes: List<TransportRoute>): List<TransportRoute> {
        this.routes = routes.filter { !it.preferred }
        notifyDataSetChanged()
        return this.routes
    }

    /**
     * Sorts the current rows in place, so the order lasts until the next filter call replaces the
     * list.
     */
    fun sortRoutes(comparator: Comparator<TransportRoute>) {
        Collections.sort(this.routes, comparator)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = routes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RouteViewHolder
        val routeModel = routes[position]
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Holders are recycled, so icons left from an earlier route are cleared before new ones
        // are added.
        viewHolder.segmentIconsContainer.removeAllViews()

        // The listener is set on every bind, so it captures the route now at this position.
        viewHolder.itemView.setOnClickListener {
            onRouteClick(routeModel)
        }

        val segments = routeModel.segments
        // Caps the strip at four slots: 2 segments draw 2, and 7 segments draw 4.
        val segmentsToDraw = if (segments.size < 4) segments.size else 4

        for (i in 0 until segmentsToDraw) {
            // With more than four segments, the fourth slot becomes a counter of the rest: 6
            // segments give three icons and "+3".
            if (i == 3 && segments.size > 4) {
                // TODO: Add string resource
                val counterItem = inflater.inflate(R.layout.plus_circle, null)
                val transparentIcon = MapIcons.getColoredIcon(context, R.drawable.rm_icon_transparant, context.resources.getColor(R.color.grey, null), MapIcons.IconSize.SMALL)
                counterItem.findViewById<ImageView>(R.id.imageView).setImageDrawable(transparentIcon)
                val number = segments.size - 3
                val text = StringBuilder().append("+").append(number).toString()
                counterItem.findViewById<TextView>(R.id.textView).text = text
                viewHolder.segmentIconsContainer.addView(counterItem)
            } else {
                val transportModel = segments[i]
                val icon = MapIcons.createDefaultTransportIcon(context, transportModel.kind, MapIcons.IconSize.SMALL)
                val imageView = ImageView(context)
                imageView.setImageDrawable(icon)

                // Every icon except the last one drawn gets 10 dp of right padding, and the first
                // is padded even when it is the only one.
                if (i == 0 || i < segmentsToDraw - 1) {
                    val rightPadding = DimensionUtils.dpToPx(context, 10)
                    imageView.setPadding(0, 0, rightPadding, 0)
                }

                viewHolder.segmentIconsContainer.addView(imageView)
            }
        }

        val divider = viewHolder.divider
        // One drawn segment hides the divider and logs that segment's kind. Otherwise, including a
        // route with no segments, the divider shows and a multiple-options event is logged, once
        // on every bind.
        if (segmentsToDraw == 1) {
            divider.visibility = View.GONE
            UiUtils.postEvent(segments[0].kind.name, "Shown", "From Transport options overview", analyticsGateway)
        } else {
            divider.visibility = View.VISIBLE
            UiUtils.postEvent("Multiple Transport Options", "Shown", "From Transport options overview", analyticsGateway)
        }

        val prices = routeModel.prices
        // Orders the prices with PriceComparator and keeps at most three. highestPrice and
        // lowestPrice both take the first of these, or null when the route has no prices.
        val sortedPrice = prices.sortedWith(PriceComparator()).take(3)
        val highestPrice: TransportPrice? = sortedPrice.firstOrNull()
        val lowestPrice: TransportPrice? = sortedPrice.firstOrNull()

        var distance = routeModel.distance.toDouble()

        val priceDistanceTextBuilder = StringBuilder()
        val currency = highestPrice?.getCurrency()
        val price = highestPrice?.getPrice()
        // Price text is used only when that first price has a currency and an amount above zero.
        // Otherwise a positive distance is shown, and failing that, "-".
        if (currency != null && price != null && price > 0.0) {
            if (highestPrice?.getPrice() == null) {
                viewHolder.priceView.text = "-"
            } else {
                // The text is built from the amount, that entry's minimum price, the same entry's
                // maximum price and its currency.
                val formattedPrice = TravelMapper.formatPriceRangeWithCurrency(context, price, highestPrice.getMinPrice(), lowestPrice?.getMaxPrice(), currency)
                viewHolder.priceView.text = formattedPrice
            }
        } else if (distance > 0) {
            // Distance text appears only for single-segment routes; a route with more segments
            // shows "-".
            if (routeModel.segments.size == 1) {
                val df = UiUtils.createDecimalFormat(1)
                var abbreviation = context.getString(R.string.km)

                if (userPreferencesDistanceUnit === DistanceUnit.Imperial) {
                    // The value is taken as kilometres, so for example 16.09344 km becomes 10 with
                    // the miles label.
                    distance /= 1.609344 // km to miles
                    abbreviation = context.getString(R.string.miles)
                }
                priceDistanceTextBuilder.append(df.format(distance)).append(abbreviation)
            } else {
                priceDistanceTextBuilder.append("-")
            }
            viewHolder.priceView.text = priceDistanceTextBuilder
        } else {
            viewHolder.priceView.text = "-"
        }

        val durationText = Comparisons.formatDuration(context, routeModel.duration)
        viewHolder.durationView.text = durationText
    }

    /**
     * Every row uses list_item_route_new, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = UiUtils.inflateView(parent, "parent", R.layout.list_item_route_new, parent, false)
        return RouteViewHolder(view)
    }

    inner class RouteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var segmentIconsContainer: LinearLayout
        lateinit var priceView: TextView
        lateinit var durationView: TextView
        lateinit var divider: View

        init {
            segmentIconsContainer = view.findViewById(R.id.segmentIconsContainer)
            view.findViewById<View>(R.id.horizontalLine)
            priceView = view.findViewById(R.id.priceDistanceTextView)
            durationView = view.findViewById(R.id.durationTextView)
            divider = view.findViewById(R.id.horizontalLine)
        }
    }
}
