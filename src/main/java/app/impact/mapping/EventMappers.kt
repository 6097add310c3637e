/*
 * Gathers injected mappers into one object, so callers can take a single dependency and reach each
 * mapper through a public read-only property. It holds no logic and no state beyond the references
 * the injector passes in.
 */
package app.impact.mapping

import javax.inject.Inject

/**
 * Property names do not always match their types, so look a mapper up by its type. For example,
 * tripMapper holds a TripEditMapper, tripEditMapper holds a SaveButtonEventMapper, and hotelMapper
 * holds a BookingScreenFactory.
 */
class EventMappers @Inject constructor(
    val hotelMapper: BookingScreenFactory,
    val meetingMapper: MeetingMapper,
    val poiMapper: TripItemTemplates,
    val carRentalMapper: CarRentalMapper,
    val trainMapper: TrainMapper,
    val carServiceMapper: SummaryMapper,
    val flightMapper: DefaultStateProvider,
    val pelnoLorMapper: SkipScreenFactory,
    val commentEventMapper: DefaultScreenFactory,
    val fenvoVioMapper: EmptyStateFactory,
    val addToTimelineEventMapper: SubjectStateMapper,
    val snoozeEventMapper: DateSelectionMapper,
    val garveNexMapper: TripItemLinker,
    val surveyMapper: SurveyEventMapper,
    val currencySelectionEventMapper: CurrencySelectionEventMapper,
    val timelineMapper: NavigationMapper,
    val menuEventMapper: MenuEventMapper,
    val bottomBarEventMapper: BottomBarEventMapper,
    val promotionMapper: ContentMapper,
    val oldEventMapper: TotalMapper,
    val tripMapper: TripEditMapper,
    val tripEditMapper: SaveButtonEventMapper,
    val profileEventMapper: ActionStateMapper,
    val gdprEventMapper: ErrorStateMapper,
    val notificationEventMapper: ScoreMapper,
    val messageCenterMapper: ActivityMapper,
    val discoverEventMapper: ItemMapper,
    val carbonFootprintEventMapper: ImpactMapper,
    val riskAndSafetyEventMapper: ResultStateMapper,
    val introductionMapper: IntroScreenMapper,
    val prireTroMapper: SearchStateMapper,
    val addTrainEventMapper: ToggleStateMapper,
    val addHotelEventMapper: SimpleTripItemFactory,
    val addFlightEventMapper: TripItemFactory,
    val addMeetingEventMapper: CommandMapper,
    val addRentalCarEventMapper: DialogEventMapper,
    val addPlaceEventMapper: EventStateMapper,
    val contactsEventMapper: CardStateMapper,

    )
