/*
 * Swaps the fragment's active icon as the search text changes. Non-empty text shows a delete icon
 * whose click empties the field, and empty text restores the search icon without any click action.
 */
package com.ixsatix.travel.transportation.overview;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.icons2.DrawableUtils;

import com.ixsatix.mcdonalds.travel.R;

public class SearchTextWatcher implements TextWatcher {

    public final TransportOptionsOverviewFragment fragment;

    public SearchTextWatcher(TransportOptionsOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // count is the number of characters inserted by this change, not the total length, so the
        // icon follows the length of the remaining text instead.
        if(charSequence.length() > 0) {
            Drawable deleteIcon = DrawableUtils.getDrawableSafe(fragment.getActivity(), R.drawable.rm_icon_deletetext);
            fragment.activeIcon.setImageDrawable(deleteIcon);
            // Clearing through setText fires onTextChanged again with empty text, and that call
            // takes the else branch and puts the search icon back.
            fragment.activeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.activeAutocomplete.setText("");
                }
            });
        } else {
            fragment.activeIcon.setImageResource(R.drawable.rm_icon_search);
            // With the listener removed, tapping the search icon does nothing while the field is
            // empty.
            fragment.activeIcon.setOnClickListener(null);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
