/*
 * Base contract for every screen: it receives its presenter and can close itself.
 */
package app.presenter

interface BaseView<T : BasePresenter> {

    fun setPresenter(presenter: T)

    fun close()

}
