/*
 * Shows a note title and text, passed in through the launching Intent, full screen in a framework
 * fragment. onCreate copies the "title" and "text" extras into the fragment's arguments under the
 * same keys and swaps the fragment into the container view. The close-button callback and back
 * press both finish the activity with the same slide-to-bottom exit animation.
 */
package com.ixsatix.travel.detailviews;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.notes.NotesFragment;
import app.notes.OnCloseButtonClickedListener;

import com.ixsatix.mcdonalds.travel.R;

import app.card.BaseErrorActivity;

/**
 * Implements the Activity holding the Notes functionality.
 */
public class NotesActivity extends BaseErrorActivity implements OnCloseButtonClickedListener {

    @Override
    public void onCloseButtonClicked() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide the status bar while the notes are shown
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Reuses the description layout, which supplies the container view that the fragment is
        // placed in below.
        setContentView(R.layout.activity_description);

        final Intent intent = getIntent();
        String title = null;
        String text = null;

        // Without an Intent, or when an extra is absent, the matching value stays null and is
        // passed on to the fragment as null.
        if (intent != null) {
            title = intent.getStringExtra("title");
            text = intent.getStringExtra("text");
        }

        // Uses the framework fragment manager because NotesFragment is an android.app.Fragment,
        // not a support fragment.
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        final Fragment fragment = new NotesFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("text", text);
        fragment.setArguments(arguments);
        transaction.replace(com.google.android.material.R.id.container, fragment).commit();
    }
}
