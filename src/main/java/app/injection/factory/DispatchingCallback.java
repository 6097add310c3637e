package app.injection.factory;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.local.SignInCallback;
import app.local.UserLocalStore;
import app.messages2.MessageSyncController;
import app.trips.LatestTripsUseCase;
import app.trips.TripItemUseCase;

import io.reactivex.SingleEmitter;

import callbacks.Observer;

import com.ixsatix.travel.enterprise.repository.about.AboutRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.timeline.TimelineActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.okta.oidc.clients.sessions.SessionClient;

import kotlin.Pair;

import permissions.PermissionStatus;

import survey.usecases.GetTripItemSurveysUseCase;

import transport.overview.RoutesPresenter;

import wk.e0_2;
import wk.h0_2;
import wk.i0_2;

import org.joda.time.DateTime;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
/*
 * This class is the product of flattening several callbacks, each implementing a single method
 */
public final class DispatchingCallback implements io.reactivex.functions.Consumer, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMapClickListener, SwipeRefreshLayout.OnRefreshListener, OnFailureListener, io.reactivex.CompletableOnSubscribe,
        Predicate, mh.b_2.a_2, lh.o.d_2, lh.o.b_2, qk.a_2.a_3, OnSuccessListener, Continuation, OnCompleteListener, Observer {
    /**
     * Only accept switches on kind. Every other method casts target straight to the type it
     * expects, so target must match the interface this instance is handed out as, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        // The emitter goes to the sign-in callback, which is where the result of the token refresh
        // is delivered.
        UserLocalStore userLocalStore = (UserLocalStore) target;
        Intrinsics.checkNotNullParameter(userLocalStore, "this$0");
        ((SessionClient) userLocalStore.oktaClient.getSessionClient()).refreshToken(new SignInCallback(emitter));
    }

    @Override
    public void accept(Object p) {
        switch (kind) {
        // Kinds 0 to 4 each have a branch; any other value falls to the default branch.
        case 0: {
            AboutSyncTask aboutSyncTask = (AboutSyncTask) target;
            String it = (String) p;
            Intrinsics.checkNotNullParameter(aboutSyncTask, "this$0");
            io.reactivex.Completable clear = aboutSyncTask.aboutRepository.clear();
            AboutRepository aboutRepository = aboutSyncTask.aboutRepository;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // clear() is called before save(), and the result of the save is passed to the clear's
            // c.
            clear.andThen(aboutRepository.save(it));
            return;
        }
        case 1: {
            GetTripItemSurveysUseCase useCase = (GetTripItemSurveysUseCase) target;
            List it = (List) p;
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            SurveyRepository surveyRepository = useCase.surveyRepository;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            surveyRepository.save(it);
            return;
        }
        case 2: {
            TripItemUseCase useCase = (TripItemUseCase) target;
            // The trip payload is never read; only the time of arrival is stored. Cases 2 and 3
            // behave the same.
            Pair it = (Pair) p;
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            PreferencesHelper preferencesHelper = useCase.preferencesHelper;
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            preferencesHelper.setLastKnownUpcomingTripsTimestamp(now);
            return;
        }
        case 3: {
            LatestTripsUseCase useCase = (LatestTripsUseCase) target;
            Pair it = (Pair) p;
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            PreferencesHelper preferencesHelper = useCase.preferencesHelper;
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            preferencesHelper.setLastKnownUpcomingTripsTimestamp(now);
            return;
        }
        case 4: {
            List list = (List) target;
            List list2 = (List) p;
            Intrinsics.checkNotNullParameter(list, "$list");
            Intrinsics.checkNotNullExpressionValue(list2, "it");
            // Each emission is appended to the captured list, so results build up across calls and
            // repeated items are kept.
            list.addAll(list2);
            return;
        }
        default: {
            // This branch runs for every kind other than 0 to 4. The disposable is unused, and
            // loading is shown as soon as it arrives.
            RoutesPresenter presenter = (RoutesPresenter) target;
            dp.c disposable = (dp.c) p;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.view.showLoading();
            return;
        }
        }
    }

    /**
     * Groups cursor rows into target by the long in column 0, one set per key. It reads until the
     * cursor is exhausted and always returns null. An empty cursor leaves the map unchanged.
     */
    @Override
    public Object apply(Object p) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) p;
        bh.b_2 columns = lh.o.q;
        while (cursor.moveToNext()) {
            long samId = cursor.getLong(0);
            // The key is boxed to Long, so existing entries must be keyed by Long for this lookup
            // to find them.
            Set set = (Set) map.get(samId);
            // A set is created the first time a key appears, so later rows with the same key add
            // to it.
            if (set == null) {
                set = new HashSet<>();
                map.put(samId, set);
            }

            set.add(new lh.o.c(cursor.getString(1), cursor.getString(2), null));
        }

        return null;
    }

    @Override
    public void onMapLoaded() {
        AddMeetingFragment fragment = (AddMeetingFragment) target;
        int i = AddMeetingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onMapIdle();
    }

    @Override
    public void onMapClick(LatLng location) {
        DiscoverActivity activity = (DiscoverActivity) target;
        int i = DiscoverActivity.REQUEST_FILTER;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getDiscoverPresenter().clearSelectedPlace();
    }

    @Override
    public void d(qk.b_2 crashProvider) {
        uj.a_2 connectorHolder = (uj.a_2) target;
        Objects.requireNonNull(connectorHolder);
        x7.g_2 logger = x7.g_2.n;
        logger.e("AnalyticsConnector now available.");
        // The "clx" origin is tried first and "crash" only as a fallback. A null from both means
        // no listener was registered.
        rj.a_2 analyticsConnector = (rj.a_2) crashProvider.get();
        wj.e_2 analyticsBridge = new wj.e_2(analyticsConnector);
        uj.b_2 analyticsListenerHolder = new uj.b_2();
        rj.a_2.a_3 analyticsHandle = analyticsConnector.a("clx", analyticsListenerHolder);
        if (analyticsHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            analyticsHandle = analyticsConnector.a("crash", analyticsListenerHolder);
            if (analyticsHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (analyticsHandle != null) {
            logger.e("Registered Firebase Analytics listener.");
            wj.d_2 analyticsEventBuffer = new wj.d_2();
            wj.c analyticsDeferredDispatch = new wj.c(analyticsBridge, 500, TimeUnit.MILLISECONDS);
            // Existing listeners are replayed into the new buffer, and both holders are updated
            // under one lock on connectorHolder, so the listener set and the installed buffer
            // change together.
            synchronized (connectorHolder) {
                for (xj.a_2 listener : connectorHolder.d) {
                    analyticsEventBuffer.e(listener);
                }
                analyticsListenerHolder.b = analyticsEventBuffer;
                analyticsListenerHolder.a = analyticsDeferredDispatch;
                connectorHolder.c = analyticsEventBuffer;
                connectorHolder.b = analyticsDeferredDispatch;
            }
        } else {
            logger.l("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Throwable error;
        SingleEmitter emitter = (SingleEmitter) target;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        SingleEmitter createEmitter = (SingleEmitter) emitter;
        // The error is offered only while a() is false. When c() refuses it, it goes to xp.a_2.b
        // instead.
        if (!createEmitter.isDisposed()) {
            error = new Throwable("No location");
            if (!createEmitter.tryOnError(error)) {
                xp.a_2.b(error);
                return;
            }

        }

    }

    @Override
    public void onComplete(Task task) {
        i0_2.a_2 callback = (i0_2.a_2) target;
        int requestCode = h0_2.b;
        callback.b();
    }

    /**
     * Resolves the response bundle to a string: registration_id first, then unregistered, and
     * otherwise an error.
     */
    @Override
    public Object then(Task task) {
        try {
            Objects.requireNonNull((wk.o) target);
            Bundle bundle2 = (Bundle) task.getResult(IOException.class);
            if (bundle2 == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string0 = bundle2.getString("registration_id");
            if (string0 == null) {
                string0 = bundle2.getString("unregistered");
                if (string0 == null) {
                    String string1 = bundle2.getString("error");
                    // "RST" is reported as INSTANCE_ID_RESET, and any other error text becomes the
                    // exception message. A bundle with none of the three keys gives
                    // SERVICE_NOT_AVAILABLE, the same as a null one.
                    if ("RST".equals(string1)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string1 != null) {
                        throw new IOException(string1);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle2, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string0;
        } catch (Throwable thrown) {
            // Any throwable, including the IOExceptions above, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRefresh() {
        TimelineActivity activity = (TimelineActivity) target;
        int startItemSpacing = TimelineActivity.START_ITEM_SPACING;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getTimelinePresenter().refresh();
    }

    @Override
    public void onSuccess(Object registration) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        e0_2 topicsSubscriber = (e0_2) registration;
        // The subscriber is started only when both checks pass and it is not already running. The
        // running flag is read under the subscriber's own lock.
        if (firebaseMessaging.isAutoInitEnabled() && topicsSubscriber.h.a() != null) {
            boolean running;
            synchronized (topicsSubscriber) {
                running = topicsSubscriber.g;
            }
            if (!running) {
                topicsSubscriber.g(0L);
            }
        }
    }

    @Override
    public boolean test(Object object) {
        MessageSyncController controller = (MessageSyncController) target;
        Long offset = (Long) object;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(offset, "it");
        // The offset is ignored; items pass only while the controller is Running.
        return controller.state == MessageSyncController.SyncState.Running;
    }

    @Override
    public Object execute() {
        return ((lh.c) target).v();
    }

    public Object f() {
        return ((lh.u_2) target).getWritableDatabase();
    }

    @Override
    public void onResult(Object status) {
        ((Consumer) target).accept((PermissionStatus) status);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves as itself even though the caller declares
        // no checked exception.
        throw (T) thrown;
    }
}
