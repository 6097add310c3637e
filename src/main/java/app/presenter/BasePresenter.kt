package app.presenter

/**
 * Lifecycle hooks every presenter gets; a presenter overrides only those it needs.
 */
interface BasePresenter {

    fun start() {}

    fun stop() {}

    fun dispose() {}
}
