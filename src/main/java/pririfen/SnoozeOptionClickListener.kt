package pririfen

import android.view.View
import android.widget.AdapterView
import app.snooze.SnoozeOptionPresentationModel

/**
 * Grid click on a snooze option. Positions index the options list, which keeps the grid's order.
 * The suggestion named in the dialog's "suggestion_id" argument is snoozed until the option's
 * date, the tap is reported and the dialog closes.
 */
class SnoozeOptionClickListener(
    private val options: List<SnoozeOptionPresentationModel>,
    private val fragment: PririFenFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val option = options[position]
        val suggestionId = fragment.arguments?.getString("suggestion_id")
        // Without a suggestion there is nothing to snooze; the dialog still closes.
        if (suggestionId != null) {
            fragment.snoozePresenter.selectFlight(suggestionId, option)
        }
        fragment.trackOptionTapped(option.kind)
        fragment.close()
    }
}
