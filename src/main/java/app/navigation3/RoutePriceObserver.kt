/*
 * Details counterpart of RoutePriceFallbackObserver. priceParams must be
 * NavigationAction.OpenTransportDetails, or either callback throws ClassCastException. The
 * preferences result only decides the currency in GetLastKnownPriteTroUseCase.Params, and the
 * fetched PriteTro is passed to a RouteDetailsObserver.
 */
package app.navigation3

import android.app.Application
import app.navigation2.NavigationAction
import app.transport.fares.GetLastKnownPriteTroUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import userpreferences.UserPreferencesModel

class RoutePriceObserver(
    private val navigator: NavigationDependencies,
    private val priceParams: NavigationAction,
    private val application: Application
) : ResultCallback2<UserPreferencesModel>() {
    override fun onSuccess(t: UserPreferencesModel) {
        val action = priceParams as NavigationAction.OpenTransportDetails
        val detailsObserver = RouteDetailsObserver(
            action.index,
            application,
            action.timelineItemId
        )
        val lastParams = GetLastKnownPriteTroUseCase.Params(
            action.suggestionId,
            t.currency?.currencyCode ?: "USD"
        )
        navigator.actionStore.execute(detailsObserver, lastParams)
    }

    /**
     * A failed preferences read still opens the details screen, priced in USD instead of the
     * user's currency.
     */
    override fun onError(e: Throwable) {
        val action = priceParams as NavigationAction.OpenTransportDetails
        val detailsObserver = RouteDetailsObserver(
            action.index,
            application,
            action.timelineItemId
        )
        val lastParams = GetLastKnownPriteTroUseCase.Params(
            action.suggestionId,
            "USD"
        )
        navigator.actionStore.execute(detailsObserver, lastParams)
    }
}
