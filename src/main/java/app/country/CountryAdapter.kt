/*
 * Shows countries in a RecyclerView as letter header rows followed by country rows. It also
 * supplies the callbacks a sticky-header decoration uses to draw, pin and hide headers. allItems
 * holds the full list, which is set from outside, and filteredItems holds what is shown; every
 * position-based method reads filteredItems. CountryFilter builds a new list from allItems, and
 * publishResults swaps that list into filteredItems and redraws everything. The layout manager is
 * captured when the first view holder is created, so visibility queries made before then report
 * false or do nothing.
 */
package app.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.SecondaryActionClickListener
import app.decoration.StickyHeaderDecoration
import app.model4.Country2 as Country
import pagetransform.IntentLauncher.getLocale
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.mcdonalds.travel.R.id as Ids
import java.util.Locale
import javax.inject.Inject

class CountryAdapter @Inject constructor(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderDecoration.StickyHeaderCallbacks,
    Filterable {

    interface OnCountrySelectedListener {
        fun onCountrySelected(country: Country)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Starts empty. For an empty query, the filter shows this same list unchanged.
     */
    var allItems: List<ListItem>
    /**
     * Replaced whole by publishResults. Positions passed to the binding and header methods index
     * into this list.
     */
    var filteredItems: List<ListItem>
    private var layoutManager: LinearLayoutManager? = null
    var listener: OnCountrySelectedListener? = null

    init {
        allItems = emptyList()
        filteredItems = emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for the visibility checks. It stays null if the parent is not a RecyclerView with a
        // LinearLayoutManager.
        layoutManager = (parent as? RecyclerView)?.layoutManager as? LinearLayoutManager
        // View type 1 comes from ListItem.Header; any other type, including 2 from ListItem.Item,
        // gets a country row.
        return if (viewType == 1) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_country_header, parent, false)
            )
        } else {
            CountryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_country, parent, false)
            )
        }
    }

    override fun getFilter(): Filter {
        return CountryFilter(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = filteredItems[position]) {
            is ListItem.Item -> {
                val view = holder.itemView
                val country = item.country
                val locale = getLocale(view.context)
                // The name comes from the row's ISO-2 code, rendered in the current locale; for
                // example, FR under a German locale gives Frankreich. The language part does not
                // change getDisplayCountry.
                val displayCountry = Locale(locale.isO3Language, country.iso2Code).getDisplayCountry(locale)
                view.findViewById<TextView>(Ids.country).text = displayCountry
                // Each bind attaches a new click listener that carries this adapter and the bound
                // item.
                view.setOnClickListener(SecondaryActionClickListener(this, item, 3))
            }
            is ListItem.Header -> bindHeader(holder.itemView, position)
        }
    }

    override fun getItemCount() = filteredItems.size
    override fun getHeaderLayoutId(position: Int) = R.layout.list_item_country_header
    override fun isHeaderHidden(position: Int): Boolean {
        // Returns true only when the row at this position is laid out and completely visible. A
        // row that is not laid out, or a missing layout manager, gives false.
        layoutManager?.findViewByPosition(position)?.also {
            return layoutManager?.isViewPartiallyVisible(it, true, true) ?: false
        }
        return false
    }

    /**
     * Positions out of range give false through getOrNull.
     */
    override fun isPinned(position: Int) = filteredItems.getOrNull(position) is ListItem.Header

    // Walks back to the nearest header; ends below zero when there is none
    override fun getHeaderPosition(itemPosition: Int): Int {
        var currentPosition = itemPosition
        // The check runs before the decrement, so a header at itemPosition itself is returned. For
        // example, with [Header A, Item, Item] and position 2, the loop tests 2, then 1, and stops
        // at 0.
        while (filteredItems.getOrNull(currentPosition) !is ListItem.Header && --currentPosition >= 0) {
        }
        return currentPosition
    }

    override fun bindHeader(view: View, headerPosition: Int) {
        // headerPosition must point at a header row, or the cast throws.
        view.findViewById<TextView>(Ids.list_item_country_header_text).text =
            (filteredItems[headerPosition] as ListItem.Header).character.toString()
    }

    override fun setItemVisibility(position: Int, visibility: Int) {
        // Only rows that are currently laid out are affected; other positions are ignored.
        layoutManager?.findViewByPosition(position)?.also { it.visibility = visibility }
    }

    override fun getItemViewType(position: Int): Int {
        return filteredItems[position].viewType
    }

    class CountryFilter(private val adapter: CountryAdapter) : Filter() {
        /**
         * Runs on the Filter's worker thread, so allItems is read off the main thread. A match is
         * a case-insensitive substring test on country.name.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            FilterResults().also {
                val constraintString = constraint.toString()
                val result: List<ListItem>
                if (constraintString.isEmpty()) {
                    result = adapter.allItems
                } else {
                    val filteredList = mutableListOf<ListItem>()
                    adapter.allItems.forEach { viewItem ->
                        if (viewItem is ListItem.Item) {
                            val country = viewItem.country
                            if (country.name.toLowerCase(Locale.ROOT).contains(constraintString.toLowerCase(Locale.ROOT))) {
                                // Headers are rebuilt from the first character of each matching
                                // name, as written, rather than copied from allItems.
                                val character = country.name[0]
                                val header = ListItem.Header(character)
                                // Header is a data class, so each letter is added once even when
                                // matches with that letter are not adjacent. For example, the
                                // query an over Germany and Ghana gives Header G, Germany, Ghana.
                                if (!filteredList.contains(header)) {
                                    filteredList.add(header)
                                }
                                filteredList.add(viewItem)
                            }
                        }
                    }
                    result = filteredList
                }
                it.values = result
                return it
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A full redraw is needed because the list length and row types change.
            adapter.filteredItems = results?.values as List<ListItem>
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * viewType doubles as the RecyclerView view type: 1 for headers, 2 for countries.
     */
    sealed class ListItem(val viewType: Int) {
        data class Item(val country: Country) : ListItem(2)
        data class Header(val character: Char) : ListItem(1)
    }
}
