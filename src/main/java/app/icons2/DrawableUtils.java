package app.icons2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import app.icons.ColorValue;
import app.icons.DrawableUtilsKt;
import app.icons.IconFactory;
import pagetransform.IntentLauncherKt;

/**
 * Static drawable helpers for screens; they build on the ones in app.icons.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableUtilsKt.toBitmap(drawable);
    }

    /**
     * Null when there is no context or no such drawable, so the caller can leave the view out.
     */
    public static Drawable getDrawableSafe(Context context, @DrawableRes int drawableRes) {
        if (context == null) {
            return null;
        }
        try {
            return ContextCompat.getDrawable(context, drawableRes);
        } catch (Resources.NotFoundException ex) {
            return null;
        }
    }

    /** The drawable tinted with the colour resource colorRes. */
    public static Drawable createTintedDrawableRes(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        return DrawableUtilsKt.getTintedDrawable(context, drawableRes, colorRes);
    }

    public static Drawable getTintedDrawableRes(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        return DrawableUtilsKt.getTintedDrawable(context, drawableRes, colorRes);
    }

    public static Drawable scaleDrawable(Context context, Drawable drawable, float scale) {
        return DrawableUtilsKt.scaleDrawable(context, drawable, scale);
    }

    /** Tints the given drawable with the colour resource colorRes; use the returned drawable. */
    public static Drawable tintDrawableWithRes(Context context, Drawable drawable, @ColorRes int colorRes) {
        int color = IntentLauncherKt.resolveColor(context.getResources(), context, colorRes);
        return DrawableUtilsKt.applyTint(drawable, new ColorValue(color));
    }

    /** The bare icon (no circle behind it) scaled down as for iconSize, then tinted with colorRes. */
    public static Drawable createScaledTintedIcon(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes,
                                                  IconFactory.IconSize iconSize) {
        float scale = IconFactory.INSTANCE.getIconScale(context, iconSize).getScale();
        Drawable scaled = DrawableUtilsKt.scaleDrawable(context, DrawableUtilsKt.getDrawableOrDefault(context, drawableRes), scale);
        return tintDrawableWithRes(context, scaled, colorRes);
    }
}
