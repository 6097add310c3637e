/*
 * Lets the user pick the timeline item that marks one boundary, start or end, of a trip on a
 * single day, and hands the choice back as an activity result. onCreate decodes the date,
 * boundary, optional day index and preselected item from the extras and asks the presenter to load
 * that day. The presenter then fills the title, header, footer, date and list through the view
 * methods. A tap on a row returns that row's timeline id and the boundary name with RESULT_OK,
 * while close returns RESULT_CANCELED. The companion's keys are shared with TripEditActivity,
 * which writes the request and reads the reply.
 */
package com.ixsatix.travel.mobileui.details.trips.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseToolbarActivity
import app.icons.IconFactory
import app.icons.TimeFormatter
import pagetransform.getColorCompat as themedColor
import app.itinerary.rows.ItineraryRowMapper
import tripedit2.DayTimelinePresenter
import tripedit2.DayTimelineView
import app.tripedit.TripEditAdapter
import tripedit.TripEditItemViewModel
import com.ixsatix.mcdonalds.travel.R

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import trip.edit.TripBoundary
import trip.edit.TripEditModel.TripItem

import javax.inject.Inject

class TripItemSelectorActivity : BaseToolbarActivity(), DayTimelineView {

    @Inject
    lateinit var selectorPresenter: DayTimelinePresenter
    @Inject
    lateinit var tripEditViewModelMapper: ItineraryRowMapper
    @Inject
    lateinit var adapter: TripEditAdapter

    override fun showDate(date: LocalDate) {
        val dateString = DateTimeFormat.forPattern(TimeFormatter.buildDatePattern(this, false, false, false, true)).print(date)
        findViewById<TextView>(R.id.dateView).text = dateString
    }

    /**
     * Row models are built in the same order as tripItems, so an adapter position also indexes the
     * original list. The preselected row is the first one whose tripName equals selectedItem, and
     * no match leaves the selection null.
     */
    override fun showTimeline(tripItems: List<TripItem>, boundary: TripBoundary, selectedItem: String?) {
        val viewModels = ArrayList<TripEditItemViewModel>(tripItems.size)
        tripItems.forEach {
            viewModels.add(tripEditViewModelMapper.toRowModel(it))
        }
        val selected = viewModels.firstOrNull {
            it.tripName == selectedItem
        }
        adapter.items = viewModels
        adapter.selectedItem = selected
        adapter.notifyDataSetChanged()
        // The click listener receives the original items, not the view models, because the result
        // needs each item's timelineItemId.
        adapter.clickListener = TripItemClickListener(tripItems, boundary, this)
    }

    /**
     * Both boundary values are covered, so the when needs no else branch.
     */
    override fun setTimelineState(boundary: TripBoundary) {
        val title = when (boundary) {
            TripBoundary.Start -> getString(R.string.TripStart)
            TripBoundary.End -> getString(R.string.TripEnd)
        }
        findViewById<TextView>(R.id.titleView).text = title
    }

    override fun setHeaderState(state: TripBoundary) {
        val description = when (state) {
            TripBoundary.Start -> getString(R.string.MarkTheStartOfYourTrip)
            TripBoundary.End -> getString(R.string.MarkTheEndOfYourTrip)
        }
        findViewById<TextView>(R.id.tripItemsTextView).text = description
    }

    override fun setPresenter(presenter: DayTimelinePresenter) {
        selectorPresenter = presenter
    }

    /**
     * Reports a cancellation, which the caller only logs.
     */
    override fun close() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The back arrow goes through the presenter's detach rather than calling close directly.
     */
    override fun clear() {
        val icon = IconFactory.createCircleIcon(this, R.drawable.rm_icon_arrowback,
                resources.themedColor(this, R.color.secondary), R.color.primary, IconFactory.IconSize.SMALL)
        findViewById<ImageButton>(R.id.closeButton).setImageDrawable(icon)
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { selectorPresenter.detach() }
    }

    /**
     * Uses the click position to pick the item and ignores the view model argument. It sends the
     * item id and boundary name back, then finishes the selector.
     */
    class TripItemClickListener(private val items: List<TripItem>, val boundary: TripBoundary, private val activity: TripItemSelectorActivity) : TripEditAdapter.ItemClickListener {
        override fun onItemClick(item: TripEditItemViewModel, position: Int) {
            val tripItem = items[position]
            val intent = Intent()
            intent.putExtra(selectedIdIntent, tripItem.timelineItemId)
            intent.putExtra(returnStateIntent, boundary.name)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun setFooterState(boundary: TripBoundary) {
        val description = when (boundary) {
            TripBoundary.Start -> getString(R.string.PleaseSelectWhichItemStart)
            TripBoundary.End -> getString(R.string.PleaseSelectWhichItemEnd)
        }
        findViewById<TextView>(R.id.subtitleView).text = description
    }

    override fun getScreenName() = "Trip selection"

    /**
     * Intent extra keys read and written by both this activity and TripEditActivity.
     */
    companion object {
        val dateIntent = "date"
        val dayIndexIntent = "dayIndex"
        val boundaryIntent = "state"
        val returnStateIntent = "return_state"
        val selectedIdIntent = "timelineItemId"
        val selectedTripItemIntent = "selectedTripItem"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_tripitem)
        val date: LocalDate? = LocalDate.parse(intent.getStringExtra(dateIntent))
        val stateType = intent.getStringExtra(boundaryIntent)?.let {
            TripBoundary.valueOf(it)
        }
        // getInt would return 0 for a missing key, so the getSerializable check keeps an absent
        // index as null.
        val dayIndex = if (intent.extras?.getSerializable(dayIndexIntent) != null) {
            intent.extras?.getInt(dayIndexIntent)
        }
        else null
        val selectedId = intent.getStringExtra(selectedTripItemIntent)
        // close only schedules finishing, so the recycler setup below still runs. The injected
        // adapter is the same object that showTimeline fills, so attaching it after the load
        // request loses no data.
        if (date != null && stateType != null) {
            selectorPresenter.loadDayTimeline(date, stateType, dayIndex, selectedId)
        }
        else close()
        findViewById<RecyclerView>(R.id.tripItemsRecyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.tripItemsRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

}
