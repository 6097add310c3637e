package app.ui.cards

/**
 * A view holder that shows one list item of type T; the adapters call bind for every position.
 */
interface ComponentBindable<T> {
    fun bind(component: T)
}
