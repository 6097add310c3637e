/*
 * Holds the single "alert" navigation argument of an alert screen, read from a Bundle. fromBundle
 * is the only shown path that fills the map, and it requires the key to be present with a non-null
 * AlertModel. getAlert, equals, hashCode and toString all read that one entry.
 */
package alert.ui;


import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixsatix.travel.mobileui.alert.AlertModel;

import java.io.Serializable;
import java.util.HashMap;


public class AlertFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; only "alert" is ever put into it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static AlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AlertFragmentArgs __result = new AlertFragmentArgs();
        // Setting this class's loader lets the bundle rebuild AlertModel values when it unparcels
        // them.
        bundle.setClassLoader(AlertFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alert")) {
            // This test is on the AlertModel class itself, not on the stored value; it decides
            // between reading the value and throwing UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(AlertModel.class) || Serializable.class.isAssignableFrom(AlertModel.class)) {
                // A stored value of another type fails this cast with ClassCastException.
                AlertModel alert = (AlertModel) bundle.get("alert");
                if (alert == null) {
                    throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("alert", alert);
            } else {
                throw new UnsupportedOperationException(AlertModel.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alert\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModel getAlert() {
        return (AlertModel) arguments.get("alert");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AlertFragmentArgs.class != object.getClass()) {
            return false;
        }
        AlertFragmentArgs that = (AlertFragmentArgs) object;
        // An instance made with the default constructor has no entry, so it never equals one
        // filled by fromBundle.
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
        // With result starting at 1, the hash is 31 plus the alert's hash, or 31 when there is no
        // alert.
        result = 31 * result + (getAlert() != null ? getAlert().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AlertDialogFragmentArgs{alert=").append(getAlert()).append("}").toString();
    }
}
