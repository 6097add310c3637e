/*
 * Shows a meeting's details on a screen that fulfils the CarRentalView contract backed by a
 * CarRentalPresenter. onCreate inflates the layout, asks the presenter to load the booking for the
 * trip item id taken from the intent, and records an analytics event. onStart and onStop start and
 * stop the presenter. Each show* callback fills in or reveals one section, some also attach a
 * click listener, and some record an analytics event. Every view access goes through
 * findCachedViewById, which memoizes lookups in viewCache for the life of the activity.
 */
package com.ixsatix.travel.mobileui.details.meeting

import app.isos.assistance.ClickDispatcher
import app.isos.assistance.MultiActionClickListener

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import app.base.BaseTransitionActivity
import app.carrental.CarRentalPresenter
import app.carrental.CarRentalView
import app.dialog.ErrorDialogHelper
import app.icons.IconFactory
import app.icons.TimeFormatter
import app.presentation.CoordinatePresentationModel
import pagetransform.IntentLauncher as ColorResolver
import app.timeline7.UiEvent
import app.zenlerix.ViewClickListener
import app.travel.mapping.TravelMapper
import ui.detail.DetailClickListener
import ui.detail.DetailClickListener as TransportClickListener

import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.RoadmapImageButton
import com.ixsatix.travel.mobileui.views.RoadmapTextBlock

import org.joda.time.DateTime

import javax.inject.Inject

class MeetingDetailActivity : BaseTransitionActivity(), CarRentalView {

    /**
     * The presenter is injected, and setPresenter can later overwrite this reference.
     */
    @Inject
    lateinit var meetingPresenter: CarRentalPresenter

    @Inject
    lateinit var coordinateMapper: TravelMapper

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_meeting)

        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // loadBooking unchanged.
        val tripItemId = intent.getStringExtra("tripItemId")

        meetingPresenter.loadBooking(tripItemId)

        // onCreate runs again whenever the activity is recreated, for example after a rotation, so
        // this event is recorded once per creation rather than once per visit.
        analyticsRepo.track(UiEvent.RouteNoticeEvent.SortByName)

        (findCachedViewById(R.id.headerImageView) as ImageView)
            .setOnClickListener(ViewClickListener(this, 9))
    }

    /**
     * The presenter's start and stop calls are paired with the visible part of the lifecycle, so
     * each start is matched by a stop.
     */
    override fun onStart() {
        super.onStart()
        meetingPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        meetingPresenter.stop()
    }

    override fun setPresenter(presenter: CarRentalPresenter) {
        meetingPresenter = presenter
    }

    override fun close() {
        finish()
    }

    /**
     * Builds a small circular back-arrow icon for the close button, and a click on it finishes the
     * activity.
     */
    override fun setupCloseButton() {
        val closeIcon = IconFactory.createCircleIcon(
            this,
            R.drawable.rm_icon_arrowback,
            ColorResolver.resolveColor(resources, this, R.color.secondary),
            R.color.primary,
            IconFactory.IconSize.SMALL
        )
        (findCachedViewById(R.id.closeButton) as ImageButton).setImageDrawable(closeIcon)
        findCachedViewById(R.id.closeButton)!!.setOnClickListener { finish() }
    }

    override fun showTitle(name: String) {
        (findCachedViewById(R.id.titleView) as TextView).text = name
    }

    /**
     * This is the all-day layout. The start block gets the all-day title and the date, its second
     * line is cleared, and the end block is hidden so that only one date shows.
     */
    override fun showPickupDate(date: DateTime) {
        val dateText = TimeFormatter.formatDateTime(this, date.toLocalDateTime())
        (findCachedViewById(R.id.startDateView) as RoadmapTextBlock).setTitleText(getString(R.string.all_day))
        (findCachedViewById(R.id.startDateView) as RoadmapTextBlock).setFirstText(dateText)
        (findCachedViewById(R.id.startDateView) as RoadmapTextBlock).setSecondText("")
        findCachedViewById(R.id.endDateView)!!.visibility = View.GONE
    }

    /**
     * This only sets the start block's two text lines. It leaves the title and the end block's
     * visibility untouched.
     */
    override fun showPickupTime(date: DateTime) {
        val dateText = TimeFormatter.formatDateTime(this, date.toLocalDateTime())
        val timeText = TimeFormatter.formatTime(this, date.toLocalDateTime())
        (findCachedViewById(R.id.startDateView) as RoadmapTextBlock).setFirstText(dateText)
        (findCachedViewById(R.id.startDateView) as RoadmapTextBlock).setSecondText(timeText)
    }

    /**
     * This only sets text and never changes visibility. If showPickupDate has already hidden
     * endDateView, these values stay invisible.
     */
    override fun showReturnDate(date: DateTime) {
        val dateText = TimeFormatter.formatDateTime(this, date.toLocalDateTime())
        val timeText = TimeFormatter.formatTime(this, date.toLocalDateTime())
        (findCachedViewById(R.id.endDateView) as RoadmapTextBlock).setFirstText(dateText)
        (findCachedViewById(R.id.endDateView) as RoadmapTextBlock).setSecondText(timeText)
    }

    /**
     * notesContainer is also made visible by showRemarks, so either call alone is enough to reveal
     * it.
     */
    override fun showNotes(notes: String) {
        findCachedViewById(R.id.notesContainer)!!.visibility = View.VISIBLE
        (findCachedViewById(R.id.descriptionView) as RoadmapTextBlock).setFirstText(notes)
    }

    override fun showSummary(summary: String) {
        (findCachedViewById(R.id.addressView) as TextView).text = summary
    }

    override fun showAdditionalInfo(additionalInfo: String) {
        (findCachedViewById(R.id.organizerView) as RoadmapTextBlock).setFirstText(additionalInfo)
    }

    /**
     * Reveals the map button and records an analytics event. The listener receives the coordinate
     * when it is built, so a later call replaces both the coordinate and the listener.
     */
    override fun showLocation(coordinate: CoordinatePresentationModel) {
        findCachedViewById(R.id.mapButton)!!.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.RouteNoticeEvent.SortByPrice)
        findCachedViewById(R.id.mapButton)!!
            .setOnClickListener(MultiActionClickListener(this, coordinate, 2))
    }

    override fun showBooking(
        tripItemId: String,
        toName: String,
        toCoordinate: CoordinatePresentationModel,
        dateTime: DateTime
    ) {
        findCachedViewById(R.id.transportButton)!!.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.RouteNoticeEvent.SortAscending)
        findCachedViewById(R.id.transportButton)!!.setOnClickListener(
            TransportClickListener(this, toName, toCoordinate, dateTime, 0)
        )
    }

    /**
     * Reveals notesContainer in the same way as showNotes. The remarks text is handed to the
     * website button's click listener rather than being displayed.
     */
    override fun showRemarks(remarks: String) {
        findCachedViewById(R.id.notesContainer)!!.visibility = View.VISIBLE
        val button = findCachedViewById(R.id.websiteButton) as RoadmapImageButton
        button.visibility = View.VISIBLE
        button.setOnClickListener(ClickDispatcher(button, remarks, 5))
    }

    override fun showTitledLocation(name: String, location: String, coordinate: CoordinatePresentationModel) {
        findCachedViewById(R.id.taxiButton)!!.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.RouteNoticeEvent.SortCancelled)
        findCachedViewById(R.id.taxiButton)!!.setOnClickListener(
            DetailClickListener(this, name, coordinate, location, 1)
        )
    }

    /**
     * Closing the missing-content dialog finishes the activity, because the screen has nothing to
     * show.
     */
    override fun showError() {
        errorDialog.showMissingContentDialog(this) {
            finish()
        }
    }

    override fun getScreenName() = "Meeting details"

    // Views already looked up, by id
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * On a cache miss this calls findViewById and stores the result only if it is non-null. An id
     * that is not found is therefore looked up again on every call. Cached views are kept until
     * the activity is destroyed, so they would be stale if the content view were ever replaced.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        const val defaultValue = 0
    }
}
