/*
 * One OnClickListener class serves many screens. The constructor pairs a target object with a
 * branch number, and onClick casts the target to the type that branch expects and calls into it,
 * so a mismatched pair throws ClassCastException on click. The clicked view itself is never used.
 * There is no case for 2, so index 2 and any index below 0 or above 21 run the default branch,
 * which finishes a CheckInOnlineActivity.
 */
package app.zenlerix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit;
import com.ixsatix.travel.login.standard.VerificationActivity;
import com.ixsatix.travel.login.standard.VerificationFragment;
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity;
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity;
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroFilterFragment;
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity;
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity;
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity;
import com.ixsatix.travel.mobileui.survey.CommentActivity;
import com.ixsatix.travel.mobileui.views.segmentedMenu.SegmentedMenu;
import com.ixsatix.travel.mobileui.web.WebActivity;
import com.ixsatix.travel.web.CheckInOnlineActivity;

import address.dialog.AddressDialog;
import app.rallelia.ui.PelnoLorCardFragment;
import app.flights.TripDetailsPresenter;
import app.introduction.IntroductionCardAdapter;
import app.timeline7.UiEvent;

/** Shared click listener; actionIndex selects which screen's click handling runs on target. */
public final class ViewClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final Object target;

    /**
     * The target comes first and the index second. The target's type must match the branch the
     * index selects.
     */
    public ViewClickListener(Object target, int actionIndex) {
        this.actionIndex=actionIndex;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                ZenleRixFragment fragment = (ZenleRixFragment)target;
                fragment.getAnalyticsGateway().track(new UiEvent.OldEvent("Replan Transport Option", "Tapped", "From Transport options details"));
                // The result of this first getTimelineItemId() call is discarded. The id is read
                // again below and handed to the presenter.
                fragment.getTimelineItemId();
                ZenleRixPresenter presenter = fragment.presenter;
                // The presenter can be null, and then the tap only sends the analytics event.
                if (presenter !=null) {
                    presenter.setItemId(fragment.getTimelineItemId());
                }
                break;
            }
            case 1: {
                // The host activity is cast to VerificationActivity, so this branch only works
                // while the fragment sits in that activity. The deep-link receiver is unregistered
                // before the activity finishes.
                VerificationFragment self = (VerificationFragment)target;
                ((VerificationActivity)self.getActivity()).unregisterDeepLinkReceiver();
                self.getActivity().finish();
                // Calling overridePendingTransition right after finish() sets the exit animation:
                // the closing screen slides out to the right while the one below stays put.
                self.getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
                break;
            }
            case 3: {
                AddressDialog dialog = (AddressDialog)target;
                // dismissAllowingStateLoss closes the dialog even after its state has been saved,
                // which is when plain dismiss() would throw.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 4:     {
                // The target is a Kotlin Function0, so any no-argument callback can be attached to
                // a view through this branch. Its return value is ignored.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                action.invoke();
                break;
            }

            case 5: {
                CarServiceDetailActivity activity = (CarServiceDetailActivity)target;
                activity.getAnalyticsRepo().track(UiEvent.Filter2.Stop.INSTANCE);
                break;
            }
            case 6: {
                FlightDetailActivity activity = (FlightDetailActivity)target;
                // This button always switches to Fahrenheit. The activity applies the unit to its
                // display first, then the presenter receives the same unit.
                TemperatureUnit unit = TemperatureUnit.Fahrenheit;
                activity.applyTemperatureUnit(unit);
                activity.getFlightDetailsPresenter().setTemperatureUnit(unit);
                break;
            }
            case 7: {

                PelnoLorActivity activity = (PelnoLorActivity)target;
                activity.getPelnoLorPresenter().loadMoreSameFlights();
                break;
            }
            case 8: {
                PelnoLorCardFragment fragment = (PelnoLorCardFragment)target;
                // fragment.presenter is used directly, so it must be set before this click.
                TripDetailsPresenter presenter = fragment.presenter;
                presenter.refresh();
                break;
            }
            case 9: {
                MeetingDetailActivity activity = (MeetingDetailActivity)target;
                activity.getAnalyticsRepo().track(UiEvent.RouteNoticeEvent.SortByDate.INSTANCE);
                break;
            }
                case 10:     {
                    TripEditActivity activity = (TripEditActivity)target;
                    activity.getTripPresenter().onAction();
                    break;
                }
                case 11:     {
                    DiscoverActivity activity = (DiscoverActivity)target;
                    activity.handleBackPress();
                break;
            }
            case 12: {
                PrireTroFilterFragment fragment = (PrireTroFilterFragment)target;
                fragment.getTransportPresenter().onStart();
                break;
            }
            case 13: {
                IntroductionActivity activity = (IntroductionActivity)target;
                // The tracked card number is the pager's zero-based current item plus one. For
                // example, a tap while the first card shows records 1. The number is read before
                // finish() is called.
                activity.getAnalyticsRepo().track(new UiEvent.CardEvent.BackButtonTapped(((ViewPager2)activity._$_findCachedViewById(R.id.cardsViewPager)).getCurrentItem() + 1));
                activity.finish();

                break;
            }
            case 14: {
                IntroductionCardAdapter adapter = (IntroductionCardAdapter)target;
                IntroductionCardAdapter.CardActionListener listener = adapter.listener;
                // The listener is optional. When none is set, the click does nothing.
                if (listener != null) {
                    listener.onBottomButtonClicked();
                }
                break;
            }
            case 15:     {

                MapFullscreenActivity activity = (MapFullscreenActivity)target;
                activity.finish();
                break;
            }
                case 16:     {
                    MessageDetailActivity activity = (MessageDetailActivity)target;
                    activity.getMessageDetailPresenter().replyClicked();
                    break;
                }
                case 17: {
                RiskAndSafetyActivity activity = (RiskAndSafetyActivity)target;
                // The presenter is notified before the analytics event is tracked.
                activity.getPresenter().onButtonClicked();
                activity.getAnalyticsRepo().track(UiEvent.SearchEvent.SearchFocused.INSTANCE);
                break;
            }
            case 18: {
                FenvoVioActivity activity = (FenvoVioActivity)target;
                activity.finish();
                break;
            }
            case 19: {
                CommentActivity activity = (CommentActivity)target;
                EditText textInput = (EditText)activity._$_findCachedViewById(R.id.textInputView);
                String comment = textInput.getText().toString();
                Intent result = (new Intent()).putExtra("Comment", comment);
                // The typed text goes back under the extra key
                // "Comment", as an empty string if nothing was typed.
                activity.setResult(Activity.RESULT_OK, result);
                // setResult comes before finish() so the caller receives RESULT_OK together with
                // the comment. The analytics event is tracked after the finish has been requested.
                activity.finish();
                activity.getAnalyticsRepo().track(UiEvent.NotificationEvent.Finished.INSTANCE);
                break;
            }
            case 20: {
                SegmentedMenu menu = (SegmentedMenu)target;

                // The selection animation starts first, then the optional listener is told that
                // the right side was chosen. This branch only ever selects the right side.
                menu.animateSelection(SegmentedMenu.Side.Right);
                SegmentedMenu.ClickListener listener = menu.getOnClickListener();
                if (listener != null) {
                    listener.onRightSelected();
                }
                break;
            }
                case 21:     {
                WebActivity activity = (WebActivity)target;

                // The WebView's current URL is handed to whichever app handles ACTION_VIEW. The
                // WebActivity itself stays open.
                String url = ((WebView)activity._$_findCachedViewById(R.id.webView)).getUrl();
                Intent myWebLink = new Intent("android.intent.action.VIEW");
                myWebLink.setData(Uri.parse(url));
                activity.startActivity(myWebLink);

                break;
            }

        default:
            {
                // A listener built with index 2 or any unlisted index must carry a
                // CheckInOnlineActivity as its target, or this cast throws.
                CheckInOnlineActivity activity = (CheckInOnlineActivity)this.target;
                activity.finish();
            }
        }

    }
}
