/*
 * Handles a tap on a row binding for one captured route: it disables the row, starts a pulsing
 * animation and hands the route to the presenter. The animation is wrapped in an
 * AnimationOutcomeHandler built with ButtonBackgroundAction for success and the two re-enable
 * actions for the neutral and fail outcomes.
 */
package app.priretro

import android.view.animation.AnimationUtils
import app.base.AnimationOutcomeHandler
import app.timeline7.UiEvent
import app.transport3.PublicTransportRoute
import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class SelectLocationAction(
    private val fragment: PrireTroFragment,
    private val selection: PublicTransportRoute
) : Function1<FrameTextBinding, Unit> {
    override fun invoke(binding: FrameTextBinding) {
        // Taps are ignored until the fragment's animations are done and while the row is disabled,
        // so a second tap on a pending row does nothing.
        if (!fragment.animationsDone || !binding.root.isEnabled) return

        binding.root.isEnabled = false
        val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.pulsating_infinite)

        // The handler is stored on the fragment, replacing any earlier one, and its animation is
        // read back from there to start it.
        fragment.animationHolder = AnimationOutcomeHandler(
            animation = animation,
            onSuccess = ButtonBackgroundAction(binding, fragment),
            onNeutral = ReenableViewAction(binding),
            onFail = ReenableViewRetryAction(binding),
        )

        binding.root.startAnimation(fragment.animationHolder?.animation)

        // Replan with a trip item id calls setDates for that item; any other add type, or Replan
        // without an id, calls setReturnDate with the route alone.
        if (fragment.addType == PrireTroAddType.Replan &&
            fragment.navArgs.tripItemId != null
        ) {
            fragment.transportPresenter.setDates(
                fragment.navArgs.tripItemId!!,
                selection
            )
        } else {
            fragment.transportPresenter.setReturnDate(selection)
        }

        // The event carries the route's segment count, for example 3 for a three-segment route.
        fragment.analyticsRepo.onActionSelected(UiEvent.RouteListEvent.AddToTimelineButtonTappedEvent(selection.segments.size))
    }
}
