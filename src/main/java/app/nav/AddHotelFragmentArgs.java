/*
 * Reads the add-hotel screen's single required argument, configurationModel, out of a Bundle and
 * exposes it through a getter. fromBundle throws if the key is missing, if
 * AddHotelConfigurationModel is neither Parcelable nor Serializable, or if the stored value is
 * null. equals and hashCode look only at that one value.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelConfigurationModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddHotelFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static AddHotelFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddHotelFragmentArgs addHotelFragmentArgs = new AddHotelFragmentArgs();
        // Set before any read so the Bundle unmarshals app classes with this class's loader.
        bundle.setClassLoader(AddHotelFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("configurationModel")) {
            throw new IllegalArgumentException("Required argument \"configurationModel\" is missing and does not have an android:defaultValue");
        }
        // This type check runs before the value is read. A model class implementing neither
        // interface fails here with UnsupportedOperationException, even when a value is present.
        if (!Parcelable.class.isAssignableFrom(AddHotelConfigurationModel.class)) {
            if (!Serializable.class.isAssignableFrom(AddHotelConfigurationModel.class)) {
                throw new UnsupportedOperationException(AddHotelConfigurationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // bundle.get returns whatever was stored under the key. A value of another type fails this
        // cast with a ClassCastException.
        AddHotelConfigurationModel addHotelConfigurationModel = (AddHotelConfigurationModel) bundle.get("configurationModel");
        if (addHotelConfigurationModel == null) {
            throw new IllegalArgumentException("Argument \"configurationModel\" is marked as non-null but was passed a null value.");
        }
        addHotelFragmentArgs.arguments.put("configurationModel", addHotelConfigurationModel);
        return addHotelFragmentArgs;
    }

    @NonNull
    public AddHotelConfigurationModel getConfigurationModel() {
        return (AddHotelConfigurationModel) arguments.get("configurationModel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AddHotelFragmentArgs.class != object.getClass()) {
            return false;
        }
        AddHotelFragmentArgs that = (AddHotelFragmentArgs) object;
        if (arguments.containsKey("configurationModel") != that.arguments.containsKey("configurationModel")) {
            return false;
        }
        return getConfigurationModel() != null ? getConfigurationModel().equals(that.getConfigurationModel()) : that.getConfigurationModel() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a model hash of 7 the result is 31*1+7 = 38. Unlike the action class, no action id
        // is added.
        result = 31 * result + (getConfigurationModel() != null ? getConfigurationModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddHotelFragmentArgs{"
                + "configurationModel=" + getConfigurationModel()
                + "}";
    }
}
