/*
 * Shows a description string, passed in through the launching Intent, in a fragment under a
 * toolbar with a centred title from a string resource and a tinted close icon on the right.
 * onCreate copies the "description" extra into the fragment's arguments under the same key and
 * swaps the fragment into the container view. Back press finishes the activity with a
 * slide-to-bottom exit animation.
 */
package com.ixsatix.travel.detailviews;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.notes.DescriptionCloseListener;
import app.notes.DescriptionFragment;

import com.ixsatix.mcdonalds.travel.R;

import app.card.ToolbarErrorActivity;

import app.icons2.DrawableUtils;

/**
 * Implements the Activity holding the Description functionality.
 */
public class DescriptionActivity extends ToolbarErrorActivity {

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        setCenterText(getString(R.string.Description));

        setRightView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_close, R.color.secondary), new DescriptionCloseListener(this));

        final Intent intent = getIntent();
        // Stays null when there is no Intent or no such extra, and is then passed on to the
        // fragment as null.
        String description = null;

        if (intent != null) {
            description = intent.getStringExtra("description");
        }

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Fragment fragment = new DescriptionFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("description", description);
        fragment.setArguments(arguments);
        // Uses replace rather than add, so after recreation the fragment restored by the manager
        // is swapped for a new one instead of being stacked on it.
        transaction.replace(com.google.android.material.R.id.container, fragment).commit();
    }
}
