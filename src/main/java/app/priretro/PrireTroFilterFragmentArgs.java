/*
 * Reads the filter screen's one required argument, a PrireTroFilter stored under "filter", from a
 * navigation Bundle. fromBundle fills the arguments map. The getter, equals, hashCode and toString
 * all read that single entry.
 */
package app.priretro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixsatix.travel.mobileui.prireTro.PrireTroFilter;

import java.io.Serializable;
import java.util.HashMap;

public class PrireTroFilterFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PrireTroFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PrireTroFilterFragmentArgs __outArgs = new PrireTroFilterFragmentArgs();
        // Sets the class loader so the Bundle can rebuild the app's own PrireTroFilter class when
        // it is unparcelled.
        bundle.setClassLoader(PrireTroFilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("filter")) {
            // PrireTroFilter must be Parcelable or Serializable. Otherwise fromBundle throws
            // UnsupportedOperationException, even when the key is present.
            if (Parcelable.class.isAssignableFrom(PrireTroFilter.class) || Serializable.class.isAssignableFrom(PrireTroFilter.class)) {
                PrireTroFilter filter = (PrireTroFilter)bundle.get("filter");

                // A filter key that is present but holds null is rejected just like a missing key,
                // so a returned instance holds a non-null filter.
                if (filter == null) {
                    throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
                } else {
                    __outArgs.arguments.put("filter", filter);
                    return __outArgs;
                }
            } else {
                throw new UnsupportedOperationException(PrireTroFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No default value exists, so a Bundle without "filter" cannot produce args.
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public PrireTroFilter getFilter() {
        return (PrireTroFilter)this.arguments.get("filter");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && PrireTroFilterFragmentArgs.class == object.getClass()) {
            PrireTroFilterFragmentArgs that = (PrireTroFilterFragmentArgs)object;
            if (this.arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
                return false;
            } else {
                return this.getFilter() != null ? this.getFilter().equals(that.getFilter()) : that.getFilter() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash of one field: 31 * 1 plus the filter's hash, or 31 when the filter is null.
        result = 31 * result + (this.getFilter() != null ? this.getFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PrireTroFilterFragmentArgs{filter=" + this.getFilter() + "}";
    }
}
