package app.tasks2;

import app.reactive.Single;

import app.local.AboutLocalDataStoreImpl;
import app.local.ContactLocalStore;
import app.local.FrequentPlaceLocalStore;
import app.local.IdDatastore;
import app.local.MessagesDataStore;
import app.local.PromotionLocalDataStoreImpl;
import app.local.QuadeLinLocalDataStoreImpl;
import app.local.SurveyLocalStore;
import app.local.TripItemMinovoLocalStore;
import app.local.PriteTroLocalStore;
import app.local.TripsLocalDataStoreImpl;

import app.database.stored.StoredActionable;
import app.database.stored.StoredPromotion;
import app.database.stored.StoredQuadeLin;
import app.database.stored.StoredSurvey;
import app.database.stored.StoredTrip;
import app.database.stored.StoredTripItem;

import app.presentation.SearchFilter;
import app.survey3.SurveyPresentationModel;
import app.timeline3.ZentaRelType;
import app.timeline3.TimelineItem;
import app.timeline3.TripEndPresentationModel;
import app.timeline3.TripPresentationModel;
import app.trip.model.TripItemModel;
import app.trip.model.TripItemPublicTransportModel;
import app.trip.model.TripItemType;
import app.trip.model.Trip;
import app.di.factories.TripItemSuggestionDependencies;
import app.tripstate.CarRentalStateMapper;
import app.tripstate.DateRangeStateMapper;
import app.tripstate.TripItemState;
import survey.usecases.GetSurveyFromTemplateUseCase;

import app.util.ViewUtils;
import app.common.NoWhenBranchException;
import kotlin.Pair;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import app.checks.Intrinsics;
import app.single.SuccessSingle;

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel;
import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel;
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;

/**
 * Callable that runs one of several store or presenter actions chosen by caseIndex. The types
 * expected in first and second depend on the case, and a mismatched pairing fails with a
 * ClassCastException in call().
 */
public final class LambdaCallable implements Callable {
    // Selects which captured lambda body call() runs.
    public final int caseIndex;
    /**
     * Usually the owning store or presenter. Case 5 is the exception: first holds the string and
     * second the store.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.caseIndex) {
            case 13: {
                TripsLocalDataStoreImpl store = (TripsLocalDataStoreImpl) firstArg;
                String tripId = (String) secondArg;
                StoredTrip storedTrip = store.database.dao().getTrip(tripId);
                Iterable storedTripItems = store.database.dao().getTripItems(tripId);
                TripEnterpriseModel trip = store.tripMapper.toEnterprise(storedTrip);
                ArrayList<TripItemEnterpriseModel> list = new ArrayList<>();
                for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) storedTripItems) {
                    TripItemEnterpriseModel tripItem = store.tripItemMapper.toEnterprise(storedTripItem);
                    // Items the mapper turns into null are skipped, so the result can hold fewer
                    // items than are stored.
                    if (tripItem == null) continue;
                    list.add(tripItem);
                }
                Pair tripWithItems = new Pair<>(trip, list);
                // The trip and its items are read on each call and returned already resolved.
                return new SuccessSingle<>(tripWithItems);
            }
            case 12: {
                PriteTroLocalStore store = (PriteTroLocalStore) firstArg;
                String id = (String) secondArg;
                store.database.dao().deletePriteTro(id);
                return CompletableEmpty.INSTANCE;
            }
            case 11: {
                Iterable minovo = (List) secondArg;
                TripItemMinovoLocalStore store = (TripItemMinovoLocalStore) firstArg;
                // The list is presized to the input size, or 10 when the input is not a
                // Collection. An empty list still reaches the insert call.
                ArrayList<StoredActionable> storedMinovo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minovo, 10));
                for (ActionableEnterpriseModel model : (Iterable<ActionableEnterpriseModel>) minovo) {
                    storedMinovo.add(store.mapper.toStored(model));
                }
                store.database.dao().insertMinovo(storedMinovo);
                return CompletableEmpty.INSTANCE;
            }
            case 10: {
                Iterable surveys = (List) secondArg;
                SurveyLocalStore store = (SurveyLocalStore) firstArg;
                // The list is presized to the input size, or 10 when the input is not a
                // Collection. An empty list still reaches the insert call.
                ArrayList<StoredSurvey> storedSurveys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(surveys, 10));
                for (SurveyEnterpriseModel model : (Iterable<SurveyEnterpriseModel>) surveys) {
                    storedSurveys.add(store.mapper.toStored(model));
                }
                store.database.dao().insertSurveys(storedSurveys);
                return CompletableEmpty.INSTANCE;
            }
            case 9: {
                Iterable promotions = (List) secondArg;
                PromotionLocalDataStoreImpl store = (PromotionLocalDataStoreImpl) firstArg;
                // The list is presized to the input size, or 10 when the input is not a
                // Collection. An empty list still reaches the insert call.
                ArrayList<StoredPromotion> storedPromotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
                for (PromotionEnterpriseModel model : (Iterable<PromotionEnterpriseModel>) promotions) {
                    storedPromotions.add(store.mapper.toStored(model));
                }
                store.database.dao().insertPromotions(storedPromotions);
                return CompletableEmpty.INSTANCE;
            }
            case 8: {
                Iterable promotions = (List) secondArg;
                QuadeLinLocalDataStoreImpl store = (QuadeLinLocalDataStoreImpl) firstArg;
                // The list is presized to the input size, or 10 when the input is not a
                // Collection. An empty list still reaches the insert call.
                ArrayList<StoredQuadeLin> storedPromotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
                for (QuadeLinEnterpriseModel model : (Iterable<QuadeLinEnterpriseModel>) promotions) {
                    storedPromotions.add(store.mapper.toStored(model));
                }
                store.database.dao().insertPromotionLocations(storedPromotions);
                return CompletableEmpty.INSTANCE;
            }
            case 7: {
                QuadeLinLocalDataStoreImpl store = (QuadeLinLocalDataStoreImpl) firstArg;
                String locationId = (String) secondArg;
                // A missing location becomes an empty Optional rather than a null value inside the
                // Single.
                return Single.just(Optional.ofNullable(store.database.dao().getQuadeLin(locationId)));
            }
            case 6: {
                MessagesDataStore store = (MessagesDataStore) firstArg;
                List messageIds = (List) secondArg;
                // The ids are passed through unchanged, so an empty list still reaches the DAO.
                store.database.dao().updateMessages(messageIds);
                return CompletableEmpty.INSTANCE;
            }
            case 5: {
                String value = (String) firstArg;
                IdDatastore store = (IdDatastore) secondArg;
                // A null string yields false instead of failing on equals. Any other value must
                // match trueString exactly.
                if (value == null) {
                    return Single.just(Boolean.FALSE);
                }
                return Single.just(value.equals(store.trueString));
            }
            case 4: {
                FrequentPlaceLocalStore store = (FrequentPlaceLocalStore) firstArg;
                FrequentPlaceEnterpriseModel frequentPlace = (FrequentPlaceEnterpriseModel) secondArg;
                store.database.dao().insertFrequentPlace(store.mapper.toStored(frequentPlace));
                return CompletableEmpty.INSTANCE;
            }
            case 3: {
                FrequentPlaceLocalStore store = (FrequentPlaceLocalStore) firstArg;
                String placeId = (String) secondArg;
                // The DAO result is passed to Single.just unwrapped, unlike case 7.
                return Single.just(store.database.dao().getFrequentPlace(placeId));
            }
            case 2: {
                ContactLocalStore store = (ContactLocalStore) firstArg;
                String number = (String) secondArg;
                store.preferences.setEmergencyNumber(number);
                return CompletableEmpty.INSTANCE;
            }
            case 1: {
                AboutLocalDataStoreImpl store = (AboutLocalDataStoreImpl) firstArg;
                String text = (String) secondArg;
                store.preferencesHelper.setString(store.textKey, text);
                return CompletableEmpty.INSTANCE;
            }
            default: {
                TripsLocalDataStoreImpl store = (TripsLocalDataStoreImpl) firstArg;
                TripItemEnterpriseModel tripItem = (TripItemEnterpriseModel) secondArg;
                // The item is mapped to its stored form before the insert. The completion value is
                // returned only after the DAO call returns.
                store.database.dao().insertTripItem(store.tripItemMapper.toStored(tripItem));
                return CompletableEmpty.INSTANCE;
            }
            // The default branch sits before case 0, so any caseIndex outside 0 to 13 inserts a
            // trip item, while case 0 falls out of the switch into the timeline build below.
            case 0:
        }
        TimelinePresenter presenter = (TimelinePresenter) firstArg;
        List currentTripList = (List) secondArg;
        ArrayList<TimelineItem> timelineItems = new ArrayList<>();
        for (Trip trip : (List<Trip>) currentTripList) {
            // Keep only items that are already visible and not yet expired.
            ArrayList<TripItemModel> visibleItems = new ArrayList<>();
            for (Object element : trip.tripItems) {
                TripItemModel it = (TripItemModel) element;
                AbstractInstant visibleFrom = it.getVisibleFrom();
                // A null bound is open on that side. An item is hidden once its visibleFrom is
                // still in the future or its visibleTo has already passed.
                boolean hidden = visibleFrom != null && visibleFrom.isAfterNow();
                if (!hidden) {
                    AbstractInstant visibleTo = it.getVisibleTo();
                    hidden = visibleTo != null && visibleTo.isBeforeNow();
                }
                if (!hidden) {
                    visibleItems.add(it);
                }
            }
            // A trip with no visible items is dropped entirely, with no header, no survey lookup
            // and no end marker.
            if (visibleItems.isEmpty()) continue;
            String id = trip.id;
            String name = trip.name;
            DateTime startDate = trip.startDate;
            DateTime endDate = trip.endDate;
            GetSurveyFromTemplateUseCase getSurveyFromTemplateUseCase = presenter.getSurveyFromTemplateUseCase;
            GetSurveyFromTemplateUseCase.GetSurveyFromTemplateParams getSurveyFromTemplateParams = new GetSurveyFromTemplateUseCase.GetSurveyFromTemplateParams(trip.endDate, trip.id);
            SurveyEnterpriseModel surveyEnterpriseModel = getSurveyFromTemplateUseCase.execute(getSurveyFromTemplateParams);
            // A trip without a survey from the template use case gets a null survey in its header.
            SurveyPresentationModel survey = surveyEnterpriseModel == null ? null : presenter.surveyPresentationMapper.map(surveyEnterpriseModel);
            TripItemSuggestionDependencies dependencies = presenter.tripItemSuggestionDependencies;
            // One TripItem is built per visible item, in the same order as the visible items.
            ArrayList<TripPresentationModel.TripItem> tripItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
            for (TripItemModel it2 : visibleItems) {
                TripItemType tripItemType = it2.getType();
                ZentaRelType itemType;
                if (Intrinsics.areEqual(tripItemType, TripItemType.FlightType.INSTANCE)) {
                    itemType = ZentaRelType.DismissTip.instance;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.HotelType.INSTANCE)) {
                    DateRangeStateMapper hotelStateUseCase = dependencies.tripItemHotelStateUseCase;
                    LocalDate date = ViewUtils.getDateFrom(it2);
                    LocalDate itemStartDate = it2.getStartDateTime().toLocalDate();
                    LocalDate itemEndDate = it2.getEndDateTime().toLocalDate();
                    TripItemState.DateRangeState hotelState = hotelStateUseCase.map(new DateRangeStateMapper.DateRangeParams(date, itemStartDate, itemEndDate));
                    if (Intrinsics.areEqual(hotelState, TripItemState.DateRangeState.Start.INSTANCE)) {
                        itemType = ZentaRelType.ExpenseTip.instance;
                    } else if (Intrinsics.areEqual(hotelState, TripItemState.DateRangeState.Ongoing.INSTANCE)) {
                        itemType = ZentaRelType.HotelTip.instance;
                    } else {
                        // Only Start, Ongoing and End are handled. Any other state from the mapper
                        // throws.
                        if (!Intrinsics.areEqual(hotelState, TripItemState.DateRangeState.End.INSTANCE)) {
                            throw new NoWhenBranchException();
                        }
                        itemType = ZentaRelType.FlightTip.instance;
                    }
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.MeetingType.INSTANCE)) {
                    itemType = ZentaRelType.HighlightTip.instance;
                } else if (tripItemType instanceof TripItemType.PlaceType) {
                    SearchFilter placeType = dependencies.placePresentationTypeMapper.mapPlaceType(((TripItemType.PlaceType) tripItemType).placeType);
                    itemType = new ZentaRelType.PlaceTip(placeType);
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.OfficeType.INSTANCE)) {
                    itemType = ZentaRelType.InfoTip.instance;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.TrainType.INSTANCE)) {
                    itemType = ZentaRelType.LocalTip.instance;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.CarServiceType.INSTANCE)) {
                    itemType = ZentaRelType.CarTip.instance;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.CarRentalType.INSTANCE)) {
                    CarRentalStateMapper carRentalStateUseCase = dependencies.tripItemCarRentalStateUseCase;
                    // The car rental state is computed from midnight of the item's day. Only
                    // PickUp and DropOff are handled, and anything else throws.
                    DateTime dayStart = ViewUtils.getDateFrom(it2).toDateTimeAtStartOfDay();
                    DateTime itemStart = it2.getStartDateTime();
                    DateTime itemEnd = it2.getEndDateTime();
                    TripItemState.CarRentalState carRentalState = carRentalStateUseCase.map(new CarRentalStateMapper.CarRentalParams(dayStart, itemStart, itemEnd));
                    if (Intrinsics.areEqual(carRentalState, TripItemState.CarRentalState.PickUp.INSTANCE)) {
                        itemType = ZentaRelType.BannerTip.instance;
                    } else {
                        if (!Intrinsics.areEqual(carRentalState, TripItemState.CarRentalState.DropOff.INSTANCE)) {
                            throw new NoWhenBranchException();
                        }
                        itemType = ZentaRelType.AddTip.instance;
                    }
                } else {
                    // Any item type not matched above must be PublicTransportType, or this throws.
                    // Such items must be TripItemPublicTransportModel instances for the segments
                    // cast to hold.
                    if (!Intrinsics.areEqual(tripItemType, TripItemType.PublicTransportType.INSTANCE)) {
                        throw new NoWhenBranchException();
                    }
                    itemType = dependencies.publicTransportTypeMapper.map(((TripItemPublicTransportModel) it2).segments);
                }
                // The item key is tripItemId, then dayId, then the label with no separators. For
                // example, ids "t1" and "d2" on a flight give "t1d2Flight".
                StringBuilder builder = new StringBuilder().append(it2.getTripItemId()).append(it2.getDayId());
                String label;
                // The label is derived from the tip type, not from the item type, so this chain
                // must stay in step with the mapping above. For example, a hotel in its Start
                // state maps to ExpenseTip, which is labelled "HotelCheckIn".
                if (Intrinsics.areEqual(itemType, ZentaRelType.DismissTip.instance)) {
                    label = "Flight";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.ExpenseTip.instance)) {
                    label = "HotelCheckIn";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.FlightTip.instance)) {
                    label = "HotelCheckOut";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.HotelTip.instance)) {
                    label = "HotelStay";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.HighlightTip.instance)) {
                    label = "Meeting";
                } else if (itemType instanceof ZentaRelType.PlaceTip) {
                    ZentaRelType.PlaceTip placeTip = (ZentaRelType.PlaceTip) itemType;
                    SearchFilter placeType = placeTip.placeType;
                    if (Intrinsics.areEqual(placeType, SearchFilter.Restaurant.INSTANCE)) {
                        label = "Restaurant";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Cafe.INSTANCE)) {
                        label = "Cafe";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Bar.INSTANCE)) {
                        label = "Bar";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.MealDelivery.INSTANCE)) {
                        label = "MealDelivery";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.MealTakeaway.INSTANCE)) {
                        label = "MealTakeaway";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Airport.INSTANCE)) {
                        label = "Airport";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Lodging.INSTANCE)) {
                        label = "Lodging";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Atm.INSTANCE)) {
                        label = "Atm";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.RentACar.INSTANCE)) {
                        label = "RentACar";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.SubwayStation.INSTANCE)) {
                        label = "SubwayStation";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.TrainStation.INSTANCE)) {
                        label = "TrainStation";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.TransitStation.INSTANCE)) {
                        label = "TransitStation";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.TaxiStand.INSTANCE)) {
                        label = "TaxiStand";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.GasStation.INSTANCE)) {
                        label = "GasStation";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Supermarket.INSTANCE)) {
                        label = "Supermarket";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.ConvenienceStore.INSTANCE)) {
                        label = "ConvenienceStore";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.ShoppingMall.INSTANCE)) {
                        label = "ShoppingMall";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Pharmacy.INSTANCE)) {
                        label = "Pharmacy";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.NightClub.INSTANCE)) {
                        label = "NightClub";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Park.INSTANCE)) {
                        label = "Park";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Museum.INSTANCE)) {
                        label = "Museum";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.TouristAttraction.INSTANCE)) {
                        label = "TouristAttraction";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Gym.INSTANCE)) {
                        label = "Gym";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Embassy.INSTANCE)) {
                        label = "Embassy";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Hospital.INSTANCE)) {
                        label = "Hospital";
                    } else if (Intrinsics.areEqual(placeType, SearchFilter.Police.INSTANCE)) {
                        label = "Police";
                    } else if (placeType instanceof SearchFilter.QuadeLinFilter) {
                        label = "TopDestinations";
                    } else if (placeType instanceof SearchFilter.CustomFilter) {
                        // A custom filter contributes its own name, so its keys are only as
                        // distinct as those names.
                        label = ((SearchFilter.CustomFilter) placeTip.placeType).name;
                    } else {
                        if (!Intrinsics.areEqual(placeType, SearchFilter.Unknown.INSTANCE)) {
                            throw new NoWhenBranchException();
                        }
                        label = "Unknown";
                    }
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.InfoTip.instance)) {
                    label = "Office";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.LocalTip.instance)) {
                    label = "Train";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.CarTip.instance)) {
                    label = "CarService";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.BannerTip.instance)) {
                    label = "CarRentalPickUp";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.AddTip.instance)) {
                    label = "CarRentalDropOff";
                } else {
                    if (!(itemType instanceof ZentaRelType.PublicTransport)) {
                        throw new NoWhenBranchException();
                    }
                    label = "PublicTransport";
                }
                String string = builder.append(label).toString();
                LocalDate itemDate = ViewUtils.getDateFrom(it2);
                // An item counts as past if it has already ended or if its day is before today.
                // Either condition alone is enough.
                boolean isPast = it2.getEndDateTime().isBeforeNow() || itemDate.isBefore(LocalDate.now());
                tripItems.add(new TripPresentationModel.TripItem(string, itemType, isPast));
            }
            // Each kept trip emits, in order, its header, the timeline items built from the
            // visible items, and an end marker.
            timelineItems.add(new TripPresentationModel(id, name, startDate, endDate, tripItems, survey, null, 64));
            timelineItems.addAll(presenter.buildTimelineItems(visibleItems));
            timelineItems.add(new TripEndPresentationModel(id, null, 2));
        }
        // Decoration runs once over the full list after all trips have been added.
        presenter.decorateTimeline(timelineItems);
        // Unlike every other case, this one returns the plain list rather than a Single or a
        // completable.
        return timelineItems;
    }

    /**
     * With a List as the first argument, this overload is the more specific match, so the list
     * lands in second and the owner in first, the reverse of the argument order.
     */
    public LambdaCallable(List list, Object owner, int n) {
        this.caseIndex = n;
        this.second = list;
        this.first = owner;
    }

    public LambdaCallable(Object first, Object second, int n) {
        this.caseIndex = n;
        this.first = first;
        this.second = second;
    }
}
