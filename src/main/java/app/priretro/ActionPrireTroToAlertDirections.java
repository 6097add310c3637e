/*
 * Navigation action that carries one required AlertModel to the alert screen. The constructor
 * rejects a null alert and stores it under the key "alert", getArguments turns it into a Bundle
 * entry, and getActionId names the navigation action to run. equals, hashCode and toString depend
 * on the alert alone.
 */
package app.priretro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import app.injection2.TravelDateUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ActionPrireTroToAlertDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null alert throws IllegalArgumentException, so after construction the map holds a non-null
     * alert.
     */
    public ActionPrireTroToAlertDirections(AlertModel alert, TravelDateUtils dateUtils) {
        if (alert == null) {
            throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("alert", alert);
        }
    }

    @NonNull
    public AlertModel getAlert() {
        return (AlertModel)this.arguments.get("alert");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActionPrireTroToAlertDirections.class == object.getClass()) {
            ActionPrireTroToAlertDirections that = (ActionPrireTroToAlertDirections)object;
            if (this.arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
                return false;
            } else {
                // Both objects hold the "alert" key whenever they came from the constructor, so
                // this step reduces to AlertModel.equals.
                return this.getAlert() != null ? this.getAlert().equals(that.getAlert()) : that.getAlert() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("alert")) {
            AlertModel alert = (AlertModel)this.arguments.get("alert");
            // The type check picks the Bundle method. A Parcelable AlertModel is stored with
            // putParcelable; otherwise a Serializable one is stored with putSerializable, and a
            // type that is neither throws. A null alert also takes the putParcelable path.
            if (!Parcelable.class.isAssignableFrom(AlertModel.class) && alert != null) {
                if (Serializable.class.isAssignableFrom(AlertModel.class)) {
                    __result.putSerializable("alert", (Serializable)Serializable.class.cast(alert));
                } else {
                    throw new UnsupportedOperationException(AlertModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("alert", (Parcelable)Parcelable.class.cast(alert));
            }
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_prireTroFragment_to_alertFragment;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getAlert() != null ? this.getAlert().hashCode() : 0);
        // A fixed constant is added after the alert's hash. With a null alert, for example, the
        // result would be 31 * 31 + 2131361877 = 2131362838.
        result = 31 * result + 2131361877;
        return result;
    }

    @Override
    public String toString() {
        return "ActionPrireTroFragmentToAlertFragment(actionId=" + R.id.action_prireTroFragment_to_alertFragment + "){alert=" + this.getAlert() + "}";
    }
}
