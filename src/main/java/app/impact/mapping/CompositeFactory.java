/*
 * Builds an EventMappers object from 38 collaborator providers, which it receives in its
 * constructor and holds in public final fields. The providers are stored without being called.
 * Each call to get() asks every provider for a value once and passes the results to the
 * EventMappers constructor by position. Each get() call therefore builds a new EventMappers.
 * Whether its collaborators are new or shared depends on the providers supplied. The factories
 * alongside this class return a fresh object on every call. Because the raw Provider interface is
 * implemented, get() is typed Object rather than EventMappers.
 */
package app.impact.mapping;

import javax.inject.Provider;

public final class CompositeFactory implements Provider {
  public final Provider<BookingScreenFactory> bookingScreenFactoryProvider;
  public final Provider<MeetingMapper> meetingMapperProvider;
  public final Provider<TripItemTemplates> tripItemTemplatesProvider;
  public final Provider<CarRentalMapper> carRentalMapperProvider;
  public final Provider<TrainMapper> trainMapperProvider;
  public final Provider<SummaryMapper> summaryMapperProvider;
  public final Provider<DefaultStateProvider> defaultStateProviderProvider;
  public final Provider<SkipScreenFactory> skipScreenFactoryProvider;
  public final Provider<DefaultScreenFactory> defaultScreenFactoryProvider;
  public final Provider<EmptyStateFactory> emptyStateFactoryProvider;
  public final Provider<SubjectStateMapper> subjectStateMapperProvider;
  public final Provider<DateSelectionMapper> dateSelectionMapperProvider;
  public final Provider<TripItemLinker> tripItemLinkerProvider;
  public final Provider<SurveyEventMapper> surveyEventMapperProvider;
  /**
   * Despite its name, this field holds the CurrencySelectionEventMapper provider. Its value
   * becomes the fifteenth EventMappers argument, between the SurveyEventMapper and
   * NavigationMapper values.
   */
  public final Provider<CurrencySelectionEventMapper> tripItemResolverProvider;
  public final Provider<NavigationMapper> navigationMapperProvider;
  public final Provider<MenuEventMapper> menuEventMapperProvider;
  public final Provider<BottomBarEventMapper> bottomBarEventMapperProvider;
  public final Provider<ContentMapper> contentMapperProvider;
  public final Provider<TotalMapper> totalMapperProvider;
  public final Provider<TripEditMapper> tripEditMapperProvider;
  public final Provider<SaveButtonEventMapper> saveButtonEventMapperProvider;
  public final Provider<ActionStateMapper> actionStateMapperProvider;
  public final Provider<ErrorStateMapper> errorStateMapperProvider;
  public final Provider<ScoreMapper> scoreMapperProvider;
  public final Provider<ActivityMapper> activityMapperProvider;
  public final Provider<ItemMapper> itemMapperProvider;
  public final Provider<ImpactMapper> impactMapperProvider;
  public final Provider<ResultStateMapper> resultStateMapperProvider;
  public final Provider<IntroScreenMapper> introScreenMapperProvider;
  public final Provider<SearchStateMapper> searchStateMapperProvider;
  public final Provider<ToggleStateMapper> toggleStateMapperProvider;
  public final Provider<SimpleTripItemFactory> simpleTripItemFactoryProvider;
  public final Provider<TripItemFactory> tripItemFactoryProvider;
  public final Provider<CommandMapper> commandMapperProvider;
  public final Provider<DialogEventMapper> dialogEventMapperProvider;
  public final Provider<EventStateMapper> eventStateMapperProvider;
  /**
   * The fields are assigned once in the constructor and are never reassigned, so one
   * CompositeFactory keeps the same 38 providers for its lifetime.
   */
  public final Provider<CardStateMapper> cardStateMapperProvider;

  /**
   * The parameter order matches both the field order and the argument order in get(). Adding,
   * removing or moving a collaborator means changing all three places together. No argument is
   * checked for null here. A null provider is only noticed later, as a NullPointerException when
   * get() calls it.
   */
  public CompositeFactory(Provider<BookingScreenFactory> bookingScreenFactoryProvider,
      Provider<MeetingMapper> meetingMapperProvider, Provider<TripItemTemplates> tripItemTemplatesProvider,
      Provider<CarRentalMapper> carRentalMapperProvider, Provider<TrainMapper> trainMapperProvider,
      Provider<SummaryMapper> summaryMapperProvider, Provider<DefaultStateProvider> defaultStateProviderProvider,
      Provider<SkipScreenFactory> skipScreenFactoryProvider, Provider<DefaultScreenFactory> defaultScreenFactoryProvider,
      Provider<EmptyStateFactory> emptyStateFactoryProvider, Provider<SubjectStateMapper> subjectStateMapperProvider,
      Provider<DateSelectionMapper> dateSelectionMapperProvider, Provider<TripItemLinker> tripItemLinkerProvider,
      Provider<SurveyEventMapper> surveyEventMapperProvider, Provider<CurrencySelectionEventMapper> tripItemResolverProvider,
      Provider<NavigationMapper> navigationMapperProvider, Provider<MenuEventMapper> menuEventMapperProvider,
      Provider<BottomBarEventMapper> bottomBarEventMapperProvider, Provider<ContentMapper> contentMapperProvider,
      Provider<TotalMapper> totalMapperProvider, Provider<TripEditMapper> tripEditMapperProvider,
      Provider<SaveButtonEventMapper> saveButtonEventMapperProvider, Provider<ActionStateMapper> actionStateMapperProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider, Provider<ScoreMapper> scoreMapperProvider,
      Provider<ActivityMapper> activityMapperProvider, Provider<ItemMapper> itemMapperProvider,
      Provider<ImpactMapper> impactMapperProvider, Provider<ResultStateMapper> resultStateMapperProvider,
      Provider<IntroScreenMapper> introScreenMapperProvider, Provider<SearchStateMapper> searchStateMapperProvider,
      Provider<ToggleStateMapper> toggleStateMapperProvider, Provider<SimpleTripItemFactory> simpleTripItemFactoryProvider,
      Provider<TripItemFactory> tripItemFactoryProvider, Provider<CommandMapper> commandMapperProvider,
      Provider<DialogEventMapper> dialogEventMapperProvider, Provider<EventStateMapper> eventStateMapperProvider,
      Provider<CardStateMapper> cardStateMapperProvider) {
    this.bookingScreenFactoryProvider = bookingScreenFactoryProvider;
    this.meetingMapperProvider = meetingMapperProvider;
    this.tripItemTemplatesProvider = tripItemTemplatesProvider;
    this.carRentalMapperProvider = carRentalMapperProvider;
    this.trainMapperProvider = trainMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.defaultStateProviderProvider = defaultStateProviderProvider;
    this.skipScreenFactoryProvider = skipScreenFactoryProvider;
    this.defaultScreenFactoryProvider = defaultScreenFactoryProvider;
    this.emptyStateFactoryProvider = emptyStateFactoryProvider;
    this.subjectStateMapperProvider = subjectStateMapperProvider;
    this.dateSelectionMapperProvider = dateSelectionMapperProvider;
    this.tripItemLinkerProvider = tripItemLinkerProvider;
    this.surveyEventMapperProvider = surveyEventMapperProvider;
    this.tripItemResolverProvider = tripItemResolverProvider;
    this.navigationMapperProvider = navigationMapperProvider;
    this.menuEventMapperProvider = menuEventMapperProvider;
    this.bottomBarEventMapperProvider = bottomBarEventMapperProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.totalMapperProvider = totalMapperProvider;
    this.tripEditMapperProvider = tripEditMapperProvider;
    this.saveButtonEventMapperProvider = saveButtonEventMapperProvider;
    this.actionStateMapperProvider = actionStateMapperProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
    this.scoreMapperProvider = scoreMapperProvider;
    this.activityMapperProvider = activityMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.impactMapperProvider = impactMapperProvider;
    this.resultStateMapperProvider = resultStateMapperProvider;
    this.introScreenMapperProvider = introScreenMapperProvider;
    this.searchStateMapperProvider = searchStateMapperProvider;
    this.toggleStateMapperProvider = toggleStateMapperProvider;
    this.simpleTripItemFactoryProvider = simpleTripItemFactoryProvider;
    this.tripItemFactoryProvider = tripItemFactoryProvider;
    this.commandMapperProvider = commandMapperProvider;
    this.dialogEventMapperProvider = dialogEventMapperProvider;
    this.eventStateMapperProvider = eventStateMapperProvider;
    this.cardStateMapperProvider = cardStateMapperProvider;
  }

  /**
   * The providers are called left to right, in parameter order, because Java evaluates arguments
   * in that order. If one provider throws, the providers after it are not called and no
   * EventMappers is built. The exception then reaches the caller of get(). Every call repeats all
   * 38 provider calls, so two calls give two separate EventMappers objects. For example, with the
   * factories shown here, the two objects also hold separate ActionStateMapper instances.
   */
  @Override
  public Object get() {
    return new EventMappers(bookingScreenFactoryProvider.get(), meetingMapperProvider.get(), tripItemTemplatesProvider.get(), carRentalMapperProvider.get(), trainMapperProvider.get(), summaryMapperProvider.get(), defaultStateProviderProvider.get(), skipScreenFactoryProvider.get(), defaultScreenFactoryProvider.get(), emptyStateFactoryProvider.get(), subjectStateMapperProvider.get(), dateSelectionMapperProvider.get(), tripItemLinkerProvider.get(), surveyEventMapperProvider.get(), tripItemResolverProvider.get(), navigationMapperProvider.get(), menuEventMapperProvider.get(), bottomBarEventMapperProvider.get(), contentMapperProvider.get(), totalMapperProvider.get(), tripEditMapperProvider.get(), saveButtonEventMapperProvider.get(), actionStateMapperProvider.get(), errorStateMapperProvider.get(), scoreMapperProvider.get(), activityMapperProvider.get(), itemMapperProvider.get(), impactMapperProvider.get(), resultStateMapperProvider.get(), introScreenMapperProvider.get(), searchStateMapperProvider.get(), toggleStateMapperProvider.get(), simpleTripItemFactoryProvider.get(), tripItemFactoryProvider.get(), commandMapperProvider.get(), dialogEventMapperProvider.get(), eventStateMapperProvider.get(), cardStateMapperProvider.get());
  }
}
