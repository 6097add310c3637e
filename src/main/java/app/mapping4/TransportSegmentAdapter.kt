/*
 * Binds transport segments to timeline-style rows showing the cheapest price or the distance, plus
 * duration, kind label, start place and icon. Tapping a row passes its segment to
 * onSegmentSelected. Each bind reports a "Shown" event for the segment's kind through tracker, so
 * a row that is bound again is reported again.
 */
package app.mapping4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import formatting.Comparisons
import util.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportSegment
import currency.CurrencyFormatter
import app.injection2.UiUtils
import app.tracking2.ResultListener
import app.timeline7.UiEvent
import app.icons.IconFactory as MapIcons

internal class TransportSegmentAdapter(
    private val context: Context,
    @JvmField val tracker: ResultListener,
    val segments: List<TransportSegment>,
    private val userPreferencesDistanceUnit: DistanceUnit,
    val onSegmentSelected: (TransportSegment) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return segments.size
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as SegmentViewHolder
        val segment = segments[position]

        val tv = holder.distance
        // Prices are sorted ascending by minimum price, and only the first of at most three is
        // displayed.
        var prices = if (segments.isEmpty()) null else segment.prices.sortedWith(PriceComparator<TransportPrice>())
        val display = prices?.take(3)
        val sb = StringBuilder()
        // With no prices, or a first price of exactly 0.0, the row shows distance instead.
        // Otherwise it shows the currency symbol plus the price with no decimals, the number alone
        // when the currency is missing, or "-" when the number is missing.
        if (display?.isNotEmpty() == true && display.first().getPrice() != 0.0) {
            val format = UiUtils.createDecimalFormat(0)
            val price = display.first()
            val currency = price.getCurrency()
            val number = price.getPrice()
            if (currency != null && number != null) {
                tv.text = sb.append(CurrencyFormatter.getCurrencySymbol(context, currency)).append(format.format(number))
            } else {
                tv.text = sb.append(if (number != null) format.format(number) else "-")
            }
        } else {
            val format = UiUtils.createDecimalFormat(1)
            var km = segment.distance
            var unit = context.getString(R.string.km)
            if (userPreferencesDistanceUnit == DistanceUnit.Imperial) {
                // Imperial converts kilometres to miles: 16.09344 km divided by 1.609344 gives
                // 10.0, shown with one decimal.
                km /= 1.609344
                unit = context.getString(R.string.miles)
            }
            tv.text = sb.append(format.format(km)).append(unit)
        }

        val humanReadableDuration = Comparisons.formatDuration(context, segment.duration)
        holder.duration.text = humanReadableDuration

        val text = Comparisons.getKindLabel(context, segment.kind)
        holder.type.text = text

        holder.place.text = segment.startPosition.name ?: "-"

        holder.icon.setImageDrawable(
            MapIcons.createDefaultTransportIcon(context, segment.kind, MapIcons.IconSize.MEDIUM)
        )

        // The top connector's condition is false only for the first row and the bottom connector's
        // only for the last row, with View.INVISIBLE passed for that case.
        ViewUtils.setVisibility(holder.lineTop, position != 0, View.INVISIBLE)
        ViewUtils.setVisibility(holder.lineBottom, position + 1 != itemCount, View.INVISIBLE)

        val event = UiEvent.OldEvent(segment.kind.name, "Shown", "From Transport options details")

        tracker.onActionSelected(event)

        holder.itemView?.setOnClickListener { onSegmentSelected(segment) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row is inflated from list_item_segment_new without being attached to the parent;
        // the RecyclerView attaches it.
        val view: View = UiUtils.inflateView(parent, "parent", R.layout.list_item_segment_new, parent, false)
        return SegmentViewHolder(view)
    }

    inner class SegmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Only the icon lookup is asserted non-null with !!; the other views are looked up without
         * a check.
         */
        val icon = itemView.findViewById<ImageView?>(R.id.icon)!!
        val lineBottom = itemView.findViewById<View>(R.id.lineBottom)
        val lineTop = itemView.findViewById<View>(R.id.lineTop)
        val type = itemView.findViewById<TextView>(R.id.type)
        val place = itemView.findViewById<TextView>(R.id.place)
        val distance = itemView.findViewById<TextView>(R.id.distance)
        val duration = itemView.findViewById<TextView>(R.id.duration)
    }
}
