/*
 * Runs the switch into search mode around the search bar animation. When the animation starts, it
 * disables the host activity's left view and fades out the from and to labels. When it ends, it
 * slides the search icon, clears and focuses the active autocomplete field, attaches the place
 * adapter, shows the suggestions, hides the overlay and opens the keyboard. It finishes by setting
 * the fragment's isSearchOpen and isTransitioning flags.
 */
package com.ixsatix.travel.transportation.overview;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

/**
 * The animator listener for showing the search frequentLocations.
 */
public class SearchBarAnimatorListener implements Animator.AnimatorListener {

    public final ImageView searchIcon;
    public final View overlayView;
    public final AutoCompleteTextView searchField;
    public final TransportOptionsOverviewFragment fragment;

    public SearchBarAnimatorListener(TransportOptionsOverviewFragment fragment, ImageView searchIcon, View overlayView, AutoCompleteTextView searchField) {
        this.fragment = fragment;
        this.searchIcon = searchIcon;
        this.overlayView = overlayView;
        this.searchField = searchField;
    }

    /**
     * Casts the hosting activity to RoutesOverviewActivity, so the fragment must be attached to
     * one when the animation starts.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        ((RoutesOverviewActivity)fragment.getActivity()).setLeftViewEnabled(false);

        ((RoutesOverviewActivity)fragment.getActivity()).setLeftViewEnabled(false); //menu icon stays disabled when searching


        fragment.toTextLeft.animate().alpha(0f).setListener(null);
        fragment.fromTextLeft.animate().alpha(0f).setListener(null);

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // xBy is relative, so each run moves the icon a further 200 px from wherever it currently
        // is.
        searchIcon.animate().xBy(200f).setListener(null);

        //clear text
        fragment.activeAutocomplete.setText("");

        //show select frequentLocations
        fragment.activeAutocomplete.requestFocus();
        // The adapter is attached only now, so suggestions appear after the field has been
        // emptied.
        fragment.activeAutocomplete.setAdapter(fragment.placeAutocompleteAdapter);
        fragment.suggestionList.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.GONE);

        // show keyboard
        fragment.activeAutocomplete.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 50 ms later on the field's thread, after this callback has returned. The
                // keyboard is requested for searchField.
                InputMethodManager keyboard = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(searchField, 0);
            }
        }, 50);

        // The flags are set last, so isTransitioning stays true until every view change above has
        // been applied.
        fragment.isSearchOpen = true;
        fragment.isTransitioning = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
