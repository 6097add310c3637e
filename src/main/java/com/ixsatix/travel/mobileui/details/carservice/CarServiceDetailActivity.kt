/*
 * Shows one car rental trip item: onCreate hands the intent's "tripItemId" to the presenter, which
 * then pushes each field back through the CarRentalView setters that fill the views. The
 * presenter's start and stop follow the activity's onStart and onStop. The call and transport
 * buttons, and the notes section, become visible only when the presenter supplies a phone number,
 * station details or a note. Each of the two buttons also records its own analytics event when it
 * is shown. A load failure shows a missing-content dialog that ends the screen.
 */
package com.ixsatix.travel.mobileui.details.carservice

import app.timeline7.UiEvent
import app.contact.ui.DetailActionClickListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import app.base.BaseTransitionActivity
import app.carrental2.CarRentalPresenter
import app.carrental2.CarRentalView
import pagetransform.IntentLauncher as ColorResolver
import com.ixsatix.mcdonalds.travel.R
import app.dialog.ErrorDialogHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_detail_car_service.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import app.presentation.CoordinatePresentationModel
import app.icons.TimeFormatter as DateFormatter
import app.icons.IconFactory

class CarServiceDetailActivity : BaseTransitionActivity(), CarRentalView {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Injected, but setPresenter can replace it, so whichever instance was assigned last receives
     * load, start and stop.
     */
    @Inject lateinit var carServicePresenter: CarRentalPresenter
    @Inject lateinit var errorDialog: ErrorDialogHelper

    override fun getScreenName() = "Car service details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_car_service)

        // getStringExtra returns null when the extra is absent, and that value is passed to
        // loadCarRental unchanged.
        val tripItemId = intent.getStringExtra("tripItemId")
        carServicePresenter.loadCarRental(tripItemId)
        analyticsRepo.track(UiEvent.Filter2.Start)

        // Tapping the header image closes the screen, the same as the close button.
        headerImageView.setOnClickListener { close() }
    }

    override fun onStart() {
        super.onStart()
        carServicePresenter.start()
    }

    override fun onStop() {
        super.onStop()
        carServicePresenter.stop()
    }

    override fun setupCloseButton() {
        // Builds a small circular back-arrow icon, using the secondary colour from ColorResolver
        // and the primary colour resource.
        val closeDrawable = IconFactory.createCircleIcon(
            this,
            R.drawable.rm_icon_arrowback,
            ColorResolver.getColor(resources, this, R.color.secondary),
            R.color.primary,
            IconFactory.IconSize.SMALL
        )
        closeButton.setImageDrawable(closeDrawable)
        closeButton.setOnClickListener { close() }
    }

    override fun setLocation(carrierName: String?) {
        titleView.text = carrierName
    }

    override fun setAddress(address: String?) {
        cityView.text = address
    }

    override fun setSummary(summary: String?) {
        carInformationView.setFirstText(summary)
    }

    override fun setUrl(url: String?) {
        pickupReferenceView.setFirstText(url)
    }

    override fun setCarName(carName: String?) {
        pickupLocationView.setFirstText(carName)
    }

    override fun setPhone(phone: String?) {
        // Before this runs the button is not made visible anywhere, so it appears only for items
        // that have a phone number.
        pickupCallButton.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.Filter2.Pause)
        pickupCallButton.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in, and the user still has to
            // place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    override fun setStartDate(dateTime: DateTime) {
        // Follows the device's 12/24-hour setting, so 14:05 shows as "14:05" or as "02:05 PM".
        // toLocalDateTime keeps the wall-clock fields in the DateTime's own zone, without
        // converting to the device zone.
        val formatter = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a")
        pickupTimeView.setFirstText(formatter.print(dateTime.toLocalDateTime()))
    }

    override fun setEndDate(dateTime: DateTime) {
        // Formats the date and time with DateFormatter, where setStartDate uses a time-only
        // pattern.
        pickupDateView.setFirstText(DateFormatter.formatDateTime(this, dateTime.toLocalDateTime()))
    }

    override fun setLocalStartDate(dateTime: DateTime) {
        // Uses the same pattern choice as setStartDate, but writes into the drop-off time view.
        val formatter = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a")
        dropOffTimeView.setFirstText(formatter.print(dateTime.toLocalDateTime()))
    }

    override fun setLocalEndDate(dateTime: DateTime) {
        dropOffDateView.setFirstText(DateFormatter.formatDateTime(this, dateTime.toLocalDateTime()))
    }

    override fun setStationDetails(
        tripItemId: String?,
        stationName: String,
        toCoordinate: CoordinatePresentationModel?,
        dateTime: DateTime
    ) {
        // Shown only once station details arrive. Each click builds a new
        // DetailActionClickListener with the station name, coordinate and time, passing the final
        // 1 unchanged.
        pickupTransportButton.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.Filter2.Resume)
        pickupTransportButton.setOnClickListener {
            DetailActionClickListener(this, stationName, toCoordinate, dateTime, 1).onClick(it)
        }
    }

    override fun setReturnLocation(location: String?) {
        dropOffLocationView.setFirstText(location)
    }

    override fun setNote(note: String?) {
        // The notes container is revealed only when a note is set, so items without a note never
        // show the section.
        notesContainer.visibility = View.VISIBLE
        notesView.setFirstText(note)
    }

    override fun close() = finish()

    /** The presenter registers itself here when the injector builds it. */
    override fun setPresenter(presenter: CarRentalPresenter) {
        carServicePresenter = presenter
    }

    override fun showError() {
        // The dialog's callback finishes the activity rather than leaving an empty detail screen
        // open.
        errorDialog.showMissingContentDialog(this) { finish() }
    }
}
