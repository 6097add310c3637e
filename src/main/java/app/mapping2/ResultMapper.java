package app.mapping2;

import airlines.GetSameRalleLiaUseCase;

import contact.mapper.GetContactSuppliersUseCase;
import contact.mapper.GetContactsUseCase;
import app.di2.PriteTroMapper;
import app.functional.IndexedFunction;
import app.functions.GetMessagesUseCase;
import app.inject.wiring.QuadeLinCoordinateMapper;
import app.inject.wiring.QuadeLinDefaultMapper;
import app.inject.wiring.QuadeLinMapper;
import app.injection.sessions.GetSamlAuthenticationUseCase;
import app.injection.sessions.CaseMapper;
import app.mapping3.GetRiskAndSafetyTripItemsUseCase;
import app.menulink.RefreshMenuLinks;
import app.model4.Address2;
import app.model4.AmenitiesModel;
import app.model4.Coordinate2;
import app.place.usecase.FindGooglePlaceImageUrlsUseCase;
import app.place.usecase.FindPlaceByProviderUseCase;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetLatestCustomFiltersUseCase;
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase;
import app.place.usecase.GetCylafenPlaceDetailsUseCase;
import app.places.search.Place2;
import app.places.search.PlacePoint;
import app.places.search.SearchFilter;
import app.providers.DayIdThenIndexComparatorProvider;
import app.calrerio.FetchCalreRioUseCase;
import app.transport.fares.GetLatestZenroVioUseCase;
import app.trip.mapper.TripItemMapper;
import app.trip.model.TripItemModel;
import app.trips.GetLatestTripsUseCase;
import app.trips.GetRecentTripItemsUseCase;
import app.trips.GetRecentTripPairsUseCase;
import app.trips.GetTripItemByTimelineItemIdUseCase;
import app.trips.GetTripItemUseCase;
import appconfig4.AppConfigurationModel;
import io.reactivex.Single;
import errors.UnauthorizedException;
import promotion.GetLatestQuadeLinPlacesUseCase;
import promotion.GetQuadeLinUseCase;
import promotion.GetSuggestedPromotionLocationsUseCase;
import recentlocation.GetRecentLocationSearchUseCase;
import survey.usecases.GetLatestSurveysUseCase;
import survey.usecases.GetTripItemSurveysUseCase;
import pritetro.PriteTro;

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel;
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel;
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType;
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel;
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel;
import com.ixsatix.travel.enterprise.repository.NetworkError;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.ArrayList;
import java.util.Collection;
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
    public final int kind;
    public final Object captured;

    public ResultMapper(Object object, int n) {
        this.kind = n;
        this.captured = object;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 1 to 28, except 17, have their own cases. Any other value, including 0, 17,
        // negatives and 29 or more, takes the trip-suggestion default.
        int n = this.kind;
            switch (n) {
                default: {
                    GetLatestZenroVioUseCase getLatestZenroVioUseCase = (GetLatestZenroVioUseCase)this.captured;
                    kotlin.Pair tripsWithItems = (kotlin.Pair)object;
                    Intrinsics.checkNotNullParameter(getLatestZenroVioUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripsWithItems, "it");
                    String string = ((PriteTroEnterpriseModel)tripsWithItems.getFirst()).getBeforeTripItemId();
                    TripItemModel tripItemModel2 = null;
                    TripItemModel tripItemModel3;
                    // A null before-item id skips the lookup and leaves that side null.
                    if (string == null) {
                        tripItemModel3 = null;
                    } else {
                        TripItemMapper tripItemMapper = getLatestZenroVioUseCase.tripFilter;
                        // This call blocks the calling thread until the repository answers. An
                        // empty result makes firstOrNull pass null to the mapper.
                        Object list = getLatestZenroVioUseCase.tripsRepository.getTripItemById(string).blockingGet();
                        Intrinsics.checkNotNullExpressionValue(list, "tripsRepository.getTripI\u2026          ).blockingGet()");
                        tripItemModel3 = tripItemMapper.map((TripItemEnterpriseModel)CollectionsKt.firstOrNull((List)list));
                    }
                    String string2 = ((PriteTroEnterpriseModel)tripsWithItems.getFirst()).getAfterTripItemId();
                    if (string2 != null) {
                        TripItemMapper tripItemMapper = getLatestZenroVioUseCase.tripFilter;
                        Object list = getLatestZenroVioUseCase.tripsRepository.getTripItemById(string2).blockingGet();
                        Intrinsics.checkNotNullExpressionValue(list, "tripsRepository.getTripI\u2026          ).blockingGet()");
                        tripItemModel2 = tripItemMapper.map((TripItemEnterpriseModel)CollectionsKt.firstOrNull((List)list));
                    }
                    PriteTro priteTro;
                    // The transport-options mapping is used only when both neighbouring items
                    // mapped to non-null and the type is AddTransport. In every other case the
                    // generic mapper receives whatever is null.
                    if (tripItemModel2 != null && tripItemModel3 != null && ((PriteTroEnterpriseModel)tripsWithItems.getFirst()).getType() == PriteTroEnterpriseType.AddTransport) {
                        // The after item is passed before the before item here and in the tuple
                        // below. Both mappers rely on that argument order.
                        priteTro = getLatestZenroVioUseCase.tripSyncRepository.map((PriteTroTransportOptionsEnterpriseModel)tripsWithItems.d, tripItemModel2, tripItemModel3, (List)tripsWithItems.getSecond());
                    } else {
                        PriteTroMapper priteTroMapper = getLatestZenroVioUseCase.reservationRepository;
                        Object suggestion = tripsWithItems.getFirst();
                        priteTro = priteTroMapper.map(new kotlin.Triple<>(suggestion, tripItemModel2, tripItemModel3));
                    }
                    return priteTro;
                }
                case 28: {
                    PriteTroEnterpriseModel priteTroEnterpriseModel = (PriteTroEnterpriseModel)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(priteTroEnterpriseModel, "$priteTro");
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The ArrayList constructor copies the list, so later changes to the input
                    // list do not reach the pair.
                    ArrayList items = new ArrayList<>(list);
                    return new kotlin.Pair<>(priteTroEnterpriseModel, items);
                }
                case 27: {
                    GetTripItemUseCase getTripItemUseCase = (GetTripItemUseCase)this.captured;
                    TripItemEnterpriseModel tripItemEnterpriseModel = (TripItemEnterpriseModel)object;
                    Intrinsics.checkNotNullParameter(getTripItemUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripItemEnterpriseModel, "it");
                    return getTripItemUseCase.tripsUseCaseModelMapper.map(tripItemEnterpriseModel);
                }
                case 26: {
                    GetTripItemByTimelineItemIdUseCase getTripItemByTimelineItemIdUseCase = (GetTripItemByTimelineItemIdUseCase)this.captured;
                    TripItemEnterpriseModel tripItemEnterpriseModel = (TripItemEnterpriseModel)object;
                    Intrinsics.checkNotNullParameter(getTripItemByTimelineItemIdUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripItemEnterpriseModel, "it");
                    return getTripItemByTimelineItemIdUseCase.tripsUseCaseModelMapper.map(tripItemEnterpriseModel);
                }
                case 25: {
                    GetRecentTripPairsUseCase getRecentTripPairsUseCase = (GetRecentTripPairsUseCase)this.captured;
                    kotlin.Pair tripsWithItems = (kotlin.Pair)object;
                    Intrinsics.checkNotNullParameter(getRecentTripPairsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripsWithItems, "it");
                    return getRecentTripPairsUseCase.tripPairModelMapper.map(tripsWithItems, getRecentTripPairsUseCase.tripItemsDescendingSorter, getRecentTripPairsUseCase.tripDescendingSorter);
                }
                case 24: {
                    GetRecentTripItemsUseCase getRecentTripItemsUseCase = (GetRecentTripItemsUseCase)this.captured;
                    kotlin.Pair tripsWithItems = (kotlin.Pair)object;
                    Intrinsics.checkNotNullParameter(getRecentTripItemsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(tripsWithItems, "it");
                    Iterable iterable = (Iterable)tripsWithItems.getSecond();
                    ArrayList collection = new ArrayList<>();
                    for (TripItemEnterpriseModel tripItemEnterpriseModel : (Iterable<TripItemEnterpriseModel>)iterable) {
                        TripItemModel tripItemModel = getRecentTripItemsUseCase.tripItemModelMapper.map(tripItemEnterpriseModel);
                        // Items the mapper turns into null are dropped, so the result can be
                        // shorter than the input.
                        if (tripItemModel == null) continue;
                        collection.add(tripItemModel);
                    }
                    DayIdThenIndexComparatorProvider dayIdThenIndexComparatorProvider = getRecentTripItemsUseCase.tripItemsDescendingSorter;
                    // With no sorter set, this case never returns normally: it ends by throwing.
                    if (dayIdThenIndexComparatorProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tripItemsDescendingSorter");
                        throw null;
                    }
                    // sortedWith returns a new list and leaves the collected list unsorted.
                    return CollectionsKt.sortedWith(collection, dayIdThenIndexComparatorProvider);
                }
                case 23: {
                    GetLatestTripsUseCase getLatestTripsUseCase = (GetLatestTripsUseCase)this.captured;
                    Throwable throwable = (Throwable)object;
                    Intrinsics.checkNotNullParameter(getLatestTripsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    // Only an error classified as UnAuthorized is replaced by an
                    // UnauthorizedException with the message "Unauthorized". Any other throwable
                    // is wrapped unchanged.
                    if (getLatestTripsUseCase.remoteDataStore.getNetworkError(throwable) == NetworkError.UnAuthorized) {
                        UnauthorizedException unauthorizedException = new UnauthorizedException("Unauthorized");
                        return new io.reactivex.internal.operators.completable.CompletableError(unauthorizedException);
                    }
                    return new io.reactivex.internal.operators.completable.CompletableError(throwable);
                }
                case 22: {
                    GetLatestSurveysUseCase getLatestSurveysUseCase = (GetLatestSurveysUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getLatestSurveysUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    // clear() is called before save(list) is evaluated, because Java evaluates the
                    // receiver before the argument. The two results are then combined by c.
                    return getLatestSurveysUseCase.surveyRepository.clear().andThen(getLatestSurveysUseCase.surveyRepository.save(list));
                }
                case 21: {
                    GetTripItemSurveysUseCase.GetTripItemSurveysParams getTripItemSurveysParams = (GetTripItemSurveysUseCase.GetTripItemSurveysParams)this.captured;
                    Iterable iterable = (List)object;
                    Intrinsics.checkNotNullParameter(iterable, "it");
                    ArrayList collection = new ArrayList<>();
                    // Surveys are kept in input order and only when their tripItemId passes the
                    // check against the captured params. When none match, the result is an empty
                    // list.
                    for (Object element : iterable) {
                        SurveyEnterpriseModel surveyEnterpriseModel = (SurveyEnterpriseModel)element;
                        if (!Intrinsics.areEqual(surveyEnterpriseModel.getTripItemId(), getTripItemSurveysParams.tripItemId)) continue;
                        collection.add(element);
                    }
                    return collection;
                }
                case 20: {
                    GetRecentLocationSearchUseCase getRecentLocationSearchUseCase = (GetRecentLocationSearchUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getRecentLocationSearchUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    return getRecentLocationSearchUseCase.mapper.map(list);
                }
                case 19: {
                    GetQuadeLinUseCase getQuadeLinUseCase = (GetQuadeLinUseCase)this.captured;
                    Optional optional = (Optional)object;
                    Intrinsics.checkNotNullParameter(getQuadeLinUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(optional, "it");
                    return getQuadeLinUseCase.mapToQuadeLin(optional);
                }
                case 18: {
                    GetLatestQuadeLinPlacesUseCase getLatestQuadeLinPlacesUseCase = (GetLatestQuadeLinPlacesUseCase)this.captured;
                    Iterable iterable = (List)object;
                    Intrinsics.checkNotNullParameter(getLatestQuadeLinPlacesUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(iterable, "list");
                    // For a List this capacity equals its size; for a 4-element input it is 4.
                    // Output keeps input order, one Place per location.
                    ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (QuadeLinEnterpriseModel quadeLinEnterpriseModel : (Iterable<QuadeLinEnterpriseModel>)iterable) {
                        QuadeLinMapper quadeLinMapper = getLatestQuadeLinPlacesUseCase.placeApplicationModelMapper;
                        Objects.requireNonNull(quadeLinMapper);
                        Intrinsics.checkNotNullParameter(quadeLinEnterpriseModel, "enterpriseModel");
                        QuadeLinCoordinateMapper quadeLinCoordinateMapper = quadeLinMapper.placePointMapper;
                        Objects.requireNonNull(quadeLinCoordinateMapper);
                        String string2 = quadeLinEnterpriseModel.getName();
                        Coordinate2 coordinate = quadeLinCoordinateMapper.coordinateMapper.map(quadeLinEnterpriseModel.getCoordinate());
                        QuadeLinDefaultMapper quadeLinDefaultMapper = quadeLinCoordinateMapper.placeApplicationTypeMapper;
                        QuadeLinEnterpriseModel.Type type = quadeLinEnterpriseModel.getType();
                        Objects.requireNonNull(quadeLinDefaultMapper);
                        SearchFilter.QuadeLinFilter quadeLinFilter = new SearchFilter.QuadeLinFilter(type);
                        String id = quadeLinEnterpriseModel.getId();
                        PlacePoint.PlacePointSource.QuadeLinSource quadeLinSource = new PlacePoint.PlacePointSource.QuadeLinSource(id);
                        Collection photoUrls = quadeLinEnterpriseModel.getPhotoUrls();
                        // hasPhotos is true only for a non-null, non-empty photo list. Both null
                        // and an empty list give false.
                        Boolean hasPhotos = !(photoUrls == null || photoUrls.isEmpty());
                        PlacePoint placePoint = new PlacePoint(string2, coordinate, quadeLinFilter, quadeLinSource, hasPhotos);
                        String string3 = quadeLinEnterpriseModel.getPhone();
                        String string4 = quadeLinEnterpriseModel.getWebsite();
                        Address2 address = quadeLinMapper.addressMapper.map(quadeLinEnterpriseModel.getAddress());
                        List<String> list2 = quadeLinEnterpriseModel.getPhotoUrls();
                        // A null photo list becomes an empty list, so Place never receives null
                        // photos.
                        if (list2 == null) {
                            list2 = CollectionsKt.emptyList();
                        }
                        // Promotion locations carry no reviews, so every Place gets an empty
                        // review list.
                        List<Place2.PlaceReview> list3 = CollectionsKt.emptyList();
                        String string5 = quadeLinEnterpriseModel.getDescription();
                        AmenitiesEnterpriseModel amenitiesEnterpriseModel = quadeLinEnterpriseModel.getAmenities();
                        // Missing amenities stay null rather than being mapped.
                        AmenitiesModel amenitiesModel = amenitiesEnterpriseModel == null ? null : quadeLinMapper.amenitiesMapper.map(amenitiesEnterpriseModel);
                        collection.add(new Place2(placePoint, null, string3, string4, address, null, null, null, null, string5, list2,
                                list3, amenitiesModel));
                    }
                    return collection;
                }
                case 16: {
                    GetCylafenPlaceDetailsUseCase getCylafenPlaceDetailsUseCase = (GetCylafenPlaceDetailsUseCase)this.captured;
                    PlaceEnterpriseModel placeEnterpriseModel = (PlaceEnterpriseModel)object;
                    Intrinsics.checkNotNullParameter(getCylafenPlaceDetailsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(placeEnterpriseModel, "it");
                    return getCylafenPlaceDetailsUseCase.mapper.map(placeEnterpriseModel);
                }
                case 15: {
                    GetLatestCustomPlacesByFilterUseCase getLatestCustomPlacesByFilterUseCase = (GetLatestCustomPlacesByFilterUseCase)this.captured;
                    Iterable iterable = (List)object;
                    Intrinsics.checkNotNullParameter(getLatestCustomPlacesByFilterUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(iterable, "list");
                    ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PlaceEnterpriseModel placeEnterpriseModel : (Iterable<PlaceEnterpriseModel>)iterable) {
                        collection.add(getLatestCustomPlacesByFilterUseCase.placeModelMapper.map(placeEnterpriseModel));
                    }
                    return collection;
                }
                case 14: {
                    GetLatestCustomFiltersUseCase getLatestCustomFiltersUseCase = (GetLatestCustomFiltersUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getLatestCustomFiltersUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    io.reactivex.Completable completable = getLatestCustomFiltersUseCase.placeRepository.saveCustomFilters(list);
                    // The same input list is both handed to saveCustomFilters and wrapped as the
                    // value passed on.
                    SingleJust single = new SingleJust<>(list);
                    Objects.requireNonNull(completable);
                    return new SingleDelayWithCompletable<>(single, completable);
                }
                case 13: {
                    GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase = (GetGooglePlaceDetailsUseCase)this.captured;
                    PlaceEnterpriseModel placeEnterpriseModel = (PlaceEnterpriseModel)object;
                    Intrinsics.checkNotNullParameter(getGooglePlaceDetailsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(placeEnterpriseModel, "it");
                    return getGooglePlaceDetailsUseCase.mapper.map(placeEnterpriseModel);
                }
                case 12: {
                    FindPlaceByProviderUseCase findPlaceByProviderUseCase = (FindPlaceByProviderUseCase)this.captured;
                    Iterable iterable = (List)object;
                    Intrinsics.checkNotNullParameter(findPlaceByProviderUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(iterable, "it");
                    ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PlaceEnterpriseModel placeEnterpriseModel : (Iterable<PlaceEnterpriseModel>)iterable) {
                        collection.add(findPlaceByProviderUseCase.placeModelMapper.map(placeEnterpriseModel));
                    }
                    return collection;
                }
                case 11: {
                    FindGooglePlaceImageUrlsUseCase findGooglePlaceImageUrlsUseCase = (FindGooglePlaceImageUrlsUseCase)this.captured;
                    String string = (String)object;
                    Intrinsics.checkNotNullParameter(findGooglePlaceImageUrlsUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(string, "placeId");
                    return findGooglePlaceImageUrlsUseCase.placeRepository.getGooglePlacePhotoUrls(string);
                }
                case 10: {
                    GetMessagesUseCase getMessagesUseCase = (GetMessagesUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getMessagesUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "messages");
                    PreferencesHelper preferencesHelper = getMessagesUseCase.preferencesHelper;
                    // The timestamp is taken in UTC. It is stored before save is called, so an
                    // exception from save leaves it already updated.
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
                    // clear() is called before save(list) is evaluated. The two results are
                    // combined by c.
                    return refreshMenuLinks.menuLinkRepository.clear().andThen(refreshMenuLinks.menuLinkRepository.save(list));
                }
                case 8: {
                    AuthenticationEnterpriseModel authenticationEnterpriseModel = (AuthenticationEnterpriseModel)this.captured;
                    // The incoming value is not used beyond the check. The result always carries
                    // the captured authentication.
                    io.reactivex.Completable completable = (io.reactivex.Completable)object;
                    Intrinsics.checkNotNullParameter(authenticationEnterpriseModel, "$authentication");
                    Intrinsics.checkNotNullParameter(completable, "it");
                    return new SingleJust<>(authenticationEnterpriseModel);
                }
                case 7: {
                    GetSamlAuthenticationUseCase getSamlAuthenticationUseCase = (GetSamlAuthenticationUseCase)this.captured;
                    AuthenticationEnterpriseModel authenticationEnterpriseModel = (AuthenticationEnterpriseModel)object;
                    Intrinsics.checkNotNullParameter(getSamlAuthenticationUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(authenticationEnterpriseModel, "authentication");
                    // setRoadmapCredentials is called as soon as this mapping runs, using the
                    // merchant id and token of the incoming authentication.
                    io.reactivex.Completable completable = getSamlAuthenticationUseCase.userRemoteRepository.setRoadmapCredentials(authenticationEnterpriseModel.getMerchantId(), authenticationEnterpriseModel.getToken());
                    Single user = getSamlAuthenticationUseCase.userLocalRepository.getUser();
                    CaseMapper sessionFunction = new CaseMapper(getSamlAuthenticationUseCase, authenticationEnterpriseModel, 0);
                    Objects.requireNonNull(user);
                    // The user lookup is combined with a SessionFunction that captures the same
                    // authentication, so both see one credential set.
                    SingleMap userSingle = new SingleMap<>(user, sessionFunction);
                    Objects.requireNonNull(completable);
                    SingleDelayWithCompletable credentialsSingle = new SingleDelayWithCompletable<>(userSingle, completable);
                    MappingFunction mappingFunction = new MappingFunction(authenticationEnterpriseModel, 5);
                    return new SingleFlatMap<>(credentialsSingle, mappingFunction);
                }
                case 6: {
                    AppConfigurationModel.Features features = (AppConfigurationModel.Features)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(features, "$features");
                    Intrinsics.checkNotNullParameter(list, "list");
                    // The start is every showcase type, in declaration order, that is not in the
                    // incoming list. With an empty list, all types are candidates.
                    Iterable iterable = CollectionsKt.minus(ArraysKt.toList(MelroRenEnterpriseType.values()), list);
                    ArrayList collection = new ArrayList<>();
                    for (Object element : iterable) {
                        MelroRenEnterpriseType melroRenEnterpriseType = (MelroRenEnterpriseType)element;
                        // When risk and safety is disabled, its three showcase types are removed:
                        // RiskAndSafetyInformation, RiskAndSafetyOnTimeline and Covid19.
                        if (!features.getRiskAndSafety().getEnabled() && (melroRenEnterpriseType == MelroRenEnterpriseType.RiskAndSafetyInformation || melroRenEnterpriseType == MelroRenEnterpriseType.RiskAndSafetyOnTimeline || melroRenEnterpriseType == MelroRenEnterpriseType.Covid19)) continue;
                        collection.add(element);
                    }
                    ArrayList collection4 = new ArrayList<>();
                    for (Object element : collection) {
                        MelroRenEnterpriseType melroRenEnterpriseType = (MelroRenEnterpriseType)element;
                        AppConfigurationModel.Features.FeatureConfig.TopDestinations topDestinations = features.getTopDestinations();
                        // TopDestinationsInDiscover is kept only when top destinations is both
                        // enabled and shown in discover. Every other type passes this filter.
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
                    // clear() is called before save(list) is evaluated; the results are combined
                    // by c.
                    return fetchCalreRioUseCase.repository.clear().andThen(fetchCalreRioUseCase.repository.save(list));
                }
                case 4: {
                    GetContactSuppliersUseCase getContactSuppliersUseCase = (GetContactSuppliersUseCase)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(getContactSuppliersUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    Single result;
                    // Only an empty local list triggers a remote getContactSuppliers request. A
                    // non-empty list is wrapped as is.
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
                    // An empty local list falls back to the remote getContactSuppliers request,
                    // mapped with selector 5. Otherwise the local list is used unchanged.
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
                    return getRiskAndSafetyTripItemsUseCase.filterTripItems(list);
                }
                case 1: {
                    GetSameRalleLiaUseCase.Params params = (GetSameRalleLiaUseCase.Params)this.captured;
                    List list = (List)object;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // take returns the first params.take items, or the whole list when it is
                    // shorter; taking 3 from 5 items gives the first 3. A negative count makes
                    // take throw IllegalArgumentException.
                    return CollectionsKt.take(list, params.take);
                }
            }
    }
}
