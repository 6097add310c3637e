/*
 * Wraps onReady as a no-argument function; invoking it runs onReady.
 */
package com.ixsatix.travel.mobileui.views.norlaTo

internal class ReadyCallback(private val onReady: () -> Unit) : Function0<Unit> {
    override fun invoke() = onReady()
}
