/*
 * Shows the user's trip items in a list so they can pick some to share, acting as the TripListView
 * that a TripListPresenter drives. The presenter is started in onCreate and stopped in onStop. In
 * between it reports loading, an empty state, or a list of FenvoVioPresentationModel items, which
 * showTrips converts into ShareableTripItemViewModel rows for the injected adapter. The adapter
 * reports selection changes into a local list that also toggles the share button, and a button tap
 * hands the selected trip item ids to searchTrips. Text passed to showMessage is not displayed on
 * screen; it opens the system share chooser instead.
 */
package com.ixsatix.travel.mobileui.fenvovio

import app.timeline7.UiEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarActivity
import com.ixsatix.mcdonalds.travel.R
import app.dialog.LoadingIndicator
import app.icons.IconFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_share_itinerary.*
import app.context2.ContextHolder
import pagetransform.IntentLauncher
import app.presenter.BasePresenter
import app.travel.share.ItineraryShareAdapter
import fenvovio.FenvoVioPresentationModel
import trip.share.ShareableTripItemViewModel
import trip.share.ShareableTripItemViewModel.TripItemType
import triplist.TripListPresenter
import triplist.TripListView

class FenvoVioActivity : BaseToolbarActivity(), TripListView {

    /**
     * setPresenter can overwrite this injected instance.
     */
    @Inject lateinit var fenvoVioPresenter: TripListPresenter
    /**
     * Only its context is used, to resolve the label strings in showTrips.
     */
    @Inject lateinit var mapper: ContextHolder
    @Inject lateinit var adapter: ItineraryShareAdapter
    @Inject lateinit var loadingDialog: LoadingIndicator

    override fun getScreenName(): String =
        "Share Itinerary"

    override fun close() {
        finish()
    }

    /**
     * Plays the exit animation after finishing; both close and the close button route through
     * here, pairing with the enter animation set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun setLoading(value: Boolean) {
        if (value) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun setPresenter(value: TripListPresenter) {
        fenvoVioPresenter = value as TripListPresenter
    }

    /**
     * Hands the text to other apps as plain text through a chooser titled with
     * R.string.ShareYourItinerary.
     */
    override fun showMessage(message: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(sendIntent, getString(R.string.ShareYourItinerary)))
    }

    /**
     * showEmptyState and showTrips flip the same two views in opposite directions, so whichever
     * ran last decides what is visible.
     */
    override fun showEmptyState() {
        with(recyclerView) {
            visibility = View.GONE
        }
        with(noTripsToShareTextView) {
            visibility = View.VISIBLE
        }
    }

    /**
     * Enabled state, clickability and background change together: white when enabled,
     * white_transparent when not.
     */
    fun setShareButtonEnabled(status: Boolean) {
        buttonView.isEnabled = status
        buttonView.isClickable = status
        if (status) buttonView.setBackgroundResource(R.color.white)
        else buttonView.setBackgroundResource(R.color.white_transparent)
    }

    override fun showTrips(trips: List<FenvoVioPresentationModel>) {
        with(recyclerView) {
            visibility = View.VISIBLE
        }
        with(noTripsToShareTextView) {
            visibility = View.GONE
        }
        // Both when expressions are used as values, so they must cover every ItemType, and a new
        // type needs a branch in each. For example, a Hotel item becomes TripItemType.Hotel with
        // the StayAt label, while CarRental and CarService both get RideWith.
        val items = trips.map {
            ShareableTripItemViewModel(
                it.tripItemId,
                when (it.type) {
                    FenvoVioPresentationModel.ItemType.Flight -> TripItemType.Flight
                    FenvoVioPresentationModel.ItemType.Hotel -> TripItemType.Hotel
                    FenvoVioPresentationModel.ItemType.CarRental -> TripItemType.CarRental
                    FenvoVioPresentationModel.ItemType.CarService -> TripItemType.CarService
                    FenvoVioPresentationModel.ItemType.Train -> TripItemType.Train
                },
                when (it.type) {
                    FenvoVioPresentationModel.ItemType.Flight -> mapper.context.getString(R.string.FlightTo)
                    FenvoVioPresentationModel.ItemType.Hotel -> mapper.context.getString(R.string.StayAt)
                    FenvoVioPresentationModel.ItemType.CarRental -> mapper.context.getString(R.string.RideWith)
                    FenvoVioPresentationModel.ItemType.CarService -> mapper.context.getString(R.string.RideWith)
                    FenvoVioPresentationModel.ItemType.Train -> mapper.context.getString(R.string.TrainTo)
                },
                it.name,
                it.date,
                false
            )
        }
        // The whole list is replaced, so a full dataset refresh is issued rather than item-level
        // updates.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setContentView(R.layout.activity_share_itinerary)
        fenvoVioPresenter.start()

        val resolvedPrimaryColor = IntentLauncher.resolveColor(
            resources, this, R.color.secondary)
        closeButton.setImageDrawable(
            IconFactory.createCircleIcon(
                this, R.drawable.rm_icon_arrowback,
                resolvedPrimaryColor,
                R.color.primary,
                IconFactory.IconSize.SMALLMEDIUM))

        closeButton.setOnClickListener { close() }

        // Disabled until a trip item is selected
        setShareButtonEnabled(false)
        // The selection listener writes this list and the button click reads it. It stays empty,
        // and the button stays disabled, until the adapter reports a non-empty selection.
        var selected: List<ShareableTripItemViewModel> = emptyList()
        adapter.selectionListener = object : ItineraryShareAdapter.SelectionListener {
            override fun onSelectionChanged(items: List<ShareableTripItemViewModel>) {
                selected = items
                setShareButtonEnabled(items.isNotEmpty())
            }
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        recyclerView.adapter = adapter

        analyticsRepo.track(UiEvent.Status2.Confirmed)
        buttonView.setOnClickListener {
            // Only the ids of the selected rows are passed on.
            fenvoVioPresenter.searchTrips(selected.map { it.tripItemId })
        }
    }

    override fun onStop() {
        super.onStop()
        fenvoVioPresenter.stop()
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
