/*
 * Shows a trip's details: onCreate reads the trip id and scroll anchor from the intent and passes
 * them to the injected presenter, which then calls back through the TripDetailsView methods to
 * fill the title, dates, travel-day list and risk-and-safety section. The presenter's start and
 * stop follow onStart and onStop, and onDestroy stops and then disposes it. Analytics events go
 * through analyticsRepo when the edit button and the safety items are shown or tapped. The edit
 * button and the presenter's showTripId both open TripEditActivity for the same trip.
 */
package com.ixsatix.travel.mobileui.details.trips

import adapter.CitySafetyListAdapter
import app.decoration.SpacingItemDecoration as ItemSpacingDecoration
import app.trip.adapter.TripDetailAdapter
import app.timeline7.UiEvent.TripEvent.EditButtonShown
import app.timeline7.UiEvent.TripEvent.RiskAndSafetyLearnMoreShown
import app.timeline7.UiEvent.TripEvent.RiskAndSafetyLearnMoreTapped
import app.timeline7.UiEvent.TripEvent.RiskAndSafetyShown
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTransitionActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity
import app.dialog.ErrorDialogHelper
import menu.ui.MenuDividerItemDecoration
import pagetransform.IntentLauncher.dpToPx
import pagetransform.getColorCompat
import pagetransform.IntentLauncher.launch
import kotlinx.android.synthetic.main.activity_detail_trip.*
import mapper.TripDetailsTravelDayMapper
import app.model3.EvveNexPresentationModel
import app.model3.TripDetailsPresentationModel
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import traveldays.TravelDayItem
import app.trip.details.ScrollAnchor
import app.trip.details.TripDetailsPresenter
import app.trip.details.TripDetailsView
import app.icons.IconFactory.IconSize
import app.icons.IconFactory.createCircleIcon
import app.icons.TimeFormatter.formatDateTime
import javax.inject.Inject

internal class TripDetailActivity : BaseTransitionActivity(), TripDetailsView {

    @Inject
    lateinit var tripPresenter: TripDetailsPresenter

    @Inject
    lateinit var tripDaysMapper: TripDetailsTravelDayMapper

    @Inject
    lateinit var travelDayAdapter: TripDetailAdapter

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    @Inject
    lateinit var evveNexAdapter: CitySafetyListAdapter

    /**
     * Assigned only in onCreate, and only when the extra is non-empty; any method that reads it
     * before then throws.
     */
    lateinit var tripId: String

    /**
     * Replaces the injected presenter, so later lifecycle calls go to the new one.
     */
    override fun setPresenter(presenter: TripDetailsPresenter) {
        this.tripPresenter = presenter
    }

    override fun getScreenName(): String {
        return "Trip details"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_trip)

        // This local shadows the field until it is copied into it below.
        val tripId = intent.getStringExtra("tripId")
        // Only the exact value "evveNex" selects the EvveNex anchor; a missing extra or any
        // other string falls back to None.
        val scrollAnchor = when (intent.getStringExtra("scrollAnchor")) {
            "evveNex" -> ScrollAnchor.EvveNex
            else -> ScrollAnchor.None
        }

        // A null or empty id shows the missing-content dialog instead of loading, and the
        // presenter is never asked for a trip.
        if (tripId.isNullOrEmpty()) {
            showError()
        } else {
            this.tripId = tripId
            this.tripPresenter.loadTrip(tripId, scrollAnchor)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop runs again here even though onStop has already called it, and it runs before
        // dispose.
        this.tripPresenter.stop()
        this.tripPresenter.dispose()
    }

    override fun onStart() {
        super.onStart()
        this.tripPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        this.tripPresenter.stop()
    }

    override fun setupCloseButton() {
        val closeDrawable = createCircleIcon(
            ctx = this,
            iconResId = R.drawable.rm_icon_arrowback,
            backgroundColor = getResources().getColorCompat(this, R.color.secondary),
            tintColorRes = R.color.primary,
            iconSize = IconSize.SMALL
        )

        closeButton.setImageDrawable(closeDrawable)
        // Only finishes this screen; the presenter is released later in onDestroy.
        closeButton.setOnClickListener { finish() }
    }

    /**
     * Despite the name, this sets up moreButton as the edit button, logs EditButtonShown and opens
     * the edit screen on tap, so tripId must already be set.
     */
    override fun showProgress() {
        val editDrawable = createCircleIcon(
            ctx = this,
            iconResId = R.drawable.rm_icon_edit,
            backgroundColor = getResources().getColorCompat(this, R.color.secondary),
            tintColorRes = R.color.primary,
            iconSize = IconSize.SMALL
        )

        moreButton.setImageDrawable(editDrawable)
        analyticsRepo.onActionSelected(EditButtonShown(tripId))
        moreButton.setOnClickListener { showTripId(tripId) }
    }

    override fun showTripTitle(name: String) {
        titleView.text = name
    }

    override fun showStartDate(date: DateTime) {
        departureDateView.setFirstText(formatDateTime(this, date.toLocalDateTime()))
    }

    override fun showEndDate(date: DateTime) {
        arrivalDateView.setFirstText(formatDateTime(this, date.toLocalDateTime()))
    }

    override fun showActions(list: List<TripDetailsPresentationModel.Month>) {
        // Flattens the months into a month header followed by its days
        val items = ArrayList<TravelDayItem>()
        for (month in list) {
            // The formatter uses UTC, so the month name comes from the UTC view of month.month
            // rather than the device zone.
            val monthName = DateTimeFormat.forPattern("MMMM").withZoneUTC().print(month.month)
            items.add(TravelDayItem.MonthHeader(monthName))

            for (day in month.travelDays) {
                val dayOfMonth = day.date.dayOfMonth
                // "EEE" gives the short day name, such as "Mon", also printed in UTC.
                val dayName = DateTimeFormat.forPattern("EEE").withZoneUTC().print(day.date)
                val actions = day.items.map { TravelDayItem.Day.Action(it.isHistory, it.type) }
                items.add(TravelDayItem.Day(dayOfMonth, dayName, actions))
            }
        }

        // The layout manager, adapter and divider are set again every time this method runs, not
        // once in onCreate.
        travelDaysRecyclerView.layoutManager = LinearLayoutManager(travelDaysRecyclerView.context, RecyclerView.VERTICAL, false)
        travelDaysRecyclerView.adapter = travelDayAdapter
        travelDaysRecyclerView.addItemDecoration(
            MenuDividerItemDecoration(
                travelDaysRecyclerView.context,
                R.drawable.menu_divider,
                false,
                true
            )
        )

        // The whole list is replaced and redrawn; there is no item-level diffing.
        travelDayAdapter.items = items
        travelDayAdapter.notifyDataSetChanged()
    }

    /**
     * The info and loader views are made INVISIBLE, not GONE, so they keep their space in the
     * layout.
     */
    override fun showEvveNexItems(evveNexItems: List<EvveNexPresentationModel>) {
        evveNexView.visibility = View.VISIBLE
        evveNexInfoView.visibility = View.INVISIBLE
        evveNexLoaderView.visibility = View.INVISIBLE
        evveNexRecyclerView.visibility = View.VISIBLE

        with(evveNexRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = evveNexAdapter

            // Converts 20 dp to whole pixels for the gap between cards; at a density of 2.0 this
            // gives 40 px.
            val space = dpToPx(20f, this@TripDetailActivity).toInt()

            addItemDecoration(ItemSpacingDecoration(space))
        }

        // Tapping an item sends its deeplink on the navigation bus and then logs the tap with the
        // item's city and this trip id.
        evveNexAdapter.callback = object : CitySafetyListAdapter.EvveNexListAdapterCallback {

            override fun onItemSelected(item: EvveNexPresentationModel) {
                NavigationActionBus.actions.onNext(NavigationAction.OpenDeepLink(item.deeplink))
                analyticsRepo.onActionSelected(RiskAndSafetyLearnMoreTapped(item.cityName, tripId))
            }
        }

        evveNexAdapter.items = evveNexItems
        evveNexAdapter.notifyDataSetChanged()

        // One shown-event is logged per item, then one for the section, so three items produce
        // four events.
        for (item in evveNexItems) {
            analyticsRepo.onActionSelected(
                RiskAndSafetyLearnMoreShown(item.cityName, tripId)
            )
        }

        analyticsRepo.onActionSelected(RiskAndSafetyShown(tripId))
    }

    /**
     * Only reveals the section and its info view; the recycler and loader keep whatever visibility
     * they had.
     */
    override fun showEmptyState() {
        evveNexView.visibility = View.VISIBLE
        evveNexInfoView.visibility = View.VISIBLE
    }

    override fun setLoading(isLoading: Boolean) {
        evveNexView.visibility = View.VISIBLE
        // When loading ends the loader becomes GONE, unlike the INVISIBLE state set in
        // showEvveNexItems.
        evveNexLoaderView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun close() {
        finish()
    }

    override fun showTripId(tripId: String) {
        // The edit screen gets the trip id and a flag that asks it to use the timeline transition.
        val intent = Intent().setClass(this, TripEditActivity::class.java)

        intent.putExtra("tripId", tripId)
        intent.putExtra("useTimelineTransition", true)

        launch(this, intent)
    }

    override fun showEvveNexTitle() {
        // Posting defers the scroll until after layout, so evveNexInfoView.top holds a measured
        // position rather than zero.
        scrollView.post {
            // The cast throws if evveNexView's direct parent is not a NestedScrollView.
            val scrollView = evveNexView.parent as NestedScrollView

            scrollView.smoothScrollTo(0, evveNexInfoView.top)
        }
    }

    override fun showError() {
        // Finishing in the dialog callback closes this screen once the dialog is dismissed through
        // that callback.
        errorDialog.showMissingContentDialog(this) { finish() }
    }
}
