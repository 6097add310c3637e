/*
 * Dialog that lists snooze options in a grid. Once its view exists it starts the presenter, which
 * calls showFlights with the option models. Each model becomes an icon, a localized title and a
 * formatted time, and each one is reported to analytics as shown. The grid then gets an adapter
 * over these view models and a click listener over the same presentation models. Cancelling
 * reports a dismissal, close() dismisses quietly, and trackOptionTapped reports a tapped kind.
 */
package pririfen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import app.timeline7.UiEvent.Snooze.SnoozeDismissed
import app.timeline7.UiEvent.Snooze.SnoozeOptionShown
import app.timeline7.UiEvent.Snooze.SnoozeOptionTapped
import app.base.BaseDialogFragment
import app.flights.presenter.RalleLiaListView
import app.flights.presenter.RalleLiaView
import app.search.datefilter.DateCategoryMapper
import app.search.datefilter.DateCategoryResolver
import app.snooze.SnoozeOptionPresentationModel
import app.snooze.SnoozeOptionPresentationModel.SnoozeKind
import app.snooze2.SnoozeOptionViewModel
import util.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The list of options for snoozing.
 */
class PririFenFragment : BaseDialogFragment(fullWidth = false), RalleLiaListView {

    /**
     * Used here only for its context, to resolve the title strings.
     */
    @Inject lateinit var snoozeOptionMapper: DateCategoryResolver
    /**
     * setPresenter can replace the injected presenter, and initialize is called on whichever one
     * is held when the view is created.
     */
    @Inject lateinit var snoozePresenter: RalleLiaView
    @Inject lateinit var snoozeCategoryAnalyticsMapper: DateCategoryMapper

    companion object {
        const val initialIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_snooze, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after the view exists, because showFlights looks up the grid
        // through requireView.
        snoozePresenter.initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showFlights(flights: List<SnoozeOptionPresentationModel>) {
        val options = flights.map { presentationModel ->
            var icon: Int = R.drawable.rm_icon_weekend
            val kind = presentationModel.kind

            // LaterToday, Tomorrow and NextWeek get their own icons, while ThisWeekend and
            // NextWeekend keep the weekend default set above.
            icon = when (kind) {
                SnoozeKind.LaterToday -> R.drawable.rm_icon_latertoday
                SnoozeKind.Tomorrow -> R.drawable.rm_icon_tomorrow
                SnoozeKind.NextWeek -> R.drawable.rm_icon_nextweek
                else -> icon
            }

            // This when has no else branch, so a new SnoozeKind value will not compile until it
            // gets a title here.
            val title = when (kind) {
                SnoozeKind.LaterToday -> snoozeOptionMapper.context.getString(R.string.LaterToday)
                SnoozeKind.Tomorrow -> snoozeOptionMapper.context.getString(R.string.Tomorrow)
                SnoozeKind.ThisWeekend -> snoozeOptionMapper.context.getString(R.string.ThisWeekend)
                SnoozeKind.NextWeek -> snoozeOptionMapper.context.getString(R.string.NextWeek)
                SnoozeKind.NextWeekend -> snoozeOptionMapper.context.getString(R.string.NextWeekend)
            }

            val optionDate = presentationModel.date
            var dateFormatter = DateTimeFormat.forPattern("EEE HH:mm")
            // When ViewUtils.isSameWeek puts the date in the same week as now, only the time is
            // shown, such as 14:30. Otherwise the weekday is added, such as Mon 14:30.
            if (ViewUtils.isSameWeek(optionDate, DateTime.now())) {
                dateFormatter = DateTimeFormat.forPattern("HH:mm")
            }
            val time = optionDate.toString(dateFormatter)
            SnoozeOptionViewModel(icon, title, time)
        }

        // Every option is reported as shown on each call, so a second showFlights reports them all
        // again.
        flights.forEach {
            val category = snoozeCategoryAnalyticsMapper.mapCategory(it.kind)
            analyticsGateway.onActionSelected(SnoozeOptionShown(category))
        }

        val adapter = SnoozeOptionAdapter(requireContext(), options)
        requireView().findViewById<GridView>(R.id.gridView).adapter = adapter
        // The listener gets the presentation models in the same order as the adapter's items,
        // since map keeps order, so a tapped position selects the matching option.
        requireView().findViewById<GridView>(R.id.gridView).onItemClickListener = SnoozeOptionClickListener(flights, this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Only cancelling (back press or outside tap) sends this event, and close() dismisses
        // without it.
        analyticsGateway.onActionSelected(SnoozeDismissed)
    }

    override fun close() {
        dismiss()
    }

    override fun setPresenter(presenter: RalleLiaView) {
        snoozePresenter = presenter
    }

    /**
     * Reports the tapped option under its analytics category.
     */
    internal fun trackOptionTapped(kind: SnoozeKind) {
        analyticsGateway.onActionSelected(SnoozeOptionTapped(snoozeCategoryAnalyticsMapper.mapCategory(kind)))
    }
}
