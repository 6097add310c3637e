/*
 * Reads the flightLegs argument, a required non-null array of FlightLegViewModel, out of a
 * navigation Bundle. fromBundle checks the Bundle and stores the array in the arguments map, after
 * which getFlightLegs returns it and equals, hashCode and toString work from it.
 */
package addflight.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixsatix.travel.mobileui.addManual.flight.model.FlightLegViewModel;

import java.util.Arrays;
import java.util.HashMap;

public class AddFlightLegFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();
  public AddFlightLegFragmentArgs() {
  }
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddFlightLegFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddFlightLegFragmentArgs __result = new AddFlightLegFragmentArgs();
    // Setting this class's loader lets the Bundle unparcel the FlightLegViewModel entries, which
    // the default loader may not find.
    bundle.setClassLoader(AddFlightLegFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("flightLegs")) {
      FlightLegViewModel[] flightLegs;
      // getParcelableArray returns a Parcelable[] that cannot be cast to FlightLegViewModel[]
      // directly, so its elements are copied into a new typed array; an element of another type
      // makes the copy throw ArrayStoreException, and a null array is rejected just below.
      Parcelable[] __array = bundle.getParcelableArray("flightLegs");
      if (__array != null) {
        flightLegs = new FlightLegViewModel[__array.length];
        System.arraycopy(__array, 0, flightLegs, 0, __array.length);
      } else {
        flightLegs = null;
      }
      if (flightLegs == null) {
        throw new IllegalArgumentException("Argument \"flightLegs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("flightLegs", flightLegs);
    } else {
      throw new IllegalArgumentException("Required argument \"flightLegs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }
  @SuppressWarnings("unchecked")
  @NonNull
  public FlightLegViewModel[] getFlightLegs() {
    return (FlightLegViewModel[]) arguments.get("flightLegs");
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddFlightLegFragmentArgs that = (AddFlightLegFragmentArgs) object;
    if (arguments.containsKey("flightLegs") != that.arguments.containsKey("flightLegs")) {
      return false;
    }
    // Arrays use identity equals, so two args objects are equal only when they share the same
    // array instance, while hashCode hashes the contents.
    if (getFlightLegs() != null ? !getFlightLegs().equals(that.getFlightLegs()) : that.getFlightLegs() != null) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getFlightLegs());
    return result;
  }
  @Override
  public String toString() {
    return "AddFlightLegFragmentArgs{"
        + "flightLegs=" + getFlightLegs()
        + "}";
  }
}
