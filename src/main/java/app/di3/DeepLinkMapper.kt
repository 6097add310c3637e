package app.di3

import javax.inject.Inject

/**
 * Injected into DeepLinkDispatcher beside the coordinate mapper; it keeps no state.
 */
class DeepLinkMapper @Inject constructor()
