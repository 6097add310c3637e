/*
 * Describes one navigation action that carries a required AlertModel under the key "alert". The
 * constructor stores the alert in the arguments map, getArguments turns that map into a Bundle for
 * the navigation component, and getActionId names the action. equals, hashCode and toString let
 * two instances with the same alert compare as equal.
 */
package addflight.handlers;


import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import app.injection2.TravelDateUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ActionAddFlightFragmentToAlertFragment implements NavDirections {
  /**
   * Keyed by argument name; the constructor fills "alert", and getArguments, getAlert, equals and
   * hashCode all read it from here.
   */
  public final HashMap arguments = new HashMap<>();
  public ActionAddFlightFragmentToAlertFragment(AlertModel alert, TravelDateUtils travelDateUtils) {
    if (alert == null) {
      throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("alert", alert);
  }
  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alert")) {
      AlertModel alert = (AlertModel) arguments.get("alert");
      // The type test picks how the alert is written: as a Parcelable if AlertModel implements it,
      // else as a Serializable, else the call fails with UnsupportedOperationException. A null
      // alert takes the Parcelable branch, since a null can be stored either way.
      if (Parcelable.class.isAssignableFrom(AlertModel.class) || alert == null) {
        __result.putParcelable("alert", (Parcelable) Parcelable.class.cast(alert));
      } else if (Serializable.class.isAssignableFrom(AlertModel.class)) {
        __result.putSerializable("alert", (Serializable) Serializable.class.cast(alert));
      } else {
        throw new UnsupportedOperationException(AlertModel.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }
  @Override
  public int getActionId() {
    return R.id.action_addFlightFragment_to_alertFragment;
  }
  @SuppressWarnings("unchecked")
  @NonNull
  public AlertModel getAlert() {
    return (AlertModel) arguments.get("alert");
  }
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionAddFlightFragmentToAlertFragment that = (ActionAddFlightFragmentToAlertFragment) object;
    if (arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
      return false;
    }
    if (getAlert() != null ? !getAlert().equals(that.getAlert()) : that.getAlert() != null) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAlert() != null ? getAlert().hashCode() : 0);
    // Mixing in the action id ties the hash to this action; equals does not compare the id because
    // the class check already fixes it.
    result = 31 * result + R.id.action_addFlightFragment_to_alertFragment;
    return result;
  }
  @Override
  public String toString() {
    return "ActionAddFlightFragmentToAlertFragment(actionId=" + R.id.action_addFlightFragment_to_alertFragment + "){"
        + "alert=" + getAlert()
        + "}";
  }
}
