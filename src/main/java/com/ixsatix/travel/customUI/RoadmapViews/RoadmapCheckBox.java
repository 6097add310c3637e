/*
 * A checkbox that keeps its own checked flag and shows one of two IconFactory icons, a checkmark
 * or the transparent icon, to match that flag.
 */
package com.ixsatix.travel.customUI.RoadmapViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.icons.IconFactory;

import com.ixsatix.mcdonalds.travel.R;

public class RoadmapCheckBox extends AppCompatCheckBox {
    /**
     * isChecked reads this flag rather than the superclass state.
     */
    public boolean checked;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    public RoadmapCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedDrawable = IconFactory.createMarkerIcon(context, R.drawable.rm_icon_checkmark, R.color.secondary, IconFactory.IconSize.XSMALL);
        uncheckedDrawable = IconFactory.createMarkerIcon(context, R.drawable.rm_icon_transparant, R.color.secondary, IconFactory.IconSize.XSMALL);
        // Shows the drawable matching checked as it stands once the super constructor has
        // returned.
        setButtonDrawable(checked ? checkedDrawable : uncheckedDrawable);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The flag is set before super.setChecked, so anything the superclass triggers that calls
        // isChecked already sees the new value.
        this.checked = checked;
        super.setChecked(checked);
        setButtonDrawable(checked ? checkedDrawable : uncheckedDrawable);
    }
}
