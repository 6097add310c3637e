/*
 * Builds the flat list of timeline rows for a set of trips when call() runs. Each trip's items are
 * first filtered by their visibility window, and a trip left with no items is dropped. Each kept
 * trip then yields, in order, a header row, the presenter's own rows for the visible items, and an
 * end row. The header carries a survey looked up by the trip's end date and id, plus one summary
 * entry per visible item. Each entry's kind comes from the item type and, for hotels and car
 * rentals, from a state mapper in the presenter's dependencies. The presenter supplies use cases
 * and mappers and decorates the finished list once at the end.
 */
package app.tasks2;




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

import app.extensions.TripItemExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;

/**
 * Callable that runs the action chosen by caseIndex. The types
 * expected in first and second depend on the case, and a mismatched pairing fails with a
 * ClassCastException in call().
 */
public final class LambdaCallable implements Callable {
    // Selects which captured lambda body call() runs.
    public final int caseIndex;
    /**
     * The owning presenter; second holds the trip list.
     */
    public final Object first;
    /**
     * call() iterates this list without adding or removing elements.
     */
    public final Object second;

    /**
     * Returns the ArrayList of timeline rows; any exception from the presenter, its use cases or
     * mappers propagates out unchanged, since nothing here catches.
     */
    @Override
    public final Object call() {
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Only case 0, the timeline build, is constructed (TimelinePresenter.refreshList); the
        // store cases and the default trip-item insert were taken out.
        if (this.caseIndex != 0) {
            throw new IllegalArgumentException("No case " + this.caseIndex);
        }
        // Both casts run before any presenter call, so a wrong pairing fails before any use case
        // executes.
        TimelinePresenter presenter = (TimelinePresenter) firstArg;
        List currentTripList = (List) secondArg;
        // Collects the rows of every kept trip, keeping the trips in input order.
        ArrayList<TimelineItem> timelineItems = new ArrayList<>();
        for (Trip trip : (List<Trip>) currentTripList) {
            // Keep only items that are already visible and not yet expired.
            ArrayList<TripItemModel> visibleItems = new ArrayList<>();
            // An item is hidden when visibleFrom lies in the future or visibleTo lies in the past,
            // and a null bound counts as open. For example, visibleFrom null and visibleTo
            // yesterday hides the item, while both null keeps it.
            for (Object element : trip.getTripItems()) {
                TripItemModel it = (TripItemModel) element;
                AbstractInstant visibleFrom = it.getVisibleFrom();
                boolean hidden = visibleFrom != null && visibleFrom.isAfterNow();
                if (!hidden) {
                    AbstractInstant visibleTo = it.getVisibleTo();
                    hidden = visibleTo != null && visibleTo.isBeforeNow();
                }
                if (!hidden) {
                    visibleItems.add(it);
                }
            }
            // A trip with no visible items adds nothing at all, not even its header or end row.
            if (visibleItems.isEmpty()) continue;
            String id = trip.getId();
            String name = trip.getName();
            DateTime startDate = trip.getStartDate();
            DateTime endDate = trip.getEndDate();
            GetSurveyFromTemplateUseCase getSurveyFromTemplateUseCase = presenter.getGetSurveyFromTemplate();
            // The survey lookup runs once per kept trip and is keyed by the trip's end date and
            // id.
            GetSurveyFromTemplateUseCase.GetSurveyFromTemplateParams getSurveyFromTemplateParams = new GetSurveyFromTemplateUseCase.GetSurveyFromTemplateParams(trip.getEndDate(), trip.getId());
            SurveyEnterpriseModel surveyEnterpriseModel = getSurveyFromTemplateUseCase.execute(getSurveyFromTemplateParams);
            // A null enterprise survey leaves the header's survey null without calling the mapper.
            SurveyPresentationModel survey = surveyEnterpriseModel == null ? null : presenter.getSurveyEnterpriseMapper().map(surveyEnterpriseModel);
            TripItemSuggestionDependencies dependencies = presenter.getTripItemSuggestionDependencies();
            // For a collection, collectionSizeOrDefault returns its size, so the capacity matches
            // the number of visible items.
            ArrayList<TripPresentationModel.TripItem> tripItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
            for (TripItemModel item : visibleItems) {
                // Picks the item's kind by type; a type matching no branch throws
                // NoWhenBranchMatchedException and aborts the whole build.
                TripItemType tripItemType = item.getType();
                ZentaRelType itemType;
                if (Intrinsics.areEqual(tripItemType, TripItemType.FlightType.INSTANCE)) {
                    itemType = ZentaRelType.DismissTip.INSTANCE;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.HotelType.INSTANCE)) {
                    // The hotel kind depends on where the item's day falls relative to the item's
                    // start and end dates: BeforeCheckin gives ExpenseTip, InRange gives HotelTip,
                    // and Checkout gives FlightTip.
                    DateRangeStateMapper hotelStateUseCase = dependencies.getTripItemHotelStateUseCase();
                    LocalDate date = TripItemExtensionsKt.getDateFromDay(item);
                    LocalDate itemStartDate = item.getStartDateTime().toLocalDate();
                    LocalDate itemEndDate = item.getEndDateTime().toLocalDate();
                    TripItemState.DateRangeStateBase hotelState = hotelStateUseCase.execute(new DateRangeStateMapper.Params(date, itemStartDate, itemEndDate));
                    if (Intrinsics.areEqual(hotelState, TripItemState.DateRangeStateBase.BeforeCheckinState.INSTANCE)) {
                        itemType = ZentaRelType.ExpenseTip.INSTANCE;
                    } else if (Intrinsics.areEqual(hotelState, TripItemState.DateRangeStateBase.InRangeState.INSTANCE)) {
                        itemType = ZentaRelType.HotelTip.INSTANCE;
                    } else {
                        if (!Intrinsics.areEqual(hotelState, TripItemState.DateRangeStateBase.CheckoutState.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        itemType = ZentaRelType.FlightTip.INSTANCE;
                    }
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.MeetingType.INSTANCE)) {
                    itemType = ZentaRelType.HighlightTip.INSTANCE;
                } else if (tripItemType instanceof TripItemType.PlaceType) {
                    SearchFilter placeType = dependencies.getPlacePresentationTypeMapper().map(((TripItemType.PlaceType) tripItemType).getPlaceType());
                    itemType = new ZentaRelType.PlaceTip(placeType);
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.OfficeType.INSTANCE)) {
                    itemType = ZentaRelType.InfoTip.INSTANCE;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.TrainType.INSTANCE)) {
                    itemType = ZentaRelType.LocalTip.INSTANCE;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.CarServiceType.INSTANCE)) {
                    itemType = ZentaRelType.CarTip.INSTANCE;
                } else if (Intrinsics.areEqual(tripItemType, TripItemType.CarRentalType.INSTANCE)) {
                    CarRentalStateMapper carRentalStateUseCase = dependencies.getTripItemCarRentalStateUseCase();
                    // The car rental state is computed from the start of the item's day plus the
                    // item's own start and end times; Pickup gives BannerTip and Dropoff gives
                    // AddTip.
                    DateTime dayStart = TripItemExtensionsKt.getDateFromDay(item).toDateTimeAtStartOfDay();
                    DateTime itemStart = item.getStartDateTime();
                    DateTime itemEnd = item.getEndDateTime();
                    TripItemState.CarRentalState carRentalState = carRentalStateUseCase.execute(new CarRentalStateMapper.Params(dayStart, itemStart, itemEnd));
                    if (Intrinsics.areEqual(carRentalState, TripItemState.CarRentalState.CarRentalPickupState.INSTANCE)) {
                        itemType = ZentaRelType.BannerTip.INSTANCE;
                    } else {
                        if (!Intrinsics.areEqual(carRentalState, TripItemState.CarRentalState.CarRentalDropoffState.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        itemType = ZentaRelType.AddTip.INSTANCE;
                    }
                } else {
                    if (!Intrinsics.areEqual(tripItemType, TripItemType.PublicTransportType.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A public transport item must be a TripItemPublicTransportModel, or the cast
                    // throws; its kind is mapped from its segments.
                    itemType = dependencies.getPublicTransportTypeMapper().map(((TripItemPublicTransportModel) item).getSegments());
                }
                // The entry id concatenates trip item id, day id and the label chosen below. For
                // example, "t1", "d2" and "HotelStay" give "t1d2HotelStay", so the same hotel item
                // can get different ids on different days.
                StringBuilder builder = new StringBuilder().append(item.getTripItemId()).append(item.getDayId());
                String label;
                // Maps the kind to a label; the first matching check wins, so the order of these
                // branches decides the label when a kind could match more than one.
                if (Intrinsics.areEqual(itemType, ZentaRelType.DismissTip.INSTANCE)) {
                    label = "Flight";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.ExpenseTip.INSTANCE)) {
                    label = "HotelCheckIn";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.FlightTip.INSTANCE)) {
                    label = "HotelCheckOut";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.HotelTip.INSTANCE)) {
                    label = "HotelStay";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.HighlightTip.INSTANCE)) {
                    label = "Meeting";
                } else if (itemType instanceof ZentaRelType.PlaceTip) {
                    ZentaRelType.PlaceTip placeTip = (ZentaRelType.PlaceTip) itemType;
                    SearchFilter placeType = placeTip.getPlaceType();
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
                        // A custom filter contributes its own name, so the resulting id follows
                        // that name.
                        label = ((SearchFilter.CustomFilter) placeTip.getPlaceType()).getName();
                    } else {
                        if (!Intrinsics.areEqual(placeType, SearchFilter.Unknown.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        label = "Unknown";
                    }
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.InfoTip.INSTANCE)) {
                    label = "Office";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.LocalTip.INSTANCE)) {
                    label = "Train";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.CarTip.INSTANCE)) {
                    label = "CarService";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.BannerTip.INSTANCE)) {
                    label = "CarRentalPickUp";
                } else if (Intrinsics.areEqual(itemType, ZentaRelType.AddTip.INSTANCE)) {
                    label = "CarRentalDropOff";
                } else {
                    // Any kind that reached this point must be a PlaceTipCategory, such as one
                    // returned by the public transport mapper; otherwise the build aborts.
                    if (!(itemType instanceof ZentaRelType.PlaceTipCategory)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    label = "PublicTransport";
                }
                String string = builder.append(label).toString();
                LocalDate itemDate = TripItemExtensionsKt.getDateFromDay(item);
                // An entry is past when the item ended before now or its day is before today. For
                // example, an item dated yesterday is past even if its end time is still ahead.
                boolean isPast = item.getEndDateTime().isBeforeNow() || itemDate.isBefore(LocalDate.now());
                tripItems.add(new TripPresentationModel.TripItem(string, itemType, isPast));
            }
            // The header is added before the presenter's rows and receives the summary entries and
            // survey built above.
            timelineItems.add(new TripPresentationModel(id, name, startDate, endDate, tripItems, survey, null));
            // The presenter builds its rows from the same filtered items, so hidden items never
            // reach it.
            timelineItems.addAll(presenter.buildTimelineItems(visibleItems));
            // Each kept trip ends with an end row carrying its id.
            timelineItems.add(new TripEndPresentationModel(id, null));
        }
        // Decoration runs once, after every trip is added, so it sees the complete list.
        presenter.decorateTimeline(timelineItems);
        return timelineItems;
    }

    /**
     * Takes the list first but stores it in second and the owner in first. When the first
     * argument's static type is List, Java picks this overload over the Object one, so the list
     * always ends up where call() reads the trip list.
     */
    public LambdaCallable(List list, Object owner, int n) {
        this.caseIndex = n;
        this.second = list;
        this.first = owner;
    }

    /**
     * Stores both arguments in the order given; call() expects the presenter in first and the trip
     * list in second.
     */
    public LambdaCallable(Object first, Object second, int n) {
        this.caseIndex = n;
        this.first = first;
        this.second = second;
    }
}
