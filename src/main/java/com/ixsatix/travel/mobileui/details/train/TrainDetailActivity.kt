/*
 * Shows one train trip item by acting as the RentalView of an injected RentalPresenter. onCreate
 * asks the presenter to load the item whose id arrives in the intent, and the presenter then calls
 * the setters, each of which fills one labelled view. The presenter is started in onStart and
 * stopped in onStop. Setters for the optional parts make their button or container visible, attach
 * a click listener and, for most of them, track an analytics event. An error shows a dialog that
 * closes the screen.
 */
package com.ixsatix.travel.mobileui.details.train

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import app.base.BaseTransitionActivity
import app.clicklisteners.MultiActionClickListener as ClickMultiActionClickListener
import app.contact.ui.DetailActionClickListener
import app.detail.actions.DetailClickListener
import app.dialog.ErrorDialogHelper
import app.icons.IconFactory
import app.icons.TimeFormatter
import app.isos.assistance.MultiActionClickListener
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.rental.RentalPresenter
import app.rental.RentalView
import app.trip.model.TripItemType
import app.travel.mapping.TravelMapper
import app.timeline7.UiEvent
import app.ui.train.TrainDetailClickListener
import pagetransform.IntentLauncher
import pagetransform.ViewUtils

import com.ixsatix.mcdonalds.travel.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_detail_train.*

import org.joda.time.DateTime

class TrainDetailActivity : BaseTransitionActivity(), RentalView {

    /**
     * Injected, but setPresenter can replace it, and all later calls then go to the replacement.
     */
    @Inject
    lateinit var trainPresenter: RentalPresenter

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    override fun getScreenName() = "Train details"

    @Inject
    lateinit var coordinateMapper: TravelMapper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail_train)

        // A missing extra yields null, which is passed to loadRental as is.
        val tripItemId = intent.getStringExtra("tripItemId")
        trainPresenter.loadRental(tripItemId)

        // Tracked on every creation, including recreation after a configuration change.
        analyticsRepo.track(UiEvent.Ordering.Wait)
        headerImageView.setOnClickListener(TrainDetailClickListener(this, 0))
    }


    override fun setPickupLocation(pickupLocation: String) {
        departureLocation.setFirstText(pickupLocation)
    }

    override fun setReturnLocation(returnLocation: String) {
        arrivalLocation.setFirstText(returnLocation)
    }

    /**
     * The first text holds the date and time and the second holds the time alone, both taken from
     * the same local date-time in the DateTime's own zone.
     */
    override fun setStartDate(dateTime: DateTime) {
        departureScheduledView.setFirstText(TimeFormatter.formatDateTime(this, dateTime.toLocalDateTime()))
        departureScheduledView.setSecondText(TimeFormatter.formatTime(this, dateTime.toLocalDateTime()))
    }

    override fun setEndDate(dateTime: DateTime) {
        arrivalScheduledView.setFirstText(TimeFormatter.formatDateTime(this, dateTime.toLocalDateTime()))
        arrivalScheduledView.setSecondText(TimeFormatter.formatTime(this, dateTime.toLocalDateTime()))
    }

    override fun setDuration(duration: String) {
        travelTimeView.setFirstText(duration)
    }

    /**
     * The count is shown as plain digits in numberOfStopsView.
     */
    override fun setPassengerCount(numberOfStops: Int) {
        numberOfStopsView.setFirstText(numberOfStops.toString())
    }

    override fun setSubtitle(subtitle: String) {
        coachView.setFirstText(subtitle)
    }

    override fun setCategory(category: String) {
        extraInfoView.setFirstText(category)
    }

    override fun setPriceNote(priceNote: String) {
        seatView.setFirstText(priceNote)
    }

    /**
     * Numeric notes are mapped through ViewUtils.toClassLabel, and any other text is shown
     * unchanged. For example, "2" becomes toClassLabel(2), while "First" or " 2" (which has a
     * space) fail toIntOrNull and are shown as given.
     */
    override fun setNotes(notes: String) {
        val classCode = notes.toIntOrNull()

        val classLabel = if (classCode != null) ViewUtils.toClassLabel(classCode) else notes

        classView.setFirstText(classLabel)
    }

    override fun setDropOffNote(dropOffNote: String) {
        // Both this setter and setGearbox reveal bookingContainer, so either one is enough to show
        // it.
        bookingContainer.visibility = View.VISIBLE
        confirmationNumberView.setFirstText(dropOffNote)
    }

    override fun setGearbox(gearbox: String) {
        bookingContainer.visibility = View.VISIBLE
        bookingReferenceView.setFirstText(gearbox)
    }

    /**
     * For example, city "Berlin" with categoryModel "ICE" gives the TrainTo string followed by "
     * Berlin (ICE)". With a null categoryModel the parenthesis part is dropped.
     */
    override fun setCarDetails(city: String, categoryModel: String?) {
        val title = if (categoryModel == null) {
            getString(R.string.TrainTo) + " " + city
        } else {
            getString(R.string.TrainTo) + " " + city + " ($categoryModel" + ")"
        }

        titleView.text = title
    }

    override fun setSupplierNote(supplierNote: String) {
        trainNumberView.setFirstText(supplierNote)
    }

    override fun setSupplierName(supplierName: String) {
        departureCityView.setFirstText(supplierName)
    }

    override fun setModel(model: String) {
        trainTypeView.setFirstText(model)
    }

    override fun setImage(image: String) {
        railCarrierView.setFirstText(image)
    }

    /**
     * start and stop are paired with the visible lifecycle, so the presenter may be started and
     * stopped several times for one instance.
     */
    override fun onStart() {
        super.onStart()
        trainPresenter.start()
    }

    override fun onStop() {
        super.onStop()

        trainPresenter.stop()
    }

    /**
     * The dialog's callback finishes the activity, so dismissing the error leaves the screen.
     */
    override fun showError() {
        errorDialog.showMissingContentDialog(this) { finish() }
    }

    override fun setPresenter(presenter: RentalPresenter) {
        trainPresenter = presenter
    }

    override fun close() {
        finish()
    }

    /**
     * Builds a small circular back-arrow icon. The foreground colour is resolved to a colour
     * value, while the background is passed as a colour resource id.
     */
    override fun setupCloseButton() {
        @DrawableRes val icon = R.drawable.rm_icon_arrowback

        val color = IntentLauncher.resolveColor(resources, this, R.color.secondary)

        @ColorRes val background = R.color.primary

        val size = IconFactory.IconSize.SMALL

        closeButton.setImageDrawable(
            IconFactory.createCircleIcon(
                this,
                icon,
                color,
                background,
                size
            )
        )
        closeButton.setOnClickListener(TrainDetailClickListener(this, 1))
    }

    override fun showRouteDetails(coordinate: CoordinatePresentationModel, precision: TripItemType) {
        departureExploreButton.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.Ordering.Load)
        // The departure and arrival explore buttons use different listener classes, imported under
        // distinct names, with different integer arguments.
        departureExploreButton.setOnClickListener(MultiActionClickListener(this, coordinate, 4))
    }

    override fun showReturnDetails(coordinate: CoordinatePresentationModel, trip: TripItemType) {
        arrivalExploreButton.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.Ordering.Verify)
        arrivalExploreButton
                .setOnClickListener(ClickMultiActionClickListener(this, coordinate, 6))
    }

    override fun showPickupMap(name: String, address: AddressPresentationModel, coordinate: CoordinatePresentationModel) {
        departureTaxiButton.visibility = View.VISIBLE
        // This button is the only one that receives the place name and address along with the
        // coordinate.
        departureTaxiButton.setOnClickListener(DetailClickListener(this, name, coordinate, address, 2))
        analyticsRepo.track(UiEvent.Ordering.Fetch)
    }

    override fun setBookingDetails(tripItemId: String?, toName: String?, toCoordinate: CoordinatePresentationModel, dateTime: DateTime) {
        departureTransportButton.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.Ordering.Fail)
        // tripItemId is accepted but only the name, coordinate and time are passed to the
        // listener.
        departureTransportButton.setOnClickListener(DetailActionClickListener(this, toName, toCoordinate, dateTime, 4))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
