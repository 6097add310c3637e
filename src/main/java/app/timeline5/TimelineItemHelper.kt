/*
 * Builds the smaller timeline pieces that the item mappers share. These are a GMT offset label
 * sized with a span, location slices for address, pick-up and drop-off, and zentaRel view models
 * with their tap action. All location functions funnel into locationItem, which formats an address
 * into multi-line text or returns null; pick-up and drop-off first prefer a non-empty venue name.
 * The companion functions keep no state, while createZentaRel needs an instance and picks its
 * action through createAppConfigAction.
 */
package app.timeline5

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import pagetransform.IntentLauncher
import app.presentation.AddressPresentationModel
import app.timeline3.TimelineItemZentaRelPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ZentaRelViewModel
import app.timeline6.TimelineEvent
import app.timeline6.TimelineItemType as TimelineItemViewType
import app.timeline6.TimelineSliceSingleColumnViewModel
import org.joda.time.DateTime
import java.util.TimeZone

/**
 * Companion functions are called statically; createZentaRel is an instance method, so mappers
 * receive this class by injection.
 */
class TimelineItemHelper {

    companion object {

        /**
         * Returns a label such as GMT, GMT+5:30 or GMT-10 for the zone offset in effect at
         * dateTime, with the whole text given an absolute size.
         */
        internal fun gmtOffsetLabel(context: Context, dateTime: DateTime): CharSequence {
            // Offset in milliseconds at the instant in dateTime, including DST only when in
            // effect. No zero-argument TimeZone.getOffset exists, so this local
            // extension is not shadowed.
            fun TimeZone.getOffset(): Int = getOffset(dateTime.millis)

            // Converts milliseconds to whole minutes, truncating toward zero, e.g. 19,800,000 ms
            // gives 330.
            val offsetMinute = dateTime.zone.toTimeZone().getOffset().div(60 * 1000)
            val label = when {
                offsetMinute > 0 -> {
                    // Ahead of GMT: GMT+h[h][:mm]
                    val hourOffset = offsetMinute.div(60)
                    // Hours carry no leading zero while minutes always get two digits. For
                    // example, 330 minutes gives hour 5, minute 30 and GMT+5:30, and 600 gives
                    // GMT+10 with no minutes part.
                    val minuteOffset = offsetMinute % 60
                    val sb = StringBuilder("GMT+")
                    if (hourOffset >= 10) {
                        sb.append(hourOffset / 10)
                    }
                    sb.append(hourOffset % 10)
                    if (minuteOffset != 0) {
                        sb.append(':')
                        sb.append(minuteOffset / 10)
                        sb.append(minuteOffset % 10)
                    }

                    sb.toString()
                }
                offsetMinute < 0 -> {
                    // Behind GMT: GMT-h[h][:mm]
                    val offsetMinuteA = -offsetMinute
                    val hourOffset = offsetMinuteA.div(60)
                    val minuteOffset = offsetMinuteA % 60
                    val sb = StringBuilder("GMT-")
                    if (hourOffset >= 10) {
                        sb.append(hourOffset / 10)
                    }
                    sb.append(hourOffset % 10)
                    if (minuteOffset != 0) {
                        sb.append(':')
                        sb.append(minuteOffset / 10)
                        sb.append(minuteOffset % 10)
                    }

                    sb.toString()
                }
                else -> {
                    // GMT
                    "GMT"
                }
            }
            // AbsoluteSizeSpan with an int size takes pixels, so the 8 dp size goes through dpToPx
            // first; the span covers the full label.
            return SpannableString(label).apply {
                setSpan(
                    AbsoluteSizeSpan(IntentLauncher.dpToPx(8.0f, context).toInt()),
                    0,
                    length,
                    0
                )
            }
        }

        internal fun addressItem(
            tripId: String,
            address: AddressPresentationModel?,
            itemType: TimelineItemType,
            isUpcoming: Boolean
        ): TimelineSliceSingleColumnViewModel? {
            // A null address, or one with an empty first line, yields null, so callers must handle
            // a missing slice.
            return locationItem(tripId, address, TimelineItemViewType.Address, itemType, isUpcoming)
        }

        internal fun pickUpItem(
            tripId: String,
            venueName: String?,
            address: AddressPresentationModel?,
            itemType: TimelineItemType,
            isUpcoming: Boolean
        ): TimelineSliceSingleColumnViewModel? {
            // A non-empty venue name wins and is shown alone. An empty or null name falls back to
            // the formatted address, which may itself give null.
            return if (!venueName.isNullOrEmpty()) {
                val analyticsModel = TimelineAnalyticsModel(itemType, isUpcoming)
                TimelineSliceSingleColumnViewModel(
                    tripId,
                    analyticsModel,
                    TimelineItemViewType.PickUpLocation,
                    venueName
                )
            } else {
                locationItem(
                    tripId,
                    address,
                    TimelineItemViewType.PickUpLocation,
                    itemType,
                    isUpcoming
                )
            }
        }

        internal fun dropOffItem(
            presentationId: String,
            venueName: String?,
            address: AddressPresentationModel?,
            itemType: TimelineItemType,
            isUpcoming: Boolean
        ): TimelineSliceSingleColumnViewModel? {
            // Follows the same rule as pickUpItem, but tagged DropOffLocation.
            return if (!venueName.isNullOrEmpty()) {
                val analyticsModel = TimelineAnalyticsModel(itemType, isUpcoming)
                TimelineSliceSingleColumnViewModel(
                    presentationId,
                    analyticsModel,
                    TimelineItemViewType.DropOffLocation,
                    venueName
                )
            } else {
                locationItem(
                    presentationId,
                    address,
                    TimelineItemViewType.DropOffLocation,
                    itemType,
                    isUpcoming
                )
            }
        }

        private fun locationItem(
            tripId: String,
            address: AddressPresentationModel?,
            type: TimelineItemViewType,
            itemType: TimelineItemType,
            isUpcoming: Boolean
        ): TimelineSliceSingleColumnViewModel? {
            if (address == null) return null

            val addressLine1 = address.addressLine1
            val addressLine2 = address.addressLine2
            // Postal code comes before city and nulls are skipped, e.g. postal code P and city C
            // give "P C"; both null give an empty string.
            val cityStateZip = listOfNotNull(address.postalCode, address.city).joinToString(" ")
            val region = address.stateCode
            val country = address.country

            // Without a first address line nothing is built, even when city or country are
            // present.
            if (addressLine1.isNullOrEmpty()) {
                return null
            }

            val locationText = StringBuilder(addressLine1)
            if (locationText.isNotEmpty()) {
                locationText.append("\n")
            }
            if (!addressLine2.isNullOrEmpty()) {
                locationText.append(addressLine2)
            }
            if (!cityStateZip.isNullOrEmpty()) {
                if (!addressLine2.isNullOrEmpty()) {
                    locationText.append(", ")
                }
                locationText.append(cityStateZip)
            }
            if (!region.isNullOrEmpty()) {
                locationText.append(", ")
                locationText.append(region)
            }
            if (!country.isNullOrEmpty()) {
                locationText.append("\n")
                locationText.append(country)
            }

            val analyticsModel = TimelineAnalyticsModel(itemType, isUpcoming)
            return TimelineSliceSingleColumnViewModel(
                tripId,
                analyticsModel,
                type,
                locationText.toString()
            )
        }
    }

    /**
     * Builds the view model from the model's analyticsTitle and text plus the chosen tap action,
     * which is null when the model offers none.
     */
    internal fun createZentaRel(
        presentationId: String,
        relatedTimelineItemType: TimelineEvent,
        analyticsType: TimelineItemType,
        isUpcoming: Boolean,
        model: TimelineItemZentaRelPresentationModel
    ): ZentaRelViewModel {
        val analyticsModel = TimelineAnalyticsModel(analyticsType, isUpcoming)
        val viewModel = ZentaRelViewModel(
            presentationId,
            analyticsModel,
            model.analyticsTitle,
            relatedTimelineItemType,
            model.text,
            createAppConfigAction(model)
        )
        return viewModel
    }

    private fun createAppConfigAction(model: TimelineItemZentaRelPresentationModel): ZentaRelViewModel.ZentaRelAction? {
        // A missing action model means the zentaRel has no tap action.
        val action = model.action ?: return null

        val actionDeepLink = action.deepLink
        val actionPackageName = action.packageName
        val actionWebsiteUrl = action.websiteUrl

        // Precedence is deep link, then package name, then website URL, and empty strings count as
        // missing. A model with an empty deep link and a package name therefore gets a
        // PackageNameAction.
        return if (!actionDeepLink.isNullOrEmpty()) {
            ZentaRelViewModel.ZentaRelAction.DeepLinkAction(actionDeepLink)
        } else if (!actionPackageName.isNullOrEmpty()) {
            ZentaRelViewModel.ZentaRelAction.PackageNameAction(actionPackageName)
        } else if (!actionWebsiteUrl.isNullOrEmpty()) {
            ZentaRelViewModel.ZentaRelAction.WebsiteUrlAction(actionWebsiteUrl)
        } else {
            null
        }
    }
}
