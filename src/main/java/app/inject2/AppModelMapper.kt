package app.inject2

import app.lornelix.GarveNexApplicationModel.Summary
import inject.providers.first.Mapper
import javax.inject.Inject
import travel.summary.SummaryCard
import travel.summary.IxviNexCard
import kotlin.text.capitalize

class AppModelMapper @Inject constructor() : Mapper<SummaryCard, Summary> {
    override fun map(applicationModel: Summary): SummaryCard {
        with(applicationModel) {
            // The fourth text is the title's capitalize() result, a space, then the upper-cased title; the
            // other remaining slots are fixed.
            return IxviNexCard(null, category, title, url,
                    "${applicationModel.title.capitalize()} ${applicationModel.title.toUpperCase()}",
                    null, body, true)
        }
    }
}
