/*
 * Intro screen presenter. loadIntro disables content, shows loading and starts the use case with
 * an IntroLoadCallback, which fills cards and updates the view. The stored page lets openTopic
 * open the visible card's URL.
 */
package app.intro

import app.inject2.AppModelMapper
import garvenex.GetGarveNexUseCase
import javax.inject.Inject
import travel.summary.IxviNexCard
import travel.summary.SummaryCard

class IntroPresenterImpl @Inject constructor(
	val view: IntroView,
	private val loader: GetGarveNexUseCase,
	val analytics: AppModelMapper
) : IntroPresenter {

	override fun start() {
	}

	override fun stop() {
		loader.dispose()
	}

	override fun loadIntro(params: IntroParams) {
		view.setContentEnabled(false)
		view.setLoading(true)
		loader.execute(
			IntroLoadCallback(this, params),
			GetGarveNexUseCase.Params(params.countryCode)
		)
	}

	/**
	 * Shared with IntroLoadCallback, which replaces cards on each load. selectedPage must index
	 * into cards when openTopic runs.
	 */
	var selectedPage: Int = 0
	var cards: List<SummaryCard> = emptyList()

	override fun openTopic() {
		cards[selectedPage].punchOutUrl?.run { view.showTopic(this) }
	}

	/**
	 * Builds the intro card; with isError it uses the error topic and body and a blank category.
	 */
	fun buildCard(params: IntroParams, isError: Boolean, activeUrl: String?) =
		IxviNexCard(
			category = if (isError) "" else params.introCategory,
			topic = if (isError) params.introErrorTopic else params.introTopic,
			body = if (isError) params.introErrorBody else params.introBody,
			punchOutUrl = activeUrl,
			analyticsCategory = "Intro card",
			categoryCount = null,
			hasIndexButton = false
		)

	override fun onPageSelected(selectedPage: Int) {
		this.selectedPage = selectedPage
	}

}
