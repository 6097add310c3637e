/*
 * Builds a TripsView by handing a TimelineActivityModule seventy-seven dependencies taken from
 * javax.inject providers. The constructor and the static create method only store the module and
 * the providers, and nothing is resolved until get() runs. Each get() call asks every provider for
 * a value in field order. It then passes the module and those values to the static
 * provideTimelinePresenter$travelMainRoadmap_release method, which forwards them to the module's
 * method of the same name and rejects a null result. Arguments are matched by position, so the
 * field list, the constructor, create, get() and both provide calls must stay in the same order.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.di.factories.ActionableApplicationMapper;
import app.di.factories.AddressMapperHolder;
import app.di.factories.ApplicationDetailMapper;
import app.di.factories.ApplicationMapper;
import app.tripstate.CarRentalStateMapper;
import app.di.singleton.CheckDateAfter;
import minovo.CheckInMinovoUseCase;
import minovo.CheckOutMinovoUseCase;
import app.injection.factory.ConfigFlagSelector;
import app.tripstate.DateRangeStateMapper;
import app.di.factories.DelayStatusMapper;
import app.trips.DeleteTripItemUseCase;
import app.tripstate.EmptyStateMapper;
import app.tripstate.ErrorStateMapper;
import app.inject.providers.EvveNexRequestMapper;
import app.di.factories.ExtraAddressHolder;
import app.calrerio.FetchCalreRioUseCase;
import app.mapping3.GetEvveNexUseCase;
import app.trips.GetLastKnownHistoryTripsTimestampUseCase;
import app.trips.GetLastKnownTripItemsUseCase;
import app.trips.GetLastKnownUpcomingTripsTimestampUseCase;
import app.transport.fares.GetLastKnownZenroVioUseCase;
import survey.usecases.GetLatestSurveysUseCase;
import app.transport.fares.GetLatestZenroVioUseCase;
import app.user.migration.GetMappedUserUseCase;
import app.mapping3.GetRiskAndSafetyTripItemsUseCase;
import app.showcase2.GetShownFeatureShowcasesForDisplay;
import promotion.GetSuggestedPromotionLocationsUseCase;
import survey.usecases.GetSurveyFromTemplateUseCase;
import app.id.GetSyncId;
import minovo.GetSyncState;
import minovo.GetTripItemMinovo;
import minovo.GetTripItemMinovoVariant;
import preferences.usecase.GetUserPreferencesUseCase;
import app.calrerio.GetZentaRelUseCase;
import app.homelocation.HomeLocationSuggestionsUseCase;
import minovo.HotelMinovoUseCase;
import app.trips.LastKnownPastTripsUseCase;
import app.trips.LastKnownTripsUseCase;
import app.trips.LatestTripsUseCase;
import app.tripstate.LoadingStateMapper;
import app.injection.sessions.LogoutUseCase;
import app.injection.factory.NetworkConnectionUseCase;
import app.di.factories.NoDependencies;
import app.reminder.NotificationReminderFilter;
import minovo.ObserveLatestMinovo;
import app.trips.PastTripsUseCase;
import minovo.PickUpDropOffMinovoUseCase;
import app.di.factories.PlaceAddressMapper;
import minovo.PlaceMinovoUseCase;
import app.tripstate.PlaceTypeStateMapper;
import survey.usecases.PostSurveyAnswersUseCase;
import app.tripstate.ReadyStateMapper;
import app.di.factories.RouteDependencies;
import app.id.SaveId;
import app.transport.fares.SaveIdUseCase;
import survey.usecases.SaveSurveyIdUseCase;
import minovo.SaveTripItemIdUseCase;
import app.di.factories.StopDependencies;
import app.tripstate.SuccessStateMapper;
import app.di.factories.SuggestionMapper;
import app.di.factories.SuggestionMapperFactory;
import app.survey2.SurveyEnterpriseMapper;
import app.survey2.SurveyInjectable;
import app.transport.fares.SyncIdUseCase;
import minovo.TimelineItemsProvider;
import app.tripstate.TrainStateMapper;
import app.di.factories.TransitAddressHolder;
import minovo.TripItemMinovoUseCase;
import app.trip.pricing.TripItemPriceConverter;
import app.di.factories.TripItemSuggestionDependencies;
import app.trips.TripItemsListBuilder;
import app.tasks2.TripsListView;
import app.tasks2.TripsView;
import com.ixsatix.travel.injection.modules.ui.UiThread;
import app.user.migration.UpdateHomeLocationUseCase;
import app.user.migration.UserFromMemoryProvider;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Provider is implemented raw, so a caller holding this only as a Provider gets Object from get().
 * The TripsView return type is visible only through a reference typed as this class.
 */
public final class TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * Receiver of the final call: get() passes it first to the static method, which invokes the
   * module's instance method on it. get() resolves all seventy-seven providers before that static
   * call, so a null module is noticed only after every provider has been asked for a value. It
   * then surfaces as a NullPointerException.
   */
  private final TimelineActivityModule module;

  /**
   * Supplies the TripsListView that becomes the first argument of the module method. Java
   * evaluates an argument list left to right, so this is the first provider get() consults. If it
   * throws, no later provider is called and the module is never reached.
   */
  private final Provider<TripsListView> timelineViewProvider;

  /**
   * Fields from here through getLastKnownHistoryTripsTimestampUseCaseProvider feed arguments 2 to
   * 11 of the module method, in declaration order. This field holds a LastKnownTripsUseCase
   * provider and fills argument 2.
   */
  private final Provider<LastKnownTripsUseCase> getLastKnownTripsUseCaseProvider;

  /**
   * Argument 3, a LatestTripsUseCase, which the module receives as getLatestTripsUseCase.
   */
  private final Provider<LatestTripsUseCase> getLatestTripsUseCaseProvider;

  /**
   * Argument 4: a LastKnownPastTripsUseCase, passed as getLastKnownHistoryTripsUseCase.
   */
  private final Provider<LastKnownPastTripsUseCase> getLastKnownHistoryTripsUseCaseProvider;

  /**
   * Argument 5: a PastTripsUseCase, passed as getLatestHistoryTripsUseCase.
   */
  private final Provider<PastTripsUseCase> getLatestHistoryTripsUseCaseProvider;

  /**
   * This field and the next are the only two with the same type,
   * Provider<GetLastKnownTripItemsUseCase>, and they feed arguments 6 and 7. The compiler cannot
   * tell them apart. Swapping them in the constructor, create or get() still compiles but sends
   * each value to the other's slot.
   */
  private final Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider;

  /**
   * Second GetLastKnownTripItemsUseCase provider, bound to argument 7, which the module calls
   * getLastKnownHistoryTripItemsUseCase. Whether it yields the same object as the previous field
   * depends only on what the caller passed in. This class keeps the two references separate and
   * never compares them.
   */
  private final Provider<GetLastKnownTripItemsUseCase> getLastKnownHistoryTripItemsUseCaseProvider;

  /**
   * Argument 8, a GetLastKnownZenroVioUseCase, passed as getLastKnownSuggestionsUseCase. The next
   * field has a different type, so the compiler would reject a swap between the two.
   */
  private final Provider<GetLastKnownZenroVioUseCase> getLastKnownSuggestionsUseCaseProvider;

  /**
   * Argument 9: a GetLatestZenroVioUseCase, passed as getLatestSuggestionsUseCase.
   */
  private final Provider<GetLatestZenroVioUseCase> getLatestSuggestionsUseCaseProvider;

  /**
   * This field and the next feed arguments 10 and 11. Their types differ, so the compiler checks
   * their order.
   */
  private final Provider<GetLastKnownUpcomingTripsTimestampUseCase> getLastKnownUpcomingTripsTimestampUseCaseProvider;

  /**
   * Argument 11, the last of the first block of use cases.
   */
  private final Provider<GetLastKnownHistoryTripsTimestampUseCase> getLastKnownHistoryTripsTimestampUseCaseProvider;

  /**
   * Start of nine state-mapper providers, arguments 12 to 20. Field names and held types are
   * chosen independently. This one holds a Provider<EmptyStateMapper> yet fills the slot the
   * module call names tripItemCarServiceStateUseCase. Trace by the declared type, not the name.
   */
  private final Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider;

  /**
   * Argument 13: a CarRentalStateMapper, passed as tripItemCarRentalStateUseCase.
   */
  private final Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider;

  /**
   * Argument 14: a DateRangeStateMapper, passed as tripItemHotelStateUseCase.
   */
  private final Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider;

  /**
   * Argument 15: a LoadingStateMapper, passed as tripItemFlightStateUseCase.
   */
  private final Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider;

  /**
   * Argument 16: an ErrorStateMapper, passed as tripItemMeetingStateUseCase.
   */
  private final Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider;

  /**
   * Argument 17: a SuccessStateMapper, passed as tripItemOfficeStateUseCase.
   */
  private final Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider;

  /**
   * Argument 18: a ReadyStateMapper, passed as tripItemPublicTransportStateUseCase.
   */
  private final Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider;

  /**
   * Argument 19: a PlaceTypeStateMapper, passed as tripItemPlaceStateUseCase.
   */
  private final Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider;

  /**
   * Argument 20, the last state mapper: a TrainStateMapper that is handed to the module unchanged.
   */
  private final Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider;

  /**
   * Start of nine providers for arguments 21 to 29, ending with getPlaceMinovoUseCaseProvider.
   * This one holds a Provider<PickUpDropOffMinovoUseCase> and fills the getCarRentalMinovoUseCase
   * slot.
   */
  private final Provider<PickUpDropOffMinovoUseCase> getCarRentalMinovoUseCaseProvider;

  /**
   * Argument 22: a TripItemMinovoUseCase, passed as getCarServiceActionableUseCase.
   */
  private final Provider<TripItemMinovoUseCase> getCarServiceActionableUseCaseProvider;

  /**
   * Argument 23: holds a Provider<TimelineItemsProvider>, and the object it returns reaches the
   * module as getFlightActionableUseCase.
   */
  private final Provider<TimelineItemsProvider> getFlightActionableUseCaseProvider;

  /**
   * Argument 24: a HotelMinovoUseCase, passed as getHotelActionableUseCase.
   */
  private final Provider<HotelMinovoUseCase> getHotelActionableUseCaseProvider;

  /**
   * Argument 25: a CheckInMinovoUseCase, passed as getMeetingActionableUseCase.
   */
  private final Provider<CheckInMinovoUseCase> getMeetingActionableUseCaseProvider;

  /**
   * Argument 26: a CheckOutMinovoUseCase, passed as getOfficeActionableUseCase.
   */
  private final Provider<CheckOutMinovoUseCase> getOfficeActionableUseCaseProvider;

  /**
   * Argument 27: a GetTripItemMinovo, passed as getPublicTransportActionableUseCase.
   */
  private final Provider<GetTripItemMinovo> getPublicTransportActionableUseCaseProvider;

  /**
   * Argument 28: a GetTripItemMinovoVariant, passed as getTrainActionableUseCase. It sits next to
   * the GetTripItemMinovo provider, but the two types differ, so the compiler checks their order.
   */
  private final Provider<GetTripItemMinovoVariant> getTrainActionableUseCaseProvider;

  /**
   * Argument 29, closing the block of nine.
   */
  private final Provider<PlaceMinovoUseCase> getPlaceMinovoUseCaseProvider;

  /**
   * Fields from here through isCancelledSearchItemUseCaseProvider feed arguments 30 to 35 as three
   * pairs: SaveTripItemIdUseCase with GetSyncState, SaveIdUseCase with SyncIdUseCase, and SaveId
   * with GetSyncId. All six types are distinct, so the compiler checks their order.
   */
  private final Provider<SaveTripItemIdUseCase> cancelTripItemActionableUseCaseProvider;

  /**
   * Argument 31: a GetSyncState, passed as isCancelledTripItemActionableUseCase.
   */
  private final Provider<GetSyncState> isCancelledTripItemActionableUseCaseProvider;

  /**
   * Argument 32: a SaveIdUseCase, passed as cancelSuggestionUseCase.
   */
  private final Provider<SaveIdUseCase> cancelSuggestionUseCaseProvider;

  /**
   * Argument 33: a SyncIdUseCase, passed as isCancelledSuggestionUseCase.
   */
  private final Provider<SyncIdUseCase> isCancelledSuggestionUseCaseProvider;

  /**
   * Argument 34: a SaveId, passed as cancelSearchItemUseCase.
   */
  private final Provider<SaveId> cancelSearchItemUseCaseProvider;

  /**
   * Argument 35: a GetSyncId, passed as isCancelledSearchItemUseCase.
   */
  private final Provider<GetSyncId> isCancelledSearchItemUseCaseProvider;

  /**
   * Argument 36: holds a TripItemsListBuilder, which the module receives as
   * getTripItemActionsUseCase.
   */
  private final Provider<TripItemsListBuilder> getTripItemActionsUseCaseProvider;

  /**
   * Argument 37: a DeleteTripItemUseCase, passed as deleteManualTripItemUseCase.
   */
  private final Provider<DeleteTripItemUseCase> deleteManualTripItemUseCaseProvider;

  /**
   * Argument 38: an ObserveLatestMinovo, passed as updateExternalMinovoUseCase.
   */
  private final Provider<ObserveLatestMinovo> updateExternalMinovoUseCaseProvider;

  /**
   * Start of the survey use cases, arguments 39 to 42, ending with cancelSurveyUseCaseProvider.
   * The survey mapper providers further down are separate, at arguments 75 and 76.
   */
  private final Provider<GetLatestSurveysUseCase> updateSurveysUseCaseProvider;

  /**
   * Argument 40: a GetSurveyFromTemplateUseCase, passed as getTripSurveyUseCase.
   */
  private final Provider<GetSurveyFromTemplateUseCase> getTripSurveyUseCaseProvider;

  /**
   * Argument 41: a PostSurveyAnswersUseCase, passed as sendSurveyUseCase.
   */
  private final Provider<PostSurveyAnswersUseCase> sendSurveyUseCaseProvider;

  /**
   * Argument 42: a SaveSurveyIdUseCase, passed as cancelSurveyUseCase.
   */
  private final Provider<SaveSurveyIdUseCase> cancelSurveyUseCaseProvider;

  /**
   * Arguments 43 to 45 come from this field, getZentaRelUseCaseProvider and
   * zentaRelMapperProvider.
   */
  private final Provider<FetchCalreRioUseCase> fetchCalreRioUseCaseProvider;

  /**
   * Argument 44: a GetZentaRelUseCase.
   */
  private final Provider<GetZentaRelUseCase> getZentaRelUseCaseProvider;

  /**
   * Argument 45: holds an ApplicationDetailMapper, passed as zentaRelMapper.
   */
  private final Provider<ApplicationDetailMapper> zentaRelMapperProvider;

  /**
   * Argument 46: a GetSuggestedPromotionLocationsUseCase, passed as
   * fetchPromotionsAndLocationsUseCase.
   */
  private final Provider<GetSuggestedPromotionLocationsUseCase> fetchPromotionsAndLocationsUseCaseProvider;

  /**
   * Argument 47: an UpdateHomeLocationUseCase, passed as saveHomeLocationUseCase.
   */
  private final Provider<UpdateHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  /**
   * Argument 48: a HomeLocationSuggestionsUseCase, passed as getHomeLocationSuggestionsUseCase.
   */
  private final Provider<HomeLocationSuggestionsUseCase> getHomeLocationSuggestionsUseCaseProvider;

  /**
   * Argument 49: holds a Provider<UserFromMemoryProvider>. The UserFromMemoryProvider instance
   * itself goes to the module as getUserSyncUseCase, and this class calls nothing on it.
   */
  private final Provider<UserFromMemoryProvider> getUserSyncUseCaseProvider;

  /**
   * Argument 50: a GetMappedUserUseCase, passed as getUserUseCase.
   */
  private final Provider<GetMappedUserUseCase> getUserUseCaseProvider;

  /**
   * Argument 51: a GetShownFeatureShowcasesForDisplay, passed as hasNewFeatureShowcasesUseCase.
   */
  private final Provider<GetShownFeatureShowcasesForDisplay> hasNewFeatureShowcasesUseCaseProvider;

  /**
   * Argument 52: a LogoutUseCase.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Argument 53: holds a Provider<ConfigFlagSelector>, passed as hasTravelPolicyUseCase.
   */
  private final Provider<ConfigFlagSelector> hasTravelPolicyUseCaseProvider;

  /**
   * Argument 54: a NetworkConnectionUseCase, passed as hasNetworkConnectionUseCase.
   */
  private final Provider<NetworkConnectionUseCase> hasNetworkConnectionUseCaseProvider;

  /**
   * Argument 55: a GetUserPreferencesUseCase.
   */
  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  /**
   * Argument 56: holds a Provider<CheckDateAfter>, passed as isIdentifierSnoozedUseCase.
   */
  private final Provider<CheckDateAfter> isIdentifierSnoozedUseCaseProvider;

  /**
   * Argument 57: a TripItemPriceConverter, passed as currencyConversionHelper.
   */
  private final Provider<TripItemPriceConverter> currencyConversionHelperProvider;

  /**
   * Argument 58: a NotificationReminderFilter, passed as shouldShowNotificationReminderUseCase.
   */
  private final Provider<NotificationReminderFilter> shouldShowNotificationReminderUseCaseProvider;

  /**
   * This field and the next feed arguments 59 and 60. They hold GetEvveNexUseCase and
   * GetRiskAndSafetyTripItemsUseCase, and the second reaches the module as
   * getEvveNexTripItemsUseCase.
   */
  private final Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider;

  /**
   * Argument 60.
   */
  private final Provider<GetRiskAndSafetyTripItemsUseCase> getEvveNexTripItemsUseCaseProvider;

  /**
   * Start of the mapper block, arguments 61 to 74. As with the state mappers, go by the declared
   * type: this field holds a Provider<DelayStatusMapper> that is passed as flightMapper. The nine
   * fields that follow, through trainMapperProvider, likewise have names that do not match the
   * types they hold.
   */
  private final Provider<DelayStatusMapper> flightMapperProvider;

  /**
   * Argument 62: a TripItemSuggestionDependencies, passed as tripMapper.
   */
  private final Provider<TripItemSuggestionDependencies> tripMapperProvider;

  /**
   * Argument 63: a RouteDependencies, passed as hotelMapper.
   */
  private final Provider<RouteDependencies> hotelMapperProvider;

  /**
   * Argument 64: an AddressMapperHolder, passed as carServiceMapper.
   */
  private final Provider<AddressMapperHolder> carServiceMapperProvider;

  /**
   * Argument 65: a StopDependencies, passed as carRentalMapper.
   */
  private final Provider<StopDependencies> carRentalMapperProvider;

  /**
   * Argument 66: a PlaceAddressMapper, passed as placeMapper.
   */
  private final Provider<PlaceAddressMapper> placeMapperProvider;

  /**
   * Argument 67: an ExtraAddressHolder, passed as meetingMapper.
   */
  private final Provider<ExtraAddressHolder> meetingMapperProvider;

  /**
   * Argument 68: a TransitAddressHolder, passed as officeMapper.
   */
  private final Provider<TransitAddressHolder> officeMapperProvider;

  /**
   * Argument 69: holds a Provider<NoDependencies>, passed as publicTransportMapper. It is resolved
   * and forwarded like every other entry, so a working provider is still required.
   */
  private final Provider<NoDependencies> publicTransportMapperProvider;

  /**
   * Argument 70: a SuggestionMapperFactory, passed as trainMapper.
   */
  private final Provider<SuggestionMapperFactory> trainMapperProvider;

  /**
   * Arguments 71 to 73 come from this field and the next two, which hold SuggestionMapper,
   * ActionableApplicationMapper and ApplicationMapper.
   */
  private final Provider<SuggestionMapper> suggestionItemMapperProvider;

  /**
   * Argument 72: an ActionableApplicationMapper, passed as actionableMapper.
   */
  private final Provider<ActionableApplicationMapper> actionableMapperProvider;

  /**
   * Argument 73: an ApplicationMapper, passed as actionMapper.
   */
  private final Provider<ApplicationMapper> actionMapperProvider;

  /**
   * Argument 74: an EvveNexRequestMapper, passed as evveNexRequestModelMapper.
   */
  private final Provider<EvveNexRequestMapper> evveNexRequestModelMapperProvider;

  /**
   * Argument 75: a SurveyEnterpriseMapper, passed as surveyMapper.
   */
  private final Provider<SurveyEnterpriseMapper> surveyMapperProvider;

  /**
   * Argument 76: a SurveyInjectable, passed as surveyQuestionAnswerReverseMapper.
   */
  private final Provider<SurveyInjectable> surveyQuestionAnswerReverseMapperProvider;

  /**
   * Last dependency, argument 77: supplies the UiThread that the module receives under the
   * parameter name thread. It is resolved last, so it is requested only after the other 76
   * providers have returned.
   */
  private final Provider<UiThread> schedulerProvider;

  /**
   * Takes the module followed by 77 providers, in exactly the order the module method expects its
   * arguments, and only stores them. No provider is called and nothing is null-checked here. A
   * null argument, or a provider that would fail, is discovered only when get() runs.
   */
  public TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory(TimelineActivityModule module,
      Provider<TripsListView> timelineViewProvider,
      Provider<LastKnownTripsUseCase> getLastKnownTripsUseCaseProvider,
      Provider<LatestTripsUseCase> getLatestTripsUseCaseProvider,
      Provider<LastKnownPastTripsUseCase> getLastKnownHistoryTripsUseCaseProvider,
      Provider<PastTripsUseCase> getLatestHistoryTripsUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownHistoryTripItemsUseCaseProvider,
      Provider<GetLastKnownZenroVioUseCase> getLastKnownSuggestionsUseCaseProvider,
      Provider<GetLatestZenroVioUseCase> getLatestSuggestionsUseCaseProvider,
      Provider<GetLastKnownUpcomingTripsTimestampUseCase> getLastKnownUpcomingTripsTimestampUseCaseProvider,
      Provider<GetLastKnownHistoryTripsTimestampUseCase> getLastKnownHistoryTripsTimestampUseCaseProvider,
      Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider,
      Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider,
      Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider,
      Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider,
      Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider,
      Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider,
      Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider,
      Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider,
      Provider<PickUpDropOffMinovoUseCase> getCarRentalMinovoUseCaseProvider,
      Provider<TripItemMinovoUseCase> getCarServiceActionableUseCaseProvider,
      Provider<TimelineItemsProvider> getFlightActionableUseCaseProvider,
      Provider<HotelMinovoUseCase> getHotelActionableUseCaseProvider,
      Provider<CheckInMinovoUseCase> getMeetingActionableUseCaseProvider,
      Provider<CheckOutMinovoUseCase> getOfficeActionableUseCaseProvider,
      Provider<GetTripItemMinovo> getPublicTransportActionableUseCaseProvider,
      Provider<GetTripItemMinovoVariant> getTrainActionableUseCaseProvider,
      Provider<PlaceMinovoUseCase> getPlaceMinovoUseCaseProvider,
      Provider<SaveTripItemIdUseCase> cancelTripItemActionableUseCaseProvider,
      Provider<GetSyncState> isCancelledTripItemActionableUseCaseProvider,
      Provider<SaveIdUseCase> cancelSuggestionUseCaseProvider,
      Provider<SyncIdUseCase> isCancelledSuggestionUseCaseProvider,
      Provider<SaveId> cancelSearchItemUseCaseProvider,
      Provider<GetSyncId> isCancelledSearchItemUseCaseProvider,
      Provider<TripItemsListBuilder> getTripItemActionsUseCaseProvider,
      Provider<DeleteTripItemUseCase> deleteManualTripItemUseCaseProvider,
      Provider<ObserveLatestMinovo> updateExternalMinovoUseCaseProvider,
      Provider<GetLatestSurveysUseCase> updateSurveysUseCaseProvider,
      Provider<GetSurveyFromTemplateUseCase> getTripSurveyUseCaseProvider,
      Provider<PostSurveyAnswersUseCase> sendSurveyUseCaseProvider,
      Provider<SaveSurveyIdUseCase> cancelSurveyUseCaseProvider,
      Provider<FetchCalreRioUseCase> fetchCalreRioUseCaseProvider,
      Provider<GetZentaRelUseCase> getZentaRelUseCaseProvider,
      Provider<ApplicationDetailMapper> zentaRelMapperProvider,
      Provider<GetSuggestedPromotionLocationsUseCase> fetchPromotionsAndLocationsUseCaseProvider,
      Provider<UpdateHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<HomeLocationSuggestionsUseCase> getHomeLocationSuggestionsUseCaseProvider,
      Provider<UserFromMemoryProvider> getUserSyncUseCaseProvider,
      Provider<GetMappedUserUseCase> getUserUseCaseProvider,
      Provider<GetShownFeatureShowcasesForDisplay> hasNewFeatureShowcasesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConfigFlagSelector> hasTravelPolicyUseCaseProvider,
      Provider<NetworkConnectionUseCase> hasNetworkConnectionUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<CheckDateAfter> isIdentifierSnoozedUseCaseProvider,
      Provider<TripItemPriceConverter> currencyConversionHelperProvider,
      Provider<NotificationReminderFilter> shouldShowNotificationReminderUseCaseProvider,
      Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider,
      Provider<GetRiskAndSafetyTripItemsUseCase> getEvveNexTripItemsUseCaseProvider,
      Provider<DelayStatusMapper> flightMapperProvider,
      Provider<TripItemSuggestionDependencies> tripMapperProvider,
      Provider<RouteDependencies> hotelMapperProvider,
      Provider<AddressMapperHolder> carServiceMapperProvider,
      Provider<StopDependencies> carRentalMapperProvider,
      Provider<PlaceAddressMapper> placeMapperProvider,
      Provider<ExtraAddressHolder> meetingMapperProvider,
      Provider<TransitAddressHolder> officeMapperProvider,
      Provider<NoDependencies> publicTransportMapperProvider,
      Provider<SuggestionMapperFactory> trainMapperProvider,
      Provider<SuggestionMapper> suggestionItemMapperProvider,
      Provider<ActionableApplicationMapper> actionableMapperProvider,
      Provider<ApplicationMapper> actionMapperProvider,
      Provider<EvveNexRequestMapper> evveNexRequestModelMapperProvider,
      Provider<SurveyEnterpriseMapper> surveyMapperProvider,
      Provider<SurveyInjectable> surveyQuestionAnswerReverseMapperProvider,
      Provider<UiThread> schedulerProvider) {
    // The assignments mirror the parameter list one to one and end with schedulerProvider, the
    // 78th stored field. Each field is final, so the wiring cannot change after construction.
    this.module = module;
    this.timelineViewProvider = timelineViewProvider;
    this.getLastKnownTripsUseCaseProvider = getLastKnownTripsUseCaseProvider;
    this.getLatestTripsUseCaseProvider = getLatestTripsUseCaseProvider;
    this.getLastKnownHistoryTripsUseCaseProvider = getLastKnownHistoryTripsUseCaseProvider;
    this.getLatestHistoryTripsUseCaseProvider = getLatestHistoryTripsUseCaseProvider;
    // This assignment and the next are the only two whose values share a type. A transposed pair
    // of lines here would still compile.
    this.getLastKnownTripItemsUseCaseProvider = getLastKnownTripItemsUseCaseProvider;
    this.getLastKnownHistoryTripItemsUseCaseProvider = getLastKnownHistoryTripItemsUseCaseProvider;
    this.getLastKnownSuggestionsUseCaseProvider = getLastKnownSuggestionsUseCaseProvider;
    this.getLatestSuggestionsUseCaseProvider = getLatestSuggestionsUseCaseProvider;
    this.getLastKnownUpcomingTripsTimestampUseCaseProvider = getLastKnownUpcomingTripsTimestampUseCaseProvider;
    this.getLastKnownHistoryTripsTimestampUseCaseProvider = getLastKnownHistoryTripsTimestampUseCaseProvider;
    this.tripItemCarServiceStateUseCaseProvider = tripItemCarServiceStateUseCaseProvider;
    this.tripItemCarRentalStateUseCaseProvider = tripItemCarRentalStateUseCaseProvider;
    this.tripItemHotelStateUseCaseProvider = tripItemHotelStateUseCaseProvider;
    this.tripItemFlightStateUseCaseProvider = tripItemFlightStateUseCaseProvider;
    this.tripItemMeetingStateUseCaseProvider = tripItemMeetingStateUseCaseProvider;
    this.tripItemOfficeStateUseCaseProvider = tripItemOfficeStateUseCaseProvider;
    this.tripItemPublicTransportStateUseCaseProvider = tripItemPublicTransportStateUseCaseProvider;
    this.tripItemPlaceStateUseCaseProvider = tripItemPlaceStateUseCaseProvider;
    this.tripItemTrainStateUseCaseProvider = tripItemTrainStateUseCaseProvider;
    this.getCarRentalMinovoUseCaseProvider = getCarRentalMinovoUseCaseProvider;
    this.getCarServiceActionableUseCaseProvider = getCarServiceActionableUseCaseProvider;
    this.getFlightActionableUseCaseProvider = getFlightActionableUseCaseProvider;
    this.getHotelActionableUseCaseProvider = getHotelActionableUseCaseProvider;
    this.getMeetingActionableUseCaseProvider = getMeetingActionableUseCaseProvider;
    this.getOfficeActionableUseCaseProvider = getOfficeActionableUseCaseProvider;
    this.getPublicTransportActionableUseCaseProvider = getPublicTransportActionableUseCaseProvider;
    this.getTrainActionableUseCaseProvider = getTrainActionableUseCaseProvider;
    this.getPlaceMinovoUseCaseProvider = getPlaceMinovoUseCaseProvider;
    this.cancelTripItemActionableUseCaseProvider = cancelTripItemActionableUseCaseProvider;
    this.isCancelledTripItemActionableUseCaseProvider = isCancelledTripItemActionableUseCaseProvider;
    this.cancelSuggestionUseCaseProvider = cancelSuggestionUseCaseProvider;
    this.isCancelledSuggestionUseCaseProvider = isCancelledSuggestionUseCaseProvider;
    this.cancelSearchItemUseCaseProvider = cancelSearchItemUseCaseProvider;
    this.isCancelledSearchItemUseCaseProvider = isCancelledSearchItemUseCaseProvider;
    this.getTripItemActionsUseCaseProvider = getTripItemActionsUseCaseProvider;
    this.deleteManualTripItemUseCaseProvider = deleteManualTripItemUseCaseProvider;
    this.updateExternalMinovoUseCaseProvider = updateExternalMinovoUseCaseProvider;
    this.updateSurveysUseCaseProvider = updateSurveysUseCaseProvider;
    this.getTripSurveyUseCaseProvider = getTripSurveyUseCaseProvider;
    this.sendSurveyUseCaseProvider = sendSurveyUseCaseProvider;
    this.cancelSurveyUseCaseProvider = cancelSurveyUseCaseProvider;
    this.fetchCalreRioUseCaseProvider = fetchCalreRioUseCaseProvider;
    this.getZentaRelUseCaseProvider = getZentaRelUseCaseProvider;
    this.zentaRelMapperProvider = zentaRelMapperProvider;
    this.fetchPromotionsAndLocationsUseCaseProvider = fetchPromotionsAndLocationsUseCaseProvider;
    this.saveHomeLocationUseCaseProvider = saveHomeLocationUseCaseProvider;
    this.getHomeLocationSuggestionsUseCaseProvider = getHomeLocationSuggestionsUseCaseProvider;
    this.getUserSyncUseCaseProvider = getUserSyncUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.hasNewFeatureShowcasesUseCaseProvider = hasNewFeatureShowcasesUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.hasTravelPolicyUseCaseProvider = hasTravelPolicyUseCaseProvider;
    this.hasNetworkConnectionUseCaseProvider = hasNetworkConnectionUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.isIdentifierSnoozedUseCaseProvider = isIdentifierSnoozedUseCaseProvider;
    this.currencyConversionHelperProvider = currencyConversionHelperProvider;
    this.shouldShowNotificationReminderUseCaseProvider = shouldShowNotificationReminderUseCaseProvider;
    this.getEvveNexUseCaseProvider = getEvveNexUseCaseProvider;
    this.getEvveNexTripItemsUseCaseProvider = getEvveNexTripItemsUseCaseProvider;
    this.flightMapperProvider = flightMapperProvider;
    this.tripMapperProvider = tripMapperProvider;
    this.hotelMapperProvider = hotelMapperProvider;
    this.carServiceMapperProvider = carServiceMapperProvider;
    this.carRentalMapperProvider = carRentalMapperProvider;
    this.placeMapperProvider = placeMapperProvider;
    this.meetingMapperProvider = meetingMapperProvider;
    this.officeMapperProvider = officeMapperProvider;
    this.publicTransportMapperProvider = publicTransportMapperProvider;
    this.trainMapperProvider = trainMapperProvider;
    this.suggestionItemMapperProvider = suggestionItemMapperProvider;
    this.actionableMapperProvider = actionableMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.evveNexRequestModelMapperProvider = evveNexRequestModelMapperProvider;
    this.surveyMapperProvider = surveyMapperProvider;
    this.surveyQuestionAnswerReverseMapperProvider = surveyQuestionAnswerReverseMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call repeats the whole resolution, and nothing is cached between calls. Whether two calls
   * yield distinct objects depends on the providers passed in and on the module.
   */
  @Override
  public TripsView get() {
    // Calls get() on all 77 providers left to right in field order, then hands the module and the
    // results to the static method. For example, if the 38th provider,
    // updateExternalMinovoUseCaseProvider, throws, the 37 before it have already been called and
    // the 39 after it are not. The exception then reaches the caller without the module ever being
    // invoked.
    return provideTimelinePresenter$travelMainRoadmap_release(module, timelineViewProvider.get(), getLastKnownTripsUseCaseProvider.get(), getLatestTripsUseCaseProvider.get(), getLastKnownHistoryTripsUseCaseProvider.get(), getLatestHistoryTripsUseCaseProvider.get(), getLastKnownTripItemsUseCaseProvider.get(), getLastKnownHistoryTripItemsUseCaseProvider.get(), getLastKnownSuggestionsUseCaseProvider.get(), getLatestSuggestionsUseCaseProvider.get(), getLastKnownUpcomingTripsTimestampUseCaseProvider.get(), getLastKnownHistoryTripsTimestampUseCaseProvider.get(), tripItemCarServiceStateUseCaseProvider.get(), tripItemCarRentalStateUseCaseProvider.get(), tripItemHotelStateUseCaseProvider.get(), tripItemFlightStateUseCaseProvider.get(), tripItemMeetingStateUseCaseProvider.get(), tripItemOfficeStateUseCaseProvider.get(), tripItemPublicTransportStateUseCaseProvider.get(), tripItemPlaceStateUseCaseProvider.get(), tripItemTrainStateUseCaseProvider.get(), getCarRentalMinovoUseCaseProvider.get(), getCarServiceActionableUseCaseProvider.get(), getFlightActionableUseCaseProvider.get(), getHotelActionableUseCaseProvider.get(), getMeetingActionableUseCaseProvider.get(), getOfficeActionableUseCaseProvider.get(), getPublicTransportActionableUseCaseProvider.get(), getTrainActionableUseCaseProvider.get(), getPlaceMinovoUseCaseProvider.get(), cancelTripItemActionableUseCaseProvider.get(), isCancelledTripItemActionableUseCaseProvider.get(), cancelSuggestionUseCaseProvider.get(), isCancelledSuggestionUseCaseProvider.get(), cancelSearchItemUseCaseProvider.get(), isCancelledSearchItemUseCaseProvider.get(), getTripItemActionsUseCaseProvider.get(), deleteManualTripItemUseCaseProvider.get(), updateExternalMinovoUseCaseProvider.get(), updateSurveysUseCaseProvider.get(), getTripSurveyUseCaseProvider.get(), sendSurveyUseCaseProvider.get(), cancelSurveyUseCaseProvider.get(), fetchCalreRioUseCaseProvider.get(), getZentaRelUseCaseProvider.get(), zentaRelMapperProvider.get(), fetchPromotionsAndLocationsUseCaseProvider.get(), saveHomeLocationUseCaseProvider.get(), getHomeLocationSuggestionsUseCaseProvider.get(), getUserSyncUseCaseProvider.get(), getUserUseCaseProvider.get(), hasNewFeatureShowcasesUseCaseProvider.get(), logoutUseCaseProvider.get(), hasTravelPolicyUseCaseProvider.get(), hasNetworkConnectionUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), isIdentifierSnoozedUseCaseProvider.get(), currencyConversionHelperProvider.get(), shouldShowNotificationReminderUseCaseProvider.get(), getEvveNexUseCaseProvider.get(), getEvveNexTripItemsUseCaseProvider.get(), flightMapperProvider.get(), tripMapperProvider.get(), hotelMapperProvider.get(), carServiceMapperProvider.get(), carRentalMapperProvider.get(), placeMapperProvider.get(), meetingMapperProvider.get(), officeMapperProvider.get(), publicTransportMapperProvider.get(), trainMapperProvider.get(), suggestionItemMapperProvider.get(), actionableMapperProvider.get(), actionMapperProvider.get(), evveNexRequestModelMapperProvider.get(), surveyMapperProvider.get(), surveyQuestionAnswerReverseMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter list. It forwards every
   * argument unchanged and adds no checks, caching or sharing, so each call returns a new,
   * independent factory.
   */
  public static TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory create(TimelineActivityModule module,
      Provider<TripsListView> timelineViewProvider,
      Provider<LastKnownTripsUseCase> getLastKnownTripsUseCaseProvider,
      Provider<LatestTripsUseCase> getLatestTripsUseCaseProvider,
      Provider<LastKnownPastTripsUseCase> getLastKnownHistoryTripsUseCaseProvider,
      Provider<PastTripsUseCase> getLatestHistoryTripsUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownHistoryTripItemsUseCaseProvider,
      Provider<GetLastKnownZenroVioUseCase> getLastKnownSuggestionsUseCaseProvider,
      Provider<GetLatestZenroVioUseCase> getLatestSuggestionsUseCaseProvider,
      Provider<GetLastKnownUpcomingTripsTimestampUseCase> getLastKnownUpcomingTripsTimestampUseCaseProvider,
      Provider<GetLastKnownHistoryTripsTimestampUseCase> getLastKnownHistoryTripsTimestampUseCaseProvider,
      Provider<EmptyStateMapper> tripItemCarServiceStateUseCaseProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider,
      Provider<DateRangeStateMapper> tripItemHotelStateUseCaseProvider,
      Provider<LoadingStateMapper> tripItemFlightStateUseCaseProvider,
      Provider<ErrorStateMapper> tripItemMeetingStateUseCaseProvider,
      Provider<SuccessStateMapper> tripItemOfficeStateUseCaseProvider,
      Provider<ReadyStateMapper> tripItemPublicTransportStateUseCaseProvider,
      Provider<PlaceTypeStateMapper> tripItemPlaceStateUseCaseProvider,
      Provider<TrainStateMapper> tripItemTrainStateUseCaseProvider,
      Provider<PickUpDropOffMinovoUseCase> getCarRentalMinovoUseCaseProvider,
      Provider<TripItemMinovoUseCase> getCarServiceActionableUseCaseProvider,
      Provider<TimelineItemsProvider> getFlightActionableUseCaseProvider,
      Provider<HotelMinovoUseCase> getHotelActionableUseCaseProvider,
      Provider<CheckInMinovoUseCase> getMeetingActionableUseCaseProvider,
      Provider<CheckOutMinovoUseCase> getOfficeActionableUseCaseProvider,
      Provider<GetTripItemMinovo> getPublicTransportActionableUseCaseProvider,
      Provider<GetTripItemMinovoVariant> getTrainActionableUseCaseProvider,
      Provider<PlaceMinovoUseCase> getPlaceMinovoUseCaseProvider,
      Provider<SaveTripItemIdUseCase> cancelTripItemActionableUseCaseProvider,
      Provider<GetSyncState> isCancelledTripItemActionableUseCaseProvider,
      Provider<SaveIdUseCase> cancelSuggestionUseCaseProvider,
      Provider<SyncIdUseCase> isCancelledSuggestionUseCaseProvider,
      Provider<SaveId> cancelSearchItemUseCaseProvider,
      Provider<GetSyncId> isCancelledSearchItemUseCaseProvider,
      Provider<TripItemsListBuilder> getTripItemActionsUseCaseProvider,
      Provider<DeleteTripItemUseCase> deleteManualTripItemUseCaseProvider,
      Provider<ObserveLatestMinovo> updateExternalMinovoUseCaseProvider,
      Provider<GetLatestSurveysUseCase> updateSurveysUseCaseProvider,
      Provider<GetSurveyFromTemplateUseCase> getTripSurveyUseCaseProvider,
      Provider<PostSurveyAnswersUseCase> sendSurveyUseCaseProvider,
      Provider<SaveSurveyIdUseCase> cancelSurveyUseCaseProvider,
      Provider<FetchCalreRioUseCase> fetchCalreRioUseCaseProvider,
      Provider<GetZentaRelUseCase> getZentaRelUseCaseProvider,
      Provider<ApplicationDetailMapper> zentaRelMapperProvider,
      Provider<GetSuggestedPromotionLocationsUseCase> fetchPromotionsAndLocationsUseCaseProvider,
      Provider<UpdateHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<HomeLocationSuggestionsUseCase> getHomeLocationSuggestionsUseCaseProvider,
      Provider<UserFromMemoryProvider> getUserSyncUseCaseProvider,
      Provider<GetMappedUserUseCase> getUserUseCaseProvider,
      Provider<GetShownFeatureShowcasesForDisplay> hasNewFeatureShowcasesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConfigFlagSelector> hasTravelPolicyUseCaseProvider,
      Provider<NetworkConnectionUseCase> hasNetworkConnectionUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<CheckDateAfter> isIdentifierSnoozedUseCaseProvider,
      Provider<TripItemPriceConverter> currencyConversionHelperProvider,
      Provider<NotificationReminderFilter> shouldShowNotificationReminderUseCaseProvider,
      Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider,
      Provider<GetRiskAndSafetyTripItemsUseCase> getEvveNexTripItemsUseCaseProvider,
      Provider<DelayStatusMapper> flightMapperProvider,
      Provider<TripItemSuggestionDependencies> tripMapperProvider,
      Provider<RouteDependencies> hotelMapperProvider,
      Provider<AddressMapperHolder> carServiceMapperProvider,
      Provider<StopDependencies> carRentalMapperProvider,
      Provider<PlaceAddressMapper> placeMapperProvider,
      Provider<ExtraAddressHolder> meetingMapperProvider,
      Provider<TransitAddressHolder> officeMapperProvider,
      Provider<NoDependencies> publicTransportMapperProvider,
      Provider<SuggestionMapperFactory> trainMapperProvider,
      Provider<SuggestionMapper> suggestionItemMapperProvider,
      Provider<ActionableApplicationMapper> actionableMapperProvider,
      Provider<ApplicationMapper> actionMapperProvider,
      Provider<EvveNexRequestMapper> evveNexRequestModelMapperProvider,
      Provider<SurveyEnterpriseMapper> surveyMapperProvider,
      Provider<SurveyInjectable> surveyQuestionAnswerReverseMapperProvider,
      Provider<UiThread> schedulerProvider) {
    // Arguments pass through in declaration order. Reordering them would be caught by the compiler
    // wherever the types differ, but not for the two GetLastKnownTripItemsUseCase providers.
    return new TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory(module, timelineViewProvider, getLastKnownTripsUseCaseProvider, getLatestTripsUseCaseProvider, getLastKnownHistoryTripsUseCaseProvider, getLatestHistoryTripsUseCaseProvider, getLastKnownTripItemsUseCaseProvider, getLastKnownHistoryTripItemsUseCaseProvider, getLastKnownSuggestionsUseCaseProvider, getLatestSuggestionsUseCaseProvider, getLastKnownUpcomingTripsTimestampUseCaseProvider, getLastKnownHistoryTripsTimestampUseCaseProvider, tripItemCarServiceStateUseCaseProvider, tripItemCarRentalStateUseCaseProvider, tripItemHotelStateUseCaseProvider, tripItemFlightStateUseCaseProvider, tripItemMeetingStateUseCaseProvider, tripItemOfficeStateUseCaseProvider, tripItemPublicTransportStateUseCaseProvider, tripItemPlaceStateUseCaseProvider, tripItemTrainStateUseCaseProvider, getCarRentalMinovoUseCaseProvider, getCarServiceActionableUseCaseProvider, getFlightActionableUseCaseProvider, getHotelActionableUseCaseProvider, getMeetingActionableUseCaseProvider, getOfficeActionableUseCaseProvider, getPublicTransportActionableUseCaseProvider, getTrainActionableUseCaseProvider, getPlaceMinovoUseCaseProvider, cancelTripItemActionableUseCaseProvider, isCancelledTripItemActionableUseCaseProvider, cancelSuggestionUseCaseProvider, isCancelledSuggestionUseCaseProvider, cancelSearchItemUseCaseProvider, isCancelledSearchItemUseCaseProvider, getTripItemActionsUseCaseProvider, deleteManualTripItemUseCaseProvider, updateExternalMinovoUseCaseProvider, updateSurveysUseCaseProvider, getTripSurveyUseCaseProvider, sendSurveyUseCaseProvider, cancelSurveyUseCaseProvider, fetchCalreRioUseCaseProvider, getZentaRelUseCaseProvider, zentaRelMapperProvider, fetchPromotionsAndLocationsUseCaseProvider, saveHomeLocationUseCaseProvider, getHomeLocationSuggestionsUseCaseProvider, getUserSyncUseCaseProvider, getUserUseCaseProvider, hasNewFeatureShowcasesUseCaseProvider, logoutUseCaseProvider, hasTravelPolicyUseCaseProvider, hasNetworkConnectionUseCaseProvider, getUserPreferencesUseCaseProvider, isIdentifierSnoozedUseCaseProvider, currencyConversionHelperProvider, shouldShowNotificationReminderUseCaseProvider, getEvveNexUseCaseProvider, getEvveNexTripItemsUseCaseProvider, flightMapperProvider, tripMapperProvider, hotelMapperProvider, carServiceMapperProvider, carRentalMapperProvider, placeMapperProvider, meetingMapperProvider, officeMapperProvider, publicTransportMapperProvider, trainMapperProvider, suggestionItemMapperProvider, actionableMapperProvider, actionMapperProvider, evveNexRequestModelMapperProvider, surveyMapperProvider, surveyQuestionAnswerReverseMapperProvider, schedulerProvider);
  }

  /**
   * Does the construction from values that are already resolved, so it can be called directly
   * without any providers. It takes the module plus 77 dependencies, ordered to match the instance
   * method on TimelineActivityModule.
   */
  public static TripsView provideTimelinePresenter$travelMainRoadmap_release(
      TimelineActivityModule module, TripsListView timelineView,
      LastKnownTripsUseCase getLastKnownTripsUseCase,
      LatestTripsUseCase getLatestTripsUseCase,
      LastKnownPastTripsUseCase getLastKnownHistoryTripsUseCase,
      PastTripsUseCase getLatestHistoryTripsUseCase,
      GetLastKnownTripItemsUseCase getLastKnownTripItemsUseCase,
      GetLastKnownTripItemsUseCase getLastKnownHistoryTripItemsUseCase,
      GetLastKnownZenroVioUseCase getLastKnownSuggestionsUseCase,
      GetLatestZenroVioUseCase getLatestSuggestionsUseCase,
      GetLastKnownUpcomingTripsTimestampUseCase getLastKnownUpcomingTripsTimestampUseCase,
      GetLastKnownHistoryTripsTimestampUseCase getLastKnownHistoryTripsTimestampUseCase,
      EmptyStateMapper tripItemCarServiceStateUseCase,
      CarRentalStateMapper tripItemCarRentalStateUseCase,
      DateRangeStateMapper tripItemHotelStateUseCase,
      LoadingStateMapper tripItemFlightStateUseCase, ErrorStateMapper tripItemMeetingStateUseCase,
      SuccessStateMapper tripItemOfficeStateUseCase,
      ReadyStateMapper tripItemPublicTransportStateUseCase,
      PlaceTypeStateMapper tripItemPlaceStateUseCase,
      TrainStateMapper tripItemTrainStateUseCase,
      PickUpDropOffMinovoUseCase getCarRentalMinovoUseCase,
      TripItemMinovoUseCase getCarServiceActionableUseCase,
      TimelineItemsProvider getFlightActionableUseCase,
      HotelMinovoUseCase getHotelActionableUseCase,
      CheckInMinovoUseCase getMeetingActionableUseCase,
      CheckOutMinovoUseCase getOfficeActionableUseCase,
      GetTripItemMinovo getPublicTransportActionableUseCase,
      GetTripItemMinovoVariant getTrainActionableUseCase,
      PlaceMinovoUseCase getPlaceMinovoUseCase,
      SaveTripItemIdUseCase cancelTripItemActionableUseCase,
      GetSyncState isCancelledTripItemActionableUseCase,
      SaveIdUseCase cancelSuggestionUseCase, SyncIdUseCase isCancelledSuggestionUseCase,
      SaveId cancelSearchItemUseCase, GetSyncId isCancelledSearchItemUseCase,
      TripItemsListBuilder getTripItemActionsUseCase,
      DeleteTripItemUseCase deleteManualTripItemUseCase,
      ObserveLatestMinovo updateExternalMinovoUseCase,
      GetLatestSurveysUseCase updateSurveysUseCase,
      GetSurveyFromTemplateUseCase getTripSurveyUseCase,
      PostSurveyAnswersUseCase sendSurveyUseCase, SaveSurveyIdUseCase cancelSurveyUseCase,
      FetchCalreRioUseCase fetchCalreRioUseCase,
      GetZentaRelUseCase getZentaRelUseCase,
      ApplicationDetailMapper zentaRelMapper,
      GetSuggestedPromotionLocationsUseCase fetchPromotionsAndLocationsUseCase,
      UpdateHomeLocationUseCase saveHomeLocationUseCase,
      HomeLocationSuggestionsUseCase getHomeLocationSuggestionsUseCase,
      UserFromMemoryProvider getUserSyncUseCase, GetMappedUserUseCase getUserUseCase,
      GetShownFeatureShowcasesForDisplay hasNewFeatureShowcasesUseCase,
      LogoutUseCase logoutUseCase, ConfigFlagSelector hasTravelPolicyUseCase,
      NetworkConnectionUseCase hasNetworkConnectionUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      CheckDateAfter isIdentifierSnoozedUseCase,
      TripItemPriceConverter currencyConversionHelper,
      NotificationReminderFilter shouldShowNotificationReminderUseCase,
      GetEvveNexUseCase getEvveNexUseCase,
      GetRiskAndSafetyTripItemsUseCase getEvveNexTripItemsUseCase,
      DelayStatusMapper flightMapper, TripItemSuggestionDependencies tripMapper,
      RouteDependencies hotelMapper, AddressMapperHolder carServiceMapper,
      StopDependencies carRentalMapper, PlaceAddressMapper placeMapper,
      ExtraAddressHolder meetingMapper, TransitAddressHolder officeMapper,
      NoDependencies publicTransportMapper, SuggestionMapperFactory trainMapper,
      SuggestionMapper suggestionItemMapper, ActionableApplicationMapper actionableMapper,
      ApplicationMapper actionMapper, EvveNexRequestMapper evveNexRequestModelMapper,
      SurveyEnterpriseMapper surveyMapper, SurveyInjectable surveyQuestionAnswerReverseMapper,
      UiThread thread) {
    // Delegates to the module's instance method with the 77 values in the same order, then passes
    // the result through Objects.requireNonNull. A non-null TripsView is returned as is, while
    // null throws a NullPointerException with the shown message, so callers of get() never receive
    // null. A null module also throws NullPointerException here, after all the arguments are
    // already in hand.
    return Objects.requireNonNull(module.provideTimelinePresenter$travelMainRoadmap_release(timelineView, getLastKnownTripsUseCase, getLatestTripsUseCase, getLastKnownHistoryTripsUseCase, getLatestHistoryTripsUseCase, getLastKnownTripItemsUseCase, getLastKnownHistoryTripItemsUseCase, getLastKnownSuggestionsUseCase, getLatestSuggestionsUseCase, getLastKnownUpcomingTripsTimestampUseCase, getLastKnownHistoryTripsTimestampUseCase, tripItemCarServiceStateUseCase, tripItemCarRentalStateUseCase, tripItemHotelStateUseCase, tripItemFlightStateUseCase, tripItemMeetingStateUseCase, tripItemOfficeStateUseCase, tripItemPublicTransportStateUseCase, tripItemPlaceStateUseCase, tripItemTrainStateUseCase, getCarRentalMinovoUseCase, getCarServiceActionableUseCase, getFlightActionableUseCase, getHotelActionableUseCase, getMeetingActionableUseCase, getOfficeActionableUseCase, getPublicTransportActionableUseCase, getTrainActionableUseCase, getPlaceMinovoUseCase, cancelTripItemActionableUseCase, isCancelledTripItemActionableUseCase, cancelSuggestionUseCase, isCancelledSuggestionUseCase, cancelSearchItemUseCase, isCancelledSearchItemUseCase, getTripItemActionsUseCase, deleteManualTripItemUseCase, updateExternalMinovoUseCase, updateSurveysUseCase, getTripSurveyUseCase, sendSurveyUseCase, cancelSurveyUseCase, fetchCalreRioUseCase, getZentaRelUseCase, zentaRelMapper, fetchPromotionsAndLocationsUseCase, saveHomeLocationUseCase, getHomeLocationSuggestionsUseCase, getUserSyncUseCase, getUserUseCase, hasNewFeatureShowcasesUseCase, logoutUseCase, hasTravelPolicyUseCase, hasNetworkConnectionUseCase, getUserPreferencesUseCase, isIdentifierSnoozedUseCase, currencyConversionHelper, shouldShowNotificationReminderUseCase, getEvveNexUseCase, getEvveNexTripItemsUseCase, flightMapper, tripMapper, hotelMapper, carServiceMapper, carRentalMapper, placeMapper, meetingMapper, officeMapper, publicTransportMapper, trainMapper, suggestionItemMapper, actionableMapper, actionMapper, evveNexRequestModelMapper, surveyMapper, surveyQuestionAnswerReverseMapper, thread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
