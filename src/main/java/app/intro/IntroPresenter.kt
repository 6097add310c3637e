/*
 * Presenter contract for loading intro cards and opening the selected topic.
 */
package app.intro

import app.presenter.BasePresenter

interface IntroPresenter : BasePresenter {
	fun loadIntro(params: IntroParams)

	fun openTopic()
	fun onPageSelected(selectedPage: Int)
}
