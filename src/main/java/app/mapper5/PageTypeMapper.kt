/*
 * Turns an actionable type into the analytics page name reported for it. Custom actionables pass
 * their own analyticsTitle through as a Custom name; each other branch maps one fixed object to
 * one fixed name.
 */
package app.mapper5

import app.analytics2.AnalyticsProviderEvent
import app.timeline4.ActionableType
import javax.inject.Inject

class PageTypeMapper @Inject constructor() {

    /**
     * Being an exhaustive when with no else, this stops compiling when ActionableType gains a
     * subtype, so a name must be chosen here.
     */
    fun map(type: ActionableType): AnalyticsProviderEvent.Name = when (type) {
        is ActionableType.CustomActionable ->  AnalyticsProviderEvent.Name.Custom(type.analyticsTitle)
        ActionableType.RalleLiaActionable ->  AnalyticsProviderEvent.Name.RalleLia
        ActionableType.ExpenseActionable ->  AnalyticsProviderEvent.Name.Expense
        ActionableType.ExploreActionable ->  AnalyticsProviderEvent.Name.Explore
        ActionableType.InsuranceActionable -> AnalyticsProviderEvent.Name.Insurance
        ActionableType.OnlineCheckInActionable -> AnalyticsProviderEvent.Name.OnlineCheckIn
        ActionableType.ReviewsActionable -> AnalyticsProviderEvent.Name.Reviews
        ActionableType.TransportOptionsActionable ->  AnalyticsProviderEvent.Name.TransportOptions
        ActionableType.TravelDocumentsActionable -> AnalyticsProviderEvent.Name.TravelDocuments
        ActionableType.RefuelActionable ->  AnalyticsProviderEvent.Name.Refuel
        ActionableType.IsosActionable ->  AnalyticsProviderEvent.Name.Isos
        ActionableType.AnvilActionable ->  AnalyticsProviderEvent.Name.Anvil
    }
}
