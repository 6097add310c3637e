/*
 * Runs one of six jobs picked by caseId, taking first and second as inputs cast to the types each
 * case needs. Case 0 schedules a delayed hotel notification through WorkManager and tags it so
 * DataTask case 0 can cancel it by kind. Cases 1 to 4 write filters, place frequency, a promotion
 * or recent searches to local storage, and return Unit. The default case delivers a messaging
 * Intent to the app's own messaging service. It returns an Integer status: -1 on success, 404 when
 * no service is found, 401 on SecurityException and 402 on IllegalStateException.
 */
package app.background;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.database.stored.StoredPromotion;
import app.database.stored.StoredRecentLocationSearch;
import app.db.FilterDao;
import app.inject4.ContextHolder;
import app.local.CustomPlacesLocalStore;
import app.local.FrequentPlaceLocalStore;
import app.local.PromotionLocalDataStoreImpl;
import app.local.RecentLocationSearchLocalStore;
import app.messaging.MessagingDispatcher;
import app.messaging.MessagingRegistry;
import app.messaging.WakefulServiceLauncher;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel;
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModelKt;
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType;
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel;
import com.ixsatix.travel.mobileui.notification.NotifyWorker;
import com.ixsatix.travel.mobileui.notification.model.NotificationViewModel;
import com.ixsatix.travel.mobileui.timeline.TimelineActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.joda.time.Duration;
import org.joda.time.LocalDateTime;

public final class NotificationTask implements Callable {
    // Selects which task call() runs.
    public final int caseId;
    /**
     * Primary input; its required type depends on caseId.
     */
    public final Object first;
    /**
     * Secondary input; its required type depends on caseId.
     */
    public final Object second;

    public NotificationTask(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseId) {
            case 0:
                NotificationLocalStore notificationLocalStore = (NotificationLocalStore) this.first;
                NotificationEnterpriseModel notificationEnterpriseModel = (NotificationEnterpriseModel) this.second;
                ContextHolder contextHolder = notificationLocalStore.dao;
                // Only the AddHotel kind is handled; any other kind throws
                // NoWhenBranchMatchedException.
                if (notificationEnterpriseModel.getKind() instanceof NotificationEnterpriseModel.Kind.AddHotel) {
                    NotificationEnterpriseModel.Kind.AddHotel addHotel = (NotificationEnterpriseModel.Kind.AddHotel) notificationEnterpriseModel.getKind();
                    String fireDate = notificationEnterpriseModel.getFireDate().toString();
                    String title = contextHolder.getContext().getString(R.string.AddHotelNotificationTitle, addHotel.getPlaceName());
                    String body = contextHolder.getContext().getString(R.string.AddHotelNotificationBody, addHotel.getPlaceName());
                    Intent intent = new Intent(contextHolder.getContext(), TimelineActivity.class);
                    NotificationViewModel notificationViewModel = new NotificationViewModel(fireDate, title, body, R.drawable.ic_stat_icon_message, R.drawable.icon_launcher, "hotel", intent);
                    // The view model is serialized with Gson under the key "notification", so the
                    // worker receives it as a JSON string in its input data.
                    Data data = new Data.Builder().putString("notification", new Gson().toJson(notificationViewModel, NotificationViewModel.class)).build();
                    OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(NotifyWorker.class).setInputData(data);
                    // The delay is the time from now, in the default zone, to the fire date. A
                    // fire date two hours ahead gives 7,200,000 ms.
                    Duration duration = new Duration(LocalDateTime.now().toDateTime(), notificationEnterpriseModel.getFireDate());
                    // The tag is identifier(kind), which lets all pending notifications of one
                    // kind be cancelled together.
                    WorkRequest workRequest = ((OneTimeWorkRequest.Builder) builder.setInitialDelay(duration.getMillis(), TimeUnit.MILLISECONDS)).addTag(NotificationEnterpriseModelKt.identifier(notificationEnterpriseModel.getKind())).build();
                    OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) workRequest;
                    // Unique work is keyed by the view model's id with REPLACE, so enqueuing again
                    // under the same id replaces the pending request.
                    WorkManager.getInstance(notificationLocalStore.context).enqueueUniqueWork(notificationViewModel.id, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
                    return kotlin.Unit.INSTANCE;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            case 1:
                CustomPlacesLocalStore customPlacesLocalStore = (CustomPlacesLocalStore) this.first;
                List filters = (List) this.second;
                // Deletes all filters before inserting, so the given list fully replaces the
                // stored set. An empty list leaves none.
                customPlacesLocalStore.database.customPlaceDao().deleteAll();
                FilterDao filterDao = customPlacesLocalStore.database.customPlaceDao();
                // Presized to the list's size when it is a Collection, or to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
                Iterator it = filters.iterator();
                while (it.hasNext()) {
                    arrayList.add(customPlacesLocalStore.getFilterMapper().toStorageModel((PlaceEnterpriseType.CustomFilter) it.next()));
                }
                filterDao.insertFilters(arrayList);
                return kotlin.Unit.INSTANCE;
            case 2:
                FrequentPlaceLocalStore frequentPlaceLocalStore = (FrequentPlaceLocalStore) this.first;
                String placeId = (String) this.second;
                // The increment is done by the DAO against the stored row for placeId.
                frequentPlaceLocalStore.database.placeDao().incrementFrequency(placeId);
                return kotlin.Unit.INSTANCE;
            case 3:
                PromotionLocalDataStoreImpl promotionLocalDataStore = (PromotionLocalDataStoreImpl) this.first;
                PromotionEnterpriseModel promotionEnterpriseModel = (PromotionEnterpriseModel) this.second;
                StoredPromotion storedPromotion = promotionLocalDataStore.getMapper().toStorageModel(promotionEnterpriseModel);
                // The DAO takes a list, so the single promotion is wrapped in a one-element list.
                promotionLocalDataStore.getDatabase().promotionDao().insertPromotions(CollectionsKt.listOf(storedPromotion));
                return kotlin.Unit.INSTANCE;
            case 4:
                RecentLocationSearchLocalStore recentLocationSearchLocalStore = (RecentLocationSearchLocalStore) this.first;
                List recentLocationSearches = (List) this.second;
                // The mapper turns the whole list into one stored record, not one record per
                // search.
                StoredRecentLocationSearch storedRecentLocationSearch = recentLocationSearchLocalStore.mapper.toStorageModel(recentLocationSearches);
                recentLocationSearchLocalStore.database.recentLocationSearchesDao().insert(storedRecentLocationSearch);
                return kotlin.Unit.INSTANCE;
            default:
                Context context = (Context) this.first;
                Intent messageIntent = (Intent) this.second;
                Object lock = MessagingRegistry.lock;
                MessagingDispatcher instance = MessagingDispatcher.getInstance();
                // Level 3 is Log.DEBUG, so the message is logged only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The message intent is added to the dispatcher's queue before the service start
                // is requested.
                instance.queue.offer(messageIntent);
                // The intent targets the MESSAGING_EVENT action within this app's own package.
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceName = null;
                // Locks on the dispatcher to guard cachedServiceName, which is resolved once and
                // then reused on later calls.
                synchronized (instance) {
                    if (instance.cachedServiceName != null) {
                        serviceName = instance.cachedServiceName;
                    } else {
                        ResolveInfo resolveService = context.getPackageManager().resolveService(serviceIntent, 0);
                        // If resolution fails, or the service belongs to another package or has no
                        // name, nothing is cached. The intent then stays restricted by package
                        // only, and the next call tries again.
                        if (resolveService == null || resolveService.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveService.serviceInfo;
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A leading dot marks a name relative to the package. Package
                                // "com.example.app" with ".MsgService" gives
                                // "com.example.app.MsgService".
                                if (serviceInfo.name.startsWith(".")) {
                                    instance.cachedServiceName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    instance.cachedServiceName = serviceInfo.name;
                                }
                                serviceName = instance.cachedServiceName;
                            }
                        }
                    }
                }
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + serviceName);
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    ComponentName componentName;
                    // With wake-lock permission the start goes through WakefulServiceLauncher;
                    // without it, a plain startService is used.
                    if (instance.hasWakeLockPermission(context)) {
                        componentName = WakefulServiceLauncher.start(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // A null component means no matching service was started, so the call reports
                    // 404.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    // SecurityException from the start call maps to 401.
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    // IllegalStateException, raised when a service cannot be started from the
                    // background, maps to 402.
                    return 402;
                }
                // -1 signals the service start was requested successfully.
                return -1;
        }
    }
}
