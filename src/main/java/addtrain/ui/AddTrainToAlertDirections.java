/*
 * Builds the navigation action that opens the alert dialog from the add-train screen, packing the
 * alert into a new Bundle each time arguments are requested.
 */
package addtrain.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.alert.AlertModel;

/**
 * Navigation action from the add-train screen to the alert dialog, carrying the required alert
 * under the "alert" argument.
 */
public class AddTrainToAlertDirections implements NavDirections {
    @NonNull
    private final AlertModel alert;

    public AddTrainToAlertDirections(@NonNull AlertModel alert) {
        // The annotation does not stop Java callers from passing null, so the check makes a
        // missing alert fail here rather than when the dialog reads it.
        if (alert == null) {
            throw new IllegalArgumentException("Argument \"alert\" is marked as non-null but was passed a null value.");
        }
        this.alert = alert;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("alert", alert);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_addTrainFragment_to_alertFragment;
    }
}
