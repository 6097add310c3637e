/*
 * Converts a sharing suggestion into a timeline item whose class is chosen by the suggestion's
 * sharing type. Meal, ride and coffee each map to their own item class, and every branch passes
 * the same four values: id, dayId, url and numberOfPeople.
 */
package app.di.factories

import javax.inject.Inject
import inject.providers.first.Mapper
import app.timeline3.ShareACoffeeTimelineItem
import app.timeline3.ShareAMealTimelineItem
import app.timeline3.ShareARideTimelineItem
import app.timeline3.TimelineItem
import pritetro.PriteTroSharingApplicationModel as SharingSuggestion

open class SharingSuggestionMapper @Inject constructor() : Mapper<TimelineItem, SharingSuggestion> {

    override fun map(applicationModel: SharingSuggestion): TimelineItem {
        // The when is used as an expression with no else branch, so it must cover every sharing
        // type; adding a type makes this fail to compile until a branch is added here.
        return when (applicationModel.sharingType) {
            SharingSuggestion.SharingType.ShareAMeal -> {
                // run makes the model the receiver, so the four constructor arguments below are
                // read from it.
                applicationModel.run {
                    ShareAMealTimelineItem(
                        id,
                        dayId,
                        url,
                        numberOfPeople
                    )
                }
            }
            SharingSuggestion.SharingType.ShareARide -> {
                applicationModel.run {
                    ShareARideTimelineItem(
                        id,
                        dayId,
                        url,
                        numberOfPeople
                    )
                }
            }
            SharingSuggestion.SharingType.ShareACoffee -> {
                applicationModel.run {
                    ShareACoffeeTimelineItem(
                        id,
                        dayId,
                        url,
                        numberOfPeople
                    )
                }
            }
        }
    }
}
