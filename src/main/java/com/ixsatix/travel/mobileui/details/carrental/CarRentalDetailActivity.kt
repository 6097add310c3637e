/*
 * Shows one car rental trip item's details. onCreate reads the item id and an optional day index
 * from the launching intent and asks the presenter to load them. The presenter then pushes values
 * back through the DetailsView callbacks, and each callback fills one labelled view, reveals a
 * button or builds a list. The presenter is started in onStart and stopped in onStop, so it is
 * only active while the screen is visible. Many callbacks also record a journey-state event
 * through analyticsRepo.
 */
package com.ixsatix.travel.mobileui.details.carrental

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.isos.assistance.DetailClickListener
import app.base.BaseTransitionActivity
import app.ui.cards.IconListAdapter
import ui.carbon.CarbonFootprintViewBinder
import app.bradedor.CarAttributeLabelMapper
import carrental.DetailsPresenter
import carrental.DetailsView
import app.clicklisteners.MultiActionClickListener
import app.clicklisteners.SecondaryActionClickListener
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.multiSelectionToggle.MultiSelectionToggle
import appconfig3.AppConfigProvider
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import app.contact.ui.CallOrTransportClickListener
import app.dialog.ErrorDialogHelper
import app.help.DispatchClickListener
import app.icons.IconFactory
import app.icons.TimeFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_detail_car_rental.*
import app.listitem.InfoRow
import app.model4.CarClassificationModel
import app.model4.Outcome
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import pagetransform.ViewUtils
import app.presentation.CoordinatePresentationModel
import app.timeline7.UiEvent
import travel.toggle.MultiSelectionToggleViewModel

class CarRentalDetailActivity : BaseTransitionActivity(), DetailsView {

    /**
     * Lateinit, so reading it before injection throws. setPresenter can replace it, and later
     * start and stop calls go to whichever instance is current.
     */
    @Inject
    lateinit var carRentalPresenter: DetailsPresenter

    @Inject
    lateinit var carClassificationMapper: CarAttributeLabelMapper

    @Inject
    lateinit var appConfiguration: AppConfigProvider

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    /**
     * Renders the carbon comparison into carbonFootprintContainer. showLocation calls it once with
     * the configured default type, and again each time a toggle is selected.
     */
    @Inject
    lateinit var carbonEmissionHelper: CarbonFootprintViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_car_rental)
        // getStringExtra can return null, and the value is handed to the presenter unchanged.
        val tripItemId = intent.getStringExtra("tripItemId")
        val extras = intent.extras
        // getInt returns 0 for a missing key, so containsKey is what tells "no day given" (null)
        // apart from a real day 0.
        val dayIndex = if (extras != null && extras.containsKey("tripItemDayId")) {
            extras.getInt("tripItemDayId")
        } else {
            null
        }
        carRentalPresenter.loadDetails(tripItemId, dayIndex)
        analyticsRepo.track(UiEvent.JourneyState.Lock)
        imageHeaderView.setOnClickListener(DetailClickListener(this, 5))
    }

    override fun setupCloseButton() {
        // Builds a small circular back-arrow icon; tapping it finishes the activity.
        val closeButtonDrawable = IconFactory.createCircleIcon(this, R.drawable.rm_icon_arrowback, getResources().getColor(R.color.secondary, null), R.color.primary, IconFactory.IconSize.SMALL)
        closeButton.setImageDrawable(closeButtonDrawable)
        closeButton.setOnClickListener { finish() }
    }

    override fun getScreenName() = "Car rental details"

    override fun onStart() {
        super.onStart()
        carRentalPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        carRentalPresenter.stop()
    }

    /**
     * The description is written into pickupLocationView's first text line.
     */
    override fun showDescription(description: String) {
        pickupLocationView.setFirstText(description)
    }

    /**
     * The listener captures name, coordinate and time at call time, so a repeated call replaces it
     * with the newer values.
     */
    override fun showPickUpDetails(tripItemId: String, toName: String, toCoordinate: CoordinatePresentationModel, dateTime: DateTime) {
        returnTransportButton.setVisibility(View.VISIBLE)
        returnTransportButton.setOnClickListener(CallOrTransportClickListener(this, toName, toCoordinate, dateTime))
        analyticsRepo.track(UiEvent.JourneyState.Join)
    }

    override fun showDropOffLocation(transfer: String) {
        returnLocationView.setFirstText(transfer)
    }

    /**
     * Reveals returnMapButton, whose listener is bound to this coordinate.
     */
    override fun showRentalDetails(coordinate: CoordinatePresentationModel) {
        returnMapButton.setVisibility(View.VISIBLE)
        returnMapButton.setOnClickListener(MultiActionClickListener(this, coordinate, 2))
        analyticsRepo.track(UiEvent.JourneyState.Ungroup)
    }

    /**
     * The callback given to the dialog closes the activity, so the user cannot stay on an empty
     * screen.
     */
    override fun showError() {
        errorDialog.showMissingContentDialog(this) { finish() }
    }

    override fun setPresenter(presenter: DetailsPresenter) {
        carRentalPresenter = presenter
    }

    override fun close() = finish()

    /**
     * Reveals pickupMapButton, whose listener is bound to this coordinate.
     */
    override fun showRentalItem(coordinate: CoordinatePresentationModel) {
        pickupMapButton.setVisibility(View.VISIBLE)
        pickupMapButton.setOnClickListener(SecondaryActionClickListener(this, coordinate, 4))
        analyticsRepo.track(UiEvent.JourneyState.Merge)
    }

    override fun showReservationSummary(tripItemId: String, toName: String, toCoordinate: CoordinatePresentationModel, dateTime: DateTime) {
        pickupTransportButton.setVisibility(View.VISIBLE)
        analyticsRepo.track(UiEvent.JourneyState.Hide)
        pickupTransportButton.setOnClickListener(ui.detail.DetailClickListener(this, toName, toCoordinate, dateTime, 0))
    }

    /**
     * The pickup location text is written into confirmationNumberView.
     */
    override fun showPickUpLocation(pickupLocation: String) {
        confirmationNumberView.setFirstText(pickupLocation)
    }

    override fun showStartDate(time: DateTime) {
        val localTime = time.toLocalDateTime()
        // The pattern follows the device's 24-hour setting, for example 14:05 versus 02:05 PM.
        // toLocalDateTime keeps the wall time of the DateTime's own zone rather than converting it
        // to the device zone.
        val timeFormat = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a")
        pickupTimeView.setFirstText(timeFormat.print(localTime))
    }

    override fun showEndDate(time: DateTime) {
        val localTime = time.toLocalDateTime()
        val timeFormat = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a")
        returnTimeView.setFirstText(timeFormat.print(localTime))
    }

    /**
     * The date part goes to pickupDateView through TimeFormatter, while showStartDate writes the
     * clock time to pickupTimeView.
     */
    override fun showStartTime(date: DateTime) {
        val displayDate = date.toLocalDateTime()
        pickupDateView.setFirstText(TimeFormatter.formatDateTime(this, displayDate))
    }

    override fun showEndTime(date: DateTime) {
        val displayDate = date.toLocalDateTime()
        returnDateView.setFirstText(TimeFormatter.formatDateTime(this, displayDate))
    }

    /**
     * The supplier name is written into bookingReferenceView.
     */
    override fun showSupplierName(supplierName: String) {
        bookingReferenceView.setFirstText(supplierName)
    }

    /**
     * Reveals the category row and shows the label resolved from the outcome.
     */
    override fun showCompanyLogo(logoUrl: Outcome.ErrorOutcome) {
        categoryView.setVisibility(View.VISIBLE)
        categoryView.setFirstText(carClassificationMapper.resolveLabel(logoUrl))
    }

    /**
     * Reveals the type row and shows the label resolved from the outcome.
     */
    override fun showProvider(logoUrl: Outcome.SuccessOutcome) {
        typeView.setVisibility(View.VISIBLE)
        typeView.setFirstText(carClassificationMapper.resolveLabel(logoUrl))
    }

    /**
     * The vendor name is written into descriptionView.
     */
    override fun showPriceRange(vendorName: String) {
        descriptionView.setText(vendorName)
    }

    override fun showVehicleDetails(carClassification: CarClassificationModel) {
        // An IdleState transmission gets the manual gear icon, and any other non-null value gets
        // the automatic icon. A null transmission gives no row.
        val transmission = carClassification.transmission
        val gear = when (transmission) {
            Outcome.LoadingOutcome.IdleState -> transmission?.let { InfoRow.IconResTitleRow(R.drawable.rm_icon_gear_manual, carClassificationMapper.resolveLabel(it)) }
            else -> transmission?.let { InfoRow.IconResTitleRow(R.drawable.rm_icon_gear_auto, carClassificationMapper.resolveLabel(it)) }
        }

        val fuelType = carClassification.fuelType
        // Fuel is left out when it is missing or HalfwayState.
        val fuel = if (fuelType == null || fuelType == Outcome.PartialOutcome.HalfwayState) {
            null
        } else {
            InfoRow.IconResTitleRow(R.drawable.rm_icon_fuel, carClassificationMapper.resolveLabel(fuelType))
        }

        val airConditioning = carClassification.airConditioning
        // Air conditioning is left out only when it is null.
        val airco = if (airConditioning == null) {
            null
        } else {
            InfoRow.IconResTitleRow(R.drawable.rm_icon_car_airco, carClassificationMapper.resolveLabel(airConditioning))
        }

        val driveType = carClassification.driveType
        // Drive type is left out when it is missing or NoneFoundState.
        val drive = if (driveType == null || driveType == Outcome.ProgressOutcome.NoneFoundState) {
            null
        } else {
            InfoRow.IconResTitleRow(R.drawable.rm_icon_drive, carClassificationMapper.resolveLabel(driveType))
        }

        // Icons keep the order gear, fuel, air conditioning, drive, with omitted ones dropped. For
        // example, if only fuel and drive are present, two icons appear.
        val iconRows: List<InfoRow> = listOfNotNull(gear, fuel, airco, drive)

        // The whole specifications block is hidden when no row survived.
        specificationsContainer.setVisibility(if (iconRows.isNotEmpty()) View.VISIBLE else View.GONE)

        with(specificationsRecyclerView) {
            // Layout manager and adapter are recreated on each call, so rows from an earlier call
            // are replaced rather than appended.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = IconListAdapter(this@CarRentalDetailActivity, iconRows)
        }
    }

    override fun showLocation(timelineItemId: String, tonnes: Double, score: Double, comparisonValueHomesPowered: Double, comparisonValuePlasticBottles: Double) {
        carbonEmissionCard.setVisibility(View.VISIBLE)
        // The configured type decides which toggle starts selected and what is shown before any
        // tap.
        val defaultEmission = appConfiguration.get().features.carbonEmission.type

        // Each model is selected only if its type equals the configured one, so at most one starts
        // selected.
        val homesPowerButton = MultiSelectionToggleViewModel(
            icon = R.drawable.rm_icon_home_powered,
            title = R.string.HomesPowered,
            initiallySelected = (defaultEmission == CarbonEmissionType.HomesPowered))

        val plantedTreesButton = MultiSelectionToggleViewModel(
            icon = R.drawable.rm_icon_trees_planted,
            title = R.string.TreesPlanted,
            initiallySelected = (defaultEmission == CarbonEmissionType.TreesPlanted))

        val plasticBottlesButton = MultiSelectionToggleViewModel(
            icon = R.drawable.rm_icon_plastic_bags,
            title = R.string.PlasticBags,
            initiallySelected = (defaultEmission == CarbonEmissionType.PlasticBags))

        carbonEmissionToggle.setToggleButtons(listOf(homesPowerButton, plantedTreesButton, plasticBottlesButton))
        carbonEmissionToggle.onClickListener = object : MultiSelectionToggle.SelectionListener {
            // Selection is matched against the three models created in this call. Each match
            // tracks its own event and rebinds with its type. The same score and comparison values
            // are passed for every type.
            override fun onSelected(selected: MultiSelectionToggleViewModel) {
                if (selected == homesPowerButton) {
                    analyticsRepo.track(UiEvent.JourneyState.Subtitle(timelineItemId))
                    carbonEmissionHelper.bindEmission(carbonFootprintContainer, CarbonEmissionType.HomesPowered, score, comparisonValueHomesPowered, comparisonValuePlasticBottles)
                } else if (selected == plantedTreesButton) {
                    analyticsRepo.track(UiEvent.JourneyState.Footer(timelineItemId))
                    carbonEmissionHelper.bindEmission(carbonFootprintContainer, CarbonEmissionType.TreesPlanted, score, comparisonValueHomesPowered, comparisonValuePlasticBottles)
                } else if (selected == plasticBottlesButton) {
                    analyticsRepo.track(UiEvent.JourneyState.Caption(timelineItemId))
                    carbonEmissionHelper.bindEmission(carbonFootprintContainer, CarbonEmissionType.PlasticBags, score, comparisonValueHomesPowered, comparisonValuePlasticBottles)
                }
            }
        }

        // Initial binding uses the configured type, independent of any selection.
        carbonEmissionHelper.bindEmission(carbonFootprintContainer, defaultEmission, score, comparisonValueHomesPowered, comparisonValuePlasticBottles)
        // Tonnes are formatted through the tCO2 string and then placed into the summary sentence.
        // highlightText marks that formatted value inside it.
        val totalCo2FormattedValue = getString(R.string.tCO2, tonnes)
        val carbonAverageFormattedText = getString(R.string.RentalCarEmissionOnAverage, totalCo2FormattedValue)
        carbonOnAverage.setText(ViewUtils.highlightText(carbonAverageFormattedText, 1, totalCo2FormattedValue))
        carbonOverviewButton.setOnClickListener(DispatchClickListener(this, 3))
        // These four events are tracked every time showLocation runs, separately from the
        // per-selection events.
        analyticsRepo.track(UiEvent.JourneyState.Title(timelineItemId))
        analyticsRepo.track(UiEvent.JourneyState.Body(timelineItemId))
        analyticsRepo.track(UiEvent.JourneyState.Header(timelineItemId))
        analyticsRepo.track(UiEvent.JourneyState.Hint(timelineItemId))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
