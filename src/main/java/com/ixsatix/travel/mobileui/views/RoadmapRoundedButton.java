/*
 * Rounded button whose fill, border and text colors switch between a normal set and a pressed set
 * as touches arrive, painted on the rounded_button GradientDrawable. The constructor reads six
 * color resource ids from styled attributes, with defaults, and paints the normal set;
 * setPressedAction repaints from the stored ids. The setters update those ids so later presses use
 * them, some repainting at once and some not. Disabling stops the color swap and dims the button
 * to 30% opacity.
 */
package com.ixsatix.travel.mobileui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ixsatix.mcdonalds.travel.R;

import app.util.MiscUtils;

public class RoadmapRoundedButton extends AppCompatButton {

    public Context context;

    public GradientDrawable backgroundDrawable;

    public int backgroundColor;
    public int backgroundColorPressed;

    public int textColor;
    public int textColorPressed;

    public int borderColor;
    public int borderColorPressed;

    public boolean enabled = true;

    public RoadmapRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Indices 0 to 5 follow MiscUtils.colorButtonAttrs as read here: background, pressed
        // background, border, pressed border, text, pressed text; the arrays are recycled even if
        // a read throws.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs, MiscUtils.colorButtonAttrs, 0, 0);
        try {
            backgroundColor = styledAttributes.getResourceId(0, android.R.color.white);
            backgroundColorPressed = styledAttributes.getResourceId(1, R.color.secondary_transparent);

            borderColor = styledAttributes.getResourceId(2, android.R.color.white);
            // Defaults to whatever border color was just read, not a fixed color.
            borderColorPressed = styledAttributes.getResourceId(3, borderColor);

            textColor = styledAttributes.getResourceId(4, R.color.primary);
            textColorPressed = styledAttributes.getResourceId(5, R.color.white);

        } finally {
            styledAttributes.recycle();
        }

        setBackgroundResource(R.drawable.rounded_button);
        // mutate() gives this button its own drawable state, so recoloring does not change other
        // views using rounded_button.
        backgroundDrawable = (GradientDrawable) getBackground().mutate();

        int strokeWidth = 2;
        backgroundDrawable.setColor(context.getResources().getColor(backgroundColor));
        backgroundDrawable.setStroke(strokeWidth, context.getResources().getColor(borderColor));
        backgroundDrawable.invalidateSelf();

        setTextColor(context.getResources().getColor(textColor));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so normal click handling still happens; while enabled, DOWN shows
        // pressed colors, MOVE keeps them but reports the event as not consumed, and any other
        // action, such as UP or CANCEL, restores the normal colors. When disabled, the super
        // result is returned unchanged.
        boolean eventIsConsumed = super.onTouchEvent(event);

        if (enabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPressedAction(true);
                    eventIsConsumed = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    eventIsConsumed = false;
                    break;
                default:
                    setPressedAction(false);
                    eventIsConsumed = true;
            }
        }
        return eventIsConsumed;
    }

    /**
     * Only stores the id; the new color appears on the next press.
     */
    public void setBackgroundColorPressedRoadmap(int backgroundColorPressed) {
        this.backgroundColorPressed = backgroundColorPressed;
    }

    public void setBackgroundColorRoadmap(int backgroundColor) {
        this.backgroundColor = backgroundColor;

        backgroundDrawable.setColor(context.getResources().getColor(this.backgroundColor));
        backgroundDrawable.invalidateSelf();
        requestLayout();
    }

    /**
     * Applied at once with the same 2-pixel stroke the constructor uses; no invalidate is
     * requested here.
     */
    public void setBorderColorRoadmap(int borderColor) {
        this.borderColor = borderColor;

        int strokeWidth = 2;
        backgroundDrawable.setStroke(strokeWidth, context.getResources().getColor(this.borderColor));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Clickable follows enabled, and the stored flag is what onTouchEvent checks before
        // swapping colors.
        super.setClickable(enabled);

        this.enabled = enabled;

        if (enabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.3f);
        }
    }

    public void setPressedAction(boolean pressed) {
        int strokeWidth = 2;
        if (pressed) {
            backgroundDrawable.setColor(context.getResources().getColor(backgroundColorPressed));
            backgroundDrawable.setStroke(strokeWidth, context.getResources().getColor(borderColorPressed));
            backgroundDrawable.invalidateSelf();
            setTextColor(context.getResources().getColor(textColorPressed));
            invalidate();
        } else {
            backgroundDrawable.setColor(context.getResources().getColor(backgroundColor));
            backgroundDrawable.setStroke(strokeWidth, context.getResources().getColor(borderColor));
            backgroundDrawable.invalidateSelf();
            setTextColor(context.getResources().getColor(textColor));
            invalidate();
        }
    }

    /**
     * Only stores the id; it takes effect on the next press.
     */
    public void setTextColorPressedRoadmap(int textColorPressed) {
        this.textColorPressed = textColorPressed;
    }

    public void setTextColorRoadmap(int textColor) {
        this.textColor = textColor;

        setTextColor(context.getResources().getColor(this.textColor));
        requestLayout();
    }
}
