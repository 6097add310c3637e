/*
 * Dialog that shows one flight group's trip details. onViewCreated reads the parcelable argument,
 * converts it with mapper and passes it to presenter.loadTrip; if the argument is absent, the
 * dialog dismisses instead. The TripDetailsView callbacks write their texts into RoadmapTextBlock
 * views. setPriceVisible toggles the bottom area; when it shows the area, it also tracks an event
 * and makes the button open LorvaLorActivity. hideLoading opens that activity directly.
 */
package app.rallelia.ui

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.formatting.DurationFormatter
import app.flight.mapping.PelnoLorGroupMapper
import app.flights.TripDetailsPresenter
import app.flights.TripDetailsView
import app.icons.IconFactory
import app.icons.StyledTextBuilder
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import com.ixsatix.travel.mobileui.details.flight.rallelia.model.PelnoLorGroupViewModel
import com.ixsatix.travel.mobileui.views.RoadmapTextBlock
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_card_pelnolor.*
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import pagetransform.IntentLauncher

class PelnoLorCardFragment : BaseDialogFragment(true), TripDetailsView {

    /**
     * The setter is renamed because the generated setPresenter(TripDetailsPresenter) would clash
     * on the JVM with the overridden setPresenter below; both write this field.
     */
    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: TripDetailsPresenter

    @Inject
    lateinit var mapper: PelnoLorGroupMapper

    override fun setPresenter(presenter: TripDetailsPresenter) {
        this.presenter = presenter
    }

    override fun close() {
        dismiss()
    }

    /**
     * GONE removes the bottom area from layout. The click listener and the AlertShown event happen
     * only when showing, so hiding leaves any earlier listener in place.
     */
    override fun setPriceVisible(visible: Boolean) {
        bottomView.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            buttonView.setOnClickListener {
                LorvaLorActivity.start(requireContext(), true)
            }
            analyticsGateway.track(UiEvent.PelnoLor.AlertShown)
        }
    }

    /**
     * Each callback casts its synthetic view to RoadmapTextBlock, which throws ClassCastException
     * if the layout uses another view type; airport texts read like Name (ABC).
     */
    override fun showRoute(airportName: String, airportCode: String) {
        (departureAirportView as RoadmapTextBlock).setFirstText("$airportName ($airportCode)")
    }

    override fun showDuration(duration: Duration) {
        (durationView as RoadmapTextBlock).setFirstText(DurationFormatter.format(duration.toPeriod()))
    }

    override fun showPrices(flightNumber: String) {
        (flightNumberView as RoadmapTextBlock).setFirstText(flightNumber)
    }

    /**
     * An empty string shows the Nonstop text; when the fragment is detached, context is null and
     * null is passed on.
     */
    override fun showFlightNumbers(layovers: String) {
        if (layovers.isEmpty()) {
            (layoverView as RoadmapTextBlock).setFirstText(context?.getString(R.string.Nonstop))
        } else {
            (layoverView as RoadmapTextBlock).setFirstText(layovers)
        }
    }

    override fun hideLoading() {
        LorvaLorActivity.start(requireContext(), true)
        analyticsGateway.track(UiEvent.PelnoLor.ContactOpened)
    }

    override fun showLayovers(times: String) {
        (layoverTimeView as RoadmapTextBlock).setFirstText(times)
    }

    override fun showAirports(airportName: String, airportCode: String) {
        (arrivalAirportView as RoadmapTextBlock).setFirstText("$airportName ($airportCode)")
    }

    override fun showDeparture(departureTime: DateTime) {
        // Follows the device 12/24-hour setting, so 15:30 prints either as 15:30 or as 03:30
        // followed by the AM/PM marker.
        val timeFormat = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(requireContext())) "HH:mm" else "hh:mm a")

        // Printed from the local fields, so the time is the wall clock in departureTime's own
        // zone.
        val dateAsText = timeFormat.print(departureTime.toLocalDateTime())
        departureTime.zone.toTimeZone().displayName
        val timeZone = departureTime.zone.toTimeZone().getDisplayName(IntentLauncher.getLocale(requireContext()))
        val formattedTime = "$dateAsText $timeZone"

        // The time and zone parts get different text styles inside one string, with the time in
        // FontTypeT2 and the zone name in FontTypeL3.
        val spannableString = StyledTextBuilder(requireContext(), formattedTime)
        spannableString.highlight(dateAsText, R.style.FontTypeT2)
        spannableString.highlight(timeZone, R.style.FontTypeL3)

        (departureTimeView as RoadmapTextBlock).setFirstText(spannableString.builder)
    }

    /**
     * Same steps as showDeparture, written to arrivalTimeView.
     */
    override fun showArrival(arrivalTime: DateTime) {
        val timeFormat = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(requireContext())) "HH:mm" else "hh:mm a")

        val dateAsText = timeFormat.print(arrivalTime.toLocalDateTime())
        arrivalTime.zone.toTimeZone().displayName
        val timeZone = arrivalTime.zone.toTimeZone().getDisplayName(IntentLauncher.getLocale(requireContext()))
        val formattedTime = "$dateAsText $timeZone"

        val spannableString = StyledTextBuilder(requireContext(), formattedTime)
        spannableString.highlight(dateAsText, R.style.FontTypeT2)
        spannableString.highlight(timeZone, R.style.FontTypeL3)

        (arrivalTimeView as RoadmapTextBlock).setFirstText(spannableString.builder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_pelnolor, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A white close glyph on a small black circle; tapping it dismisses the dialog.
        val iconColor = IntentLauncher.getColor(this.resources, requireContext(), R.color.white)

        val icon = IconFactory.createCircleIcon(
            requireContext(),
            R.drawable.rm_icon_close,
            iconColor,
            R.color.black,
            IconFactory.IconSize.SMALL
        )

        closeIcon.setImageDrawable(icon)
        closeIcon.setOnClickListener {
            dismiss()
        }

        // The model arrives under the argument key pelnoLorViewModel; without it there is nothing
        // to show, so the dialog dismisses.
        val flight = arguments?.getParcelable<PelnoLorGroupViewModel>("pelnoLorViewModel")

        // presenter and mapper must be injected before this runs, since reading an uninitialized
        // lateinit property throws.
        if (flight != null) {
            // call presenter
            presenter.loadTrip(mapper.toPresentation(flight))
        } else {
            dismiss()
        }

    }

    companion object {

        val DEFAULT_VALUE = 0

    }

}
