/*
 * Click handler for one survey answer view. It makes the tapped view fully opaque, runs the given
 * runnables, fades every other view in the list to half opacity over 200 ms, and then slides
 * slideView in from the left. When the slide finishes, its end listener records the chosen
 * question type and advances the survey.
 */
package app.home.viewholders

import android.view.View
import android.view.animation.AccelerateInterpolator
import app.timeline6.SurveyViewModel.SurveyQuestion
import kotlin.jvm.internal.Lambda

class AnimateInLambda(
    private val target: View,
    private val runnables: List<Runnable>,
    private val list: List<View>,
    private val slideView: View,
    private val host: SurveySliceViewHolder,
    private val action: SurveyQuestion,
    private val actionItem: SurveyQuestion.QuestionType
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        target.alpha = 1.0f
        runnables.forEach { it.run() }

        list
            .filterNot { target == it }
            .forEach { it.animate().alpha(0.5f).setDuration(200) }

        slideView.run {

            // Starting one host screen width to the left puts the view off screen, so animating
            // translationX to 0 slides it in.
            translationX = -host.screenWidth.toFloat()
            visibility = View.VISIBLE
            animate()
                .setStartDelay(200)
                .translationX(0.0f)
                .setDuration(1000)
                .setInterpolator(AccelerateInterpolator())
                .setListener(TransitionEndListener(action, actionItem, host))

        }
    }
}
