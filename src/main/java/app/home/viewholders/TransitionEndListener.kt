/*
 * Animator listener that acts only when its animation ends without being cancelled. It then stores
 * the chosen question type on the survey question, tells the host to show the next question, and
 * tracks the answer.
 */
package app.home.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter as BaseAnimatorListener
import app.timeline6.SurveyViewModel.SurveyQuestion

internal class TransitionEndListener(
    private val action: SurveyQuestion,
    private val item: SurveyQuestion.QuestionType,
    private val host: SurveySliceViewHolder
) : BaseAnimatorListener() {

    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            action.type = item

            host.showNextQuestion()

            host.trackAnswer(action)
        }
    }
}
