/*
 * Converts each DateShortcut case into a snooze presentation model, pairing the SnoozeKind of the
 * same name with the shortcut's date.
 */
package scheduling

import app.shortcut.DateShortcut
import app.snooze.SnoozeOptionPresentationModel
import inject.providers.first.Mapper
import javax.inject.Inject

/**
 * The Mapper type arguments list the output type first and the input second, the reverse of map's
 * parameter and return order.
 */
class ApplicationModelMapper @Inject constructor() : Mapper<SnoozeOptionPresentationModel, DateShortcut> {

    override fun map(applicationModel: DateShortcut): SnoozeOptionPresentationModel {
        // The when is returned as an expression with no else branch, so it must cover every
        // DateShortcut subtype; adding a subtype stops this from compiling until a matching branch
        // is added.
        return when (applicationModel) {
            is DateShortcut.LaterToday -> SnoozeOptionPresentationModel(SnoozeOptionPresentationModel.SnoozeKind.LaterToday, applicationModel.date)
            is DateShortcut.Tomorrow -> SnoozeOptionPresentationModel(SnoozeOptionPresentationModel.SnoozeKind.Tomorrow, applicationModel.date)
            is DateShortcut.ThisWeekend -> SnoozeOptionPresentationModel(SnoozeOptionPresentationModel.SnoozeKind.ThisWeekend, applicationModel.date)
            is DateShortcut.NextWeek -> SnoozeOptionPresentationModel(SnoozeOptionPresentationModel.SnoozeKind.NextWeek, applicationModel.date)
            is DateShortcut.NextWeekend -> SnoozeOptionPresentationModel(SnoozeOptionPresentationModel.SnoozeKind.NextWeekend, applicationModel.date)
        }
    }
}
