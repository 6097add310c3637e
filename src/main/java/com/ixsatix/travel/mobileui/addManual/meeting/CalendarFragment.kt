/*
 * Drives the calendar list through EventListPresenter. onViewCreated shows the search field and
 * asks for READ_CALENDAR once, and the permission callback starts the presenter. The presenter
 * answers through showEvents, showEvent or one of the two error methods. Tapping an event goes to
 * presenter.selectEvent. showEvent turns the event it receives into an AddMeetingFragmentModel and
 * navigates to addMeetingFragment under "addMeetingModel", which is the key AddMeetingActivity
 * checks.
 */
package com.ixsatix.travel.mobileui.addManual.meeting

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.calendar.CalendarEventPresentationModel
import app.calendar.CalendarHeaderPresentationModel
import app.calendar.events.EventListPresenter
import app.calendar.events.EventListView
import app.meeting2.ActionCalendarToAlertDirections
import app.meeting2.ClearSearchAction
import app.meeting2.HideKeyboardAction
import app.meeting2.SearchTextChangedAction
import app.ui.binding.FrameListBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import javax.inject.Inject
import ui.component.CalendarDayHeaderViewModel
import ui.component.CalendarEventViewModel
import ui.component.ComponentViewModel
import ui.component.SearchFieldViewModel
import ui.component.SpaceViewModel

/**
 * Lists the events of the device calendar by day, with a search field that filters them. Picking
 * an event opens the meeting form prefilled with it.
 */
class CalendarFragment : BaseComponentListFragment<FrameListBinding>(), EventListView {

    /**
     * The setter is renamed on the JVM so it does not clash with the setPresenter override, which
     * has the same signature.
     */
    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: EventListPresenter

    /**
     * The events load once the calendar permission has been answered; a refusal ends in
     * showPermissionError through the presenter.
     */
    private val calendarPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { presenter.initialize() }

    /**
     * Assigned in onViewCreated and put first in every list showEvents builds. A showEvents call
     * before onViewCreated would hit the uninitialized lateinit and throw.
     */
    private lateinit var searchField: SearchFieldViewModel

    /** Set once the events were asked for; a view created again shows the loaded ones. */
    private var eventsRequested = false

    override fun getScreenName(): String = "Calendar"

    override fun getRecyclerView(): RecyclerView = binding.list

    /**
     * Builds the binding by hand. The layout is inflated without attaching, then added to parent
     * only when attachToRoot is true, which needs a non-null parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FrameListBinding {
        val root = inflater.inflate(R.layout.fragment_component_list, parent, false).also {
            if (attachToRoot)
                parent!!.addView(it)
        }
        // The layout must contain componentsRecyclerView; otherwise this throws with the resource
        // name of the missing id.
        val componentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.componentsRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.componentsRecyclerView)
            )
        // The cast requires the layout's root to be a FrameLayout.
        return FrameListBinding(root as FrameLayout, componentsRecyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBackgroundColorRes(R.color.MeetingColor)
        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, ClearSearchAction(this))
        setTitleText(getString(R.string.calendar_title))
        setAppBarVisible(true)

        searchField = SearchFieldViewModel(
            id = "CalendarSearch",
            label = getString(R.string.calendar_search_label),
            hintSearchText = null,
            searchText = null,
            icon = R.drawable.rm_icon_search,
            onClickListener = null,
            textChangedListener = SearchTextChangedAction(this)
        )
        submitItems(listOf(searchField))

        // The search field has just been recreated with no text, so the loaded events are filtered
        // with an empty query to match it.
        if (eventsRequested) {
            presenter.filterEvents("")
        } else {
            eventsRequested = true
            // The flag is set before the request goes out, so a later view never asks for the
            // permission again, even before the answer arrives.
            calendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
        }
    }

    override fun setPresenter(presenter: EventListPresenter) {
        this.presenter = presenter
    }

    /**
     * Rebuilds the whole list each time. For example, a map holding day D2 with events at 10:00
     * and 9:00 and day D1 with one event gives: search field, D1 header, D1 event, D2 header, the
     * 9:00 event, the 10:00 event, and the bottom space. Item ids are built from the header date
     * and the event id.
     */
    override fun showEvents(events: Map<CalendarHeaderPresentationModel, ArrayList<CalendarEventPresentationModel>>) {
        val items = mutableListOf<ComponentViewModel>(searchField)
        // Days in date order, each header followed by its events in start order.
        events.entries.sortedBy { it.key.localDateTime }.forEach { (header, dayEvents) ->
            items += CalendarDayHeaderViewModel("Header-${header.localDateTime}", header.localDateTime, true)
            dayEvents.sortedBy { it.startDate }.forEach { event ->
                items += CalendarEventViewModel("Event-${event.id}", event, true) { clicked ->
                    HideKeyboardAction(this).invoke(clicked)
                    // The keyboard is hidden first, so it does not stay open over the next screen.
                    presenter.selectEvent(event)
                }
            }
        }
        items += SpaceViewModel("BottomSpace", 24)
        submitItems(items)
    }

    /**
     * An event already added to the timeline opens read-only (editable false). The original dates
     * come from the event's local start and end.
     */
    override fun showEvent(event: CalendarEventPresentationModel) {
        // Organizer and summary travel as the form's description and address.
        val model = AddMeetingFragmentModel(
            AddMeetingFragmentModel.MeetingViewModel(
                eventId = event.id,
                title = event.title,
                description = event.organizer,
                allDay = event.allDay,
                address = event.summary,
                location = event.location,
                startDate = event.startDate,
                endDate = event.endDate,
                originalStartDate = event.localStartDate,
                originalEndDate = event.localEndDate,
                url = event.url,
                editable = !event.alreadyAddedToTimeline
            )
        )
        // The model is passed as a navigation argument under the key the meeting form and
        // AddMeetingActivity both read.
        findNavController().navigate(
            R.id.addMeetingFragment,
            Bundle().apply { putParcelable("addMeetingModel", model) }
        )
    }

    override fun showLoadError() = showAlert(R.string.calendar_load_error)

    override fun showPermissionError() = showAlert(R.string.calendar_permission_error)

    /**
     * StandardWithRandomTitle makes AlertDialogFragment pick a title from alert_random_titles, so
     * only the message comes from here.
     */
    private fun showAlert(message: Int) {
        val alert = AlertModel.StandardWithRandomTitle(
            icon = R.drawable.rm_icon_meetings,
            iconColor = resources.getColor(R.color.MeetingColor, null),
            text = getString(message)
        )
        findNavController().navigate(ActionCalendarToAlertDirections(alert, null))
    }

    /**
     * Leaves the calendar: back to the previous screen, or out of the activity when it is the first.
     */
    override fun close() {
        // popBackStack returns false when nothing is left to pop, and only then is the activity
        // finished.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
