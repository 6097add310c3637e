/*
 * Maps each UiEvent.RoutePriceEvent case to an AnalyticsProviderEvent. Most cases go through
 * buildEvent, inherited from TrackingEventFactory, passing only a name and an engagement. The two
 * Google cases instead call the AnalyticsProviderEvent constructor directly so they can set a
 * supplier. Route-price names come in pairs, one case giving Open and its partner Close; for
 * example, SourceSorted and SourceFiltered both use RoutePriceSort. The class holds no state.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Action
import app.analytics2.AnalyticsProviderEvent.Context
import app.analytics2.AnalyticsProviderEvent.Feature
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Supplier
import app.enums.TripImportSource
import app.timeline7.UiEvent
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class TripItemTemplates @Inject constructor() : TrackingEventFactory() {

    /**
     * These override the base factory's defaults. getDefaultName returns a Relation and
     * getDefaultContext a Screen, whatever their names suggest. Their return types must stay
     * compatible with the base declarations.
     */
    override fun getDefaultFeature(): Feature = Feature.Default
    override fun getDefaultName(): Relation = Relation.Meta
    override fun getDefaultContext(): AnalyticsProviderEvent.Screen = AnalyticsProviderEvent.Screen.Default

    /**
     * This when is used as a value with no else, so it must cover every RoutePriceEvent case, and
     * a new case breaks compilation until it is mapped here. TripImport is the only name with a
     * third engagement, Change, which comes from SourceChanged.
     */
    fun buildTemplate(state: UiEvent.RoutePriceEvent): AnalyticsProviderEvent {
        return when (state) {
            UiEvent.RoutePriceEvent.SourceOpened -> buildEvent(
                name = Name.TripImport,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceClosed -> buildEvent(
                name = Name.TripImport,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceChanged -> buildEvent(
                name = Name.TripImport,
                engagement = Action.Change,
            )
            is UiEvent.RoutePriceEvent.SourceTapped -> when (state.source) {
                // The inner when has only a Google branch yet is used as a value, so Google must
                // be the sole TripImportSource value. Adding a source requires a branch here and
                // in SourceShown. The fields are set explicitly: feature Default, relation Meta
                // and supplier Google, with no screen passed.
                TripImportSource.Google -> AnalyticsProviderEvent(
                    feature = Feature.Default,
                    name = Name.ImportSource,
                    engagement = Action.Open,
                    relation = Relation.Meta,
                    supplier = Supplier.Google,
                )
            }
            // The same event as SourceTapped, reported as shown.
            is UiEvent.RoutePriceEvent.SourceShown -> when (state.source) {
                // Engagement here is ScreenAction.Shown, not an Action value, so the constructor's
                // engagement parameter accepts both types.
                TripImportSource.Google -> AnalyticsProviderEvent(
                    feature = Feature.Default,
                    name = Name.ImportSource,
                    engagement = AnalyticsProviderEvent.ScreenAction.Shown,
                    relation = Relation.Meta,
                    supplier = Supplier.Google,
                )
            }
            // SourceRefreshed and SourceDismissed share RoutePriceSource and differ only in Open
            // versus Close. Each pair below follows the same pattern.
            UiEvent.RoutePriceEvent.SourceRefreshed -> buildEvent(
                name = Name.RoutePriceSource,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceDismissed -> buildEvent(
                name = Name.RoutePriceSource,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceSelected -> buildEvent(
                name = Name.RoutePriceSelect,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceRemoved -> buildEvent(
                name = Name.RoutePriceSelect,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceLoaded -> buildEvent(
                name = Name.RoutePriceLoad,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceSaved -> buildEvent(
                name = Name.RoutePriceLoad,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceReset -> buildEvent(
                name = Name.RoutePriceReset,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourcePinned -> buildEvent(
                name = Name.RoutePriceReset,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceHidden -> buildEvent(
                name = Name.RoutePriceHide,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceMoved -> buildEvent(
                name = Name.RoutePriceHide,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceDeleted -> buildEvent(
                name = Name.RoutePriceRename,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceRenamed -> buildEvent(
                name = Name.RoutePriceRename,
                engagement = Action.Close,
            )
            UiEvent.RoutePriceEvent.SourceSorted -> buildEvent(
                name = Name.RoutePriceSort,
                engagement = Action.Open,
            )
            UiEvent.RoutePriceEvent.SourceFiltered -> buildEvent(
                name = Name.RoutePriceSort,
                engagement = Action.Close,
            )
            // SourceExported is the only case using RoutePriceExport, and it gives Open.
            UiEvent.RoutePriceEvent.SourceExported -> buildEvent(
                name = Name.RoutePriceExport,
                engagement = Action.Open,
            )
        }
    }
}
