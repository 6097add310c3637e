/*
 * Inflates the description layout and fills its text view from the fragment arguments; the screen
 * name it reports is fixed.
 */
package app.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;

import app.card.ErrorHandlingSupportFragment;

/**
 * Shows the "description" argument as scrollable text. A missing argument or a null description
 * shows nothing.
 */
public class DescriptionFragment extends ErrorHandlingSupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.fragment_description, container, false);

        // getArguments is null when the fragment was created without a bundle.
        final Bundle arguments = getArguments();
        TextView descriptionText = v.findViewById(R.id.descriptionTextView);
        descriptionText.setText(arguments != null ? arguments.getString("description") : null);
        return v;
    }

    @Override
    public String getScreenName() {
        return "Description";
    }

}
