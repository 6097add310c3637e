package app.model.action

/**
 * Every case except CustomAction is a singleton object, so handlers can match them with `is` or equality
 * and need no fields.
 */
sealed class TripAction {
    object GoAction : TripAction()

    /**
     * Both punchOut and url may be null, so a handler cannot assume a link target exists.
     */
    data class CustomAction(
            val iconUrl: String,
            val label: String,
            val punchOut: String?,
            val url: String?) : TripAction()
    object HideAction : TripAction()
    object ShareAction : TripAction()
    object InfoAction : TripAction()
    object AddAction : TripAction()
    object JoinAction : TripAction()
    object KeepAction : TripAction()
    object LeaveAction : TripAction()
    object FavouriteAction : TripAction()
    object QuitAction : TripAction()
    object DeleteAction : TripAction()
    object RefreshAction : TripAction()
    object CancelAction : TripAction()
    object OpenAction : TripAction()
    object BookAction : TripAction()
    object MoreAction : TripAction()
    object NextAction : TripAction()
    object PreviousAction : TripAction()
}
