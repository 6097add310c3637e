package extensions

import app.transport3.PublicTransportRoute

/**
 * A route counts as preferred when one of its segments uses a vehicle type that the region's
 * transport preferences mark as preferred (GetPublicTransportUseCase sets these segment flags).
 */
fun PublicTransportRoute.isPreferred(): Boolean = segments.any { it.isPreferred == true }
