/*
 * Lists suggestion tags whose label depends on the concrete kind of suggestion: a trip name or a
 * home city. The generic parameter lets a caller build the adapter for one kind and get that exact
 * type back in the click callback, together with the position it was bound at.
 */
package actionable.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mcdonalds.travel.R

import com.ixsatix.travel.mobileui.model.CoordinateViewModel

import pagetransform.setSafeClickListener

/**
 * S is bounded by the sealed SuggestionItem, so every item is either a TripName or a HomeCity.
 */
class SuggestionTagAdapter<S : SuggestionTagAdapter.SuggestionItem>(
    private val items: List<S>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener<S>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { item ->
            holder.itemView.apply {
                // The when is exhaustive over the sealed class, so adding a new SuggestionItem
                // subclass fails compilation here until it gets a label.
                findViewById<TextView>(R.id.textView).text =
                    when (val suggestion: SuggestionItem = item) {
                        is SuggestionItem.TripName -> suggestion.name
                        is SuggestionItem.HomeCity -> suggestion.cityName
                    }

                setSafeClickListener {
                    // The position is the one captured when this view was bound; it is not looked
                    // up again at click time.
                    listener?.onItemClick(item = item, position = position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_suggestion_tag, parent, false)
            .let(::SuggestionTagViewHolder)

    class SuggestionTagViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    interface ItemClickListener<S : SuggestionItem> {
        fun onItemClick(item: S, position: Int)
    }

    sealed class SuggestionItem {
        data class TripName(val name: String) : SuggestionItem()
        /**
         * Only cityName is shown in the tag; countryCode and coordinate travel with the item to
         * the click listener.
         */
        data class HomeCity(val cityName: String, val countryCode: String, val coordinate: CoordinateViewModel) : SuggestionItem()
    }
}
