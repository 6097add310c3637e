/*
 * Builds the acceptance screen: a logo, an acceptance sentence with the agreement name coloured, a
 * checkbox, and a next button that stays disabled until the box is ticked. Tapping the sentence
 * opens the agreement details, and tapping next calls back into the host through EulaListener. The
 * host is cast to that listener in both onAttach overloads, so the listener is in place before any
 * click can reach AcceptClickListener.
 */
package com.ixsatix.travel.login.eula;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.views.RoadmapImageButton;

import app.card.ErrorHandlingFragment;
import app.eula.ui.EulaDetailOpenListener;
import app.icons2.ColorUtils;
import app.icons2.DrawableUtils;

public class EulaFragment extends ErrorHandlingFragment {
    public CheckBox acceptCheckBox;
    /**
     * Holds the host activity, cast on attach, which AcceptClickListener calls when next is
     * tapped.
     */
    public EulaListener listener;

    /**
     * A host that does not implement EulaListener makes this throw a ClassCastException whose
     * message includes the context.
     */
    private void attachListener(Context context) {
        try {
            listener = (EulaListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnPhoneNumberListener");
        }
    }

    /**
     * Both onAttach overloads call attachListener, so the listener is set whichever one runs; if
     * both run, it is simply assigned twice.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        attachListener(activity);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        attachListener(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_accept, container, false);

        ImageView logoImageView = (ImageView) view
                .findViewById(R.id.login_logo);

        Drawable logo = DrawableUtils.getDrawableSafe(getActivity(), R.drawable.logo_login);

        logoImageView.setImageDrawable(logo);

        TextView acceptText = (TextView) view
                .findViewById(R.id.login_accept_text);

        acceptText.setOnClickListener(new EulaDetailOpenListener(this));

        // The agreement name is the app name and the user-agreement title joined by a space. It is
        // inserted into the acceptance template and then located inside the resulting text so that
        // it can be coloured.
        String linkedText = getString(R.string.inAppName) + " "
                + getString(R.string.UserAgreement);

        String fullText = getString(R.string.AcceptUserAgreementText,
                linkedText);

        int linkColor = ColorUtils.getResolvedColor(getActivity(), R.color.LinkedTextColor);

        getActivity();

        // Colour the agreement name inside the acceptance text, if it occurs there
        SpannableStringBuilder result = new SpannableStringBuilder(fullText);
        int start;
        int end;
        boolean found = true;
        // Colouring needs a non-blank name that indexOf finds; otherwise found is false and the
        // text is shown uncoloured. For example, a 10-character name starting at offset 12 gets a
        // span from 12 to 22.
        if (linkedText.length() > 0 && !linkedText.trim().equals("")) {
            start = fullText.indexOf(linkedText);
            end = linkedText.length() + start;
            if (start < 0 || end < 0) {
                found = false;
            }
        } else {
            end = 0;
            start = 0;
            found = false;
        }
        if (found) {
            result.setSpan(new ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod lets any link spans in the text respond to touches.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());
        acceptText.setText(result, TextView.BufferType.SPANNABLE);

        final RoadmapImageButton nextButton = (RoadmapImageButton) view
                .findViewById(R.id.login_accept_next);

        // Next starts disabled, and only the checkbox listener below turns it on, so the user
        // cannot proceed without ticking the box.
        nextButton.setEnabled(false);

        nextButton.setOnClickListener(new AcceptClickListener(this));

        acceptCheckBox = (CheckBox) view
                .findViewById(R.id.login_accept_checkbox);

        acceptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(final CompoundButton buttonView,
                                         final boolean isChecked) {
                if (isChecked) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });

        return view;
    }

    @Override
    public String getScreenName() {
        return "EULA";
    }

    public interface EulaListener {
        public void onEulaAccepted();
    }
}
