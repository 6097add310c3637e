/*
 * Converts a tip application model into its timeline presentation model, copying id, timeline item
 * id, analytics title and text unchanged. It rebuilds the optional action with its deep link
 * escaped.
 */
package app.di.factories

import app.timeline3.TimelineItemZentaRelPresentationModel
import contextual.tip.ZentaRelApplicationModel
import inject.providers.first.Mapper
import inject.providers.first.MapperFactory
import javax.inject.Inject

class ApplicationDetailMapper @Inject constructor(
    val deepLinkMapper: MapperFactory
) : Mapper<TimelineItemZentaRelPresentationModel, ZentaRelApplicationModel> {

    override fun map(applicationModel: ZentaRelApplicationModel): TimelineItemZentaRelPresentationModel {
        return TimelineItemZentaRelPresentationModel(
            id = applicationModel.id,
            timelineItemId = applicationModel.timelineItemId,
            analyticsTitle = applicationModel.analyticsTitle,
            text = applicationModel.text,
            action = applicationModel.action?.let {
                // When action is null the result's action is null too. Otherwise every '+' in the
                // deep link is replaced, for example "x+y" becomes "x%2By", while packageName and
                // websiteUrl pass through.
                TimelineItemZentaRelPresentationModel.Action(
                    packageName = it.packageName,
                    // escape '+' in the deep link
                    deepLink = it.deepLink?.replace("+", "%2B", false),
                    websiteUrl = it.websiteUrl
                )
            }
        )
    }
}
