/*
 * Describes the navigation action from the add-hotel screen to the alert screen, together with its
 * required alert argument. The constructor rejects a null alert and stores the alert in the
 * arguments map. getArguments copies the alert into a Bundle, choosing putParcelable or
 * putSerializable by checking which interface AlertModel implements. equals compares only the
 * alert, and hashCode combines the alert with the action id.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.injection2.TravelDateUtils;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import java.io.Serializable;
import java.util.HashMap;

public class ActionAddHotelFragmentToAlertFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor stores only "alert".
     */
    public final HashMap arguments = new HashMap();

    public ActionAddHotelFragmentToAlertFragment(AlertModel alertModel, TravelDateUtils travelDateUtils) {
        if (alertModel == null) {
            // Thrown before anything is stored, so an instance built normally always holds a
            // non-null alert.
            throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("alert", alertModel);
    }

    @NonNull
    public AlertModel getAlert() {
        return (AlertModel) this.arguments.get("alert");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionAddHotelFragmentToAlertFragment.class != object.getClass()) {
            return false;
        }
        ActionAddHotelFragmentToAlertFragment that = (ActionAddHotelFragmentToAlertFragment) object;
        // Two instances differ if only one of them holds an alert entry.
        if (arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
            return false;
        }
        return getAlert() != null ? getAlert().equals(that.getAlert()) : that.getAlert() == null;
    }

    public int hashCode() {
        int result = 1;
        // Starts at 1, then folds in the alert hash and then the action id. For example, an alert
        // hash of 5 gives 31*(31*1+5)+actionId = 1116+actionId.
        result = 31 * result + (getAlert() != null ? getAlert().hashCode() : 0);
        result = 31 * result + R.id.action_addHotelFragment_to_alertFragment;
        return result;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("alert")) {
            AlertModel alert = (AlertModel) arguments.get("alert");
            // The class check gives the same answer on every call. A null alert also takes the
            // putParcelable branch, which stores null under the key.
            if (Parcelable.class.isAssignableFrom(AlertModel.class) || alert == null) {
                __result.putParcelable("alert", (Parcelable) Parcelable.class.cast(alert));
            } else if (Serializable.class.isAssignableFrom(AlertModel.class)) {
                __result.putSerializable("alert", (Serializable) Serializable.class.cast(alert));
            } else {
                // Reached only when AlertModel implements neither Parcelable nor Serializable and
                // the alert is non-null.
                throw new UnsupportedOperationException(AlertModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_addHotelFragment_to_alertFragment;
    }

    @Override
    public String toString() {
        return "ActionAddHotelFragmentToAlertFragment("
                + "actionId="
                + R.id.action_addHotelFragment_to_alertFragment
                + "){"
                + "alert="
                + getAlert()
                + "}";
    }
}
