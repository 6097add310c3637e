/*
 * Single-method interface for objects that can be asked to refresh themselves.
 */
package app.animation

interface Refreshable {
    fun refresh()
}
