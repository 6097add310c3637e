/*
 * Shows the FAQ list in a framework fragment under a toolbar with a white FAQ title, the support
 * colour and a back arrow wired to a dispatch listener. The entry animation is set in onCreate,
 * and every call to finish, however it is triggered, plays a zoom-in and slide-out-right exit.
 */
package com.ixsatix.travel.help;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.ixsatix.mcdonalds.travel.R;

import app.help.FaqFragment;

import app.card.ToolbarErrorActivity;

import app.icons2.DrawableUtils;

import app.help.DispatchClickListener;

/**
 * Implements the Activity holding the Help functionality.
 */
public class HelpActivity extends ToolbarErrorActivity {
    public static final int defaultCode = 0;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that the slide-in-right animation applies to this activity's entry.
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out);
        setContentView(R.layout.activity_help);

        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        final Fragment fragment = new FaqFragment();
        // The FAQ fragment receives an empty arguments bundle.
        fragment.setArguments(new Bundle());
        transaction.replace(com.google.android.material.R.id.container, fragment).commit();
        setCenterText(getString(R.string.FAQ));
        setCenterTextColor(R.color.white);
        setActionBarColorRes(this, R.color.SupportColor);
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white),
                new DispatchClickListener(this, 0));
    }
}
