/*
 * Shows the details of a single trip place and acts as the passive view for PlaceDetailsPresenter.
 * On creation it reads the intent in one of three ways. A full place model is converted through
 * placeMapper's mappers and handed to the presenter. A bare trip item id makes the presenter load
 * the place, and with neither the screen closes. The presenter then drives the screen through the
 * show methods, each of which reveals a part of the layout, fills it, and in most cases attaches a
 * click listener and tracks an analytics event. The presenter's start, stop and dispose follow
 * onStart, onStop and onDestroy, and showPlace turns the model back into a ManualPlaceViewModel to
 * open AddPlaceActivity.
 */
package com.ixsatix.travel.mobileui.details.place

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.timeline7.UiEvent
import app.base.BaseTransitionActivity
import app.clicklisteners.MultiActionClickListener as PlaceActionClickListener
import app.clicklisteners.SecondaryActionClickListener
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.model.ManualPlaceViewModel
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceActivity
import com.ixsatix.travel.mobileui.details.place.model.PlaceDetailsViewModel
import com.ixsatix.travel.mobileui.views.FullScreenPhotoActivity
import app.di.screen.ScreenDependencies
import app.dialog.ErrorDialogHelper
import app.enums.TripImportSource
import app.icons.IconFactory
import app.icons.TimeFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_detail_poi.*
import app.isos.assistance.ClickDispatcher
import app.isos.assistance.DetailClickListener
import app.isos.assistance.MultiActionClickListener
import app.di.screen.ScreenDependencies as AddManualMapper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import travel.ui.PhotoPagerAdapter
import app.placedetails.PlaceDetailsPresentationModel
import app.placedetails.PlaceDetailsState
import app.presentation.CoordinatePresentationModel
import app.presentation.Option
import place.details.PlaceDetailsPresenter
import place.details.PlaceDetailsView
import ui.detail.DetailClickListener as TaxiClickListener
import app.detail.actions.DetailClickListener as TransportClickListener
import app.travel.mapping.TravelMapper
import pagetransform.IntentLauncher

class PlaceDetailActivity : BaseTransitionActivity(), PlaceDetailsView {

    /**
     * Used from onCreate onward, so it must be assigned, by injection or by setPresenter, before
     * onCreate runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var placePresenter: PlaceDetailsPresenter

    /**
     * Supplies the coordinate, place type and address mappers that onCreate uses to build the
     * presentation model from the intent's view model.
     */
    @Inject
    lateinit var placeMapper: ScreenDependencies

    /**
     * Same type as placeMapper under an alias; showPlace uses its mappers in the opposite
     * direction, from presentation model to ManualPlaceViewModel.
     */
    @Inject
    lateinit var addManualMapper: AddManualMapper

    @Inject
    lateinit var coordinateMapper: TravelMapper

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any presenter call because displayPlace and loadPlace lead to
        // the show methods, which touch the synthetic views of this layout.
        setContentView(R.layout.activity_detail_poi)

        // A place passed in the intent is displayed directly,
        // otherwise the place is loaded by its trip item id.
        val tripItemId = intent.getStringExtra("tripItemId")
        val place = intent.getParcelableExtra<PlaceDetailsViewModel>("tripItem")

        if (place != null) {
            // The same place coordinate is mapped for both coordinate arguments, and a null
            // address stays null because the let call is skipped.
            placePresenter.displayPlace(PlaceDetailsPresentationModel(
                    place.tripItemId,
                    place.startDateTime,
                    placeMapper.coordinateMapper.toCoordinatePresentation(place.coordinate),
                    place.endDateTime,
                    placeMapper.coordinateMapper.toCoordinatePresentation(place.coordinate),
                    place.name,
                    placeMapper.placeTypeMapper.toPresentation(place.type),
                    place.externalId,
                    place.phone,
                    place.website,
                    place.address?.let { placeMapper.addressMapper.toAddress(it) },
                    place.summary,
                    place.isOpenNow,
                    place.rating,
                    place.userRatingsTotal,
                    place.descriptionText,
                    place.isReviewed,
                    place.photoUrls
            ))
        } else if (tripItemId != null) {

            placePresenter.loadPlace(tripItemId)
        } else {
            // With neither extra there is nothing to show, so the activity closes at once.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each call comes after the matching super call, so the presenter runs between onStart and
        // onStop, and dispose follows in onDestroy.
        placePresenter.start()
    }

    override fun onStop() {
        super.onStop()
        placePresenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        placePresenter.dispose()
    }

    override fun showImage(imageUrl: String) {
        addressView.text = imageUrl
    }

    override fun showBooking(title: String?, toName: String, toCoordinate: CoordinatePresentationModel, time: DateTime) {
        // The listener captures the destination name, coordinate and time from this call, so a
        // later tap uses those values.
        transportButton.setVisibility(View.VISIBLE)
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceSelected)
        transportButton.setOnClickListener( TransportClickListener(this, toName, toCoordinate, time, 1) )
    }

    override fun showPhone(phone: String) {
            // contactView is shared by showPhone, showHours and showSubtitle; any of them makes it
            // visible and none hides it. The !! throws a NullPointerException if the view is
            // absent from the layout.
            contactView!!.setVisibility(View.VISIBLE)
            phoneButton!!.setVisibility(View.VISIBLE)
            analyticsRepo.track(UiEvent.RoutePriceEvent.SourceHidden)
            phoneButton.setOnClickListener( MultiActionClickListener(this, phone, 3) )
    }

    override fun showUnavailablePlace(place: PlaceDetailsPresentationModel) {
        // The listener receives the whole presentation model rather than single fields.
        addButton.setVisibility(View.VISIBLE)
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceRefreshed)
        addButton.setOnClickListener( PlaceActionClickListener(this, place, 5) )
    }

    override fun showWebsite(name: String) {
        titleView.text = name
    }

    override fun setupCloseButton() {
        // Builds a small circular icon from the back-arrow drawable, using the secondary color
        // resolved through IntentLauncher and the primary color resource, before attaching it to
        // the close button.
        val icon = IconFactory.createCircleIcon(this, R.drawable.rm_icon_arrowback,
                IntentLauncher.resolveColor(resources, this, R.color.secondary), R.color.primary, IconFactory.IconSize.SMALL)

        closeButton!!.setImageDrawable(icon)
        closeButton.setOnClickListener( DetailClickListener(this, 10) )
    }

    override fun showDescription(description: String) {
        notesContainer.setVisibility(View.VISIBLE)
        descriptionView.text = description
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceExported)
    }

    override fun showHeader(name: String, phone: String, coordinate: CoordinatePresentationModel) {
        taxiButton.setVisibility(View.VISIBLE)
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceReset)
        // The listener captures name, coordinate and phone from this call.
        taxiButton.setOnClickListener( TaxiClickListener(this, name, coordinate, phone, 2) )
    }

    override fun showHours(url: String) {
        contactView!!.setVisibility(View.VISIBLE)
        // Like showPhone, this reveals the shared contact container as well as its own button.
        websiteButton!!.setVisibility(View.VISIBLE)
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceSorted)
        websiteButton.setOnClickListener( ClickDispatcher(this, url, 6) )
    }

    override fun showRating(rating: String, ratingProvider: PlaceDetailsState) {
            // Only the rating text is displayed; the view is made visible after it is filled.
            ratingView!!.setFirstText(rating)
            ratingView.setVisibility(View.VISIBLE)
    }

    override fun showDistance(distance: String) {
            distanceView!!.setFirstText(distance)
            distanceView.setVisibility(View.VISIBLE)
    }

    override fun showTimeRange(startDate: DateTime, endDate: DateTime) {
            // Dates use the pattern built by TimeFormatter, while times follow the device's 12 or
            // 24 hour setting: 14:05 prints as "14:05" in 24-hour mode and as "02:05 PM"
            // otherwise, with the AM/PM text depending on locale.
            val dateFormatter = DateTimeFormat.forPattern(
                    TimeFormatter.buildDatePattern(this, true, true, false, true))
            val timeFormatter = DateTimeFormat.forPattern(
                    if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a")

            // Each planned view gets the date on its first line and the time on its second;
            // plannedView is revealed last.
            plannedStartView!!.setFirstText(
                    dateFormatter.print(startDate) + "\n" + timeFormatter.print(startDate))
            plannedStartView.setVisibility(View.VISIBLE)

            plannedEndView!!.setFirstText(
                    dateFormatter.print(endDate) + "\n" + timeFormatter.print(endDate))
            plannedEndView.setVisibility(View.VISIBLE)

            plannedView!!.setVisibility(View.VISIBLE)
    }

    override fun showSubtitle(subtitle: String) {
        contactView!!.setVisibility(View.VISIBLE)
        phoneView!!.setVisibility(View.VISIBLE)
        phoneView.setFirstText(subtitle)
    }

    override fun showLocation(coordinate: CoordinatePresentationModel) {
        mapButton.setVisibility(View.VISIBLE)
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceLoaded)
        mapButton.setOnClickListener( SecondaryActionClickListener(this,  coordinate, 6) )
    }

    override fun showPhotos(photoUrls: List<String>) {
        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceOpened)
        val photoPagerAdapter = PhotoPagerAdapter(this, photoUrls, R.drawable.detail_poi,
                object : PhotoPagerAdapter.OnPhotoClickListener {
                    override fun onPhotoClick(photoUrl: String, position: Int) {
                        // The full-screen viewer receives the whole URL list and the tapped
                        // position, not just the clicked URL.
                        FullScreenPhotoActivity.startWithUrls(this@PlaceDetailActivity, photoUrls, position)
                        analyticsRepo.track(UiEvent.RoutePriceEvent.SourceClosed)
                    }
                })

        photosViewPager.setAdapter(photoPagerAdapter)
        // Every page change is tracked as an analytics event.
        photosViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(newPagerPosition: Int) {
                analyticsRepo.track(UiEvent.RoutePriceEvent.SourceChanged)
            }
        })

        indicator!!.setViewPager(photosViewPager)
        // Registering the indicator's observer keeps the indicator in step when the adapter's data
        // changes.
        photoPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver())

        // With zero or one URL there is nothing to page through, so the indicator is removed from
        // the layout: 1 photo gives GONE, 3 photos give VISIBLE.
        indicator.setVisibility(if (photoUrls.size > 1) View.VISIBLE else View.GONE)
    }

    override fun updatePhotosState(state: Option) {
        // Only Option.None shows the attribution image; any other state leaves the image's
        // visibility as it was.
        if (state == Option.None) {
                analyticsRepo.track(UiEvent.RoutePriceEvent.SourceShown(TripImportSource.Google))
            copyrightImageView.setImageResource(R.drawable.powered_by_google_on_non_white)
            copyrightImageView.setVisibility(View.VISIBLE)
        }
    }

    override fun showPlace(place: PlaceDetailsPresentationModel) {
        // Only startCoordinate is carried over as the coordinate, and the twelfth argument is
        // passed as null.
        val clickedPlace = ManualPlaceViewModel(
                place.name,
                addManualMapper.coordinateMapper.toCoordinateViewModel(place.startCoordinate),
                addManualMapper.placeTypeMapper.toViewType(place.type),
                place.externalId,
                place.phone,
                place.website,
                place.address?.let { addManualMapper.addressMapper.mapAddress(it) },
                place.summary,
                place.rating,
                place.userRatingsTotal,
                place.descriptionText,
                null,
                place.photoUrls
        )
        val placeActivityIntent = Intent()
        placeActivityIntent.setClass(this, AddPlaceActivity::class.java)
        placeActivityIntent.putExtra("placeViewModel", clickedPlace)
        // The intent names AddPlaceActivity explicitly and carries the converted place under the
        // "placeViewModel" extra.
        IntentLauncher.launch(this, placeActivityIntent)
    }

    override fun close() {
        finish()
    }

    /** The presenter registers itself here when the injector builds it. */
    override fun setPresenter(presenter: PlaceDetailsPresenter) {
        // Overwrites whatever was injected, so the last presenter set here is the one that
        // onCreate and the lifecycle methods call.
        placePresenter = presenter
    }

    override fun showError() {
        // The dialog's callback finishes the activity, so dismissing the error also leaves the
        // screen.
        errorDialog.showMissingContentDialog(this) {
            finish()
        }
    }

    override fun getScreenName(): String {
        // A fixed name for this screen, returned through the base activity's getScreenName
        // override.
        return "Point of interest details"
    }

    companion object {

        const val DEFAULT_ZERO = 0
    }

}
