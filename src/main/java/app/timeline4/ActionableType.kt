/*
 * Lists the kinds of actionable element, each with a title used for analytics and the text shown
 * on its action. Fixed variants are singleton objects with preset strings. CustomActionable is a
 * data class, so its two strings can take any value and two instances are equal when both strings
 * match.
 */
package app.timeline4

sealed class ActionableType(
    open val analyticsTitle: String,
    open val actionText: String
) {

    object AnvilActionable : ActionableType(
        analyticsTitle = "Anvil",
        actionText = "Country advice",
    )

    /**
     * AnvilActionable and IsosActionable share the action text "Country advice", so only
     * analyticsTitle tells them apart.
     */
    object IsosActionable : ActionableType(
        analyticsTitle = "iSOS",
        actionText = "Country advice",
    )

    object InsuranceActionable : ActionableType(
        analyticsTitle = "Insurance",
        actionText = "Let's go!"
    )

    object TravelDocumentsActionable : ActionableType(
        analyticsTitle = "TravelDocuments",
        actionText = "Let's go!"
    )

    object ExpenseActionable : ActionableType(
        analyticsTitle = "Expense",
        actionText = "Let's go!"
    )

    object ReviewsActionable : ActionableType(
        analyticsTitle = "Review",
        actionText = "Reviews"
    )

    object RalleLiaActionable : ActionableType(
        analyticsTitle = "Alternate flights",
        actionText = "Show options"
    )

    object OnlineCheckInActionable : ActionableType(
        analyticsTitle = "Online check-in",
        actionText = "Check In Now"
    )

    object TransportOptionsActionable : ActionableType(
        analyticsTitle = "Transport options",
        actionText = "Show options"
    )

    object RefuelActionable : ActionableType(
        analyticsTitle = "Refuel",
        actionText = ""
    )

    object ExploreActionable : ActionableType(
        analyticsTitle = "Explore",
        actionText = "Explore"
    )

    /**
     * Both properties are overridden and the same values are also passed to the base constructor,
     * so the base fields and the overrides hold equal strings.
     */
    data class CustomActionable(
        override val analyticsTitle: String,
        override val actionText: String
    ): ActionableType(
        analyticsTitle = analyticsTitle,
        actionText = actionText
    )
}
