package app.timeline5

import android.content.Context
import javax.inject.Inject

/**
 * Holds the context TimelineItemMapper takes the top destination banner's strings from.
 */
class TopDestinationCityImageViewModelMapper @Inject constructor(val context: Context)
