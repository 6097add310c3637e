/*
 * Reads the arguments passed to the add-place screen out of a Bundle and exposes its single
 * required value, a ManualPlaceViewModel. fromBundle is the entry point: it checks the key, type
 * support and nullness before anything is stored. The getter, equals, hashCode and toString then
 * all read the same arguments map.
 */
package app.addplace.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;


import com.ixsatix.travel.mobileui.addManual.model.ManualPlaceViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddPlaceFragmentArgs implements NavArgs {

    /**
     * Filled only by fromBundle; an instance made with the plain constructor stays empty, and
     * getPlaceViewModel then returns null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static AddPlaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddPlaceFragmentArgs __result = new AddPlaceFragmentArgs();
        // Sets the class loader so the Bundle can rebuild ManualPlaceViewModel when it unpacks a
        // parcelled or serialized value.
        bundle.setClassLoader(AddPlaceFragmentArgs.class.getClassLoader());
        // There are three failure cases, each throwing: a missing key, a model type that is
        // neither Parcelable nor Serializable, or a stored null.
        if (bundle.containsKey("placeViewModel")) {
            if (Parcelable.class.isAssignableFrom(ManualPlaceViewModel.class) || Serializable.class.isAssignableFrom(ManualPlaceViewModel.class)) {
                ManualPlaceViewModel placeViewModel;
                placeViewModel = (ManualPlaceViewModel) bundle.get("placeViewModel");
                if (placeViewModel == null) {
                    throw new IllegalArgumentException("Argument \"placeViewModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("placeViewModel", placeViewModel);
            } else {
                throw new UnsupportedOperationException(ManualPlaceViewModel.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"placeViewModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ManualPlaceViewModel getPlaceViewModel() {
        return (ManualPlaceViewModel) arguments.get("placeViewModel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && AddPlaceFragmentArgs.class == object.getClass()) {
            AddPlaceFragmentArgs that = (AddPlaceFragmentArgs) object;
            // Two instances differ when only one holds the key, even if the other lookup would
            // also give null.
            if (arguments.containsKey("placeViewModel") != that.arguments.containsKey("placeViewModel")) {
                return false;
            }
            if (getPlaceViewModel() != null ? !getPlaceViewModel().equals(that.getPlaceViewModel()) : that.getPlaceViewModel() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // One field only, so an instance holding a model with hash h gives 31 + h, and a null or
        // missing model gives 31.
        result = 31 * result + (getPlaceViewModel() != null ? getPlaceViewModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AddPlaceFragmentArgs{placeViewModel=").append(getPlaceViewModel()).append("}").toString();
    }
}
