/*
 * Shows the answer to one help question in a framework fragment under a toolbar with a white back
 * arrow and the support colour. onCreate reads the "question" and "answer" extras, passes both to
 * the fragment as arguments and only then sets up the toolbar. Back press runs the default
 * handling and then a slide-out-right animation.
 */
package com.ixsatix.travel.help;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import com.ixsatix.mcdonalds.travel.R;

import app.help.AnswerCloseClickListener;

import app.help.HelpAnswerFragment;

import app.card.ToolbarErrorActivity;

import app.icons2.DrawableUtils;

/**
 * Activity showing the answer for a particular question.
 */
public class AnswerActivity extends ToolbarErrorActivity {

    /**
     * Public and set from the Intent in onCreate; it stays null before that, and also when there
     * is no Intent or no such extra.
     */
    public String question = null;

    @Override
    public void onBackPressed() {
        // The transition is overridden after the default back handling so that it applies to the
        // exit which that handling starts.
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);

        final Intent intent = getIntent();
        String answer = null;

        if (intent != null) {
            question = intent.getStringExtra("question");
            answer = intent.getStringExtra("answer");
        }

        final FragmentManager mgr = getFragmentManager();
        final Fragment fragment = new HelpAnswerFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("question", question);
        arguments.putString("answer", answer);
        fragment.setArguments(arguments);
        mgr.beginTransaction().replace(com.google.android.material.R.id.container, fragment).commit();

        // The back arrow's listener is given this activity.
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white),
                new AnswerCloseClickListener(this));
        setActionBarColorRes(this, R.color.SupportColor);
    }
}
