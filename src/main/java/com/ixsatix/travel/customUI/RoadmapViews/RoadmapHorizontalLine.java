/*
 * A horizontal divider that reads a style integer from TravelMapper.TYPE_ATTRS and inflates
 * view_horizontal_line into itself. It then sets the line's height and transparency according to
 * that style.
 */
package com.ixsatix.travel.customUI.RoadmapViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.travel.mapping.TravelMapper;

import com.ixsatix.mcdonalds.travel.R;

public class RoadmapHorizontalLine extends LinearLayout {
    /**
     * The value 1 selects a 2 dp line; any other value, including the default 0, gives a 1 dp line
     * at 30% opacity.
     */
    public int lineStyle;

    public RoadmapHorizontalLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set the style type.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, TravelMapper.TYPE_ATTRS, 0, 0);
        // The finally block recycles the TypedArray even if reading the value throws.
        try {
            lineStyle = ta.getInt(0, 0);
        } finally {
            ta.recycle();
        }

        // Inflate the line layout.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_horizontal_line, this, true);
        View lineView = layout.findViewById(R.id.horizontal_line_view);

        if (lineStyle == 1){
            // Thicker line for style 1.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lineView.getLayoutParams();
            // Converts 2 dp to pixels: at density 3 this is 6 px, and the int cast drops any
            // fraction.
            lp.height = (int) (2 * context.getResources().getDisplayMetrics().density);
            lineView.setLayoutParams(lp);

            // Lighter line when the app background is white.
            if (context.getResources().getBoolean(R.bool.appIsWhite)) {
                lineView.setAlpha((float) 0.3);
            } else {
                lineView.setAlpha(1);
            }
        } else {
            // Lighter, thinner line for any other style.
            lineView.setAlpha((float) 0.3);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lineView.getLayoutParams();
            // At density 1.5 this is 1.5, which truncates to 1 px.
            lp.height = (int) (1 * context.getResources().getDisplayMetrics().density);
            lineView.setLayoutParams(lp);
        }
    }
}
