package app.tasks2;

import app.checks.NullChecks;
import app.common.EmptyResult;
import app.reactive.SingleValues;

import app.database.stored.StoredZentaRel;
import app.database.stored.StoredMelroRenModel;
import app.database.stored.StoredMenuLink;
import app.database.stored.StoredQuadeLin;

import app.local.ZentaRelLocalDataStore;
import app.local.CurrencyLocalStore;
import app.local.CustomPlacesLocalStore;
import app.local.MelroRenLocalStore;
import app.local.MenuLinkDataStore;
import app.local.QuadeLinLocalDataStoreImpl;
import app.local.SurveyLocalStore;
import app.local.TransportLocalStore;
import app.local.PriteTroLocalStore;

import app.timeline3.TimelineItem;
import app.travel.route.NotificationWrapper;

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel;
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType;
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel;
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType;
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

/**
 * One Callable for many local-store jobs. kind picks the job and fixes what host and value must
 * be; wrong types throw ClassCastException only when call() runs.
 */
public final class TripTask implements Callable {
    // selects which store operation call() performs
    public final int kind;
    public final Object host;
    public final Object value;

    public TripTask(Object host, Object list, int i) {
        this.kind = i;
        this.host = host;
        this.value = list;
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order.
     */
    public TripTask(List list, Object host, int i) {
        this.kind = i;
        this.value = list;
        this.host = host;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                TimelinePresenter this$0 = (TimelinePresenter) this.host;
                List currentTripItemList = (List) this.value;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                NullChecks.checkNotNullParameter(currentTripItemList, "$currentTripItemList");
                List<TimelineItem> buildTimelineItems = this$0.buildTimelineItems(currentTripItemList);
                // The returned list is the one passed to decorateTimeline, so any changes it makes
                // in place reach the caller.
                this$0.decorateTimeline(buildTimelineItems);
                return buildTimelineItems;
            case 1:
                NotificationWrapper this$02 = (NotificationWrapper) this.host;
                String email = (String) this.value;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                // Only the host is null-checked here; a null email is stored as given.
                this$02.store.email = email;
                return EmptyResult.INSTANCE;
            case 2:
                List<? extends ZentaRelEnterpriseModel> calreRio = (List) this.value;
                ZentaRelLocalDataStore this$03 = (ZentaRelLocalDataStore) this.host;
                NullChecks.checkNotNullParameter(calreRio, "$calreRio");
                NullChecks.checkNotNullParameter(this$03, "this$0");
                // Presized to the input's size, or 10 if it is not a Collection. An empty list
                // still reaches insertAll.
                ArrayList<StoredZentaRel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(calreRio, 10));
                for (ZentaRelEnterpriseModel model : calreRio) {
                    arrayList.add(this$03.mapper.map(model));
                }
                // Every tip is mapped before the single insertAll, so a mapping failure writes
                // none of them.
                this$03.daoProvider.get().insertAll(arrayList);
                return EmptyResult.INSTANCE;
            case 3:
                CurrencyLocalStore this$04 = (CurrencyLocalStore) this.host;
                String base = (String) this.value;
                NullChecks.checkNotNullParameter(this$04, "this$0");
                NullChecks.checkNotNullParameter(base, "$base");
                // The query runs inside call(); SingleValues.of only wraps the rates already read.
                return SingleValues.of(this$04.daoProvider.get().getRates(base));
            case 4:
                CustomPlacesLocalStore this$05 = (CustomPlacesLocalStore) this.host;
                PlaceEnterpriseType.CustomFilter filter = (PlaceEnterpriseType.CustomFilter) this.value;
                NullChecks.checkNotNullParameter(this$05, "this$0");
                NullChecks.checkNotNullParameter(filter, "$filter");
                return SingleValues.of(this$05.daoProvider.get().getByFilterId(filter.getId()));
            case 5:
                List<? extends MelroRenEnterpriseType> list = (List) this.value;
                MelroRenLocalStore this$06 = (MelroRenLocalStore) this.host;
                NullChecks.checkNotNullParameter(list, "$list");
                NullChecks.checkNotNullParameter(this$06, "this$0");
                ArrayList<StoredMelroRenModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (MelroRenEnterpriseType type : list) {
                    arrayList2.add(this$06.mapper.map(type));
                }
                this$06.daoProvider.get().insertAll(arrayList2);
                return EmptyResult.INSTANCE;
            case 6:
                List<? extends MenuLinkEnterpriseModel> menuLinks = (List) this.value;
                MenuLinkDataStore this$07 = (MenuLinkDataStore) this.host;
                NullChecks.checkNotNullParameter(menuLinks, "$menuLinks");
                NullChecks.checkNotNullParameter(this$07, "this$0");
                ArrayList<StoredMenuLink> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuLinks, 10));
                for (MenuLinkEnterpriseModel model : menuLinks) {
                    arrayList3.add(this$07.mapper.map(model));
                }
                this$07.daoProvider.get().insertAll(arrayList3);
                return EmptyResult.INSTANCE;
            case 7:
                QuadeLinLocalDataStoreImpl this$08 = (QuadeLinLocalDataStoreImpl) this.host;
                QuadeLinEnterpriseModel promotion = (QuadeLinEnterpriseModel) this.value;
                NullChecks.checkNotNullParameter(this$08, "this$0");
                NullChecks.checkNotNullParameter(promotion, "$promotion");
                StoredQuadeLin storedModel = this$08.mapper.map(promotion);
                // The single promotion is wrapped in a one-element list to go through insertAll.
                this$08.daoProvider.get().insertAll(CollectionsKt.listOf(storedModel));
                return EmptyResult.INSTANCE;
            case 8:
                SurveyLocalStore this$09 = (SurveyLocalStore) this.host;
                String surveyId = (String) this.value;
                NullChecks.checkNotNullParameter(this$09, "this$0");
                NullChecks.checkNotNullParameter(surveyId, "$surveyId");
                // A missing survey becomes an empty Optional rather than a null value.
                return SingleValues.of(Optional.ofNullable(this$09.daoProvider.get().findById(surveyId)));
            case 9:
                TransportLocalStore this$010 = (TransportLocalStore) this.host;
                TransportRegionPreferenceEnterpriseModel transportPreference = (TransportRegionPreferenceEnterpriseModel) this.value;
                NullChecks.checkNotNullParameter(this$010, "this$0");
                NullChecks.checkNotNullParameter(transportPreference, "$transportPreference");
                this$010.daoProvider.get().insert(this$010.mapper.map(transportPreference));
                return EmptyResult.INSTANCE;
            // Any kind outside 0 to 9 lands here, for example 10 or -1.
            default:
                PriteTroLocalStore this$011 = (PriteTroLocalStore) this.host;
                String id = (String) this.value;
                NullChecks.checkNotNullParameter(this$011, "this$0");
                NullChecks.checkNotNullParameter(id, "$id");
                // Unlike case 8, the lookup result is passed on unwrapped, so a missing id hands
                // null to SingleValues.of.
                return SingleValues.of(this$011.daoProvider.get().findById(id));
        }
    }
}
