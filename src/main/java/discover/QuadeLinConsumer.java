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
        DiscoverPresenter this$0 = this.presenter;
        CoordinatePresentationModel center = this.center;
        double d = this.radius;
        CoordinatePresentationModel northEast = this.northEast;
        CoordinatePresentationModel southWest = this.southWest;

        Long l = (Long) object;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(center, "$center");
        Intrinsics.checkNotNullParameter(northEast, "$northEast");
        Intrinsics.checkNotNullParameter(southWest, "$southWest");

        // selectedFilters is static and shared by every presenter. Each filter that is neither
        // custom nor promotion triggers its own nearby-places load around center.
        Iterable iterable = DiscoverPresenter.selectedFilters;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!(((SearchFilter) obj) instanceof SearchFilter.CustomFilter)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!(((SearchFilter) obj) instanceof SearchFilter.QuadeLinFilter)) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            this$0.loadNearbyPlaces(center, d, (SearchFilter) it.next());
        }
        // Custom filters load offices by the visible bounds, not by center and radius.
        Iterable iterable2 = DiscoverPresenter.selectedFilters;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : iterable2) {
            if (obj2 instanceof SearchFilter.CustomFilter) {
                arrayList4.add(obj2);
            }
        }
        Iterator it2 = arrayList4.iterator();
        while (it2.hasNext()) {
            this$0.loadOffices(northEast, southWest, (SearchFilter.CustomFilter) it2.next());
        }
        // Promotions load only when the selected set holds an entry equal to a
        // QuadeLinFilter with a null type. The types then come from this presenter's
        // promotionFilters, not the selected set.
        if (DiscoverPresenter.selectedFilters.contains(new SearchFilter.QuadeLinFilter(null))) {
            Iterable iterable3 = this$0.promotionFilters;
            ArrayList arrayList5 = new ArrayList();
            for (Object obj4 : iterable3) {
                QuadeLinEnterpriseModel.Type type = ((SearchFilter.QuadeLinFilter) obj4).getLocationType();
                // Entries without a type are skipped, so an empty or all-null promotionFilters
                // starts no promotion load.
                if (type != null) {
                    arrayList5.add(type);
                }
            }
            Iterator it3 = arrayList5.iterator();
            while (it3.hasNext()) {
                this$0.loadPromotions(center, d, (QuadeLinEnterpriseModel.Type) it3.next());
            }
        }
    }
}
