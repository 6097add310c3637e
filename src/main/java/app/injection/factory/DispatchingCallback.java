/*
 * Routes many small Android, Play services and RxJava callbacks through one class: each instance
 * holds a target object and an integer kind, and whichever interface method the caller invokes
 * casts target to the type that method needs. Only accept(Object) consults kind, choosing among
 * five fixed cases and a default; every other method ignores kind and always casts target the same
 * way. A caller therefore has to pair the target with the interface it registers the instance
 * under, or the cast throws ClassCastException when the callback fires. Instances hold no mutable
 * state of their own beyond what the target carries.
 */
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



import survey.usecases.GetTripItemSurveysUseCase;

import transport.overview.RoutesPresenter;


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
public final class DispatchingCallback implements io.reactivex.functions.Consumer, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMapClickListener, OnFailureListener,
        Predicate, io.reactivex.CompletableOnSubscribe, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only inside accept: values 0 to 4 name specific cases, and any other value, negative
     * ones included, falls through to the RoutesPresenter branch.
     */
    public final int kind;
    /**
     * The object each callback acts on; its required runtime type depends on which interface
     * method is called and, for accept, on kind as well.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Completable source: asks the Okta session client to refresh the token and hands the emitter
     * to a SignInCallback, which receives the refresh outcome, so completion or error reaches
     * subscribers asynchronously rather than when this method returns.
     */
    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        UserLocalStore userLocalStore = (UserLocalStore) target;
        Intrinsics.checkNotNullParameter(userLocalStore, "this$0");
        ((SessionClient) userLocalStore.getOktaClient().getSessionClient()).refreshToken(new SignInCallback(emitter));
    }

    @Override
    public void accept(Object p) {
        // Example: kind 4 with a target list [a] and p = [b, c] leaves the target as [a, b, c];
        // kind 7 reaches the default branch and needs a RoutesPresenter target and a Disposable
        // value.
        switch (kind) {
        case 0: {
            AboutSyncTask aboutSyncTask = (AboutSyncTask) target;
            String it = (String) p;
            Intrinsics.checkNotNullParameter(aboutSyncTask, "this$0");
            // The blockingAwait below holds whichever thread delivered the value for the whole
            // clear-then-save run and rethrows any error from either step out of accept.
            io.reactivex.Completable clear = aboutSyncTask.aboutRepository.clear();
            AboutRepository aboutRepository = aboutSyncTask.aboutRepository;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // clear() runs before save(); the text is stored before the sync completes.
            clear.andThen(aboutRepository.save(it)).blockingAwait();
            return;
        }
        case 1: {
            GetTripItemSurveysUseCase useCase = (GetTripItemSurveysUseCase) target;
            List it = (List) p;
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            SurveyRepository surveyRepository = useCase.surveyRepository;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Blocks until the survey list is stored; a failure surfaces as an exception thrown
            // from accept rather than through a stream.
            surveyRepository.save(it).blockingAwait();
            return;
        }
        case 2: {
            TripItemUseCase useCase = (TripItemUseCase) target;
            Pair it = (Pair) p;
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            PreferencesHelper preferencesHelper = useCase.getPreferencesHelper();
            // The emitted pair is never read: receiving any value is enough to record the current
            // time as the last known upcoming-trips timestamp.
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            preferencesHelper.setLastKnownUpcomingTripsTimestamp(now);
            return;
        }
        // Same effect as case 2 but for a LatestTripsUseCase target; only the arrival of a value
        // matters, not its contents.
        case 3: {
            LatestTripsUseCase useCase = (LatestTripsUseCase) target;
            Pair it = (Pair) p;
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            PreferencesHelper preferencesHelper = useCase.getPreferencesHelper();
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            preferencesHelper.setLastKnownUpcomingTripsTimestamp(now);
            return;
        }
        case 4: {
            // The target list has to be mutable; addAll appends in p's order, keeps duplicates,
            // and an empty p leaves the target unchanged.
            List list = (List) target;
            List list2 = (List) p;
            Intrinsics.checkNotNullParameter(list, "$list");
            Intrinsics.checkNotNullExpressionValue(list2, "it");
            list.addAll(list2);
            return;
        }
        default: {
            RoutesPresenter presenter = (RoutesPresenter) target;
            // The value is cast to a Disposable, so this branch expects a subscription handle as
            // input; the handle is not used further and the view is simply told to show loading.
            io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) p;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.view.showLoading();
            return;
        }
        }
    }

    @Override
    public void onMapLoaded() {
        // Once the map has finished loading, the meeting presenter resolves its location; nothing
        // about the map is passed along.
        AddMeetingFragment fragment = (AddMeetingFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAddMeetingPresenter().resolveLocation();
    }

    @Override
    public void onMapClick(LatLng location) {
        // Any click on the map clears the selected place; the clicked coordinates are ignored.
        DiscoverActivity activity = (DiscoverActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getDiscoverPresenter().clearSelectedPlace();
    }

    @Override
    public void onFailure(Exception exception) {
        Throwable error;
        SingleEmitter emitter = (SingleEmitter) target;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        SingleEmitter createEmitter = (SingleEmitter) emitter;
        // The error is offered only while a() is false. When tryOnError refuses it, it goes to RxJavaPlugins.onError
        // instead.
        if (!createEmitter.isDisposed()) {
            // The incoming exception is not forwarded: a fixed "No location" Throwable is sent
            // whatever the cause, and if the emitter is already disposed at the check nothing is
            // reported at all.
            error = new Throwable("No location");
            if (!createEmitter.tryOnError(error)) {
                io.reactivex.plugins.RxJavaPlugins.onError(error);
                return;
            }

        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh handler: each swipe asks the timeline presenter to reload.
        TimelineActivity activity = (TimelineActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPresenter().reload();
    }

    @Override
    public boolean test(Object object) {
        MessageSyncController controller = (MessageSyncController) target;
        Long offset = (Long) object;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(offset, "it");
        // Passes only while the controller's state is Running; the Long offset is null-checked but
        // otherwise ignored, so the result depends solely on the controller at the moment of each
        // test.
        return controller.state == MessageSyncController.SyncState.Running;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged even when
        // it is a checked exception; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
