/*
 * Binds the search header slice. It sets the header and body text, a search field showing the
 * query or its hint, a close button, and a save button shown only when there is a query. A
 * horizontal row of suggestion tags appears only when suggestions exist and the query is empty.
 * Clicks go through safeClickListener to the optional SearchListener, and a search-container click
 * first sends an event to the tracker.
 */
package app.home.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actionable.menu.SuggestionTagAdapter
import app.timeline6.TimelineSliceSearch
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.mcdonalds.travel.R.id as Ids
import com.ixsatix.travel.mobileui.views.RoadmapImageButton
import com.ixsatix.travel.mobileui.views.SearchSliceConstraintLayout
import kotlinx.android.extensions.LayoutContainer
import pagetransform.setSafeClickListener as safeClickListener

class SearchHeaderViewHolder(
    override val containerView: View,
    private val listener: SearchListener?,
    private val tracker: EventTracker
) : ShapeViewHolder<TimelineSliceSearch>(containerView), LayoutContainer {

    override fun bind(item: TimelineSliceSearch) {
        // This event is sent on every bind, not only on first display.
        tracker.onActionSelected(UiEvent.ActionableEvent.TripSliceDismissed)
        containerView.apply {
            findViewById<TextView>(Ids.headerTextView).text = item.headerText
            findViewById<TextView>(Ids.subHeaderTextView).text = item.bodyText
            findViewById<TextView>(Ids.searchTextView).apply {
                hint = item.searchHint
                text = item.query
            }
            // A null or empty query makes the container's description fall back to the hint; for
            // example, query "" with hint "Where to?" yields "Where to?".
            findViewById<SearchSliceConstraintLayout>(Ids.searchContainer).contentDescription = if (item.query.isNullOrEmpty()) item.searchHint else item.query
            contentDescription = item.accessibleDescription
            // The presentationId captured from this bind is what the listener receives when the
            // close button is tapped.
            findViewById<ImageView>(Ids.closeButton).safeClickListener { listener?.onCloseClicked(item.presentationId) }
            findViewById<SearchSliceConstraintLayout>(Ids.searchContainer).safeClickListener {
                tracker.onActionSelected(UiEvent.ActionableEvent.TripSliceSwiped)
                listener?.onSearchClicked()
            }
            // INVISIBLE keeps the button's space in the layout, so the header does not shift when
            // a query appears.
            findViewById<RoadmapImageButton>(Ids.saveButton).visibility = if (item.query.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            findViewById<RoadmapImageButton>(Ids.saveButton).safeClickListener { listener?.onSaveClicked() }

            // Both conditions are needed: with suggestions present but a query of "Paris", the
            // else branch hides the suggestions.
            if (item.suggestions.isNotEmpty() && item.query.isNullOrEmpty()) {
                findViewById<TextView>(Ids.suggestionsTextView).visibility = View.VISIBLE
                findViewById<RecyclerView>(Ids.suggestionsRecyclerView).visibility = View.VISIBLE
                // The colon is appended to the localized string at runtime rather than being part
                // of the resource.
                findViewById<TextView>(Ids.suggestionsTextView).text = context.getString(R.string.Suggestions) + ":"
                // map keeps the order, so adapter positions line up with item.suggestions.
                val suggestions = item.suggestions.map { tripSearchSuggestion ->
                    when (tripSearchSuggestion) {
                        is TimelineSliceSearch.SearchSuggestion.HomeCity -> SuggestionTagAdapter.SuggestionItem.HomeCity(
                            tripSearchSuggestion.cityName, tripSearchSuggestion.countryCode, tripSearchSuggestion.coordinate
                        )
                    }
                }
                // A fresh adapter is built on each bind, and the next block swaps it into the
                // RecyclerView, so a recycled header shows only the current item's suggestions.
                val adapter = SuggestionTagAdapter<SuggestionTagAdapter.SuggestionItem>(suggestions)
                findViewById<RecyclerView>(Ids.suggestionsRecyclerView).apply {
                    // The layout manager is replaced on every bind as well, giving a left-to-right
                    // horizontal row.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }
                adapter.listener = object : SuggestionTagAdapter.ItemClickListener<SuggestionTagAdapter.SuggestionItem> {
                    override fun onItemClick(suggestion: SuggestionTagAdapter.SuggestionItem, position: Int) {
                        // The SuggestionItem argument is unused; the listener gets the original
                        // TimelineSliceSearch model at the same position, taken from this bind's
                        // item.
                        listener?.onSuggestionClicked(item = item.suggestions[position])
                    }
                }
            } else {
                // GONE removes both views from the layout, unlike the save button, which keeps its
                // space when hidden.
                findViewById<TextView>(Ids.suggestionsTextView).visibility = View.GONE
                findViewById<RecyclerView>(Ids.suggestionsRecyclerView).visibility = View.GONE
            }
        }
    }

    /**
     * Every callback is reached through a nullable listener, so with no listener all taps on this
     * header are ignored.
     */
    interface SearchListener {
        fun onSearchClicked()
        fun onSaveClicked()
        fun onSuggestionClicked(item: TimelineSliceSearch.SearchSuggestion)
        fun onCloseClicked(presentationId: String)
    }
}
