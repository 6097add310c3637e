package com.ixsatix.travel.injection.modules.ui.activity;

import minovo.CancelTripItemActionableUseCase;
import minovo.GetCarRentalMinovoUseCase;
import minovo.GetCarServiceActionableUseCase;
import minovo.GetFlightActionableUseCase;
import minovo.GetHotelActionableUseCase;
import minovo.GetMeetingActionableUseCase;
import minovo.GetOfficeActionableUseCase;
import minovo.GetPlaceMinovoUseCase;
import minovo.GetPublicTransportActionableUseCase;
import minovo.GetTrainActionableUseCase;
import minovo.IsCancelledTripItemActionableUseCase;
import minovo.UpdateExternalMinovoUseCase;

import evvenex.GetEvveNexTripItemsUseCase;
import app.mapping3.GetEvveNexUseCase;

import citysafetymapping.EvveNexRequestModelMapper;

import com.ixsatix.travel.injection.modules.ui.UiThread;

import common.HasNetworkConnectionUseCase;
import common.HasTravelPolicyUseCase;

import app.calrerio.FetchCalreRioUseCase;
import app.calrerio.GetZentaRelUseCase;

import currency.CurrencyConversionHelper;

import homelocation.GetHomeLocationSuggestionsUseCase;

import mapper.ActionMapper;
import mapper.ActionableMapper;
import mapper.CarRentalMapper;
import mapper.CarServiceMapper;
import mapper.ContextualTipMapper;
import mapper.FlightMapper;
import mapper.HotelMapper;
import mapper.MeetingMapper;
import mapper.OfficeMapper;
import mapper.PlaceMapper;
import mapper.PublicTransportMapper;
import mapper.SuggestionItemMapper;
import mapper.TrainMapper;
import mapper.TripMapper;

import notificationreminder.ShouldShowNotificationReminderUseCase;

import preferences.usecase.GetUserPreferencesUseCase;

import promotions.FetchPromotionsAndLocationsUseCase;

import search.CancelSearchItemUseCase;
import search.IsCancelledSearchItemUseCase;

import app.injection.sessions.LogoutUseCase;

import showcase.HasNewFeatureShowcasesUseCase;

import snooze.IsIdentifierSnoozedUseCase;

import suggestions.CancelSuggestionUseCase;
import suggestions.GetLastKnownSuggestionsUseCase;
import suggestions.GetLatestSuggestionsUseCase;
import suggestions.IsCancelledSuggestionUseCase;

import survey.CancelSurveyUseCase;
import survey.GetTripSurveyUseCase;
import survey.SendSurveyUseCase;
import survey.UpdateSurveysUseCase;

import surveymapper.SurveyMapper;
import surveymapper.SurveyQuestionAnswerReverseMapper;

import timeline.TimelinePresenter;
import timeline.TimelineView;

import tripitemstate.TripItemCarRentalStateUseCase;
import tripitemstate.TripItemCarServiceStateUseCase;
import tripitemstate.TripItemFlightStateUseCase;
import tripitemstate.TripItemHotelStateUseCase;
import tripitemstate.TripItemMeetingStateUseCase;
import tripitemstate.TripItemOfficeStateUseCase;
import tripitemstate.TripItemPlaceStateUseCase;
import tripitemstate.TripItemPublicTransportStateUseCase;
import tripitemstate.TripItemTrainStateUseCase;

import trips.DeleteManualTripItemUseCase;
import trips.GetLastKnownHistoryTripItemsUseCase;
import app.trips.GetLastKnownHistoryTripsTimestampUseCase;
import trips.GetLastKnownHistoryTripsUseCase;
import trips.GetLastKnownTripItemsUseCase;
import trips.GetLastKnownTripsUseCase;
import app.trips.GetLastKnownUpcomingTripsTimestampUseCase;
import trips.GetLatestHistoryTripsUseCase;
import trips.GetLatestTripsUseCase;
import trips.GetTripItemActionsUseCase;

import user.GetUserSyncUseCase;
import user.GetUserUseCase;
import user.SaveHomeLocationUseCase;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Provider is implemented raw, so a caller holding this only as a Provider gets Object from get().
 * The TimelinePresenter return type is visible only through a reference typed as this class.
 */
public final class TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * The module is kept because the presenter is built by its own
   * provideTimelinePresenter$travelMainRoadmap_release method, not by this class.
   */
  private final TimelineActivityModule module;

  /**
   * Each dependency is held as a Provider, not as an instance, so each get() asks its binding
   * again. A scoped binding hands back its shared object, and an unscoped one a new object each
   * time.
   */
  private final Provider<TimelineView> timelineViewProvider;

  private final Provider<GetLastKnownTripsUseCase> getLastKnownTripsUseCaseProvider;

  private final Provider<GetLatestTripsUseCase> getLatestTripsUseCaseProvider;

  private final Provider<GetLastKnownHistoryTripsUseCase> getLastKnownHistoryTripsUseCaseProvider;

  private final Provider<GetLatestHistoryTripsUseCase> getLatestHistoryTripsUseCaseProvider;

  private final Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider;

  private final Provider<GetLastKnownHistoryTripItemsUseCase> getLastKnownHistoryTripItemsUseCaseProvider;

  private final Provider<GetLastKnownSuggestionsUseCase> getLastKnownSuggestionsUseCaseProvider;

  private final Provider<GetLatestSuggestionsUseCase> getLatestSuggestionsUseCaseProvider;

  private final Provider<GetLastKnownUpcomingTripsTimestampUseCase> getLastKnownUpcomingTripsTimestampUseCaseProvider;

  private final Provider<GetLastKnownHistoryTripsTimestampUseCase> getLastKnownHistoryTripsTimestampUseCaseProvider;

  /**
   * One state use case per trip item kind, passed in the same kind order as the actionable use
   * cases below.
   */
  private final Provider<TripItemCarServiceStateUseCase> tripItemCarServiceStateUseCaseProvider;

  private final Provider<TripItemCarRentalStateUseCase> tripItemCarRentalStateUseCaseProvider;

  private final Provider<TripItemHotelStateUseCase> tripItemHotelStateUseCaseProvider;

  private final Provider<TripItemFlightStateUseCase> tripItemFlightStateUseCaseProvider;

  private final Provider<TripItemMeetingStateUseCase> tripItemMeetingStateUseCaseProvider;

  private final Provider<TripItemOfficeStateUseCase> tripItemOfficeStateUseCaseProvider;

  private final Provider<TripItemPublicTransportStateUseCase> tripItemPublicTransportStateUseCaseProvider;

  private final Provider<TripItemPlaceStateUseCase> tripItemPlaceStateUseCaseProvider;

  private final Provider<TripItemTrainStateUseCase> tripItemTrainStateUseCaseProvider;

  private final Provider<GetCarRentalMinovoUseCase> getCarRentalMinovoUseCaseProvider;

  private final Provider<GetCarServiceActionableUseCase> getCarServiceActionableUseCaseProvider;

  private final Provider<GetFlightActionableUseCase> getFlightActionableUseCaseProvider;

  private final Provider<GetHotelActionableUseCase> getHotelActionableUseCaseProvider;

  private final Provider<GetMeetingActionableUseCase> getMeetingActionableUseCaseProvider;

  private final Provider<GetOfficeActionableUseCase> getOfficeActionableUseCaseProvider;

  private final Provider<GetPublicTransportActionableUseCase> getPublicTransportActionableUseCaseProvider;

  private final Provider<GetTrainActionableUseCase> getTrainActionableUseCaseProvider;

  private final Provider<GetPlaceMinovoUseCase> getPlaceMinovoUseCaseProvider;

  private final Provider<CancelTripItemActionableUseCase> cancelTripItemActionableUseCaseProvider;

  private final Provider<IsCancelledTripItemActionableUseCase> isCancelledTripItemActionableUseCaseProvider;

  private final Provider<CancelSuggestionUseCase> cancelSuggestionUseCaseProvider;

  private final Provider<IsCancelledSuggestionUseCase> isCancelledSuggestionUseCaseProvider;

  private final Provider<CancelSearchItemUseCase> cancelSearchItemUseCaseProvider;

  private final Provider<IsCancelledSearchItemUseCase> isCancelledSearchItemUseCaseProvider;

  private final Provider<GetTripItemActionsUseCase> getTripItemActionsUseCaseProvider;

  private final Provider<DeleteManualTripItemUseCase> deleteManualTripItemUseCaseProvider;

  private final Provider<UpdateExternalMinovoUseCase> updateExternalMinovoUseCaseProvider;

  private final Provider<UpdateSurveysUseCase> updateSurveysUseCaseProvider;

  private final Provider<GetTripSurveyUseCase> getTripSurveyUseCaseProvider;

  private final Provider<SendSurveyUseCase> sendSurveyUseCaseProvider;

  private final Provider<CancelSurveyUseCase> cancelSurveyUseCaseProvider;

  private final Provider<FetchCalreRioUseCase> fetchCalreRioUseCaseProvider;

  private final Provider<GetZentaRelUseCase> getZentaRelUseCaseProvider;

  private final Provider<ContextualTipMapper> zentaRelMapperProvider;

  private final Provider<FetchPromotionsAndLocationsUseCase> fetchPromotionsAndLocationsUseCaseProvider;

  private final Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  private final Provider<GetHomeLocationSuggestionsUseCase> getHomeLocationSuggestionsUseCaseProvider;

  private final Provider<GetUserSyncUseCase> getUserSyncUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<HasNewFeatureShowcasesUseCase> hasNewFeatureShowcasesUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<HasTravelPolicyUseCase> hasTravelPolicyUseCaseProvider;

  private final Provider<HasNetworkConnectionUseCase> hasNetworkConnectionUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<IsIdentifierSnoozedUseCase> isIdentifierSnoozedUseCaseProvider;

  private final Provider<CurrencyConversionHelper> currencyConversionHelperProvider;

  private final Provider<ShouldShowNotificationReminderUseCase> shouldShowNotificationReminderUseCaseProvider;

  private final Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider;

  private final Provider<GetEvveNexTripItemsUseCase> getEvveNexTripItemsUseCaseProvider;

  /**
   * Mapper providers are resolved together with the use cases on each get(), so mapper
   * construction cost is paid each time a presenter is built, unless the bindings are scoped.
   */
  private final Provider<FlightMapper> flightMapperProvider;

  private final Provider<TripMapper> tripMapperProvider;

  private final Provider<HotelMapper> hotelMapperProvider;

  private final Provider<CarServiceMapper> carServiceMapperProvider;

  private final Provider<CarRentalMapper> carRentalMapperProvider;

  private final Provider<PlaceMapper> placeMapperProvider;

  private final Provider<MeetingMapper> meetingMapperProvider;

  private final Provider<OfficeMapper> officeMapperProvider;

  private final Provider<PublicTransportMapper> publicTransportMapperProvider;

  private final Provider<TrainMapper> trainMapperProvider;

  private final Provider<SuggestionItemMapper> suggestionItemMapperProvider;

  private final Provider<ActionableMapper> actionableMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<EvveNexRequestModelMapper> evveNexRequestModelMapperProvider;

  private final Provider<SurveyMapper> surveyMapperProvider;

  private final Provider<SurveyQuestionAnswerReverseMapper> surveyQuestionAnswerReverseMapperProvider;

  /**
   * Supplies the UiThread passed as the final argument, named thread, to the module method.
   */
  private final Provider<UiThread> schedulerProvider;

  /**
   * Only the providers are stored; nothing is resolved until get(). Building the factory therefore
   * creates no use case, mapper or view.
   */
  public TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory(TimelineActivityModule module,
      Provider<TimelineView> timelineViewProvider,
      Provider<GetLastKnownTripsUseCase> getLastKnownTripsUseCaseProvider,
      Provider<GetLatestTripsUseCase> getLatestTripsUseCaseProvider,
      Provider<GetLastKnownHistoryTripsUseCase> getLastKnownHistoryTripsUseCaseProvider,
      Provider<GetLatestHistoryTripsUseCase> getLatestHistoryTripsUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider,
      Provider<GetLastKnownHistoryTripItemsUseCase> getLastKnownHistoryTripItemsUseCaseProvider,
      Provider<GetLastKnownSuggestionsUseCase> getLastKnownSuggestionsUseCaseProvider,
      Provider<GetLatestSuggestionsUseCase> getLatestSuggestionsUseCaseProvider,
      Provider<GetLastKnownUpcomingTripsTimestampUseCase> getLastKnownUpcomingTripsTimestampUseCaseProvider,
      Provider<GetLastKnownHistoryTripsTimestampUseCase> getLastKnownHistoryTripsTimestampUseCaseProvider,
      Provider<TripItemCarServiceStateUseCase> tripItemCarServiceStateUseCaseProvider,
      Provider<TripItemCarRentalStateUseCase> tripItemCarRentalStateUseCaseProvider,
      Provider<TripItemHotelStateUseCase> tripItemHotelStateUseCaseProvider,
      Provider<TripItemFlightStateUseCase> tripItemFlightStateUseCaseProvider,
      Provider<TripItemMeetingStateUseCase> tripItemMeetingStateUseCaseProvider,
      Provider<TripItemOfficeStateUseCase> tripItemOfficeStateUseCaseProvider,
      Provider<TripItemPublicTransportStateUseCase> tripItemPublicTransportStateUseCaseProvider,
      Provider<TripItemPlaceStateUseCase> tripItemPlaceStateUseCaseProvider,
      Provider<TripItemTrainStateUseCase> tripItemTrainStateUseCaseProvider,
      Provider<GetCarRentalMinovoUseCase> getCarRentalMinovoUseCaseProvider,
      Provider<GetCarServiceActionableUseCase> getCarServiceActionableUseCaseProvider,
      Provider<GetFlightActionableUseCase> getFlightActionableUseCaseProvider,
      Provider<GetHotelActionableUseCase> getHotelActionableUseCaseProvider,
      Provider<GetMeetingActionableUseCase> getMeetingActionableUseCaseProvider,
      Provider<GetOfficeActionableUseCase> getOfficeActionableUseCaseProvider,
      Provider<GetPublicTransportActionableUseCase> getPublicTransportActionableUseCaseProvider,
      Provider<GetTrainActionableUseCase> getTrainActionableUseCaseProvider,
      Provider<GetPlaceMinovoUseCase> getPlaceMinovoUseCaseProvider,
      Provider<CancelTripItemActionableUseCase> cancelTripItemActionableUseCaseProvider,
      Provider<IsCancelledTripItemActionableUseCase> isCancelledTripItemActionableUseCaseProvider,
      Provider<CancelSuggestionUseCase> cancelSuggestionUseCaseProvider,
      Provider<IsCancelledSuggestionUseCase> isCancelledSuggestionUseCaseProvider,
      Provider<CancelSearchItemUseCase> cancelSearchItemUseCaseProvider,
      Provider<IsCancelledSearchItemUseCase> isCancelledSearchItemUseCaseProvider,
      Provider<GetTripItemActionsUseCase> getTripItemActionsUseCaseProvider,
      Provider<DeleteManualTripItemUseCase> deleteManualTripItemUseCaseProvider,
      Provider<UpdateExternalMinovoUseCase> updateExternalMinovoUseCaseProvider,
      Provider<UpdateSurveysUseCase> updateSurveysUseCaseProvider,
      Provider<GetTripSurveyUseCase> getTripSurveyUseCaseProvider,
      Provider<SendSurveyUseCase> sendSurveyUseCaseProvider,
      Provider<CancelSurveyUseCase> cancelSurveyUseCaseProvider,
      Provider<FetchCalreRioUseCase> fetchCalreRioUseCaseProvider,
      Provider<GetZentaRelUseCase> getZentaRelUseCaseProvider,
      Provider<ContextualTipMapper> zentaRelMapperProvider,
      Provider<FetchPromotionsAndLocationsUseCase> fetchPromotionsAndLocationsUseCaseProvider,
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<GetHomeLocationSuggestionsUseCase> getHomeLocationSuggestionsUseCaseProvider,
      Provider<GetUserSyncUseCase> getUserSyncUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HasNewFeatureShowcasesUseCase> hasNewFeatureShowcasesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<HasTravelPolicyUseCase> hasTravelPolicyUseCaseProvider,
      Provider<HasNetworkConnectionUseCase> hasNetworkConnectionUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<IsIdentifierSnoozedUseCase> isIdentifierSnoozedUseCaseProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<ShouldShowNotificationReminderUseCase> shouldShowNotificationReminderUseCaseProvider,
      Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider,
      Provider<GetEvveNexTripItemsUseCase> getEvveNexTripItemsUseCaseProvider,
      Provider<FlightMapper> flightMapperProvider,
      Provider<TripMapper> tripMapperProvider,
      Provider<HotelMapper> hotelMapperProvider,
      Provider<CarServiceMapper> carServiceMapperProvider,
      Provider<CarRentalMapper> carRentalMapperProvider,
      Provider<PlaceMapper> placeMapperProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<OfficeMapper> officeMapperProvider,
      Provider<PublicTransportMapper> publicTransportMapperProvider,
      Provider<TrainMapper> trainMapperProvider,
      Provider<SuggestionItemMapper> suggestionItemMapperProvider,
      Provider<ActionableMapper> actionableMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<EvveNexRequestModelMapper> evveNexRequestModelMapperProvider,
      Provider<SurveyMapper> surveyMapperProvider,
      Provider<SurveyQuestionAnswerReverseMapper> surveyQuestionAnswerReverseMapperProvider,
      Provider<UiThread> schedulerProvider) {
    // Assignment order has no effect. Only the argument order in get() and in the static method
    // must follow the module's signature.
    this.module = module;
    this.timelineViewProvider = timelineViewProvider;
    this.getLastKnownTripsUseCaseProvider = getLastKnownTripsUseCaseProvider;
    this.getLatestTripsUseCaseProvider = getLatestTripsUseCaseProvider;
    this.getLastKnownHistoryTripsUseCaseProvider = getLastKnownHistoryTripsUseCaseProvider;
    this.getLatestHistoryTripsUseCaseProvider = getLatestHistoryTripsUseCaseProvider;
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
   * Creates one presenter per call, using whatever the providers return at that moment.
   */
  @Override
  public TimelinePresenter get() {
    // Every provider is resolved on each call, left to right, before the module method runs. If
    // any one of them throws, no presenter is created and the exception reaches the caller.
    return provideTimelinePresenter$travelMainRoadmap_release(module, timelineViewProvider.get(), getLastKnownTripsUseCaseProvider.get(), getLatestTripsUseCaseProvider.get(), getLastKnownHistoryTripsUseCaseProvider.get(), getLatestHistoryTripsUseCaseProvider.get(), getLastKnownTripItemsUseCaseProvider.get(), getLastKnownHistoryTripItemsUseCaseProvider.get(), getLastKnownSuggestionsUseCaseProvider.get(), getLatestSuggestionsUseCaseProvider.get(), getLastKnownUpcomingTripsTimestampUseCaseProvider.get(), getLastKnownHistoryTripsTimestampUseCaseProvider.get(), tripItemCarServiceStateUseCaseProvider.get(), tripItemCarRentalStateUseCaseProvider.get(), tripItemHotelStateUseCaseProvider.get(), tripItemFlightStateUseCaseProvider.get(), tripItemMeetingStateUseCaseProvider.get(), tripItemOfficeStateUseCaseProvider.get(), tripItemPublicTransportStateUseCaseProvider.get(), tripItemPlaceStateUseCaseProvider.get(), tripItemTrainStateUseCaseProvider.get(), getCarRentalMinovoUseCaseProvider.get(), getCarServiceActionableUseCaseProvider.get(), getFlightActionableUseCaseProvider.get(), getHotelActionableUseCaseProvider.get(), getMeetingActionableUseCaseProvider.get(), getOfficeActionableUseCaseProvider.get(), getPublicTransportActionableUseCaseProvider.get(), getTrainActionableUseCaseProvider.get(), getPlaceMinovoUseCaseProvider.get(), cancelTripItemActionableUseCaseProvider.get(), isCancelledTripItemActionableUseCaseProvider.get(), cancelSuggestionUseCaseProvider.get(), isCancelledSuggestionUseCaseProvider.get(), cancelSearchItemUseCaseProvider.get(), isCancelledSearchItemUseCaseProvider.get(), getTripItemActionsUseCaseProvider.get(), deleteManualTripItemUseCaseProvider.get(), updateExternalMinovoUseCaseProvider.get(), updateSurveysUseCaseProvider.get(), getTripSurveyUseCaseProvider.get(), sendSurveyUseCaseProvider.get(), cancelSurveyUseCaseProvider.get(), fetchCalreRioUseCaseProvider.get(), getZentaRelUseCaseProvider.get(), zentaRelMapperProvider.get(), fetchPromotionsAndLocationsUseCaseProvider.get(), saveHomeLocationUseCaseProvider.get(), getHomeLocationSuggestionsUseCaseProvider.get(), getUserSyncUseCaseProvider.get(), getUserUseCaseProvider.get(), hasNewFeatureShowcasesUseCaseProvider.get(), logoutUseCaseProvider.get(), hasTravelPolicyUseCaseProvider.get(), hasNetworkConnectionUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), isIdentifierSnoozedUseCaseProvider.get(), currencyConversionHelperProvider.get(), shouldShowNotificationReminderUseCaseProvider.get(), getEvveNexUseCaseProvider.get(), getEvveNexTripItemsUseCaseProvider.get(), flightMapperProvider.get(), tripMapperProvider.get(), hotelMapperProvider.get(), carServiceMapperProvider.get(), carRentalMapperProvider.get(), placeMapperProvider.get(), meetingMapperProvider.get(), officeMapperProvider.get(), publicTransportMapperProvider.get(), trainMapperProvider.get(), suggestionItemMapperProvider.get(), actionableMapperProvider.get(), actionMapperProvider.get(), evveNexRequestModelMapperProvider.get(), surveyMapperProvider.get(), surveyQuestionAnswerReverseMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It takes the same module and 77 providers
   * in the same order, and resolves none of them.
   */
  public static TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory create(TimelineActivityModule module,
      Provider<TimelineView> timelineViewProvider,
      Provider<GetLastKnownTripsUseCase> getLastKnownTripsUseCaseProvider,
      Provider<GetLatestTripsUseCase> getLatestTripsUseCaseProvider,
      Provider<GetLastKnownHistoryTripsUseCase> getLastKnownHistoryTripsUseCaseProvider,
      Provider<GetLatestHistoryTripsUseCase> getLatestHistoryTripsUseCaseProvider,
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider,
      Provider<GetLastKnownHistoryTripItemsUseCase> getLastKnownHistoryTripItemsUseCaseProvider,
      Provider<GetLastKnownSuggestionsUseCase> getLastKnownSuggestionsUseCaseProvider,
      Provider<GetLatestSuggestionsUseCase> getLatestSuggestionsUseCaseProvider,
      Provider<GetLastKnownUpcomingTripsTimestampUseCase> getLastKnownUpcomingTripsTimestampUseCaseProvider,
      Provider<GetLastKnownHistoryTripsTimestampUseCase> getLastKnownHistoryTripsTimestampUseCaseProvider,
      Provider<TripItemCarServiceStateUseCase> tripItemCarServiceStateUseCaseProvider,
      Provider<TripItemCarRentalStateUseCase> tripItemCarRentalStateUseCaseProvider,
      Provider<TripItemHotelStateUseCase> tripItemHotelStateUseCaseProvider,
      Provider<TripItemFlightStateUseCase> tripItemFlightStateUseCaseProvider,
      Provider<TripItemMeetingStateUseCase> tripItemMeetingStateUseCaseProvider,
      Provider<TripItemOfficeStateUseCase> tripItemOfficeStateUseCaseProvider,
      Provider<TripItemPublicTransportStateUseCase> tripItemPublicTransportStateUseCaseProvider,
      Provider<TripItemPlaceStateUseCase> tripItemPlaceStateUseCaseProvider,
      Provider<TripItemTrainStateUseCase> tripItemTrainStateUseCaseProvider,
      Provider<GetCarRentalMinovoUseCase> getCarRentalMinovoUseCaseProvider,
      Provider<GetCarServiceActionableUseCase> getCarServiceActionableUseCaseProvider,
      Provider<GetFlightActionableUseCase> getFlightActionableUseCaseProvider,
      Provider<GetHotelActionableUseCase> getHotelActionableUseCaseProvider,
      Provider<GetMeetingActionableUseCase> getMeetingActionableUseCaseProvider,
      Provider<GetOfficeActionableUseCase> getOfficeActionableUseCaseProvider,
      Provider<GetPublicTransportActionableUseCase> getPublicTransportActionableUseCaseProvider,
      Provider<GetTrainActionableUseCase> getTrainActionableUseCaseProvider,
      Provider<GetPlaceMinovoUseCase> getPlaceMinovoUseCaseProvider,
      Provider<CancelTripItemActionableUseCase> cancelTripItemActionableUseCaseProvider,
      Provider<IsCancelledTripItemActionableUseCase> isCancelledTripItemActionableUseCaseProvider,
      Provider<CancelSuggestionUseCase> cancelSuggestionUseCaseProvider,
      Provider<IsCancelledSuggestionUseCase> isCancelledSuggestionUseCaseProvider,
      Provider<CancelSearchItemUseCase> cancelSearchItemUseCaseProvider,
      Provider<IsCancelledSearchItemUseCase> isCancelledSearchItemUseCaseProvider,
      Provider<GetTripItemActionsUseCase> getTripItemActionsUseCaseProvider,
      Provider<DeleteManualTripItemUseCase> deleteManualTripItemUseCaseProvider,
      Provider<UpdateExternalMinovoUseCase> updateExternalMinovoUseCaseProvider,
      Provider<UpdateSurveysUseCase> updateSurveysUseCaseProvider,
      Provider<GetTripSurveyUseCase> getTripSurveyUseCaseProvider,
      Provider<SendSurveyUseCase> sendSurveyUseCaseProvider,
      Provider<CancelSurveyUseCase> cancelSurveyUseCaseProvider,
      Provider<FetchCalreRioUseCase> fetchCalreRioUseCaseProvider,
      Provider<GetZentaRelUseCase> getZentaRelUseCaseProvider,
      Provider<ContextualTipMapper> zentaRelMapperProvider,
      Provider<FetchPromotionsAndLocationsUseCase> fetchPromotionsAndLocationsUseCaseProvider,
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<GetHomeLocationSuggestionsUseCase> getHomeLocationSuggestionsUseCaseProvider,
      Provider<GetUserSyncUseCase> getUserSyncUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HasNewFeatureShowcasesUseCase> hasNewFeatureShowcasesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<HasTravelPolicyUseCase> hasTravelPolicyUseCaseProvider,
      Provider<HasNetworkConnectionUseCase> hasNetworkConnectionUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<IsIdentifierSnoozedUseCase> isIdentifierSnoozedUseCaseProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<ShouldShowNotificationReminderUseCase> shouldShowNotificationReminderUseCaseProvider,
      Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider,
      Provider<GetEvveNexTripItemsUseCase> getEvveNexTripItemsUseCaseProvider,
      Provider<FlightMapper> flightMapperProvider,
      Provider<TripMapper> tripMapperProvider,
      Provider<HotelMapper> hotelMapperProvider,
      Provider<CarServiceMapper> carServiceMapperProvider,
      Provider<CarRentalMapper> carRentalMapperProvider,
      Provider<PlaceMapper> placeMapperProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<OfficeMapper> officeMapperProvider,
      Provider<PublicTransportMapper> publicTransportMapperProvider,
      Provider<TrainMapper> trainMapperProvider,
      Provider<SuggestionItemMapper> suggestionItemMapperProvider,
      Provider<ActionableMapper> actionableMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<EvveNexRequestModelMapper> evveNexRequestModelMapperProvider,
      Provider<SurveyMapper> surveyMapperProvider,
      Provider<SurveyQuestionAnswerReverseMapper> surveyQuestionAnswerReverseMapperProvider,
      Provider<UiThread> schedulerProvider) {
    return new TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory(module, timelineViewProvider, getLastKnownTripsUseCaseProvider, getLatestTripsUseCaseProvider, getLastKnownHistoryTripsUseCaseProvider, getLatestHistoryTripsUseCaseProvider, getLastKnownTripItemsUseCaseProvider, getLastKnownHistoryTripItemsUseCaseProvider, getLastKnownSuggestionsUseCaseProvider, getLatestSuggestionsUseCaseProvider, getLastKnownUpcomingTripsTimestampUseCaseProvider, getLastKnownHistoryTripsTimestampUseCaseProvider, tripItemCarServiceStateUseCaseProvider, tripItemCarRentalStateUseCaseProvider, tripItemHotelStateUseCaseProvider, tripItemFlightStateUseCaseProvider, tripItemMeetingStateUseCaseProvider, tripItemOfficeStateUseCaseProvider, tripItemPublicTransportStateUseCaseProvider, tripItemPlaceStateUseCaseProvider, tripItemTrainStateUseCaseProvider, getCarRentalMinovoUseCaseProvider, getCarServiceActionableUseCaseProvider, getFlightActionableUseCaseProvider, getHotelActionableUseCaseProvider, getMeetingActionableUseCaseProvider, getOfficeActionableUseCaseProvider, getPublicTransportActionableUseCaseProvider, getTrainActionableUseCaseProvider, getPlaceMinovoUseCaseProvider, cancelTripItemActionableUseCaseProvider, isCancelledTripItemActionableUseCaseProvider, cancelSuggestionUseCaseProvider, isCancelledSuggestionUseCaseProvider, cancelSearchItemUseCaseProvider, isCancelledSearchItemUseCaseProvider, getTripItemActionsUseCaseProvider, deleteManualTripItemUseCaseProvider, updateExternalMinovoUseCaseProvider, updateSurveysUseCaseProvider, getTripSurveyUseCaseProvider, sendSurveyUseCaseProvider, cancelSurveyUseCaseProvider, fetchCalreRioUseCaseProvider, getZentaRelUseCaseProvider, zentaRelMapperProvider, fetchPromotionsAndLocationsUseCaseProvider, saveHomeLocationUseCaseProvider, getHomeLocationSuggestionsUseCaseProvider, getUserSyncUseCaseProvider, getUserUseCaseProvider, hasNewFeatureShowcasesUseCaseProvider, logoutUseCaseProvider, hasTravelPolicyUseCaseProvider, hasNetworkConnectionUseCaseProvider, getUserPreferencesUseCaseProvider, isIdentifierSnoozedUseCaseProvider, currencyConversionHelperProvider, shouldShowNotificationReminderUseCaseProvider, getEvveNexUseCaseProvider, getEvveNexTripItemsUseCaseProvider, flightMapperProvider, tripMapperProvider, hotelMapperProvider, carServiceMapperProvider, carRentalMapperProvider, placeMapperProvider, meetingMapperProvider, officeMapperProvider, publicTransportMapperProvider, trainMapperProvider, suggestionItemMapperProvider, actionableMapperProvider, actionMapperProvider, evveNexRequestModelMapperProvider, surveyMapperProvider, surveyQuestionAnswerReverseMapperProvider, schedulerProvider);
  }

  /**
   * Takes already-resolved instances, so a caller that holds them can build a presenter without
   * any providers. Construction stays in TimelineActivityModule.
   */
  public static TimelinePresenter provideTimelinePresenter$travelMainRoadmap_release(
      TimelineActivityModule module, TimelineView timelineView,
      GetLastKnownTripsUseCase getLastKnownTripsUseCase,
      GetLatestTripsUseCase getLatestTripsUseCase,
      GetLastKnownHistoryTripsUseCase getLastKnownHistoryTripsUseCase,
      GetLatestHistoryTripsUseCase getLatestHistoryTripsUseCase,
      GetLastKnownTripItemsUseCase getLastKnownTripItemsUseCase,
      GetLastKnownHistoryTripItemsUseCase getLastKnownHistoryTripItemsUseCase,
      GetLastKnownSuggestionsUseCase getLastKnownSuggestionsUseCase,
      GetLatestSuggestionsUseCase getLatestSuggestionsUseCase,
      GetLastKnownUpcomingTripsTimestampUseCase getLastKnownUpcomingTripsTimestampUseCase,
      GetLastKnownHistoryTripsTimestampUseCase getLastKnownHistoryTripsTimestampUseCase,
      TripItemCarServiceStateUseCase tripItemCarServiceStateUseCase,
      TripItemCarRentalStateUseCase tripItemCarRentalStateUseCase,
      TripItemHotelStateUseCase tripItemHotelStateUseCase,
      TripItemFlightStateUseCase tripItemFlightStateUseCase, TripItemMeetingStateUseCase tripItemMeetingStateUseCase,
      TripItemOfficeStateUseCase tripItemOfficeStateUseCase,
      TripItemPublicTransportStateUseCase tripItemPublicTransportStateUseCase,
      TripItemPlaceStateUseCase tripItemPlaceStateUseCase,
      TripItemTrainStateUseCase tripItemTrainStateUseCase,
      GetCarRentalMinovoUseCase getCarRentalMinovoUseCase,
      GetCarServiceActionableUseCase getCarServiceActionableUseCase,
      GetFlightActionableUseCase getFlightActionableUseCase,
      GetHotelActionableUseCase getHotelActionableUseCase,
      GetMeetingActionableUseCase getMeetingActionableUseCase,
      GetOfficeActionableUseCase getOfficeActionableUseCase,
      GetPublicTransportActionableUseCase getPublicTransportActionableUseCase,
      GetTrainActionableUseCase getTrainActionableUseCase,
      GetPlaceMinovoUseCase getPlaceMinovoUseCase,
      CancelTripItemActionableUseCase cancelTripItemActionableUseCase,
      IsCancelledTripItemActionableUseCase isCancelledTripItemActionableUseCase,
      CancelSuggestionUseCase cancelSuggestionUseCase, IsCancelledSuggestionUseCase isCancelledSuggestionUseCase,
      CancelSearchItemUseCase cancelSearchItemUseCase, IsCancelledSearchItemUseCase isCancelledSearchItemUseCase,
      GetTripItemActionsUseCase getTripItemActionsUseCase,
      DeleteManualTripItemUseCase deleteManualTripItemUseCase,
      UpdateExternalMinovoUseCase updateExternalMinovoUseCase,
      UpdateSurveysUseCase updateSurveysUseCase,
      GetTripSurveyUseCase getTripSurveyUseCase,
      SendSurveyUseCase sendSurveyUseCase, CancelSurveyUseCase cancelSurveyUseCase,
      FetchCalreRioUseCase fetchCalreRioUseCase,
      GetZentaRelUseCase getZentaRelUseCase,
      ContextualTipMapper zentaRelMapper,
      FetchPromotionsAndLocationsUseCase fetchPromotionsAndLocationsUseCase,
      SaveHomeLocationUseCase saveHomeLocationUseCase,
      GetHomeLocationSuggestionsUseCase getHomeLocationSuggestionsUseCase,
      GetUserSyncUseCase getUserSyncUseCase, GetUserUseCase getUserUseCase,
      HasNewFeatureShowcasesUseCase hasNewFeatureShowcasesUseCase,
      LogoutUseCase logoutUseCase, HasTravelPolicyUseCase hasTravelPolicyUseCase,
      HasNetworkConnectionUseCase hasNetworkConnectionUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      IsIdentifierSnoozedUseCase isIdentifierSnoozedUseCase,
      CurrencyConversionHelper currencyConversionHelper,
      ShouldShowNotificationReminderUseCase shouldShowNotificationReminderUseCase,
      GetEvveNexUseCase getEvveNexUseCase,
      GetEvveNexTripItemsUseCase getEvveNexTripItemsUseCase,
      FlightMapper flightMapper, TripMapper tripMapper,
      HotelMapper hotelMapper, CarServiceMapper carServiceMapper,
      CarRentalMapper carRentalMapper, PlaceMapper placeMapper,
      MeetingMapper meetingMapper, OfficeMapper officeMapper,
      PublicTransportMapper publicTransportMapper, TrainMapper trainMapper,
      SuggestionItemMapper suggestionItemMapper, ActionableMapper actionableMapper,
      ActionMapper actionMapper, EvveNexRequestModelMapper evveNexRequestModelMapper,
      SurveyMapper surveyMapper, SurveyQuestionAnswerReverseMapper surveyQuestionAnswerReverseMapper,
      UiThread thread) {
    // The module's method is not marked nullable, so a null presenter is rejected here with a
    // NullPointerException carrying this message. It then fails when the presenter is requested,
    // not later when the activity first uses it.
    return Objects.requireNonNull(module.provideTimelinePresenter$travelMainRoadmap_release(timelineView, getLastKnownTripsUseCase, getLatestTripsUseCase, getLastKnownHistoryTripsUseCase, getLatestHistoryTripsUseCase, getLastKnownTripItemsUseCase, getLastKnownHistoryTripItemsUseCase, getLastKnownSuggestionsUseCase, getLatestSuggestionsUseCase, getLastKnownUpcomingTripsTimestampUseCase, getLastKnownHistoryTripsTimestampUseCase, tripItemCarServiceStateUseCase, tripItemCarRentalStateUseCase, tripItemHotelStateUseCase, tripItemFlightStateUseCase, tripItemMeetingStateUseCase, tripItemOfficeStateUseCase, tripItemPublicTransportStateUseCase, tripItemPlaceStateUseCase, tripItemTrainStateUseCase, getCarRentalMinovoUseCase, getCarServiceActionableUseCase, getFlightActionableUseCase, getHotelActionableUseCase, getMeetingActionableUseCase, getOfficeActionableUseCase, getPublicTransportActionableUseCase, getTrainActionableUseCase, getPlaceMinovoUseCase, cancelTripItemActionableUseCase, isCancelledTripItemActionableUseCase, cancelSuggestionUseCase, isCancelledSuggestionUseCase, cancelSearchItemUseCase, isCancelledSearchItemUseCase, getTripItemActionsUseCase, deleteManualTripItemUseCase, updateExternalMinovoUseCase, updateSurveysUseCase, getTripSurveyUseCase, sendSurveyUseCase, cancelSurveyUseCase, fetchCalreRioUseCase, getZentaRelUseCase, zentaRelMapper, fetchPromotionsAndLocationsUseCase, saveHomeLocationUseCase, getHomeLocationSuggestionsUseCase, getUserSyncUseCase, getUserUseCase, hasNewFeatureShowcasesUseCase, logoutUseCase, hasTravelPolicyUseCase, hasNetworkConnectionUseCase, getUserPreferencesUseCase, isIdentifierSnoozedUseCase, currencyConversionHelper, shouldShowNotificationReminderUseCase, getEvveNexUseCase, getEvveNexTripItemsUseCase, flightMapper, tripMapper, hotelMapper, carServiceMapper, carRentalMapper, placeMapper, meetingMapper, officeMapper, publicTransportMapper, trainMapper, suggestionItemMapper, actionableMapper, actionMapper, evveNexRequestModelMapper, surveyMapper, surveyQuestionAnswerReverseMapper, thread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
