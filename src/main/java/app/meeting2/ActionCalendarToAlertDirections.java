/*
 * Navigation action from the calendar screen to the alert screen that carries one required
 * AlertModel. The constructor stores the alert in a map, getAlert reads it back, and getArguments
 * turns it into a Bundle for the destination. equals and hashCode compare only the stored alert,
 * and hashCode also mixes in the fixed action id.
 */
package app.meeting2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import app.injection2.UiUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ActionCalendarToAlertDirections implements NavDirections {

    public final HashMap arguments;

    /**
     * Rejects a null alert with IllegalArgumentException, so any instance that is constructed
     * holds a non-null alert under the key "alert".
     */
    public ActionCalendarToAlertDirections(AlertModel alert, UiUtils uiUtils) {
        arguments = new HashMap();
        if(alert != null) {
            arguments.put("alert", alert);
            return;
        }
        throw new IllegalArgumentException(
                "Argument \"alert\" is marked as non-null but was passed a null value."
        );
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModel getAlert() {
        return (AlertModel)arguments.get("alert");

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ActionCalendarToAlertDirections.class == o.getClass()) {
            ActionCalendarToAlertDirections calendarToAlertDirections = (ActionCalendarToAlertDirections) o;
            return arguments.containsKey("alert") == calendarToAlertDirections.arguments.containsKey("alert") &&
                    (getAlert() != null ?
                            getAlert().equals(calendarToAlertDirections.getAlert()) :
                            calendarToAlertDirections.getAlert() == null
                    );
        }
        return false;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if(arguments.containsKey("alert")) {
            AlertModel alert = (AlertModel)arguments.get("alert");
            // Parcelable is checked first. The Serializable branch is taken only when AlertModel
            // is not Parcelable and the alert is non-null. If the class is neither type, an
            // UnsupportedOperationException is raised.
            boolean isAssignable = Parcelable.class.isAssignableFrom(AlertModel.class);
            if (!isAssignable && alert != null) {
                isAssignable = Serializable.class.isAssignableFrom(AlertModel.class);
                if(isAssignable) {
                    bundle.putSerializable("alert", (Serializable)(Serializable.class.cast(alert)));
                } else {
                    throw new UnsupportedOperationException(
                            AlertModel.class.getName() + (
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                    );
                }
            } else {
                bundle.putParcelable("alert", (Parcelable)(Parcelable.class.cast(alert)));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_calendarFragment_to_alertFragment;
    }

    @Override
    public int hashCode() {
        // Example: with an alert hashing to 5, the result is ((5 + 31) * 31) + actionId, that is
        // 1116 plus the action id.
        return (((getAlert() != null ? getAlert().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionCalendarFragmentToAlertFragment(actionId=" + R.id.action_calendarFragment_to_alertFragment + "){alert="
                + getAlert() + "}";
    }

}
