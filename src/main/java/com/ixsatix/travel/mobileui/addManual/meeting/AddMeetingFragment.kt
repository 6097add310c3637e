/*
 * Shows a calendar meeting, lets the user choose a location for it on a map, and saves it to the
 * timeline, acting as the LocationView for an injected LocationPresenter. onViewCreated builds the
 * add-to-timeline button, passes the navigation arguments to the presenter, and registers the
 * back-press and location-result listeners. The presenter's results arrive through the
 * LocationView overrides: showModel, moveCamera, showInvalidInput, onSaveSuccess and onSaveError.
 * One recycler holds the meeting details with an error placeholder, and a second recycler holds
 * the single button. The embedded MapView is kept in step with the fragment by forwarding each
 * lifecycle callback to it.
 */
package com.ixsatix.travel.mobileui.addManual.meeting

import app.adapter.ComponentListAdapter as ComponentAdapter
import app.timeline7.UiEvent
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.AnimationOutcomeHandler
import app.ui.binding.MapRecyclerBinding
import bus.MessageBus
import bus.MessageEvent
import app.calendar.AddMeetingPresentationModel
import app.util.MiscUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertDialogFragment
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import pagetransform.tintDrawable
import app.icons.DrawableUtils
import app.icons.TimeFormatter
import org.joda.time.format.DateTimeFormat
import mapicons.MarkerIconFactory as CommonHelpers
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.fragment.app.FragmentResultListener
import app.searchlocation.SearchLocationModel
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import javax.inject.Inject
import com.google.android.gms.maps.model.Marker as MarkerHandle
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.MapsInitializer as MapInitializer
import app.priretro.MarkerIconFactory
import app.meeting2.AddMeetingFragmentArgs
import app.meeting2.MapReadyCallback
import app.meeting2.OpenSearchLocationAction
import app.meeting2.ShowLoadingAction
import app.meeting2.StartPulseAnimationAction
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import pub.devrel.easypermissions.AfterPermissionGranted as OnPermissionGranted
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import app.presentation.CoordinatePresentationModel
import app.calendar.events.LocationPresenter
import app.calendar.events.LocationView
import padding.Padding
import util.ViewUtils
import ui.component.ButtonViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.ContextualErrorViewModel
import ui.component.DividerViewModel
import ui.component.SearchFieldViewModel
import ui.component.SpaceViewModel

/**
 * Every use of binding casts it to MapRecyclerBinding, so the object returned by inflateBinding
 * must be of that type.
 */
class AddMeetingFragment() : BaseComponentListFragment<ViewBinding>(), LocationView {

    @Inject
    lateinit var addMeetingPresenter: LocationPresenter

    /**
     * Adapter for the firstList recycler, which only ever holds addToTimelineButton at position 0.
     * showInvalidInput relies on that position when it refreshes the button.
     */
    lateinit var buttonComponentAdapter: ComponentAdapter
    /**
     * Holds the last marker added by moveCamera so that a later call without a marker can remove
     * it.
     */
    private var marker: MarkerHandle? = null
    /**
     * Delays the jump to the timeline after a successful save. It is replaced on each success and
     * cancelled in onDestroy so that at most one launch is pending.
     */
    private var saveTimer: Timer? = null

    // Position of the error placeholder inside the submitted component list
    private var errorPlaceholderIndex = DEFAULT_INDEX

    // Error components shown inside the "ErrorPlaceholder" component
    private val components = mutableListOf<ComponentViewModel>()
    /**
     * Created in onViewCreated and re-enabled and resubmitted by every showModel call. It must
     * exist before showModel runs, or the lateinit access throws.
     */
    lateinit var addToTimelineButton: ButtonViewModel
    /**
     * moveCamera clears and moves this map, so it must be assigned before the presenter asks for a
     * camera move.
     */
    lateinit var googleMap: MapController
    /**
     * Created in onViewCreated. Its context is what moveCamera uses to load and tint the pin
     * drawables.
     */
    lateinit var markerHelper: MarkerIconFactory
    var animationHolder: AnimationOutcomeHandler? = null

    // True unless an animation has started and is still running
    val animationCompleted: Boolean =
        ((animationHolder?.animation?.hasStarted() ?: true) && (animationHolder?.animation?.hasEnded() ?: true))
                || animationHolder?.animation?.hasEnded() == true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The recycler used by the base list fragment, so submitItems and adapter refer to the meeting
     * details list and not the button list.
     */
    override fun getRecyclerView(): RecyclerView = (binding as MapRecyclerBinding).secondList

    @OnPermissionGranted(10)
    fun onPermissionGranted() {
        addMeetingPresenter.setLoaded(true)
    }

    /**
     * EasyPermissions calls this after a grant whose request code is 11, which is the code
     * showLoading uses. It marks the presenter as loaded and then asks it to reload.
     */
    @OnPermissionGranted(11)
    fun onPermissionGrantedAndMoveToCurrentLocation() {
        addMeetingPresenter.setLoaded(true)
        addMeetingPresenter.reloadIfReady()
    }

    /**
     * If fine location is already granted, the granted path runs at once. Otherwise the system
     * prompt is shown with a rationale, and a later grant reaches the method annotated with code
     * 11.
     */
    override fun showLoading() {
        if (PermissionHelper.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            onPermissionGrantedAndMoveToCurrentLocation()
        } else {
            PermissionHelper.requestPermissions(
                this,
                getString(R.string.PleaseAllowLocationServices),
                11,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * The result must be forwarded to EasyPermissions here; without that, the annotated methods
     * are never invoked after the user answers the prompt.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun getScreenName(): String {
        return "Add Meeting"
    }

    /**
     * Replaces any earlier error with one "fill in all fields" message. The placeholder row is
     * rebound so it shows the new contents, and the button row at position 0 is rebound as well.
     */
    override fun showInvalidInput() {
        val errorText: String = getString(R.string.FillInAllFields)
        animationHolder?.markFailed()
        resetComponents()
        components += ContextualErrorViewModel(
            id = "Error",
            icon = R.drawable.rm_icon_info,
            text = errorText,
            textStyle = R.style.DSFontL2,
            contentColor = R.color.Error,
            padding = Padding(24, 16, 24, 16)
        )
        adapter?.notifyItemChanged(errorPlaceholderIndex)
        buttonComponentAdapter.notifyItemChanged(0)
    }

    /**
     * Empties the error list and rebinds the placeholder row so the error disappears. Before any
     * showModel call this rebinds index 0.
     */
    fun resetComponents() {
        components.clear()
        adapter?.notifyItemChanged(errorPlaceholderIndex)
    }

    /**
     * Rebuilds the whole detail list from the model, records where the error placeholder sits,
     * fades in the button list and re-enables the add-to-timeline button.
     */
    override fun showModel(model: AddMeetingPresentationModel) {
        resetComponents()
        components.clear()
        // Removes the characters [ ] < > % { } from the title. For example, "Team [sync] <A>"
        // becomes "Team sync A".
        val escapeRegex = "[\\[\\]<>%{}]"
        val pattern = Pattern.compile(escapeRegex)
        val componentList = mutableListOf<ComponentViewModel>()

        componentList += listOf(
            ComponentText(
                id = "MeetingTitle",
                text = model.title?.let { pattern.matcher(it).replaceAll("") }.toString(),
                textStyle = R.style.DSFontH4,
                textColor = R.color.MainText,
                padding = Padding(24, 36, 24, 0)
            ),
            ComponentText(
                id = "SetLocationHintLabel",
                text = getString(R.string.AddLocationToYourMeeting),
                textStyle = R.style.DSFontP1,
                textColor = R.color.MainText,
                padding = Padding(24, 4, 24, 0)
            ),
            ComponentText(
                id = "MeetingTimeLabel",
                text = getString(R.string.MeetingTime),
                textStyle = R.style.DSFontP2,
                textColor = R.color.SupportText,
                padding = Padding(24, 29, 24, 0)
            )
        )
        val startDate = model.startDate
        val endDate = model.endDate
        val isFullDayEvent = model.allDay
        val startDateTime = LocalDateTime(startDate)
        val endDateTimeEvent = LocalDateTime(endDate)
        val duration = Duration(startDate, endDate)
        // The day count from this duration decides, together with allDay, whether the short
        // all-day wording is used.
        val durationInDays = CommonHelpers.countDays(duration)

        // Picks the date text by case. For a one-day all-day event starting 5 March, it prints the
        // full month name and day followed by the localized all-day string, as in "March 5, All
        // day". For a same-day meeting from 09:00 to 10:30 it prints "March 5, 09:00 - 10:30",
        // using the output of formatTime24. Otherwise both ends are written out, as in "March 5
        // 09:00 - March 6 10:30".
        val dateText: String = when {
            isFullDayEvent && durationInDays == 1 -> {
                val month = DateTimeFormat.forPattern("MMMM").print(startDateTime.toLocalDate())
                "$month ${startDateTime.dayOfMonth}, ${getString(R.string.all_day)}"
            }
            // The same calendar day is detected by matching day, month and year. Matching the day
            // alone would merge 5 March with 5 April.
            startDate.dayOfMonth == endDateTimeEvent.dayOfMonth
                    && startDateTime.monthOfYear == endDateTimeEvent.monthOfYear
                    && startDateTime.year == endDateTimeEvent.year -> {
                val month = DateTimeFormat.forPattern("MMMM").print(startDateTime.toLocalDate())
                val startTime =
                    TimeFormatter.formatTime24(requireContext(), startDateTime)
                val endTime =
                    TimeFormatter.formatTime24(requireContext(), endDateTimeEvent)
                "$month ${startDateTime.dayOfMonth}, $startTime - $endTime"
            }
            else -> {
                val startMonth = DateTimeFormat.forPattern("MMMM").print(startDateTime.toLocalDate())
                val endMonth = DateTimeFormat.forPattern("MMMM").print(endDateTimeEvent.toLocalDate())
                val startTime =
                    TimeFormatter.formatTime24(requireContext(), startDateTime)
                val endTime =
                    TimeFormatter.formatTime24(requireContext(), endDateTimeEvent)
                "$startMonth ${startDateTime.dayOfMonth} $startTime - $endMonth ${endDateTimeEvent.dayOfMonth} $endTime"
            }
        }
        componentList += ComponentText(
            id = "MeetingTimeHour",
            text = dateText,
            textStyle = R.style.DSFontP1,
            textColor = R.color.MainText,
            padding = Padding(24, 8, 24, 0)
        )

        // The error list is inserted as the "ErrorPlaceholder" item. Its contents are later
        // changed in place by showInvalidInput and resetComponents.
        componentList += listOf(
            DividerViewModel(
                id = "AddMeetingDivider",
                color = R.color.SecondaryDivider,
                padding = Padding(24, 24, 24, 0)
            ),
            SearchFieldViewModel(
                id = "SearchMeetingLocationComponent",
                label = requireContext().getString(R.string.MeetingLocation),
                hintSearchText = requireContext().getString(R.string.ExampleMeetingLocation),
                searchText = model.location,
                icon = R.drawable.rm_icon_search,
                onClickListener = OpenSearchLocationAction(this),
                textChangedListener = null
            ),
            SpaceViewModel(id = "CheckOutSpace", 8),
            ComponentListViewModel("ErrorPlaceholder", components),
            SpaceViewModel(id = "BottomSpace", 24)
        )
        // With the list built above, the placeholder is the eighth item, so this is 7. If the id
        // were missing, indexOfFirst would return -1.
        errorPlaceholderIndex =
            componentList.indexOfFirst { it.id == "ErrorPlaceholder" }
        submitItems(componentList)

        // Starts a 250 ms fade aimed only at the button list, so making that list visible just
        // below animates it in.
        TransitionManager.beginDelayedTransition(
            (binding as MapRecyclerBinding).root,
            TransitionSet().addTransition(
                Fade()
                    .setDuration(250)
                    .addTarget(
                        (binding as MapRecyclerBinding).firstList
                    )
            )
        )

        (binding as MapRecyclerBinding)
            .firstList
            .isVisible = true

        // The button is enabled again on each model update, then resubmitted as the only item of
        // the button list.
        addToTimelineButton.enabled = true
        buttonComponentAdapter.submitList(listOfNotNull(addToTimelineButton))
    }

    /**
     * Initializes the maps library with the application context before requesting the map. The map
     * is delivered asynchronously to a MapReadyCallback that wraps this fragment.
     */
    override fun refreshMap() {
        context?.let { MapInitializer.initialize(it.applicationContext) }
        (binding as MapRecyclerBinding).mapView.getMapAsync(
            MapReadyCallback(this, 0)
        )
    }

    /**
     * Centers the map on the given point at zoom 13 and places the pin marker there.
     */
    override fun showCoordinate(latitude: Double, longitude: Double) {
        moveCamera(CoordinatePresentationModel(latitude, longitude), 13.0f, true)
    }

    /**
     * The map is cleared first, so every earlier marker and overlay is removed before the camera
     * moves. A camera position is then built from the coordinate, zoom, bearing and tilt.
     */
    override fun moveCamera(
        coordinate: CoordinatePresentationModel,
        zoom: Float,
        withMarker: Boolean,
        bearing: Float,
        tilt: Float
    ) {
        googleMap.clear()
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(coordinate.latitude, coordinate.longitude),
                zoom,
                bearing,
                tilt
            )
        )
        googleMap.moveCamera(cameraUpdate)
        if (withMarker) {
            val latitude = coordinate.latitude
            val longitude = coordinate.longitude
            val context = markerHelper.context
            // Pin built from a shadow, a tinted fill and a white icon centered on top
            val icon = context.getDrawable(R.drawable.rm_icon_map)
            val pinColor = context.getColor(R.color.TopDestinationsColor)
            val pin = DrawableUtils.tinted(context, R.drawable.pin_timeline_fill, pinColor)
            var tintedIcon: Drawable? = null
            if (icon != null) {
                icon.tintDrawable(context.getColor(R.color.white))
                tintedIcon = icon
            }
            // Layer order is drawing order: the shadow at index 0, the tinted pin at index 1 and
            // the white icon at index 2. That is why the size and gravity calls below address
            // index 2.
            val layers = LayerDrawable(
                arrayOf<Drawable?>(context.getDrawable(R.drawable.pin_timeline_shadow), pin, tintedIcon)
            )
            // Forces the icon layer to 18 dp square and centers it inside the pin, whatever the
            // icon's own size is.
            val iconSize = DrawableUtils.dpToPx(18.0f, context).toInt()
            layers.setLayerSize(2, iconSize, iconSize)
            layers.setLayerGravity(2, Gravity.CENTER)
            val drawable: Drawable = layers
            val bitmap: Bitmap
            // A LayerDrawable is not a BitmapDrawable, so the else branch runs. It draws the
            // layers into a bitmap sized to the drawable's intrinsic width and height, and falls
            // back to 1×1 when either is zero or less, because createBitmap rejects zero sizes.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                bitmap = drawable.bitmap
            } else {
                bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                    Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            val options = MarkerOptions()
            options.position(LatLng(latitude, longitude))
            // Anchoring at the center of the bitmap places the middle of the pin image on the
            // coordinate.
            options.anchor(0.5f, 0.5f)
            options.icon(descriptor)
            marker = googleMap.addMarker(options)
        } else {
            // Without a marker request the previous marker handle is removed. The clear call above
            // has already taken it off the map.
            marker?.remove()
        }
    }

    /**
     * Marks the animation as successful and publishes a Done status on the message bus. After 1000
     * ms it opens TimelineActivity with CLEAR_TOP, which brings an existing timeline instance
     * forward and finishes the activities above it.
     */
    override fun onSaveSuccess() {
        animationHolder?.markSuccess()
        MessageBus.publish(MessageEvent.Status2.Done)
        saveTimer?.cancel()
        saveTimer = Timer()
        saveTimer?.schedule(object : TimerTask() {
            override fun run() {
                // The context is read when the timer fires. If the fragment is no longer attached
                // by then, nothing is launched.
                context?.let {
                    val intent = Intent(
                        it,
                        TimelineActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                }
            }
        }, 1000)
    }

    /**
     * Marks the animation as failed and shows an alert dialog. The dialog receives its model as a
     * parcelable under the "alert" argument key and is added to the activity's fragment manager
     * without a tag.
     */
    override fun onSaveError() {
        val errorText: String = getString(R.string.CantAddMeetingMessage)
        animationHolder?.markFailed()
        val alertModel = AlertModel.StandardWithRandomTitle(
            icon = R.drawable.rm_icon_meetings,
            iconColor = resources.getColor(R.color.AddManuallyColor, null),
            text = errorText
        )
        AlertDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("alert", alertModel)
            }
        }.also {
            requireActivity().supportFragmentManager.commit {
                add(it, null)
            }
        }
    }

    /**
     * Hides the keyboard before popping the back stack so it does not stay open over the previous
     * screen.
     */
    override fun close() {
        ViewUtils.hideKeyboard(this)
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Cancels any pending timeline launch so it cannot fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (binding as MapRecyclerBinding).mapView.onDestroy()
        saveTimer?.cancel()
        saveTimer = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        (binding as MapRecyclerBinding).mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        (binding as MapRecyclerBinding).mapView.onPause()
    }

    /**
     * The MapView needs onCreate with the saved state before it can be used. The remaining
     * lifecycle calls are forwarded in the overrides below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as MapRecyclerBinding).mapView.onCreate(savedInstanceState)
        markerHelper = MarkerIconFactory(requireContext())
        applyBackgroundColorRes(R.color.AddManuallyColor)
        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, ShowLoadingAction(this))
        setTitleText(getString(R.string.Add_meeting))
        setAppBarVisible(true)
        // The button adapter is created before showModel or showInvalidInput can use it, because
        // both access it through a lateinit property.
        buttonComponentAdapter = ComponentAdapter(requireContext())

        (binding as MapRecyclerBinding).firstList.run {
            // Vertical scrolling is disabled so the button list only lays out its single button
            // and never scrolls.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            adapter = buttonComponentAdapter
        }

        analyticsRepo.track(UiEvent.NavigationEvent.BookingCancelledEvent)

        animationHolder?.markNeutral()

        addToTimelineButton = ButtonViewModel(
            id = "AddToTimeline",
            text = requireContext().getString(R.string.add_to_timeline),
            textColor = requireContext().getColor(R.color.white),
            kind = ButtonViewModel.ButtonKind.Solid(
                color = requireContext().getColor(R.color.ButtonColor)
            ),
            size = ButtonViewModel.ButtonSize.Large,
            action = StartPulseAnimationAction(this)
        )

        // The navigation argument is copied into the presenter's model. alreadyAddedToTimeline is
        // the inverse of editable, so a non-editable meeting counts as already on the timeline.
        val manualModel = AddMeetingFragmentArgs.fromBundle(requireArguments()).addMeetingModel.viewModel
        addMeetingPresenter.setModel(
            AddMeetingPresentationModel(
                  manualModel.eventId
                , manualModel.title
                , manualModel.description
                , manualModel.allDay
                , manualModel.address
                , manualModel.location
                , manualModel.startDate
                , manualModel.endDate
                , localStartDate = manualModel.originalStartDate
                , localEndDate = manualModel.originalEndDate
                , url = manualModel.url
                , alreadyAddedToTimeline = !manualModel.editable
            )
        )

        // While the view is at least started, a back press runs the presenter's dispose in place
        // of the dispatcher's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            addMeetingPresenter.dispose()
        }
        // Receives the result of the location search screen. The safe cast means a missing or
        // differently typed result is ignored; otherwise the location, coordinate and address are
        // passed to the presenter.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "LOCATION_CODE_REQUEST_KEY",
            viewLifecycleOwner,
            FragmentResultListener { _, result ->
                val location = result.getSerializable("LOCATION_CODE_RESULT_KEY") as? SearchLocationModel
                if (location != null) addMeetingPresenter.setLocation(location.location, location.coordinate, location.address)
            }
        )
    }

    /**
     * Inflates the layout and binds its required children by hand. missingId is advanced before
     * each lookup, so when a view is absent the exception names the first id that was not found.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_add_meeting, container, false)
        // The view is inflated without a parent and then attached here only when asked. In that
        // case container must not be null, or the non-null assertion throws.
        if (attachToParent) {
            container!!.addView(view)
        }
        var missingId = R.id.bottomSheet
        val bottomSheet = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bottomSheet)
        if (bottomSheet != null) {
            missingId = R.id.buttonsRecyclerView
            val buttonsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.buttonsRecyclerView)
            if (buttonsList != null) {
                missingId = R.id.componentsRecyclerView
                val componentsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
                if (componentsList != null) {
                    missingId = R.id.guideLine
                    val guideLine = ViewBindings.findChildViewById<View>(view, R.id.guideLine)
                    if (guideLine != null) {
                        missingId = R.id.mapView
                        val mapView = ViewBindings.findChildViewById<MapView>(view, R.id.mapView)
                        if (mapView != null) {
                            return MapRecyclerBinding(
                                view as ConstraintLayout,
                                bottomSheet,
                                buttonsList,
                                componentsList,
                                guideLine,
                                mapView
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some required child is absent. The resource name of missingId is put
        // into the NullPointerException message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        (binding as MapRecyclerBinding).mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (binding as MapRecyclerBinding).mapView.onSaveInstanceState(outState)
    }
}
