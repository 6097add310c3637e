/*
 * Routes a tap to one of several screen actions. The int given at construction picks a case in
 * onClick, which casts the stored target to the type that case expects and calls into it. Both
 * fields are final, so a listener instance stays bound to one action. The target's runtime type
 * must match the chosen case, otherwise the cast throws ClassCastException when the view is tapped
 * rather than when the listener is built.
 */
package app.isos.assistance;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity;
import com.ixsatix.travel.contact.isos.IsosAssistanceCenterListActivity;
import com.ixsatix.travel.detailviews.transport.ZenleRixActivity;
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.login.okta.OktaActivity;
import com.ixsatix.travel.mobileui.views.FullScreenPhotoActivity;

import kotlin.Unit;
import app.base.BaseToolbarActivity;
import app.timeline7.UiEvent;
import app.mapping4.TransportDetailsFragment;
import app.mapping4.RouteDetailsPresenter;
import app.map.callbacks.TransportOptionsFragment;
import app.rallelia.ui.PelnoLorCardFragment;

/** Click listener shared by several screens; {@code type} selects the action on {@code target}. */
public final class DetailClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  /**
   * The target comes first and the action code second; for code 4 the target is a Kotlin
   * Function0, and for codes without their own case it is a TransportDetailsFragment.
   */
  public DetailClickListener(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    // Codes without their own case, such as 3, 8, 11, 14 or any value above 15, all reach the
    // default branch.
    switch (this.type) {
      case 0:
        {
          ContactIsosAssistanceActivity activity = (ContactIsosAssistanceActivity) this.target;
          activity.openCenterList(false);
          return;
        }
      case 1:
        {
          Activity activity = (IsosAssistanceCenterListActivity) this.target;
          activity.finish();
          return;
        }
      case 2:
        {
          ZenleRixActivity activity = (ZenleRixActivity) this.target;
          activity.finish();
          return;
        }
      case 4:
        {
          kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
          action.invoke();
          return;
        }
      case 5:
        {
          BaseToolbarActivity activity = (CarRentalDetailActivity) this.target;
          // Only records the analytics event; this listener opens nothing itself.
          activity.getAnalyticsRepo().track(UiEvent.CarRental.NavigateOutside.INSTANCE);
          return;
        }
      case 6:
        {
          CarServiceDetailActivity activity = (CarServiceDetailActivity) this.target;
          activity.getCarServicePresenter().onAction();
          return;
        }
      case 7:
        {
          FlightDetailActivity activity = (FlightDetailActivity) this.target;
          TemperatureUnit unit = TemperatureUnit.Celsius;
          // Celsius is applied to both the activity and its presenter, so the shown values and
          // later presenter output use the same unit.
          activity.applyTemperatureUnit(unit);
          activity.getFlightDetailsPresenter().setTemperatureUnit(unit);
          return;
        }
      case 9:
        {
          DialogFragment fragment = (PelnoLorCardFragment) this.target;
          fragment.dismiss();
          return;
        }
      case 10:
        {
          PlaceDetailActivity activity = (PlaceDetailActivity) this.target;
          activity.getPlacePresenter().onAction();
          return;
        }
      case 12:
        {
          OktaActivity activity = (OktaActivity) this.target;
          // The stored session is cleared before signIn, so sign-in starts without the previous
          // session; the start_auth view is then greyed and disabled, and a disabled view takes no
          // further taps.
          activity.getWebClient().getSessionClient().clear();
          activity.getWebClient().signIn(activity, null);
          ((TextView) activity._$_findCachedViewById(R.id.start_auth)).setBackgroundResource(R.color.grey);
          ((TextView) activity._$_findCachedViewById(R.id.start_auth)).setEnabled(false);
          return;
        }
      case 13:
        {
          Activity activity = (FullScreenPhotoActivity) this.target;
          activity.finish();
          return;
        }
      case 15:
        {
          TransportOptionsFragment fragment = (TransportOptionsFragment) this.target;
          Log.d("DEBUG", "Third button");
          // The action is optional; when it is null, the tap only writes the debug log line.
          kotlin.jvm.functions.Function0<Unit> action = fragment.thirdButtonAction;
          if (action != null) {
            action.invoke();
          }
          return;
        }
      default:
        {
          TransportDetailsFragment fragment = (TransportDetailsFragment) this.target;
          // In replan mode the presenter's onCameraReady runs, otherwise loadRoute; each branch
          // tracks its own analytics event, and the event is sent even when getPresenter returns
          // null.
          if (fragment.isReplan()) {
            RouteDetailsPresenter presenter = fragment.getPresenter();
            if (presenter != null) {
              presenter.onCameraReady();
            }
            fragment.getAnalyticsGateway().track(new UiEvent.OldEvent("Replan Transport Option", "Tapped", "Tapped from Transport details"));
          } else {
            RouteDetailsPresenter presenter = fragment.getPresenter();
            if (presenter != null) {
              presenter.loadRoute();
            }
            fragment.getAnalyticsGateway().track(new UiEvent.OldEvent("Add to timeline", "Tapped", "Tapped from Transport details"));
          }
          return;
        }
    }
  }
}
