package sdk

/**
 * Hands out its current value each time it is asked.
 */
interface ResultHandler {

    fun get(): Any?
}
