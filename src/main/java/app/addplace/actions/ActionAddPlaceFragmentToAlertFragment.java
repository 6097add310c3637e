/*
 * Navigation action from the add-place screen to the alert screen that carries one required
 * AlertModel argument. The constructor stores the alert in the arguments map, and getArguments
 * later copies it into a Bundle for the navigation component. equals, hashCode and toString all
 * work from that one map entry, and the destination is fixed by getActionId.
 */
package app.addplace.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;


import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import app.injection2.UiUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ActionAddPlaceFragmentToAlertFragment implements NavDirections {

    /**
     * Keyed by argument name; the constructor puts the only entry, "alert", so getAlert and
     * getArguments can rely on it being present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The second parameter is not read here; a null alert is rejected at once, so every built
     * instance holds a non-null alert.
     */
    public ActionAddPlaceFragmentToAlertFragment(AlertModel alert, UiUtils context) {
        if (alert == null) {
            throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("alert", alert);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModel getAlert() {
        return (AlertModel) arguments.get("alert");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        // Only the alert is compared; the action id needs no check because the exact class match
        // already fixes it to the same constant.
        if (this == object) {
            return true;
        }
        if (object != null && ActionAddPlaceFragmentToAlertFragment.class == object.getClass()) {
            ActionAddPlaceFragmentToAlertFragment that = (ActionAddPlaceFragmentToAlertFragment) object;
            if (arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
                return false;
            }
            if (getAlert() != null ? !getAlert().equals(that.getAlert()) : that.getAlert() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes to it never reach the arguments map.
        Bundle __result = new Bundle();
        if (arguments.containsKey("alert")) {
            AlertModel alert = (AlertModel) arguments.get("alert");
            // The class checks decide how the value is stored: Parcelable types go in as a
            // parcelable, and a null value also takes this branch. Serializable types fall to the
            // second branch, and any other type throws when navigating.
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
    public int hashCode() {
        int result = 1;
        // Combines the alert hash with the action id, e.g. alert hash 5 and action id A give
        // 31*(31+5)+A = 1116+A.
        result = 31 * result + (getAlert() != null ? getAlert().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAddPlaceFragmentToAlertFragment(actionId=" + R.id.action_addPlaceFragment_to_alertFragment + "){alert=" + getAlert() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_addPlaceFragment_to_alertFragment;
    }
}
