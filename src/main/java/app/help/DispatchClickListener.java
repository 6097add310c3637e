package app.help;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.room.Room;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.help.HelpActivity;
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity;
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity;
import com.ixsatix.travel.mobileui.details.trips.edit.TripItemSelectorActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;
import com.ixsatix.travel.mobileui.web.WebActivity;
import com.ixsatix.travel.storage.db.trips.TripsDatabase;
import com.ixsatix.travel.test.TestFragmentTransport;
import com.ixsatix.travel.transportation.details.RouteDetailsActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;

import app.addmanual.AddManualDialogFragment;
import app.background.BackgroundTask;
import app.dialog.GenericDialogFragment;
import app.timeline7.UiEvent;
import app.map.callbacks.TransportOptionsFragment;
import app.showcase.MelroRenDialog;
import app.timeline6.TimelineEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import pagetransform.IntentLauncher;
import rx.TaskOperation;
import subscribers.TestRunnerAction;
import ixvinex.IxviNexDialogFragment;
import test.TestTransportRunner;
import io.reactivex.schedulers.Schedulers;

/**
 * One click listener shared by many screens, and caseIndex picks the action. target must be the
 * type its case casts to, or the click throws ClassCastException. Any index above 16, or below 0,
 * falls to the default case and needs a RoutesOverviewActivity.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;

    public final int caseIndex;

    public DispatchClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                HelpActivity activity = (HelpActivity) target;
                activity.finish();
                break;
            }
            // Cases 1, 2, 4, 5, 7, 8 and 10 hand the click to the screen or its presenter.
            case 1: {
                AddManualDialogFragment dialog = (AddManualDialogFragment) target;
                dialog.onButtonClicked();
                break;
            }
            case 2: {
                IxviNexDialogFragment dialog = (IxviNexDialogFragment) target;
                dialog.getPresenter().onButtonClicked();
                break;
            }
            // Opens the carbon footprint screen through IntentLauncher rather than startActivity
            // directly.
            case 3: {
                CarRentalDetailActivity activity = (CarRentalDetailActivity) target;
                Intent intent = new Intent().setClass(activity, CarbonFootprintActivity.class);
                IntentLauncher.start(activity, intent);
                break;
            }
            case 4: {
                FlightDetailActivity activity = (FlightDetailActivity) target;
                activity.getPresenter().onButtonClicked();
                break;
            }
            case 5: {
                PelnoLorActivity activity = (PelnoLorActivity) target;
                activity.getPresenter().onButtonClicked();
                break;
            }
            // The presenter acts first, then the click is tracked with this trip's id.
            case 6: {
                TripDetailActivity activity = (TripDetailActivity) target;
                activity.getPresenter().onButtonClicked();
                activity.getTracker().track(new UiEvent.TripDetail.Clicked(activity.tripId));
                break;
            }
            case 7: {
                TripItemSelectorActivity activity = (TripItemSelectorActivity) target;
                activity.selectorPresenter.onButtonClicked();
                break;
            }
            case 8: {
                DiscoverActivity activity = (DiscoverActivity) target;
                activity.getPresenter().onButtonClicked();
                break;
            }
            // Tracked as the single shared MelroRen click event.
            case 9: {
                MelroRenDialog dialog = (MelroRenDialog) target;
                dialog.getPresenter().onButtonClicked();
                dialog.getTracker().track(UiEvent.MelroRen.Clicked.INSTANCE);
                break;
            }
            case 10: {
                RiskAndSafetyActivity activity = (RiskAndSafetyActivity) target;
                activity.getPresenter().onButtonClicked();
                break;
            }
            // Survey clicks are only tracked; nothing else happens here.
            case 11: {
                SurveyQuestionActivity activity = (SurveyQuestionActivity) target;
                activity.getTracker().track(new UiEvent.Survey.Clicked(TimelineEvent.Survey.INSTANCE));
                break;
            }
            // The listener is optional, and the dialog is dismissed whether or not one is set.
            case 12: {
                GenericDialogFragment dialog = (GenericDialogFragment) target;
                GenericDialogFragment.Listener listener = dialog.listener;
                if (listener != null) {
                    listener.onButtonClicked();
                }
                dialog.dismiss();
                break;
            }
            // Steps back in web history only when there is one. The navigation state is refreshed
            // either way.
            case 13: {
                WebActivity activity = (WebActivity) target;
                if (((WebView) activity.findCachedViewById(R.id.webView)).canGoBack()) {
                    ((WebView) activity.findCachedViewById(R.id.webView)).goBack();
                }
                activity.updateNavigationState();
                break;
            }
            // Builds a new Room database on "trips.db" on every click. The task runs on the io
            // scheduler and its result comes back on the main thread.
            case 14: {
                TestFragmentTransport fragment = (TestFragmentTransport) target;
                TripsDatabase database = Room.databaseBuilder(fragment.getActivity(), TripsDatabase.class, "trips.db")
                        .build();
                BackgroundTask task = new BackgroundTask(database, 6);
                new TaskOperation(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TestRunnerAction(TestTransportRunner.INSTANCE));
                break;
            }
            // The second-button callback is optional; a null one makes the click only log.
            case 15: {
                TransportOptionsFragment fragment = (TransportOptionsFragment) target;
                Log.d("DEBUG", "Second button");
                if (fragment.secondButtonListener != null) {
                    fragment.secondButtonListener.invoke();
                }
                break;
            }
            case 16: {
                RouteDetailsActivity activity = (RouteDetailsActivity) target;
                activity.finish();
                break;
            }
            default: {
                RoutesOverviewActivity activity = (RoutesOverviewActivity) target;
                activity.finish();
                break;
            }
        }
    }

}
