package com.ixsatix.travel.mobileui.details.hotel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import amenities.AmenitiesMapper
import app.base.BaseTransitionActivity
import app.clicklisteners.SecondaryActionClickListener
import app.contact.ui.DetailActionClickListener
import app.dialog.ErrorDialogHelper
import app.hotel.HotelDetailsPresentationModel
import app.icons.IconFactory
import app.icons.TimeFormatter
import app.isos.assistance.ClickDispatcher
import app.listitem.InfoRow
import app.presentation.AddressPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.ReviewPresentationModel
import app.trip.model.TripItemType
import app.tripitem.TripItemDetailsPresenter
import app.tripitem.TripItemDetailsView
import app.travel.mapping.TravelMapper
import app.ui.cards.IconHorizontalAdapter
import app.ui.cards.ReviewPagerAdapter
import appconfig3.AppConfigProvider
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelActivity
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelConfigurationModel
import com.ixsatix.travel.mobileui.addManual.model.ManualHotelViewModel
import com.ixsatix.travel.mobileui.details.hotel.model.HotelDetailsViewModel
import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.views.FullScreenPhotoActivity
import com.ixsatix.travel.mobileui.views.RoadmapImageButton
import com.ixsatix.travel.mobileui.views.RoadmapTextBlock
import app.hotel.edit.HotelEditModel.EditableFields
import customtabs.CustomTabsConnector
import hotel.detail.listeners.CylafenTabClickListener
import hotel.detail.listeners.HotelCarbonFootprintClickListener
import hotel.detail.listeners.HotelTripItemClickListener
import hotel.detail.listeners.HotelWebOrEmailClickListener
import me.relex.circleindicator.CircleIndicator
import org.joda.time.DateTime
import pagetransform.IntentLauncher
import pagetransform.ViewUtils
import travel.ui.PhotoPagerAdapter
import ui.carbon.CarbonFootprintViewBinder

import javax.inject.Inject

/**
 * Detail screen for a hotel. It opens either a timeline hotel by its "tripItemId" extra, or a
 * hotel that is not on the timeline yet from the "tripItem" extra (a HotelDetailsViewModel).
 * DetailsPresenter fills it through the TripItemDetailsView callbacks.
 */
class HotelDetailActivity : BaseTransitionActivity(), TripItemDetailsView {

    @Inject
    lateinit var hotelPresenter: TripItemDetailsPresenter

    @Inject
    lateinit var coordinateMapper: TravelMapper

    @Inject
    lateinit var customTabActivityHelper: CustomTabsConnector

    @Inject
    lateinit var amenitiesMapper: AmenitiesMapper

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    @Inject
    lateinit var carbonEmissionHelper: CarbonFootprintViewBinder

    @Inject
    lateinit var appConfiguration: AppConfigProvider

    /**
     * The click listeners of this screen track through this name; it is the screen's analyticsRepo.
     */
    val tracker
        get() = analyticsRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_hotel)
        val closeIcon = IconFactory.createCircleIcon(this, R.drawable.rm_icon_arrowback, getColor(R.color.secondary), R.color.primary, IconFactory.IconSize.SMALL)
        findViewById<ImageButton>(R.id.closeButton).setImageDrawable(closeIcon)
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener(HotelCarbonFootprintClickListener(this, 0))

        // A hotel handed over as a view model is shown as it is; otherwise the trip item is loaded
        // by its id, and a missing id ends in the error dialog.
        val hotel = intent.getParcelableExtra<HotelDetailsViewModel>("tripItem")
        if (hotel != null) {
            hotelPresenter.showModel(toPresentation(hotel))
        } else {
            hotelPresenter.loadPlace(intent.getStringExtra("tripItemId"))
        }
    }

    override fun getScreenName() = "Hotel details"

    override fun onStart() {
        super.onStart()
        hotelPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        hotelPresenter.stop()
    }

    override fun setPresenter(presenter: TripItemDetailsPresenter) {
        hotelPresenter = presenter
    }

    override fun close() = finish()

    override fun setupCloseButton() {
        findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
    }

    override fun showError() {
        // The screen is useless without its hotel, so dismissing the dialog closes it too.
        errorDialog.showMissingContentDialog(this) { finish() }
    }

    /**
     * No photos: the coloured header stays and the photo pager is hidden.
     */
    override fun showEmptyState() {
        findViewById<ViewPager>(R.id.photosViewPager).visibility = View.GONE
        findViewById<CircleIndicator>(R.id.indicator).visibility = View.GONE
        findViewById<ImageView>(R.id.headerImageView).visibility = View.VISIBLE
    }

    /**
     * Called after showPlaceSuggestions has filled the pager: the photos replace the header.
     */
    override fun showContent() {
        findViewById<ImageView>(R.id.headerImageView).visibility = View.GONE
        findViewById<ViewPager>(R.id.photosViewPager).visibility = View.VISIBLE
    }

    /**
     * The list holds the hotel's photo urls. A tap opens them full screen at the tapped photo.
     */
    override fun showPlaceSuggestions(placeIds: List<String>) {
        val pager = findViewById<ViewPager>(R.id.photosViewPager)
        val adapter = PhotoPagerAdapter(this, placeIds, R.drawable.detail_poi, object : PhotoPagerAdapter.OnPhotoClickListener {
            override fun onPhotoClick(photo: String, position: Int) {
                FullScreenPhotoActivity.startWithUrls(this@HotelDetailActivity, placeIds, position)
            }
        })
        pager.adapter = adapter
        val indicator = findViewById<CircleIndicator>(R.id.indicator)
        indicator.setViewPager(pager)
        adapter.registerDataSetObserver(indicator.dataSetObserver)
        indicator.visibility = if (placeIds.size > 1) View.VISIBLE else View.GONE
    }

    override fun showTripName(tripName: String?) {
        findViewById<TextView>(R.id.titleView).text = tripName
    }

    override fun showAddress(line: String) {
        findViewById<TextView>(R.id.addressView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.addressView).text = line
    }

    /**
     * Tapping the address opens the address dialog for the hotel; without a location there is
     * nothing to point it at.
     */
    override fun showReservation(hotelName: String, address: AddressPresentationModel?, location: CoordinatePresentationModel?) {
        if (address != null && location != null) {
            findViewById<TextView>(R.id.addressView).setOnClickListener(DetailActionClickListener(this, hotelName, location, address, 2))
        }
    }

    /**
     * Offered for a hotel that is not on the timeline yet; the button saves it through the
     * presenter, which answers with onModelSaved.
     */
    override fun showDraftPrompt(model: HotelDetailsPresentationModel) {
        val button = findViewById<RoadmapImageButton>(R.id.addToTimelineButton)
        button.visibility = View.VISIBLE
        button.setOnClickListener(ClickDispatcher(this, model, 4))
    }

    /**
     * Opens the add-hotel form for the saved hotel, with only its dates left to fill in.
     */
    override fun onModelSaved(model: HotelDetailsPresentationModel) {
        val address = model.address?.let {
            AddressViewModel(it.addressLine1, it.city, it.country, it.countryCode, it.stateCode, it.name, it.addressLine2, it.postalCode)
        }
        val manualHotel = ManualHotelViewModel(
            coordinateMapper.toCoordinateViewModel(model.location),
            model.name,
            address,
            model.placeId,
            model.descriptionText,
            model.phone,
            model.email,
            model.website,
            model.amenities?.let { amenitiesMapper.toViewModel(it) }
        )
        IntentLauncher.launch(this, Intent().setClass(this, AddHotelActivity::class.java)
            .putExtra("configurationModel", AddHotelConfigurationModel(EditableFields.DATES_ONLY, manualHotel)))
    }

    /**
     * Ground transport to the hotel, arriving by its check-in time.
     */
    override fun showBooking(tripItemId: String, hotelName: String?, coordinate: CoordinatePresentationModel?, start: DateTime?) {
        if (hotelName != null && coordinate != null && start != null) {
            val button = findViewById<RoadmapImageButton>(R.id.transportButton)
            button.visibility = View.VISIBLE
            button.setOnClickListener(DetailActionClickListener(this, hotelName, coordinate, start, 3))
        }
    }

    /**
     * Opens discover around the hotel. The trip item type is always the hotel type here.
     */
    override fun showMap(location: CoordinatePresentationModel?, tripItemType: TripItemType) {
        val button = findViewById<RoadmapImageButton>(R.id.discoverButton)
        if (location == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.setOnClickListener(SecondaryActionClickListener(this, location, 5))
        }
    }

    override fun showStartTime(startDateTime: DateTime?) = showDateTime(R.id.startDateView, startDateTime)

    override fun showEndTime(dateTime: DateTime?) = showDateTime(R.id.endDateView, dateTime)

    /**
     * The hotel's local wall-clock date and time, in the device's date and 12/24-hour format.
     */
    private fun showDateTime(viewId: Int, dateTime: DateTime?) {
        val block = findViewById<RoadmapTextBlock>(viewId)
        if (dateTime == null) {
            block.visibility = View.GONE
            return
        }
        block.visibility = View.VISIBLE
        block.setFirstText(TimeFormatter.formatDateTime(this, dateTime.toLocalDateTime()))
        block.setSecondText(TimeFormatter.formatTime(this, dateTime.toLocalDateTime()))
    }

    /** The presenter passes the hotel reference here. */
    override fun showName(name: String?) = showTextBlock(R.id.hotelReferenceView, name)

    /** The presenter passes the booking reference here. */
    override fun showDescription(description: String?) = showTextBlock(R.id.bookingReferenceView, description)

    /** The presenter passes the phone number here; the call button comes from showEmail. */
    override fun showPhone(phone: String?) = showTextBlock(R.id.phoneView, phone)

    private fun showTextBlock(viewId: Int, text: String?) {
        val block = findViewById<RoadmapTextBlock>(viewId)
        block.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        block.setFirstText(text)
    }

    /** The presenter passes the phone number here: the button dials it. */
    override fun showEmail(text: String?) {
        if (text.isNullOrEmpty()) return
        val button = findViewById<RoadmapImageButton>(R.id.callButton)
        button.visibility = View.VISIBLE
        button.setOnClickListener(HotelTripItemClickListener(this, text, 1))
    }

    /** The presenter passes the e-mail address here: the button writes to it. */
    override fun showCity(text: String?) {
        if (text.isNullOrEmpty()) return
        val button = findViewById<RoadmapImageButton>(R.id.emailButton)
        button.visibility = View.VISIBLE
        button.setOnClickListener(HotelWebOrEmailClickListener(this, text, 1))
    }

    /** The presenter passes the website here: the button opens it. */
    override fun showCountry(text: String?) {
        if (text.isNullOrEmpty()) return
        val button = findViewById<RoadmapImageButton>(R.id.websiteButton)
        button.visibility = View.VISIBLE
        button.setOnClickListener(HotelWebOrEmailClickListener(this, text, 0))
    }

    /**
     * At least one survey exists for the trip item: the button opens it.
     */
    override fun showSurveys(tripItemId: String) {
        val button = findViewById<RoadmapImageButton>(R.id.rateButton)
        button.visibility = View.VISIBLE
        button.setOnClickListener(HotelTripItemClickListener(this, tripItemId, 0))
    }

    override fun showNotes(notes: String) {
        findViewById<LinearLayout>(R.id.notesContainer).visibility = View.VISIBLE
        findViewById<RoadmapTextBlock>(R.id.descriptionView).setFirstText(notes)
    }

    /** The company's negotiated benefits at this hotel. */
    override fun showAmenities(amenities: List<AmenitiesPresentationModel.Amenity>) =
        showAmenityList(R.id.corporateContainer, R.id.benefitsRecyclerView, amenities)

    /** The hotel's own amenities. */
    override fun showReviews(amenities: List<AmenitiesPresentationModel.Amenity>) =
        showAmenityList(R.id.amenitiesContainer, R.id.amenitiesRecyclerView, amenities)

    /**
     * The section shows only for a non-empty list. An amenity without an image gets a blank icon,
     * and one without a body a title-only row.
     */
    private fun showAmenityList(containerId: Int, listId: Int, amenities: List<AmenitiesPresentationModel.Amenity>) {
        findViewById<LinearLayout>(containerId).visibility = if (amenities.isNotEmpty()) View.VISIBLE else View.GONE
        val rows = amenities.map {
            val imageUrl = it.imageUrl
            val body = it.body
            when {
                imageUrl.isNullOrEmpty() -> InfoRow.IconResTitleRow(R.drawable.rm_icon_transparant, it.title)
                body.isNullOrEmpty() -> InfoRow.IconUrlTitleRow(imageUrl, it.title)
                else -> InfoRow.IconUrlTitleBodyRow(imageUrl, it.title, body)
            }
        }
        val recyclerView = findViewById<RecyclerView>(listId)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = IconHorizontalAdapter(this, rows)
    }

    /**
     * Cylafen reviews of the hotel, at most nine pages; the list is hidden when there are none.
     */
    override fun showRelatedItems(items: List<ReviewPresentationModel>) {
        findViewById<LinearLayout>(R.id.reviewsContainer).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.reviewsList).visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        val reviews = items.take(9)
        val adapter = ReviewPagerAdapter(this, reviews)
        val pager = findViewById<ViewPager>(R.id.reviewsViewPager)
        pager.adapter = adapter
        val indicator = findViewById<CircleIndicator>(R.id.reviewsIndicator)
        indicator.setViewPager(pager)
        adapter.registerDataSetObserver(indicator.dataSetObserver)
        indicator.visibility = if (reviews.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * The Cylafen page of the hotel, pre-warmed in the custom tab so the click opens faster.
     */
    override fun showDetailsUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        findViewById<LinearLayout>(R.id.reviewsContainer).visibility = View.VISIBLE
        val button = findViewById<RoadmapImageButton>(R.id.visitCylafenButton)
        button.visibility = View.VISIBLE
        button.setLabelTextView(getString(R.string.Visit, "Cylafen"))
        val uri = Uri.parse(url)
        customTabActivityHelper.mayLaunchUrl(uri, null, null)
        button.setOnClickListener(CylafenTabClickListener(this, uri, url))
    }

    /**
     * The carbon footprint of the stay (ownerId is the timeline item id), shown in the configured
     * comparison; the button opens the carbon footprint overview.
     */
    override fun showBoundingBox(ownerId: String?, co2EmissionTonnes: Double, homesPowered: Double, treesPlanted: Double, plasticBags: Double) {
        findViewById<LinearLayout>(R.id.carbonEmissionCard).visibility = View.VISIBLE
        val emissionType: CarbonEmissionType = appConfiguration.get().features.carbonEmission.type
        carbonEmissionHelper.bindEmission(findViewById(R.id.carbonFootprintContainer), emissionType, homesPowered, treesPlanted, plasticBags)
        val tonnes = getString(R.string.tCO2, co2EmissionTonnes)
        findViewById<TextView>(R.id.carbonOnAverage).text = ViewUtils.highlightText(tonnes, 1, tonnes)
        findViewById<RoadmapImageButton>(R.id.carbonOverviewButton).setOnClickListener(HotelCarbonFootprintClickListener(this, 1))
    }

    /**
     * The hotel from the "tripItem" extra in presentation form. The view model has no negotiated
     * benefits or booking source, so both stay null.
     */
    private fun toPresentation(hotel: HotelDetailsViewModel) = HotelDetailsPresentationModel(
        hotel.tripItemId,
        hotel.timelineItemId,
        hotel.startDateTime,
        hotel.endDateTime,
        coordinateMapper.toCoordinatePresentation(hotel.startCoordinate),
        hotel.name,
        hotel.address.let { AddressPresentationModel(it.addressLine1, it.city, it.country, it.countryCode, it.stateCode, it.name, it.addressLine2, it.postalCode) },
        hotel.descriptionText,
        hotel.stars,
        hotel.phone,
        hotel.website,
        hotel.email,
        hotel.bookingReference,
        hotel.hotelReference,
        hotel.isPreferred,
        hotel.photoUrls,
        hotel.placeId,
        hotel.itemId,
        hotel.cylafenId,
        hotel.cylafenCategory,
        null,
        hotel.amenities?.let { amenitiesMapper.toDto(it) },
        hotel.carbonEmission?.let { CarbonEmissionPresentationModel(it.tonnes, it.homesPowered, it.treesPlanted, it.plasticBags, it.url) },
        hotel.topDestinationCityId,
        hotel.isReviewed,
        null
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
