/*
 * Runs one of seven local-storage or scheduling jobs picked by caseId, using first and second as
 * that job's two inputs. Each case casts the inputs to the types it expects, so a mismatch makes
 * call() throw ClassCastException. Cases 2 and 4 and the default run their database lookup at once
 * inside call() and wrap the result in a Single. The other cases write to storage, cancel work or
 * change an object, and return Unit. Case 0 cancels the work that NotificationTask case 0 tags.
 */
package app.background;

import androidx.work.WorkManager;

import app.database.stored.StoredZentaRel;
import app.database.stored.StoredCurrencyRate;
import app.local.ZentaRelLocalDataStore;
import app.local.CurrencyLocalStore;
import app.local.CustomPlacesLocalStore;
import app.local.MessagesDataStore;
import app.local.TransportLocalStore;
import app.local.VisibleFromComparator;
import io.reactivex.Single;
import app.travel.route.NotificationWrapper;

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel;
import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel;
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel;
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel;
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import org.joda.time.base.BaseDateTime;

public final class DataTask implements Callable {
    // Selects which task call() runs.
    public final int caseId;
    /**
     * Primary input; its required type depends on caseId.
     */
    public final Object first;
    /**
     * Secondary input; its required type depends on caseId, and for case 5 it is the store while
     * first is the list.
     */
    public final Object second;

    public DataTask(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any caseId other than 0 to 5 falls through to the transport lookup in the default
        // branch.
        switch (this.caseId) {
            case 0:
                NotificationLocalStore notificationLocalStore = (NotificationLocalStore) this.first;
                NotificationEnterpriseModel.Kind kind = (NotificationEnterpriseModel.Kind) this.second;
                // Cancels every WorkManager request tagged with identifier(kind), which is the tag
                // NotificationTask case 0 adds when it schedules a notification.
                WorkManager.getInstance(notificationLocalStore.context).cancelAllWorkByTag(NotificationEnterpriseModelKt.identifier(kind));
                return kotlin.Unit.INSTANCE;
            case 1:
                NotificationWrapper notificationWrapper = (NotificationWrapper) this.first;
                String deepLink = (String) this.second;
                // A null deep link falls back to the wrapper's defaultValue, so the field is set
                // to defaultValue rather than null.
                notificationWrapper.notification.deepLink = deepLink == null ? notificationWrapper.defaultValue : deepLink;
                return kotlin.Unit.INSTANCE;
            case 2:
                ZentaRelLocalDataStore zentaRelLocalDataStore = (ZentaRelLocalDataStore) this.first;
                String timelineItemId = (String) this.second;
                Iterable<StoredZentaRel> storedTips = zentaRelLocalDataStore.database.zentaRelDao().findByTimelineItemId(timelineItemId);
                List tips = null;
                // A null query result becomes an empty list. Stored rows that the mapper turns
                // into null are dropped, so three rows with one unmappable give a list of two.
                if (storedTips != null) {
                    ArrayList mappedTips = new ArrayList();
                    for (StoredZentaRel storedZentaRel : storedTips) {
                        ZentaRelEnterpriseModel tip = zentaRelLocalDataStore.mapper.toEnterpriseModel(storedZentaRel);
                        if (tip != null) {
                            mappedTips.add(tip);
                        }
                    }
                    tips = mappedTips;
                }
                if (tips == null) {
                    tips = CollectionsKt.emptyList();
                }
                // The query has already run by this point; Single.just only wraps the finished
                // list for the caller.
                return Single.just(tips);
            case 3:
                CurrencyLocalStore currencyLocalStore = (CurrencyLocalStore) this.first;
                CurrencyRateEnterpriseModel currencyRateEnterpriseModel = (CurrencyRateEnterpriseModel) this.second;
                StoredCurrencyRate storedCurrencyRate = currencyLocalStore.mapper.toStorageModel(currencyRateEnterpriseModel);
                // Maps the enterprise rate to its stored form first, because the DAO inserts
                // stored models.
                currencyLocalStore.database.currencyDao().insert(storedCurrencyRate);
                return kotlin.Unit.INSTANCE;
            case 4:
                CustomPlacesLocalStore customPlacesLocalStore = (CustomPlacesLocalStore) this.first;
                String id = (String) this.second;
                // Optional.ofNullable turns a missing place into an empty Optional, since RxJava's
                // Single.just rejects null.
                return Single.just(Optional.ofNullable(customPlacesLocalStore.database.customPlaceDao().findPlaceById(id)));
            case 5:
                final List messages = (List) this.first;
                MessagesDataStore messagesDataStore = (MessagesDataStore) this.second;
                // Presized to the list's size when it is a Collection, or to 10 otherwise.
                final ArrayList storedMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                Iterator it = messages.iterator();
                while (it.hasNext()) {
                    storedMessages.add(messagesDataStore.getMapper().toStorageModel((MessageEnterpriseModel) it.next()));
                }
                // The first and last elements after sorting with VisibleFromComparator supply the
                // bounds of the stored range to clear.
                final List sortedMessages = CollectionsKt.sortedWith(messages, new VisibleFromComparator());
                final MessageEnterpriseModel firstMessage = (MessageEnterpriseModel) CollectionsKt.firstOrNull(sortedMessages);
                BaseDateTime firstVisible = firstMessage == null ? null : firstMessage.getVisibleFromDateTimeUtc();
                final Long firstVisibleFrom = firstVisible == null ? null : Long.valueOf(firstVisible.getMillis());
                MessageEnterpriseModel lastMessage = (MessageEnterpriseModel) CollectionsKt.lastOrNull(sortedMessages);
                BaseDateTime lastVisible = lastMessage == null ? null : lastMessage.getVisibleFromDateTimeUtc();
                final Long lastVisibleFrom = lastVisible != null ? Long.valueOf(lastVisible.getMillis()) : null;
                // Deletes only when both bounds exist. Messages whose visible-from millis sort to
                // 1000 and 5000 clear stored rows between 1000 and 5000. An empty list, or an end
                // message with no date, skips the delete.
                if (!(firstVisibleFrom == null || lastVisibleFrom == null)) {
                    messagesDataStore.database.messagesDao().deleteVisibleBetween(firstVisibleFrom, lastVisibleFrom);
                }
                // Inserts after the delete, so the new rows are not removed by it.
                messagesDataStore.database.messagesDao().insertAll(storedMessages);
                return kotlin.Unit.INSTANCE;
            default:
                // Also serves caseId 6 and any other unmatched id.
                TransportLocalStore transportLocalStore = (TransportLocalStore) this.first;
                String region = (String) this.second;
                return Single.just(Optional.ofNullable(transportLocalStore.database.transportDao().findByRegion(region)));
        }
    }
}
