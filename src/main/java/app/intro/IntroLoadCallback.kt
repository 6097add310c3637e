/*
 * Handles the intro load result. On success it maps summaries into cards, labels repeated
 * categories, then prepends intro and index cards and shows them. On failure it shows a single
 * error intro card. It writes the presenter's cards and the params' introTopic.
 */
package app.intro

import app.lornelix.GarveNexApplicationModel
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import travel.summary.IndexIxviNexButton
import travel.summary.IndexIxviNexCard
import travel.summary.IxviNexCard

class IntroLoadCallback(
	private val presenter: IntroPresenterImpl,
	private val params: IntroParams
) : ResultCallback2<Any>() {

	override fun onSuccess(o: Any) {
		val cart = o as GarveNexApplicationModel
		presenter.view.setLoading(false)

		// The labeling below reads these mapped cards from the presenter.
		presenter.cards = cart.summaries.map { presenter.analytics.map(it) }

		val categorySet = presenter.cards.map { it.category }.toSet()
		// Labels each IxviNexCard with its position in its category. For example, categories
		// A, A, B give 1/2, 2/2, 1/1. The label is blank when no category repeats.
		categorySet.forEach { titleCache ->
			val allCards = presenter.cards.filterIsInstance<IxviNexCard>()
			val total = allCards.filter { it.category == titleCache }.count()
			allCards.filter { it.category == titleCache }.forEachIndexed { position, card ->
				card.categoryCount =
					if (categorySet.size == presenter.cards.size) ""
					else "${position + 1}/$total"
			}
		}

		// Must be set before the intro card is built below, because that card takes its topic from
		// introTopic.
		params.introTopic = cart.country.name
		val activeUrl = cart.url
		val cards = presenter.cards.toMutableList()
		val navigateTo = ArrayList<IndexIxviNexButton>(presenter.cards.size)
		// The index card goes in at 0 first, then the intro card at 0 pushes it to position 1.
		cards.add(
			0,
			IndexIxviNexCard(
				category = params.indexCategory ?: "",
				topic = params.indexTopic ?: "",
				punchOutUrl = activeUrl,
				analyticsCategory = "Index card",
				buttons = navigateTo
			)
		)
		cards.add(0, presenter.buildCard(params, false, activeUrl))
		// Buttons point at the positions in the final list, after the intro and index cards
		cards.forEachIndexed { index, card ->
			if (card is IxviNexCard && card.hasIndexButton)
				// For example, three mapped cards with index buttons sit at 2, 3 and 4. The list
				// was handed to the index card before this fill.
				navigateTo.add(IndexIxviNexButton(card.topic, index))
		}
		presenter.cards = cards

		presenter.view.showCards(presenter.cards)
		presenter.view.setContentEnabled(true)
	}

	override fun onError(error: Throwable) {
		Logger2.debug(error.message)
		// The error card has no URL, so openTopic opens nothing.
		presenter.cards = listOf(presenter.buildCard(params, true, null))

		presenter.view.setLoading(false)
		presenter.view.showFallbackCards(presenter.cards)
	}

}
