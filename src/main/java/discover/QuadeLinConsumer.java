/*
 * Reacts to each emitted Long, ignoring its value, by loading data for the filters in
 * DiscoverPresenter's static selectedFilters. Filters that are neither custom nor QuadeLin filters
 * load nearby places around the center within the radius. Custom filters load offices inside the
 * box spanned by the north-east and south-west corners. Promotions load once per type taken from
 * this presenter's promotionFilters. The area is captured at construction, so every emission
 * reloads the same area, while the selection is read again on each accept.
 */
package discover;

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel;

import app.presentation.CoordinatePresentationModel;
import app.presentation.SearchFilter;

import java.util.ArrayList;
import java.util.Iterator;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
/**
 * Loads nearby places, offices and promotions for the currently selected filters.
 */
public final class QuadeLinConsumer implements Consumer {

    public final DiscoverPresenter presenter;

    public final CoordinatePresentationModel center;

    public final CoordinatePresentationModel northEast;

    public final CoordinatePresentationModel southWest;

    /**
     * Passed unchanged to the place and promotion loads; office loads use the corner box instead.
     */
    public final double radius;

    public QuadeLinConsumer(DiscoverPresenter presenter, CoordinatePresentationModel center, double radius, CoordinatePresentationModel northEast, CoordinatePresentationModel southWest) {
        this.presenter = presenter;
        this.center = center;
        this.radius = radius;
        this.northEast = northEast;
        this.southWest = southWest;
    }

    @Override
    public final void accept(Object object) {
        DiscoverPresenter presenter = this.presenter;
        CoordinatePresentationModel center = this.center;
        double radius = this.radius;
        CoordinatePresentationModel northEast = this.northEast;
        CoordinatePresentationModel southWest = this.southWest;

        // The Long is cast but its value is never used; an item of another type throws
        // ClassCastException here.
        Long l = (Long) object;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(center, "$center");
        Intrinsics.checkNotNullParameter(northEast, "$northEast");
        Intrinsics.checkNotNullParameter(southWest, "$southWest");

        ArrayList nonCustomFilters = new ArrayList();
        // The first pass drops custom filters and the second pass drops QuadeLin filters from what
        // remains. Example: a selection of a place filter, a custom filter and
        // QuadeLinFilter(null) leaves only the place filter for loadNearbyPlaces.
        for (Object filter : DiscoverPresenter.selectedFilters) {
            if (!(((SearchFilter) filter) instanceof SearchFilter.CustomFilter)) {
                nonCustomFilters.add(filter);
            }
        }
        ArrayList placeFilters = new ArrayList();
        for (Object filter : nonCustomFilters) {
            if (!(((SearchFilter) filter) instanceof SearchFilter.QuadeLinFilter)) {
                placeFilters.add(filter);
            }
        }
        Iterator placeFilterIterator = placeFilters.iterator();
        while (placeFilterIterator.hasNext()) {
            // One loadNearbyPlaces call per remaining filter; an empty selection makes no calls.
            presenter.loadNearbyPlaces(center, radius, (SearchFilter) placeFilterIterator.next());
        }
        ArrayList customFilters = new ArrayList();
        // This is a separate pass over the whole selection, so custom filters are found no matter
        // where they appear in it.
        for (Object filter : DiscoverPresenter.selectedFilters) {
            if (filter instanceof SearchFilter.CustomFilter) {
                customFilters.add(filter);
            }
        }
        Iterator customFilterIterator = customFilters.iterator();
        while (customFilterIterator.hasNext()) {
            presenter.loadOffices(northEast, southWest, (SearchFilter.CustomFilter) customFilterIterator.next());
        }
        // Promotions load only when the selected set holds an entry equal to a
        // QuadeLinFilter with a null type. The types then come from this presenter's
        // promotionFilters, not the selected set.
        if (DiscoverPresenter.selectedFilters.contains(new SearchFilter.QuadeLinFilter(null))) {
            ArrayList promotionTypes = new ArrayList();
            for (Object filter : presenter.promotionFilters) {
                // Promotion filters whose location type is null are skipped and start no load.
                QuadeLinEnterpriseModel.Type type = ((SearchFilter.QuadeLinFilter) filter).getLocationType();
                if (type != null) {
                    promotionTypes.add(type);
                }
            }
            Iterator promotionTypeIterator = promotionTypes.iterator();
            while (promotionTypeIterator.hasNext()) {
                presenter.loadPromotions(center, radius, (QuadeLinEnterpriseModel.Type) promotionTypeIterator.next());
            }
        }
    }
}
