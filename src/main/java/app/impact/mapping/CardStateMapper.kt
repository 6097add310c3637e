/*
 * Maps each contact-screen UI event to one analytics event record. The class holds no state, so
 * one injected instance can serve any number of calls. Each pair of events differs only in
 * screenAction. The first of a pair (office dismissal, or any "Shown" event) gets Primary. The
 * second (supplier dismissal, or any "Tapped" event) gets Secondary.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Data
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Origin
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.analytics2.AnalyticsProviderEvent.Supplier
import app.timeline7.UiEvent.ContactEvent
import javax.inject.Inject

class CardStateMapper @Inject constructor() {

    /**
     * Dismissal events report Screen.Main with Name.Default and no relation. Button events report
     * Screen.Detail, with relation taken from countryCode. Supplier buttons put the supplier into
     * both name and supplier. Question and contact buttons use event.name for name. Only contact
     * buttons also set origin. Arguments left out take the AnalyticsProviderEvent constructor
     * defaults. Example: SupplierButtonTapped with supplier "S" and countryCode "FR" yields
     * Name.Value("S"), Secondary, Detail, Relation.Value("FR") and Supplier.Value("S").
     */
    fun mapState(event: ContactEvent): AnalyticsProviderEvent {
        // The when is used as the return value and has no else branch, so it must cover every
        // ContactEvent case. A new case fails to compile until a branch is added here.
        return when (event) {
            // Both dismissal branches are singleton objects matched by equality, not by "is", and
            // they carry no country code.
            ContactEvent.OfficeSelectionDismissed -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Default,
                screenAction = ScreenAction.Primary,
                screen = Screen.Main,
                data = Data.Default,
            )
            // This matches the office dismissal except that screenAction is Secondary.
            ContactEvent.SupplierSelectionDismissed -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Default,
                screenAction = ScreenAction.Secondary,
                screen = Screen.Main,
                data = Data.Default,
            )
            is ContactEvent.SelectCountryOfficeButtonShown -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Other,
                screenAction = ScreenAction.Primary,
                screen = Screen.Detail,
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
            )
            is ContactEvent.SelectCountryOfficeButtonTapped -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Other,
                screenAction = ScreenAction.Secondary,
                screen = Screen.Detail,
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
            )
            is ContactEvent.SupplierButtonShown -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Value(event.supplier),
                screenAction = ScreenAction.Primary,
                screen = Screen.Detail,
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
                supplier = Supplier.Value(event.supplier)
            )
            is ContactEvent.SupplierButtonTapped -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Value(event.supplier),
                screenAction = ScreenAction.Secondary,
                screen = Screen.Detail,
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
                supplier = Supplier.Value(event.supplier)
            )
            is ContactEvent.QuestionButtonShown -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Value(event.name),
                screenAction = ScreenAction.Primary,
                screen = Screen.Detail,
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
                supplier = Supplier.Value(event.supplier)
            )
            is ContactEvent.QuestionButtonTapped -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Value(event.name),
                screenAction = ScreenAction.Secondary,
                screen = Screen.Detail,
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
                supplier = Supplier.Value(event.supplier)
            )
            is ContactEvent.ContactButtonShown -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Value(event.name),
                screenAction = ScreenAction.Primary,
                screen = Screen.Detail,
                origin = Origin.Value(event.supplier),
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
                supplier = Supplier.Value(event.supplier)
            )
            is ContactEvent.ContactButtonTapped -> AnalyticsProviderEvent(
                feature = Feature2.Default,
                name = Name.Value(event.name),
                screenAction = ScreenAction.Secondary,
                screen = Screen.Detail,
                origin = Origin.Value(event.supplier),
                data = Data.Default,
                relation = Relation.Value(event.countryCode),
                supplier = Supplier.Value(event.supplier)
            )
        }
    }
}
