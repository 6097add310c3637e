/*
 * View operations the intro presenter and its load callback call to show loading, cards and
 * topics.
 */
package app.intro

import app.presenter.BaseView
import travel.summary.SummaryCard

interface IntroView : BaseView<IntroPresenter> {
	fun setLoading(loading: Boolean)
	fun setContentEnabled(enabled: Boolean)
	fun showTopic(url: String)
	fun showCards(cards: List<SummaryCard>)
	fun showFallbackCards(cards: List<SummaryCard>)
}
