/*
 * Lists up to three price options for one transport segment in a RecyclerView, each row showing a
 * name, a formatted price range and the segment's duration. The price list is computed once at
 * construction from segment, while binding still reads segment for the fallback name and the
 * duration. Each bind sends a Shown analytics event, and a tap passes the row's price to
 * onPriceClick.
 */
package app.map.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.timeline7.UiEvent
import app.tracking2.ResultListener
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportSegment
import formatting.Comparisons.getKindLabel as getTranslatedName
import formatting.Comparisons.formatDuration as millisToHours

class TransportPricesAdapter(
    private val context: Context,
    private val analytics: ResultListener,
    var segment: TransportSegment?,
    @JvmField val onPriceClick: (TransportPrice) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder looks up its three text views once, when it is created.
     */
    inner class PriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.name)
        val priceView: TextView = itemView.findViewById(R.id.price)
        val durationView: TextView = itemView.findViewById(R.id.duration)
    }

    // Car routes offer only opening the route in an external maps app
    private var prices: List<TransportPrice> =
        when (segment?.kind) {
            TransportKind.CAR ->
                listOf(TransportPrice(name = context.getString(R.string.OpenInApp, "Google Maps")))
            else ->
                segment?.prices?.sortedWith(MinPriceComparator())?.take(3) ?: kotlin.collections.emptyList()
        }

    override fun getItemCount(): Int = prices.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val vh = holder as PriceViewHolder
        val price = prices[position]
        // An empty price name falls back to the translated label of the segment kind, which
        // requires segment to be non-null at that point.
        val title =
            if (price.getName().isEmpty()) {
                getTranslatedName(context, segment!!.kind)
            } else {
                price.getName()
            }
        vh.nameView.text = title
        vh.priceView.text =
            TravelMapper.formatPriceRangeWithCurrency(
                context,
                price.getPrice(),
                price.getMinPrice(),
                price.getMaxPrice(),
                price.getCurrency() ?: "USD",
            )
        vh.durationView.text = millisToHours(context, segment?.duration ?: 0.0)
        // This is tracked on every bind, so a row scrolled away and back is reported as shown
        // again.
        analytics.track(UiEvent.OldEvent(title, "Shown", "From Transport options"))
        vh.itemView.setOnClickListener {
            onPriceClick(price)
        }
    }

    /**
     * The row is inflated against the parent with attachToRoot false, so the RecyclerView attaches
     * it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        PriceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_transport_price, parent, false),
        )

    /**
     * Sorts by minimum price in ascending order. compareValues puts a null minimum before any
     * number, so minimums 30, null, 10, 20 sort as null, 10, 20, 30, and the adapter keeps null,
     * 10 and 20.
     */
    class MinPriceComparator : Comparator<TransportPrice> {
        override fun compare(
            first: TransportPrice,
            second: TransportPrice,
        ): Int = compareValues(first.getMinPrice(), second.getMinPrice())
    }
}
