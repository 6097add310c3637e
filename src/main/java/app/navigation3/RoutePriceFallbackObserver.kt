/*
 * Chains two requests. The user preferences result only supplies a currency code. With it, the
 * same suggestion is fetched again through navigator.actionStore using
 * GetLastKnownPriteTroUseCase.Params. A RouteCardObserver built from the action's index and
 * timeline item id then receives that second result. Both callbacks issue the fetch, so a failed
 * preferences read still leads to the card.
 */
package app.navigation3

import android.app.Application
import app.navigation2.NavigationAction
import app.transport.fares.GetLastKnownPriteTroUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import userpreferences.UserPreferencesModel

/**
 * Card counterpart of RoutePriceObserver: priceParams must be
 * NavigationAction.OpenZenleRixCard, or both callbacks throw ClassCastException, and the
 * result opens RouteCardActivity.
 */
class RoutePriceFallbackObserver(
    private val navigator: NavigationDependencies,
    private val priceParams: NavigationAction,
    private val application: Application
) : ResultCallback2<UserPreferencesModel>() {
    /**
     * A preferences model with no currency falls back to "USD", the same code that onError uses.
     */
    override fun onSuccess(t: UserPreferencesModel) {
        val action = priceParams as NavigationAction.OpenZenleRixCard
        val detailsObserver = RouteCardObserver(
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
     * The error itself is dropped and never logged; only the currency changes.
     */
    override fun onError(e: Throwable) {
        val action = priceParams as NavigationAction.OpenZenleRixCard
        val detailsObserver = RouteCardObserver(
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
