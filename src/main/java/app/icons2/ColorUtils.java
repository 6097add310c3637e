package app.icons2;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import pagetransform.IntentLauncherKt;

/**
 * Static colour helpers for screens.
 */
public final class ColorUtils {

    /** The brightness (HSV value) of a darkened colour is this share of the original. */
    private static final float DARKEN_FACTOR = 0.8f;

    private ColorUtils() {
    }

    /** The colour int of the colour resource colorRes. */
    @ColorInt
    public static int getResolvedColor(Context context, @ColorRes int colorRes) {
        return IntentLauncherKt.resolveColor(context.getResources(), context, colorRes);
    }

    /** A darker shade of color, e.g. for the status bar under a toolbar of that colour; alpha is kept. */
    @ColorInt
    public static int darkenColor(@ColorInt int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= DARKEN_FACTOR;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
