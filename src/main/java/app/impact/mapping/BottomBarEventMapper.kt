/*
 * Translates each checkout UI event into an AnalyticsProviderEvent through one when expression.
 * Every branch builds a new event with a tap engagement, the default origin and the StateFooter
 * form, so the branches differ only in feature and name. The class keeps no state, and its
 * injectable constructor lets the instance be supplied to EventMappers.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.timeline7.UiEvent.CheckoutEvent
import javax.inject.Inject

class BottomBarEventMapper @Inject constructor() {

    /**
     * The when has no else branch, so it must cover every CheckoutEvent case; adding a case to
     * CheckoutEvent stops this from compiling until a branch is added here. These branches set an
     * origin but pass no screen argument, unlike MenuEventMapper, which sets Screen.Menu and no
     * origin.
     */
    fun toScreen(event: CheckoutEvent): AnalyticsProviderEvent = when (event) {
        // CheckoutStarted reports Name.Started under Feature2.Main. The other Main branches have
        // the same shape and change only the name.
        CheckoutEvent.CheckoutStarted -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.Started,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        // This is the only branch whose feature is Payment rather than Main, so CheckoutPaid
        // yields feature Payment, name Paid and engagement Tap.
        CheckoutEvent.CheckoutPaid -> AnalyticsProviderEvent(
            feature = Feature2.Payment,
            name = AnalyticsProviderEvent.Name.Paid,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutCancelled -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.Cancelled,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutAddressEntered -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.AddressEntered,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutPaymentSelected -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.PaymentSelected,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutCouponApplied -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.CouponApplied,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutReviewed -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.Reviewed,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutShipping -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.Shipping,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        CheckoutEvent.CheckoutCompleted -> AnalyticsProviderEvent(
            feature = Feature2.Main,
            name = AnalyticsProviderEvent.Name.Completed,
            engagement = ScreenAction.Tap,
            origin = AnalyticsProviderEvent.Origin.Default,
            form = AnalyticsProviderEvent.Form.StateFooter
        )
    }
}
