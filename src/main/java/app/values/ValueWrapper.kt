package app.values

/**
 * A response that carries one value, which ResultMapper.attachmentExtractor unwraps.
 */
interface ValueWrapper<T> {
    val value: T
}
