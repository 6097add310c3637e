/*
 * Builds the ordered list of timeline slices that shows one trip: a duration header with an edit
 * action, a title row with the trip name and date range, a navigation strip with one entry per
 * trip item, an optional risk-and-safety action, an optional survey and a closing spacer.
 * createTripItems reads the risk-and-safety feature flag from the app configuration and counts the
 * trip's calendar days. It maps each trip item to a navigation entry through the injected type
 * mapper and string resources. It then assembles the slices with listOfNotNull, so optional slices
 * that come out null are dropped.
 */
package app.timeline5

import android.annotation.SuppressLint
import android.content.Context
import app.analytics2.AnalyticsProviderEvent
import app.icons.TimeFormatter
import app.icons.getPoiTitle
import app.place.mapper.PlacePresentationMapper as ZentaRelTypeMapper
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository as TripRepository
import app.survey3.SurveyPresentationModel
import app.timeline2.TimeBucket
import app.timeline3.ZentaRelType
import app.timeline3.TimelineItem
import app.timeline3.TripPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ActionViewModel
import app.timeline6.NavigationViewModel
import app.timeline6.RoundedTimeViewModel
import app.timeline6.SurveyViewModel
import app.timeline6.TimelineDotStyle
import app.timeline6.TimelineSliceType
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconTextActionViewModel
import app.timeline6.TimelineSliceIconTitleViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceSurvey
import appconfig3.AppConfigProvider
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * Keeps only injected collaborators and no per-call state, so one instance can build slices for
 * any number of trips.
 */
class TripItemFactory @Inject constructor(
  private val context: Context,
  private val appConfiguration: AppConfigProvider,
  private val tripItemTypeMapper: ZentaRelTypeMapper,
  private val tripRepository: TripRepository,
) {
  /**
   * The lint suppression covers the context.getDrawable calls below. Their non-null assertions
   * throw if a drawable cannot be loaded, so a missing icon resource fails the whole call rather
   * than leaving out one slice.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  internal fun createTripItems(
    tripPresentationModel: TripPresentationModel,
    expandedTimeBuckets: Set<TimeBucket>,
    shouldShowHistoryTipTypes: Boolean,
  ): List<TimelineSlice> {
    // The configuration is read on each call, so a changed flag takes effect on the next rebuild.
    // The risk slice needs both this flag and hasTravelItem.
    val shouldShowSafetyTips = appConfiguration.get().features.riskAndSafety.enabled

    val startDate = tripPresentationModel.startDate
    val endDate = tripPresentationModel.endDate
    // Counts days inclusively by measuring from the start date's midnight to the midnight after
    // the end date. For example, a trip from day 3 at 18:00 to day 5 at 09:00 spans midnight of
    // day 3 to midnight of day 6, which is 3 days. A trip that starts and ends on the same day
    // gives 1.
    val days = Days.daysBetween(
      startDate.withTimeAtStartOfDay().toLocalDateTime(),
      endDate.plusDays(1).withTimeAtStartOfDay().toLocalDateTime()
    ).days
    // Only a count of exactly 1 takes the singular string. Every other count takes the plural,
    // including 0 or a negative count when the end date is before the start date. A count of 3
    // gives "3 " followed by the plural word.
    val description =
      if (days == 1)
        days.toString() + " " + context.getString(R.string.TimelineItemDurationInDaysSingle)
      else
        days.toString() + " " + context.getString(R.string.TimelineItemDurationInDaysPlural)

    // Used as the total in each item's spoken "item N of M" text.
    val itemSize = tripPresentationModel.tripItems.size

    // Entries keep the order of tripItems. The position is 1-based, so the third of five items
    // passes 3 and 5 to ItemNoOutOfNo.
    val itemVMs =
      tripPresentationModel.tripItems.mapIndexed { index: Int, tripItem ->
        NavigationViewModel.TripItem(
          presentationId = tripItem.uid,
          itemType = tripItemTypeMapper.map(tripItem.type),
          iconType = if (tripItem.isHistory) {
            // Items flagged as history get an open dot, and all other items get a closed dot.
            TimelineDotStyle.OpenCircle
          } else {
            TimelineDotStyle.ClosedCircle
          },
          subItemType = when (tripItem.type) {
            // Only these three item types get a stage; every other type leaves subItemType null.
            ZentaRelType.ExpenseTip -> CheckStage.CheckIn
            ZentaRelType.FlightTip -> CheckStage.CheckOut
            ZentaRelType.HotelTip -> CheckStage.Stay
            else -> null
          },
          accessibleContentDescription =
            "${when (tripItem.type) {
              ZentaRelType.DismissTip -> context.getString(R.string.Flight)
              ZentaRelType.ExpenseTip -> context.getString(R.string.Hotel)
              ZentaRelType.FlightTip -> context.getString(R.string.Hotel)
              ZentaRelType.HotelTip -> context.getString(R.string.Hotel)
              ZentaRelType.HighlightTip -> context.getString(R.string.Meeting)
              is ZentaRelType.PlaceTip -> getPoiTitle(context, tripItem.type.placeType)
              ZentaRelType.InfoTip -> context.getString(R.string.Office)
              ZentaRelType.LocalTip -> context.getString(R.string.Train)
              ZentaRelType.CarTip -> context.getString(R.string.CarService)
              ZentaRelType.BannerTip -> context.getString(R.string.RentalCar) +
                " ${context.getString(R.string.PickUp)}"
              ZentaRelType.AddTip -> context.getString(R.string.RentalCar) +
                " ${context.getString(R.string.Drop_off)}"
              is ZentaRelType.PlaceTipCategory -> context.getString(R.string.PublicTransport)
            }
            } " +
              context.getString(R.string.ItemNoOutOfNo, (index + 1), itemSize)
        )
      }

    // Risk and safety is only offered for trips containing a flight or a hotel stay
    val hasTravelItem = tripPresentationModel.tripItems.any {
      // any returns false for an empty item list, so a trip without items never gets the
      // risk-and-safety slice.
      it.type == ZentaRelType.DismissTip ||
        it.type == ZentaRelType.ExpenseTip ||
        it.type == ZentaRelType.HotelTip ||
        it.type == ZentaRelType.FlightTip
    }

    // The result order is fixed: rounded time, title, navigation, risk and safety, survey,
    // spacing. The two conditional slices evaluate to null when their condition fails, and
    // listOfNotNull removes them. The other four slices are always present.
    return listOfNotNull(
      RoundedTimeViewModel(
        id = TimelineItem.UidBuilder.buildUid(tripPresentationModel) + TimelineSliceType.RoundedTime,
        null,
        analyticsModel = TimelineAnalyticsModel(
          timelineItemType = TimelineItemType.TripItem,
          isUpcoming = shouldShowHistoryTipTypes,
          name = AnalyticsProviderEvent.Name.Trip,
          reference = tripPresentationModel.tripId
        ),
        durationString = description,
        actions = listOf(
          ActionViewModel(
            title = context.getString(R.string.Edit),
            type = ActionViewModel.Action.EditTrip(tripPresentationModel.tripId)
          )
        ),
        accessibleContentDescription =
        context.getString(R.string.Trip) + ' ' + context.getString(R.string.Duration) + ' ' + description
      ),
      TimelineSliceIconTitleViewModel(
        presentationId = TimelineItem.UidBuilder.buildUid(tripPresentationModel),
        analyticsModel = TimelineAnalyticsModel(
          TimelineItemType.TripItem,
          shouldShowHistoryTipTypes
        ),
        tripId = tripPresentationModel.tripId,
        icon = context.getDrawable(R.drawable.rm_icon_tripstart)!!,
        firstRow = tripPresentationModel.name,
        secondRow = tripPresentationModel.startDate.run {
          // The start date shows its year only when the start and end years differ, while the end
          // date always shows its year. A trip that crosses a new year therefore shows both years,
          // and a trip within one year shows the year once.
          val pattern = TimeFormatter.buildDatePattern(context, false, false, false, this.year != tripPresentationModel.endDate.year)
          DateTimeFormat.forPattern(pattern).print(this)
        } + " - " + tripPresentationModel.endDate.run {
          val pattern = TimeFormatter.buildDatePattern(context, false, false, false, true)
          DateTimeFormat.forPattern(pattern).print(this)
        },
        accessibleContentDescription = context.getString(R.string.Trip) +
          " " +
          tripPresentationModel.name +
          " " +
          context.getString(R.string.From) +
          " " +
          tripPresentationModel.startDate.run {
            // The spoken text passes different flags to buildDatePattern than the visible row
            // does, so the announced dates can be formatted differently from the displayed ones.
            // The year rule is the same as in the visible row.
            val pattern =
              TimeFormatter.buildDatePattern(
                context,
                false,
                true,
                true,
                this.year != tripPresentationModel.endDate.year
              )
            DateTimeFormat.forPattern(pattern).print(tripPresentationModel.startDate)
          } +
          " " +
          context.getString(R.string.Until) +
          " " +
          tripPresentationModel.endDate.run {
            val pattern = TimeFormatter.buildDatePattern(context, false, true, true, true)
            DateTimeFormat.forPattern(pattern).print(tripPresentationModel.endDate)
          }
      ),
      NavigationViewModel(
        presentationId = TimelineItem.UidBuilder.buildUid(tripPresentationModel) ,
        analyticsModel = TimelineAnalyticsModel(
          timelineItemType = TimelineItemType.TripItem,
          isUpcoming = shouldShowHistoryTipTypes
        ),
        tripItems = itemVMs
      ),
      (if (shouldShowSafetyTips && hasTravelItem) {
        // Built only when the feature flag is on and the trip has at least one flight, hotel or
        // related stay item. Its analytics model names the risk-and-safety feature so taps can be
        // told apart from the other trip slices.
        TimelineSliceIconTextActionViewModel(
          presentationId = TimelineItem.UidBuilder.buildUid(tripPresentationModel) ,
          analyticsModel = TimelineAnalyticsModel(
            timelineItemType = TimelineItemType.TripItem,
            isUpcoming = shouldShowHistoryTipTypes,
            feature = AnalyticsProviderEvent.Feature2.RiskAndSafety,
            name = AnalyticsProviderEvent.Name.RiskAndSafety,
            reference = tripPresentationModel.tripId
          ),
          tripId = tripPresentationModel.tripId,
          icon = context.getDrawable(R.drawable.rm_icon_bravivan)!!,
          text = context.getString(R.string.RiskAndSafety),
        )
      } else {
        // Removed by listOfNotNull, so the survey slice follows the navigation slice directly.
        null
      }),
      (if (tripPresentationModel.survey == null) {
        // A trip without a survey simply has one slice fewer, which shifts the following slice's
        // position in the list.
        null
      } else {
        // Only SmileyRating, YesNo and FreeText answers produce a question type, and every other
        // answer kind maps to null. A survey whose questions are all of other kinds still yields
        // this slice, but with an empty question list.
        TimelineSliceSurvey(
          presentationId = TimelineItem.UidBuilder.buildUid(tripPresentationModel),
          analyticsModel = TimelineAnalyticsModel(
            timelineItemType = TimelineItemType.TripItem,
            isUpcoming = shouldShowHistoryTipTypes,
            reference = tripPresentationModel.tripId
          ),
          survey = SurveyViewModel(
            surveyId = tripPresentationModel.survey.surveyId,
            tripId = tripPresentationModel.tripId,
            tripItemId = tripPresentationModel.survey.tripItemId,
            supplier = tripPresentationModel.survey.supplier,
            tintColor = tripPresentationModel.survey.tintColor,
            imageUrl = tripPresentationModel.survey.imageUrl,
            questions =
              tripPresentationModel.survey.questions.mapNotNull { question ->
                val type =
                  when (val answerType = question.answer) {
                    is SurveyPresentationModel.Question.Answer.MultiSelect, is SurveyPresentationModel.Question.Answer.Rating ->
                      null
                    is SurveyPresentationModel.Question.Answer.SmileyRating ->
                      SurveyViewModel.SurveyQuestion.QuestionType.SmileyRatingType(
                        options =
                          answerType.options,
                        null,
                      )
                    is SurveyPresentationModel.Question.Answer.StarRating, is SurveyPresentationModel.Question.Answer.Text ->
                      null
                    is SurveyPresentationModel.Question.Answer.YesNo ->
                      SurveyViewModel.SurveyQuestion.QuestionType.YesNoType(
                        additionalText =
                          answerType.additionalText,
                        null,
                      )
                    is SurveyPresentationModel.Question.Answer.FreeText ->
                      SurveyViewModel.SurveyQuestion.QuestionType.FreeTextType(
                        placeholderText =
                          answerType.placeholderText,
                        null,
                      )
                  }
                // Questions of unsupported answer types are left out
                if (type != null) {
                  // The question keeps its id and text unchanged, and only its answer is converted
                  // into the matching view type.
                  SurveyViewModel.SurveyQuestion(
                    questionId = question.questionId,
                    type = type,
                    text = question.text
                  )
                } else {
                  null
                }
              }
          )
        )
      }),
      TimelineSliceSpacingViewModel(
        presentationId = TimelineItem.UidBuilder.buildUid(tripPresentationModel)
      )
    )
  }

}
