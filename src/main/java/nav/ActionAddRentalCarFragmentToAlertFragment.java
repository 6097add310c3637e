/*
 * Describes one navigation action that carries a required AlertModel under the key "alert". The
 * constructor stores the alert in the arguments map. getArguments copies it into a Bundle as
 * Parcelable or Serializable, depending on which interface AlertModel implements, and getActionId
 * returns the fixed action resource id. equals, hashCode and toString are based on the alert and
 * the action id.
 */
package nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import java.io.Serializable;
import java.util.HashMap;

public class ActionAddRentalCarFragmentToAlertFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionAddRentalCarFragmentToAlertFragment(@NonNull AlertModel alert) {
        // Rejects null explicitly, because the @NonNull annotation alone does not stop a null at
        // run time.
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
        if (this.arguments.containsKey("alert")) {
            AlertModel alert = (AlertModel) this.arguments.get("alert");
            // The check is made on the declared class AlertModel, not on the runtime object. A
            // null alert is also stored through putParcelable.
            if (Parcelable.class.isAssignableFrom(AlertModel.class) || alert == null) {
                __result.putParcelable("alert", (Parcelable) Parcelable.class.cast(alert));
            } else if (Serializable.class.isAssignableFrom(AlertModel.class)) {
                __result.putSerializable("alert", (Serializable) Serializable.class.cast(alert));
            } else {
                // Reached only when AlertModel implements neither interface, so the failure shows
                // up when the Bundle is built, not at construction.
                throw new UnsupportedOperationException(AlertModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_addRentalCarFragment_to_alertFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModel getAlert() {
        return (AlertModel) this.arguments.get("alert");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionAddRentalCarFragmentToAlertFragment that = (ActionAddRentalCarFragmentToAlertFragment) object;
        // The action id is not compared, because every instance of this class has the same one.
        if (this.arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
            return false;
        }
        if (getAlert() != null) {
            if (!getAlert().equals(that.getAlert())) {
                return false;
            }
        } else if (that.getAlert() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For an alert whose hash is 5, this gives (31 + 5) * 31 + actionId, which is 1116 plus
        // the action id; a null alert counts as 0.
        int result = 31 + (getAlert() != null ? getAlert().hashCode() : 0);
        return (31 * result) + getActionId();
    }

    @Override
    public String toString() {
        // Produces text of the form
        // ActionAddRentalCarFragmentToAlertFragment(actionId=<id>){alert=<alert>}.
        String append = new StringBuilder().append("ActionAddRentalCarFragmentToAlertFragment(actionId=").append(R.id.action_addRentalCarFragment_to_alertFragment).append("){").toString();
        return append + "alert=" + getAlert() + "}";
    }
}
