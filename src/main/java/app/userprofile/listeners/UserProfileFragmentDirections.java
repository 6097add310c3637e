/*
 * Navigation directions from the user profile screen to an alert screen: toAlert wraps an
 * AlertModel in an action object that the Navigation library reads through getActionId and
 * getArguments. The alert is kept in a map under the key "alert" and copied into a Bundle on
 * demand, as a Parcelable or a Serializable depending on what AlertModel implements. equals,
 * hashCode and toString depend on that stored alert together with the fixed action id.
 */
package app.userprofile.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

import app.injection2.TravelDateUtils;

import java.io.Serializable;
import java.util.HashMap;

public class UserProfileFragmentDirections {
    @NonNull
    public static ActionUserProfileToAlert toAlert(@NonNull AlertModel alertModel) {
        return new ActionUserProfileToAlert(alertModel, null);
    }

    public static class ActionUserProfileToAlert implements NavDirections {
        /**
         * Holds the single "alert" entry, which the constructor fills with a non-null model.
         */
        public final HashMap arguments;

        // The second parameter only marks this constructor and may be null.
        public ActionUserProfileToAlert(AlertModel alertModel, TravelDateUtils marker) {
            this.arguments = new HashMap();
            if (alertModel != null) {
                this.arguments.put("alert", alertModel);
                return;
            }
            // A null model fails here at once, so toAlert(null) throws before any navigation is
            // attempted.
            throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_userProfile_to_alertFragment;
        }

        @NonNull
        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("alert")) {
                AlertModel alertModel = (AlertModel) this.arguments.get("alert");
                // Parcelable wins whenever AlertModel implements it; a null value also takes the
                // else branch and is stored as a null Parcelable.
                if (!Parcelable.class.isAssignableFrom(AlertModel.class) && alertModel != null) {
                    if (Serializable.class.isAssignableFrom(AlertModel.class)) {
                        bundle.putSerializable("alert", (Serializable) Serializable.class.cast(alertModel));
                    } else {
                        // The check is made on the class, not the value, so if AlertModel
                        // implements neither interface every non-null alert fails here.
                        throw new UnsupportedOperationException(AlertModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("alert", (Parcelable) Parcelable.class.cast(alertModel));
                }
            }
            return bundle;
        }

        @NonNull
        public AlertModel getAlert() {
            return (AlertModel) this.arguments.get("alert");
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionUserProfileToAlert.class != obj.getClass()) {
                return false;
            }
            ActionUserProfileToAlert actionUserProfileToAlert = (ActionUserProfileToAlert) obj;
            if (this.arguments.containsKey("alert") != actionUserProfileToAlert.arguments.containsKey("alert")) {
                return false;
            }
            if (getAlert() == null ? actionUserProfileToAlert.getAlert() == null : getAlert().equals(actionUserProfileToAlert.getAlert())) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // With no alert this is (0 + 31) * 31 + actionId, that is 961 plus the action id; an
            // alert adds 31 times its own hash.
            return ((((getAlert() != null ? getAlert().hashCode() : 0) + 31) * 31) + R.id.action_userProfile_to_alertFragment);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionUserProfileToAlertFragment(actionId=" + R.id.action_userProfile_to_alertFragment + "){alert=" + getAlert() + "}";
        }
    }
}
