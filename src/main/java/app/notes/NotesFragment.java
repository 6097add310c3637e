/*
 * Fragment that shows a note's title and text from its arguments Bundle and passes the close
 * button's click up to its host activity. onAttach casts the host to OnCloseButtonClickedListener
 * and keeps it in closeListener. onCreateView then inflates the layout, fills the two text views
 * from the "title" and "text" argument keys, and wires the close button to that listener. The host
 * must implement the interface, and the arguments must be set before the view is created.
 */
package app.notes;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;

import app.card.ErrorHandlingFragment;
import app.icons2.ColorUtils;
import app.icons.IconFactory;

public class NotesFragment extends ErrorHandlingFragment {

    public OnCloseButtonClickedListener closeListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that doesn't implement the interface fails here at attach time, not later on
            // the first close click, and the rethrown message names the host.
            closeListener = (OnCloseButtonClickedListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCloseButtonClickedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_notes, container, false);

        TextView noteTitle = v.findViewById(com.okta.oidc.R.id.title);
        // getArguments() must have been set before this point, or this call throws
        // NullPointerException.
        noteTitle.setText(getArguments().getString("title"));
        TextView noteDescription = v.findViewById(com.okta.oidc.R.id.text);
        noteDescription.setText(getArguments().getString("text"));

        ImageButton closeButton = v.findViewById(R.id.detail_fullscreen_close);
        // The close icon is built in code as a small circle icon, using the resolved secondary
        // color and the primary color resource.
        closeButton.setImageDrawable(IconFactory.createCircleIcon(getActivity(),
                R.drawable.rm_icon_close, ColorUtils.getResolvedColor(getActivity(), R.color.secondary),
                R.color.primary, IconFactory.IconSize.SMALL));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Closing is left to the host; the fragment doesn't remove itself.
                closeListener.onCloseButtonClicked();
            }
        });
        return v;
    }

    @Override
    public String getScreenName() {
        return "Notes";
    }

}
