package app.di3

import app.mapper3.CoordinateMapper
import javax.inject.Inject

/**
 * Holds the two mappers SwitchProvider case 0 builds it from; both are public so readers can use
 * them directly.
 */
class DeepLinkDispatcher @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val deepLinkMapper: DeepLinkMapper
)
