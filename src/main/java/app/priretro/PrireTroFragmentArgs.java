/*
 * Parses the PrireTro screen's arguments from a navigation Bundle into a map keyed by argument
 * name, then exposes them through typed getters. fromBundle reads five keys in a fixed order and
 * stops at the first problem. fromLocation, toLocation, nextTimelineItemStartDateTime and addType
 * must be present, the last three must also be non-null, and tripItemId is optional. equals,
 * hashCode and toString walk the same five entries in the same order.
 */
package app.priretro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType;
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

public class PrireTroFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PrireTroFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PrireTroFragmentArgs __result = new PrireTroFragmentArgs();
        // The app class loader is set first so the custom Parcelable or Serializable values below
        // can be rebuilt from the Bundle.
        bundle.setClassLoader(PrireTroFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromLocation")) {
            // Each typed argument is guarded by a check that its class is Parcelable or
            // Serializable. If it is neither, UnsupportedOperationException is thrown before the
            // value is read.
            if (!Parcelable.class.isAssignableFrom(PrireTroLocation.class) && !Serializable.class.isAssignableFrom(PrireTroLocation.class)) {
                throw new UnsupportedOperationException(PrireTroLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // fromLocation has no null check: the key must exist, but its value may be null, which
            // matches getFromLocation being @Nullable.
            PrireTroLocation fromLocation = (PrireTroLocation)bundle.get("fromLocation");
            __result.arguments.put("fromLocation", fromLocation);
        } else {
            throw new IllegalArgumentException("Required argument \"fromLocation\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("toLocation")) {
            if (!Parcelable.class.isAssignableFrom(PrireTroLocation.class) && !Serializable.class.isAssignableFrom(PrireTroLocation.class)) {
                throw new UnsupportedOperationException(PrireTroLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            PrireTroLocation toLocation = (PrireTroLocation)bundle.get("toLocation");
            // Unlike fromLocation, a toLocation key that is present but holds null is rejected
            // with IllegalArgumentException.
            if (toLocation == null) {
                throw new IllegalArgumentException("Argument \"toLocation\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("toLocation", toLocation);
        } else {
            throw new IllegalArgumentException("Required argument \"toLocation\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("nextTimelineItemStartDateTime")) {
            if (!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
                throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The value is read with Bundle.get and cast, so a value of another type under this
            // key ends in a ClassCastException before the null check.
            DateTime nextTimelineItemStartDateTime = (DateTime)bundle.get("nextTimelineItemStartDateTime");
            if (nextTimelineItemStartDateTime == null) {
                throw new IllegalArgumentException("Argument \"nextTimelineItemStartDateTime\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("nextTimelineItemStartDateTime", nextTimelineItemStartDateTime);
        } else {
            throw new IllegalArgumentException("Required argument \"nextTimelineItemStartDateTime\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("addType")) {
            if (!Parcelable.class.isAssignableFrom(PrireTroAddType.class) && !Serializable.class.isAssignableFrom(PrireTroAddType.class)) {
                throw new UnsupportedOperationException(PrireTroAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // addType follows the same rule as toLocation: the key is required and its value must
            // be non-null.
            PrireTroAddType addType = (PrireTroAddType)bundle.get("addType");
            if (addType == null) {
                throw new IllegalArgumentException("Argument \"addType\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("addType", addType);
        } else {
            throw new IllegalArgumentException("Required argument \"addType\" is missing and does not have an android:defaultValue");
        }

        // The only optional argument. It is read with getString, which gives null when the stored
        // value is not a String.
        if (bundle.containsKey("tripItemId")) {
            String tripItemId = bundle.getString("tripItemId");
            __result.arguments.put("tripItemId", tripItemId);
        } else {
            // An absent tripItemId is still stored, as null, so the key is present after every
            // fromBundle call. equals therefore treats a missing id and an explicit null id as
            // equal.
            __result.arguments.put("tripItemId", null);
        }

        return __result;
    }

    @NonNull
    public PrireTroAddType getAddType() {
        return (PrireTroAddType)this.arguments.get("addType");
    }

    @Nullable
    public PrireTroLocation getFromLocation() {
        return (PrireTroLocation)this.arguments.get("fromLocation");
    }

    @NonNull
    public DateTime getNextTimelineItemStartDateTime() {
        return (DateTime)this.arguments.get("nextTimelineItemStartDateTime");
    }

    @NonNull
    public PrireTroLocation getToLocation() {
        return (PrireTroLocation)this.arguments.get("toLocation");
    }

    @Nullable
    public String getTripItemId() {
        return (String)this.arguments.get("tripItemId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && PrireTroFragmentArgs.class == object.getClass()) {
            PrireTroFragmentArgs that = (PrireTroFragmentArgs)object;
            // For each key in turn, presence must match, and then the values must be equal or both
            // null. The first difference returns false, so the key order only decides which
            // comparison ends the check.
            if (this.arguments.containsKey("fromLocation") != that.arguments.containsKey("fromLocation")) {
                return false;
            } else if (this.getFromLocation() != null ? this.getFromLocation().equals(that.getFromLocation()) : that.getFromLocation() == null) {
                if (this.arguments.containsKey("toLocation") != that.arguments.containsKey("toLocation")) {
                    return false;
                } else if (this.getToLocation() != null ? this.getToLocation().equals(that.getToLocation()) : that.getToLocation() == null) {
                    if (this.arguments.containsKey("nextTimelineItemStartDateTime") != that.arguments.containsKey("nextTimelineItemStartDateTime")) {
                        return false;
                    } else if (this.getNextTimelineItemStartDateTime() != null ? this.getNextTimelineItemStartDateTime().equals(that.getNextTimelineItemStartDateTime()) : that.getNextTimelineItemStartDateTime() == null) {
                        if (this.arguments.containsKey("addType") != that.arguments.containsKey("addType")) {
                            return false;
                        } else if (this.getAddType() != null ? this.getAddType().equals(that.getAddType()) : that.getAddType() == null) {
                            if (this.arguments.containsKey("tripItemId") != that.arguments.containsKey("tripItemId")) {
                                return false;
                            } else {
                                // Last key: its result decides equality once the four earlier
                                // arguments have all matched.
                                return this.getTripItemId() != null ? this.getTripItemId().equals(that.getTripItemId()) : that.getTripItemId() == null;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the five values in equals order, with 0 for each null. With
        // every value null the result is 31^5 = 28629151. Equal objects get equal hashes because
        // both methods read the same entries.
        int result = 1;
        result = 31 * result + (this.getFromLocation() != null ? this.getFromLocation().hashCode() : 0);
        result = 31 * result + (this.getToLocation() != null ? this.getToLocation().hashCode() : 0);
        result = 31 * result + (this.getNextTimelineItemStartDateTime() != null ? this.getNextTimelineItemStartDateTime().hashCode() : 0);
        result = 31 * result + (this.getAddType() != null ? this.getAddType().hashCode() : 0);
        result = 31 * result + (this.getTripItemId() != null ? this.getTripItemId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five arguments in parse order; null values print as "null".
        return "PrireTroFragmentArgs{fromLocation=" + this.getFromLocation() + ", toLocation=" + this.getToLocation() + ", nextTimelineItemStartDateTime=" + this.getNextTimelineItemStartDateTime() + ", addType=" + this.getAddType() + ", tripItemId=" + this.getTripItemId() + "}";
    }
}
