/*
 * Shows the full EULA text in a detail fragment under a coloured toolbar with a back arrow. Two
 * intent extras drive it: one tells the fragment whether to show its checkbox, and the other picks
 * a side-slide or a bottom-slide transition pair. The same choice is used on opening and again in
 * finish, so the exit animation mirrors the entry.
 */
package com.ixsatix.travel.login.eula;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.ixsatix.mcdonalds.travel.R;

import app.card.ToolbarErrorActivity;
import app.eula.ui.EulaDetailCloseListener;
import app.eula.ui.EulaDetailFragment;
import app.icons2.DrawableUtils;

public class EulaDetailActivity extends ToolbarErrorActivity {
    /**
     * Set in onCreate from the intent and read again in finish, so closing uses the animation pair
     * that matches the opening.
     */
    public boolean useMainMenuTransition = false;

    @Override
    public void finish() {
        super.finish();
        if (useMainMenuTransition) {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_acceptdetail);

        Intent intent = getIntent();

        // These defaults apply when there is no intent: the checkbox is shown and the bottom-slide
        // transition is used.
        boolean showCheckbox = true;

        if (intent != null) {
            showCheckbox = intent.getBooleanExtra("show_checkbox", true);
            useMainMenuTransition = intent.getBooleanExtra("useMainMenuTransition", false);
        }

        if (useMainMenuTransition) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out);
        } else {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_medium);
        }

        Fragment fragment = new EulaDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_checkbox", showCheckbox);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_logindetail, fragment).commit();

        setActionBarColorRes(this, R.color.EulaColor);
        setCenterText(getString(R.string.EULA));
        setCenterTextColor(R.color.white);
        // The back arrow is tinted white to match the centre text, and its click handler is given
        // this activity.
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white),
                new EulaDetailCloseListener(this));

    }
}
