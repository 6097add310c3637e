/*
 * Mutable holder for a single packed ARGB color int.
 */
package app.icons;

import androidx.annotation.ColorInt;

public class ColorValue {
    @ColorInt
    public int color;

    public ColorValue(@ColorInt int color) {

        this.color = color;
    }
}
