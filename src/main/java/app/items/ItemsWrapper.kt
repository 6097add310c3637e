package app.items

/**
 * A response whose content is one value, which ResultMapper.suggestionListMapper unwraps.
 */
interface ItemsWrapper<T> {
    val items: T
}
