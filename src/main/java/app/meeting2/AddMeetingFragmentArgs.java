/*
 * Reads the add-meeting screen's single required argument, an AddMeetingFragmentModel, out of a
 * navigation Bundle and holds it in a map. fromBundle fills that map and throws rather than return
 * args with a missing or null model. equals, hashCode and toString all work from the stored model
 * alone.
 */
package app.meeting2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragmentModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddMeetingFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddMeetingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddMeetingFragmentArgs args = new AddMeetingFragmentArgs();
        // Sets the class loader so the bundle can unparcel AddMeetingFragmentModel, whose class
        // the default loader may not find.
        bundle.setClassLoader(AddMeetingFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("addMeetingModel")) {
            // Checked before the value is read: if the model class is neither Parcelable nor
            // Serializable, the bundle could not hold it, so an UnsupportedOperationException is
            // raised.
            boolean isAssignable = Parcelable.class.isAssignableFrom(AddMeetingFragmentModel.class);
            if(!isAssignable) {
                isAssignable = Serializable.class.isAssignableFrom(AddMeetingFragmentModel.class);
                if (!isAssignable) {
                    throw new UnsupportedOperationException(
                            AddMeetingFragmentModel.class.getName() + (
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                    );
                }
            }
            AddMeetingFragmentModel addMeetingModel = (AddMeetingFragmentModel) bundle.get("addMeetingModel");
            // A key that is present with a null value is refused in the same way as a missing key:
            // both throw IllegalArgumentException, each with its own message.
            if(addMeetingModel == null) {
                throw new IllegalArgumentException(
                        "Argument \"addMeetingModel\" is marked as non-null but was passed a null value."
                );
            }
            args.arguments.put("addMeetingModel", addMeetingModel);
            return args;
        }
        throw new IllegalArgumentException(
                "Required argument \"addMeetingModel\" is missing and does not have an android:defaultValue"
        );
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddMeetingFragmentModel getAddMeetingModel() {
        return (AddMeetingFragmentModel)arguments.get("addMeetingModel");
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o != null && AddMeetingFragmentArgs.class == o.getClass()) {
            AddMeetingFragmentArgs args = (AddMeetingFragmentArgs) o;
            return arguments.containsKey("addMeetingModel") == args.arguments.containsKey("addMeetingModel") && (
                        getAddMeetingModel() != null ?
                                getAddMeetingModel().equals(args.getAddMeetingModel()) :
                                args.getAddMeetingModel() == null
                    );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a model hashing to 10 gives 41, and with no model the result is 31.
        return 31 + (getAddMeetingModel() != null ? getAddMeetingModel().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AddMeetingFragmentArgs{addMeetingModel=").append(getAddMeetingModel()).append("}").toString();
    }

}
