/*
 * Acts as one RxJava Function, and the int kind fixed at construction picks what apply does. The
 * captured object is what each case casts to and reads from, such as a use case, a model or a
 * feature set. The cases turn an upstream value into the next step of a stream. That step can be a
 * clear-then-save Completable, a Single with a fallback, a filtered or sorted list, or a mapped
 * trip suggestion. Case 7 builds a chain that ends in a new ResultMapper of kind 8. Case 28 builds
 * a Pair of suggestion and item list, the same shape the default case reads.
 */
package app.mapping2;


import contact.mapper.GetContactSuppliersUseCase;
import contact.mapper.GetContactsUseCase;
import app.functional.IndexedFunction;
import app.functions.GetMessagesUseCase;
import app.injection.sessions.GetSamlAuthenticationUseCase;
import app.injection.sessions.CaseMapper;
import app.mapping3.GetRiskAndSafetyTripItemsUseCase;
import app.menulink.RefreshMenuLinks;
import app.providers.DayIdThenIndexComparatorProvider;
import app.calrerio.FetchCalreRioUseCase;
import app.trip.model.TripItemModel;
import app.trip.mapper.TripItemMapper;
import app.di2.PriteTroMapper;
import pritetro.PriteTro;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel;
import app.transport.fares.GetLatestZenroVioUseCase;
import app.trips.GetRecentTripItemsUseCase;
import app.trips.GetRecentTripPairsUseCase;
import appconfig4.AppConfigurationModel;
import io.reactivex.Single;
import promotion.GetQuadeLinUseCase;
import promotion.GetSuggestedPromotionLocationsUseCase;
import airlines.PlacesAirlinesMapper;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel;
import survey.usecases.GetLatestSurveysUseCase;

import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;
/**
 * Mapping function that applies one of several transformations, selected by {@code kind},
 * using the captured owner object.
 */
public final class ResultMapper implements Function {
    /**
     * Selects the case in apply; it is final, so one instance applies the same transformation on
     * every call.
     */
    public final int kind;
    /**
     * Cast inside apply to the type the chosen case expects, for example GetMessagesUseCase for
     * kind 10 or AuthenticationEnterpriseModel for kind 8; a mismatched type surfaces as
     * ClassCastException only when apply runs, not at construction.
     */
    public final Object captured;

    /**
     * Takes the captured object first and the kind second, the reverse of the field order; case 7
     * calls it as new ResultMapper(authenticationEnterpriseModel, 8).
     */
    public ResultMapper(Object object, int n) {
        this.kind = n;
        this.captured = object;
    }

    /**
     * Every case first checks captured and the incoming value with Intrinsics and throws before
     * doing any work if either is null.
     */
    @Override
    public final Object apply(Object object) {
        // Each constructed kind has its own case; any other value, as the 29 that
        // GetLatestZenroVioUseCase builds, takes the trip-suggestion default.
        int n = this.kind;
            switch (n) {
                default: {
                    GetLatestZenroVioUseCase getLatestZenroVioUseCase = (GetLatestZenroVioUseCase)this.captured;
                    kotlin.Pair tripsWithItems = (kotlin.Pair)object;
                    Intrinsics.checkNotNullParameter(getLatestZenroVioUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripsWithItems, "it");
                    // The before id comes from the suggestion in the Pair's first slot; a null id
                    // skips the lookup and leaves the before item null.
                    String beforeTripItemId = ((PriteTroEnterpriseModel)tripsWithItems.getFirst()).getBeforeTripItemId();
                    // tripItemModel2 holds the after item and tripItemModel3 the before item;
                    // presetting the after item to null keeps it null when the after id is
                    // missing.
                    TripItemModel tripItemModel2 = null;
                    TripItemModel tripItemModel3;
                    if (beforeTripItemId == null) {
                        tripItemModel3 = null;
                    } else {
                        TripItemMapper tripItemMapper = getLatestZenroVioUseCase.tripFilter;
                        // This call blocks the calling thread until the repository answers. No
                        // item passes null to the mapper.
                        // An item not stored yet (the first load after sign-in fetches trips and
                        // suggestions at once) is looked up on the server.
                        Object list = getLatestZenroVioUseCase.tripsRepository.getTripItemByTimelineItemId(beforeTripItemId).onErrorResumeNext(getLatestZenroVioUseCase.tripsRepository.getLatestTripItemByTimelineItemId(beforeTripItemId)).toMaybe().onErrorComplete().blockingGet();
                        // A null from map leaves the before item null, which later steers this
                        // suggestion to the generic mapper.
                        tripItemModel3 = tripItemMapper.map((TripItemEnterpriseModel)list);
                    }
                    String afterTripItemId = ((PriteTroEnterpriseModel)tripsWithItems.getFirst()).getAfterTripItemId();
                    if (afterTripItemId != null) {
                        TripItemMapper tripItemMapper = getLatestZenroVioUseCase.tripFilter;
                        // Same lookup-with-fallback chain as for the before id, run after it on
                        // the same thread, so the two blocking waits add up.
                        Object list = getLatestZenroVioUseCase.tripsRepository.getTripItemByTimelineItemId(afterTripItemId).onErrorResumeNext(getLatestZenroVioUseCase.tripsRepository.getLatestTripItemByTimelineItemId(afterTripItemId)).toMaybe().onErrorComplete().blockingGet();
                        tripItemModel2 = tripItemMapper.map((TripItemEnterpriseModel)list);
                    }
                    PriteTro priteTro;
                    // The transport mapper is chosen only when both items resolved and the type is
                    // AddTransport, and the cast to PriteTroTransportOptionsEnterpriseModel relies
                    // on that type check. Example: an AddTransport suggestion with an after id but
                    // no before id reaches the generic mapper with a null before item.
                    if (tripItemModel2 != null && tripItemModel3 != null && ((PriteTroEnterpriseModel)tripsWithItems.getFirst()).getType() == PriteTroEnterpriseType.AddTransport) {
                        // The after item is passed before the before item, followed by the Pair's
                        // second element as the item list.
                        priteTro = getLatestZenroVioUseCase.transportMapper.map((PriteTroTransportOptionsEnterpriseModel)tripsWithItems.getFirst(), tripItemModel2, tripItemModel3, (List)tripsWithItems.getSecond());
                    } else {
                        PriteTroMapper priteTroMapper = getLatestZenroVioUseCase.mapper;
                        PriteTroEnterpriseModel suggestion = (PriteTroEnterpriseModel)tripsWithItems.getFirst();
                        // The Triple holds the suggestion, then the after item, then the before
                        // item; either item may be null here.
                        priteTro = priteTroMapper.map(new kotlin.Triple<>(suggestion, tripItemModel2, tripItemModel3));
                    }
                    return priteTro;
                }
                case 28: {
                    PriteTroEnterpriseModel priteTroEnterpriseModel = (PriteTroEnterpriseModel)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(priteTroEnterpriseModel, "$priteTro");
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Copying into a new ArrayList means the Pair's list is a separate instance
                    // from the upstream one; the Pair puts the suggestion first and the items
                    // second.
                    ArrayList items = new ArrayList<>(list);
                    return new kotlin.Pair<>(priteTroEnterpriseModel, items);
                }
                case 25: {
                    GetRecentTripPairsUseCase getRecentTripPairsUseCase = (GetRecentTripPairsUseCase)this.captured;
                    kotlin.Pair tripsWithItems = (kotlin.Pair)object;
                    Intrinsics.checkNotNullParameter(getRecentTripPairsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripsWithItems, "it");
                    // mapTrips gets the whole Pair and both sorters from the use case's fields;
                    // ordering and pairing are decided there.
                    return getRecentTripPairsUseCase.tripPairModelMapper.mapTrips(tripsWithItems, getRecentTripPairsUseCase.tripItemsDescendingSorter, getRecentTripPairsUseCase.tripDescendingSorter);
                }
                case 24: {
                    GetRecentTripItemsUseCase getRecentTripItemsUseCase = (GetRecentTripItemsUseCase)this.captured;
                    kotlin.Pair tripsWithItems = (kotlin.Pair)object;
                    Intrinsics.checkNotNullParameter(getRecentTripItemsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripsWithItems, "it");
                    Iterable iterable = (Iterable)tripsWithItems.getSecond();
                    ArrayList collection = new ArrayList<>();
                    // Items the mapper turns into null are dropped, so three inputs with one
                    // unmappable give a two-element result; an empty input gives an empty list.
                    for (TripItemEnterpriseModel tripItemEnterpriseModel : (Iterable<TripItemEnterpriseModel>)iterable) {
                        TripItemModel tripItemModel = getRecentTripItemsUseCase.tripItemModelMapper.map(tripItemEnterpriseModel);
                        if (tripItemModel == null) continue;
                        collection.add(tripItemModel);
                    }
                    DayIdThenIndexComparatorProvider dayIdThenIndexComparatorProvider = getRecentTripItemsUseCase.tripItemsDescendingSorter;
                    // The sorter is a late-initialised field; if it was never set, this throws
                    // UninitializedPropertyAccessException naming it, after the mapping loop has
                    // already run.
                    if (dayIdThenIndexComparatorProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tripItemsDescendingSorter");
                        throw null;
                    }
                    // sortedWith returns a new list and leaves collection as built.
                    return CollectionsKt.sortedWith(collection, dayIdThenIndexComparatorProvider);
                }
                case 22: {
                    GetLatestSurveysUseCase getLatestSurveysUseCase = (GetLatestSurveysUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getLatestSurveysUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    // andThen subscribes to save only after clear completes, so the stored surveys
                    // are replaced rather than merged; an empty list leaves the store empty.
                    return getLatestSurveysUseCase.surveyRepository.clear().andThen(getLatestSurveysUseCase.surveyRepository.save(list));
                }
                case 17: {
                    GetSuggestedPromotionLocationsUseCase getSuggestedPromotionLocationsUseCase = (GetSuggestedPromotionLocationsUseCase)this.captured;
                    PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData offlineData = (PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData)object;
                    Intrinsics.checkNotNullParameter(getSuggestedPromotionLocationsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(offlineData, "it");
                    SingleFlatMapCompletable result;
                    // OfflineData is treated as two known subtypes: a promotion is fetched by
                    // template and content id, a location by location id, and any other subtype
                    // throws NoWhenBranchMatchedException.
                    if (offlineData instanceof PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflinePromotion) {
                        PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflinePromotion offlinePromotion = (PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflinePromotion)offlineData;
                        String templateId = offlinePromotion.getTemplateId();
                        String contentId = offlinePromotion.getContentId();
                        Single allLatest = getSuggestedPromotionLocationsUseCase.promotionRepository.getAllLatest(templateId, contentId);
                        PlacesAirlinesMapper placesAirlinesMapper = new PlacesAirlinesMapper(getSuggestedPromotionLocationsUseCase, 7);
                        Objects.requireNonNull(allLatest);
                        // SingleFlatMapCompletable needs PlacesAirlinesMapper kind 7 to return a
                        // Completable for the fetched promotions, and that Completable is what
                        // completes this step.
                        result = new SingleFlatMapCompletable<>(allLatest, placesAirlinesMapper);
                    } else {
                        if (!(offlineData instanceof PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflineLocation)) throw new kotlin.NoWhenBranchMatchedException();
                        String locationId = ((PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflineLocation)offlineData).getLocationId();
                        Single allLatest = getSuggestedPromotionLocationsUseCase.quadeLinRepository.getAllLatest(locationId);
                        IndexedFunction indexedFunction = new IndexedFunction(getSuggestedPromotionLocationsUseCase, 16);
                        Objects.requireNonNull(allLatest);
                        // The location branch has the same shape, with IndexedFunction kind 16
                        // supplying the Completable for the fetched location data.
                        result = new SingleFlatMapCompletable<>(allLatest, indexedFunction);
                    }
                    return result;
                }
                case 19: {
                    GetQuadeLinUseCase getQuadeLinUseCase = (GetQuadeLinUseCase)this.captured;
                    Optional optional = (Optional)object;
                    Intrinsics.checkNotNullParameter(getQuadeLinUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(optional, "it");
                    // The Optional passes through unchanged, so mapToQuadeLin handles both the
                    // empty and the present case.
                    return getQuadeLinUseCase.mapToQuadeLin(optional);
                }
                case 10: {
                    GetMessagesUseCase getMessagesUseCase = (GetMessagesUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getMessagesUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "messages");
                    PreferencesHelper preferencesHelper = getMessagesUseCase.preferencesHelper;
                    // The UTC timestamp is written while apply runs, before the returned save
                    // Completable is subscribed, so it is set even if that save later fails or
                    // never runs.
                    DateTime dateTime = DateTime.now(DateTimeZone.UTC);
                    Intrinsics.checkNotNullExpressionValue(dateTime, "now(DateTimeZone.UTC)");
                    preferencesHelper.setMessagesLastUpdatedTimestamp(dateTime);
                    return getMessagesUseCase.messagesRepository.save(list);
                }
                case 9: {
                    RefreshMenuLinks refreshMenuLinks = (RefreshMenuLinks)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(refreshMenuLinks, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Same clear-then-save order as the survey case, replacing all stored menu
                    // links with the new list.
                    return refreshMenuLinks.menuLinkRepository.clear().andThen(refreshMenuLinks.menuLinkRepository.save(list));
                }
                case 8: {
                    AuthenticationEnterpriseModel authenticationEnterpriseModel = (AuthenticationEnterpriseModel)this.captured;
                    io.reactivex.Completable completable = (io.reactivex.Completable)object;
                    Intrinsics.checkNotNullParameter(authenticationEnterpriseModel, "$authentication");
                    Intrinsics.checkNotNullParameter(completable, "it");
                    // The incoming Completable is only null-checked, never subscribed; the
                    // captured authentication is emitted in its place.
                    return new SingleJust<>(authenticationEnterpriseModel);
                }
                case 7: {
                    GetSamlAuthenticationUseCase getSamlAuthenticationUseCase = (GetSamlAuthenticationUseCase)this.captured;
                    AuthenticationEnterpriseModel authenticationEnterpriseModel = (AuthenticationEnterpriseModel)object;
                    Intrinsics.checkNotNullParameter(getSamlAuthenticationUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(authenticationEnterpriseModel, "authentication");
                    // Builds the credentials Completable from the merchant id and token; apply
                    // itself subscribes to nothing, it only composes the chain returned below.
                    io.reactivex.Completable completable = getSamlAuthenticationUseCase.getUserRemoteRepository().setRoadmapCredentials(authenticationEnterpriseModel.getMerchantId(), authenticationEnterpriseModel.getToken());
                    Single user = getSamlAuthenticationUseCase.getUserLocalRepository().getUser();
                    CaseMapper sessionFunction = new CaseMapper(getSamlAuthenticationUseCase, authenticationEnterpriseModel, 0);
                    Objects.requireNonNull(user);
                    SingleMap userSingle = new SingleMap<>(user, sessionFunction);
                    Objects.requireNonNull(completable);
                    // SingleDelayWithCompletable subscribes to the credentials Completable first
                    // and to the mapped user Single only after it completes, so an error in
                    // setting credentials ends the chain before the user is read.
                    SingleDelayWithCompletable credentialsSingle = new SingleDelayWithCompletable<>(userSingle, completable);
                    ResultMapper mappingFunction = new ResultMapper(authenticationEnterpriseModel, 8);
                    // Kind 8 receives the CaseMapper output cast as a Completable, so that mapper
                    // must produce one, and kind 8 turns it into the authentication model this
                    // case started from.
                    return new SingleFlatMap<>(credentialsSingle, mappingFunction);
                }
                case 6: {
                    AppConfigurationModel.Features features = (AppConfigurationModel.Features)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(features, "$features");
                    Intrinsics.checkNotNullParameter(list, "list");
                    // Starts from every MelroRenEnterpriseType value in declaration order and
                    // removes those in the incoming list. Example: values A, B, C with list [B]
                    // leave [A, C] for the filters below.
                    Iterable iterable = CollectionsKt.minus(ArraysKt.toList(MelroRenEnterpriseType.values()), list);
                    ArrayList collection = new ArrayList<>();
                    for (Object element : iterable) {
                        MelroRenEnterpriseType melroRenEnterpriseType = (MelroRenEnterpriseType)element;
                        // With risk and safety disabled, the three types RiskAndSafetyInformation,
                        // RiskAndSafetyOnTimeline and Covid19 are dropped; with it enabled, all
                        // types pass this step.
                        if (!features.getRiskAndSafety().getEnabled() && (melroRenEnterpriseType == MelroRenEnterpriseType.RiskAndSafetyInformation || melroRenEnterpriseType == MelroRenEnterpriseType.RiskAndSafetyOnTimeline || melroRenEnterpriseType == MelroRenEnterpriseType.Covid19)) continue;
                        collection.add(element);
                    }
                    ArrayList collection4 = new ArrayList<>();
                    for (Object element : collection) {
                        MelroRenEnterpriseType melroRenEnterpriseType = (MelroRenEnterpriseType)element;
                        AppConfigurationModel.Features.FeatureConfig.TopDestinations topDestinations = features.getTopDestinations();
                        // TopDestinationsInDiscover is kept only when top destinations are enabled
                        // and shown in discover, and every other type passes. Example: enabled
                        // true with showInDiscover false drops it.
                        if (!(topDestinations.getEnabled() && topDestinations.getShowInDiscover() || melroRenEnterpriseType != MelroRenEnterpriseType.TopDestinationsInDiscover)) continue;
                        collection4.add(element);
                    }
                    return collection4;
                }
                case 5: {
                    FetchCalreRioUseCase fetchCalreRioUseCase = (FetchCalreRioUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(fetchCalreRioUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    return fetchCalreRioUseCase.repository.clear().andThen(fetchCalreRioUseCase.repository.save(list));
                }
                case 4: {
                    GetContactSuppliersUseCase getContactSuppliersUseCase = (GetContactSuppliersUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getContactSuppliersUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    Single result;
                    // An empty local list triggers a remote getContactSuppliers fetch flat-mapped
                    // through IndexedFunction kind 6; a non-empty list is emitted as it is, with
                    // no remote call.
                    if (list.isEmpty()) {
                        Single contactSuppliers = getContactSuppliersUseCase.getRemoteDataStore().getContactSuppliers();
                        IndexedFunction indexedFunction = new IndexedFunction(getContactSuppliersUseCase, 6);
                        Objects.requireNonNull(contactSuppliers);
                        result = new SingleFlatMap<>(contactSuppliers, indexedFunction);
                    } else {
                        result = new SingleJust<>(list);
                    }
                    return result;
                }
                case 3: {
                    GetContactsUseCase getContactsUseCase = (GetContactsUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getContactsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    Single result;
                    // Same empty-list fallback as case 4, also fetching through
                    // getContactSuppliers but flat-mapping with IndexedFunction kind 5.
                    if (list.isEmpty()) {
                        Single contactSuppliers = getContactsUseCase.getRemoteDataStore().getContactSuppliers();
                        IndexedFunction indexedFunction = new IndexedFunction(getContactsUseCase, 5);
                        Objects.requireNonNull(contactSuppliers);
                        result = new SingleFlatMap<>(contactSuppliers, indexedFunction);
                    } else {
                        result = new SingleJust<>(list);
                    }
                    return result;
                }
                case 2: {
                    GetRiskAndSafetyTripItemsUseCase getRiskAndSafetyTripItemsUseCase = (GetRiskAndSafetyTripItemsUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getRiskAndSafetyTripItemsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "tripItems");
                    // The result is whatever filterTripItems returns for the incoming trip items.
                    return getRiskAndSafetyTripItemsUseCase.filterTripItems(list);
                }
            }
    }
}
