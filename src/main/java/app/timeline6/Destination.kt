/*
 * A destination is either a social URL or none.
 */
package app.timeline6

sealed class Destination {

    data class Social(val url: String) : Destination()

    /**
     * No destination.
     */
    object None : Destination()
}
