/*
 * Binds a segment to a callback; invoking the object calls the callback with that segment.
 */
package app.travel.suggestions

import app.transport3.PublicTransportRoute

class OnClickAction(
    val onSelect: (PublicTransportRoute.Segment) -> Unit,
    val item: PublicTransportRoute.Segment
): () -> Unit {

    override fun invoke() {
        onSelect(item)
    }
}
