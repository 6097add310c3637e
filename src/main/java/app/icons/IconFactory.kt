/*
 * Builds circular icon drawables as LayerDrawable stacks: a circle drawable from resources tinted
 * with a background colour, sometimes an outline circle, and the icon scaled down and tinted on
 * top. Public entry points load the icon by resource id through DrawableUtils.getDrawableOrDefault
 * and then call createLayeredIcon or createThreeLayerIcon, which do the layering. getIconScale
 * supplies each icon's scale factor and inset: it reads a resource pair for the IconSize and
 * converts the inset to pixels with the display density. Bordered variants put a finished icon on
 * one more white circle, inset so that a white ring shows around it.
 */
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import pagetransform.IntentLauncher.dpToPx
import pagetransform.IntentLauncher.getColor
import com.ixsatix.mcdonalds.travel.R
import app.model4.TransportMode
import com.dalretec.roadmap.data.transport.models.TransportKind

object IconFactory {


    /**
     * Loads the icon and hands it to createScaledLayeredIcon. A tintColorRes of 0 leaves the icon
     * in its own colours; any other value is resolved and used as the icon's tint.
     */
    @JvmStatic
    fun createCircleIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorInt backgroundColor: Int,
        @ColorRes tintColorRes: Int,
        iconSize: IconSize
    ): Drawable {
        val svgIcon = DrawableUtils.getDrawableOrDefault(ctx, iconResId)

        return createScaledLayeredIcon(ctx, svgIcon, backgroundColor, tintColorRes, iconSize)
    }

    /**
     * Gets a three-layer icon from createOutlinedIcon and places it on a white circle.
     * backgroundColor is passed there as the icon's colour and iconTint as the outline's colour,
     * while the circle behind the icon keeps createOutlinedIcon's white default.
     */
    @JvmStatic
    fun createOpenCircularIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt iconTint: Int,
        iconSize: IconSize
    ): Drawable {
        val svgIcon = DrawableUtils.getDrawableOrDefault(ctx, iconResId)
        // Outlined icon is a layer list drawable with the following items:
        //   Layer 1 => solid colored circle
        //   Layer 2 => outline to the circle with the size scaled per the IconSize
        //   Layer 3 => tinted icon with scaled size per the IconSize
        val dmIcon =
            createOutlinedIcon(
                ctx = ctx,
                icon = svgIcon,
                iconColor = backgroundColor,
                outlineColor = iconTint,
                size = iconSize
            )
        val outlineWidth = 2f
        // This layer-list bitmap has 2 layers, white circle -> + dmIcon
        val iconResources = ctx.resources
        val white = getColor(iconResources, ctx, R.color.white)
        val whiteOutline = DrawableUtils.getDrawableOrDefault(ctx, R.drawable.roadmap_circle_default)
        val roadmapWrappedDrawable = DrawableCompat.wrap(whiteOutline)
        DrawableCompat.setTint(roadmapWrappedDrawable, white)

        // Layer 0, the white circle, fills the bounds. Layer 1 is inset by the outline width on
        // every side, so the white shows only in that gap.
        val layers = arrayOfNulls<Drawable>(2)
        layers[0] = roadmapWrappedDrawable
        layers[1] = dmIcon
        val result = LayerDrawable(layers)
        // The width is whatever dpToPx returns for 2f, truncated toward zero. For example, a
        // result of 4.0 puts the outlined icon 4 px in from each edge.
        val widthInPx = dpToPx(outlineWidth, ctx).toInt()
        result.setLayerInset(1, widthInPx, widthInPx, widthInPx, widthInPx)
        return result
    }

    /**
     * Tints the icon white over a circle of backgroundColor by way of createWhiteRingIcon.
     * createColoredIcon, getColoredIcon, createMarkerIcon and both transport-icon methods all end
     * here.
     */
    fun createTintedCircleIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorInt backgroundColor: Int,
        iconSize: IconSize
    ): Drawable {
        val svgIcon = DrawableUtils.getDrawableOrDefault(ctx, iconResId)
        return createWhiteRingIcon(ctx, svgIcon, backgroundColor, iconSize)
    }

    /** The icon in white on a circle of backgroundColor, as used for map markers. */
    @JvmStatic
    fun createColoredIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorInt backgroundColor: Int,
        iconSize: IconSize
    ): Drawable = createTintedCircleIcon(ctx, iconResId, backgroundColor, iconSize)

    /**
     * The transport kind's icon on a circle of its own colour; icon and colour come from the
     * VehicleIcons table, whose TransportMode constants have the same names as TransportKind's.
     */
    @JvmStatic
    fun createDefaultTransportIcon(ctx: Context, kind: TransportKind, iconSize: IconSize): Drawable {
        // valueOf throws IllegalArgumentException when no TransportMode constant has kind's name.
        // Here the table is read only for the colour resource; createTransportIcon looks it up
        // again for the icon.
        val iconAndColor = VehicleIcons.iconAndColorForType(TransportMode.valueOf(kind.name))
        return createTransportIcon(ctx, kind, getColor(ctx.resources, ctx, iconAndColor.color), iconSize)
    }

    /** As createDefaultTransportIcon, with the circle in the given colour. */
    @JvmStatic
    fun createTransportIcon(ctx: Context, kind: TransportKind, @ColorInt color: Int, iconSize: IconSize): Drawable =
        createColoredIcon(ctx, VehicleIcons.iconAndColorForType(TransportMode.valueOf(kind.name)).icon, color, iconSize)

    /**
     * Gives the same result as createColoredIcon, since both delegate straight to
     * createTintedCircleIcon with the same arguments.
     */
    @JvmStatic
    fun getColoredIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorInt backgroundColor: Int,
        iconSize: IconSize
    ): Drawable = createTintedCircleIcon(ctx, iconResId, backgroundColor, iconSize)

    /** As createColoredIcon, with the circle's colour given as a colour resource. */
    @JvmStatic
    fun createMarkerIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorRes backgroundColorRes: Int,
        iconSize: IconSize
    ): Drawable = createTintedCircleIcon(ctx, iconResId, getColor(ctx.resources, ctx, backgroundColorRes), iconSize)

    /**
     * Builds two layers: the default circle tinted with backgroundColor at full bounds, then the
     * icon scaled by scaleFactor and inset by layerInset pixels on all four sides. icon must not
     * be null, because the !! throws NullPointerException for null.
     */
    fun createLayeredIcon(
        context: Context,
        icon: Drawable?,
        @ColorInt backgroundColor: Int,
        @ColorRes tintColorRes: Int,
        scaleFactor: Float,
        layerInset: Int
    ): Drawable {
        // A tintColorRes of 0 means no tint, so the scaled icon is used as it is. Any other id is
        // resolved to a colour and wrapped in ColorValue.
        val tint =
            if (tintColorRes != 0) ColorValue(getColor(context.resources, context, tintColorRes)) else null
        val layers = arrayOfNulls<Drawable>(2)

        // the tinted circle at the back (layer 0)
        val backLayerWrappedDrawable =
            DrawableCompat.wrap(DrawableUtils.getDrawableOrDefault(context, R.drawable.roadmap_circle_default))
        DrawableCompat.setTint(backLayerWrappedDrawable, backgroundColor)
        layers[0] = backLayerWrappedDrawable
        // the icon in front (layer 1)
        val scaledIcon = DrawableUtils.scaleDrawable(context, icon!!, scaleFactor)
        if (tint == null) {
            layers[1] = scaledIcon
        } else {
            val frontWrappedDrawable = DrawableCompat.wrap(scaledIcon)
            DrawableCompat.setTint(frontWrappedDrawable, tint.color)
            layers[1] = frontWrappedDrawable
        }
        val result = LayerDrawable(layers)
        // Only the front layer is inset and the circle keeps the full bounds, so a larger inset
        // leaves more circle visible around the icon.
        result.setLayerInset(1, layerInset, layerInset, layerInset, layerInset)
        return result
    }

    /**
     * Resolves the scale and inset for iconSize through getIconScale and passes them unchanged to
     * createLayeredIcon.
     */
    fun createScaledLayeredIcon(
        context: Context,
        icon: Drawable?,
        @ColorInt backgroundColor: Int,
        @ColorRes tintColorRes: Int,
        iconSize: IconSize
    ): Drawable {
        val iconScale = getIconScale(context, iconSize)
        return createLayeredIcon(context, icon, backgroundColor, tintColorRes, iconScale.scale, iconScale.inset)
    }

    /**
     * Works like createScaledLayeredIcon but fixes the tint to R.color.white, so the icon is drawn
     * white over the backgroundColor circle.
     */
    fun createWhiteRingIcon(
        context: Context,
        icon: Drawable?,
        @ColorInt backgroundColor: Int,
        iconSize: IconSize
    ): Drawable {
        val iconScale = getIconScale(context, iconSize)
        return createLayeredIcon(
            context,
            icon,
            backgroundColor,
            R.color.white,
            iconScale.scale,
            iconScale.inset
        )
    }

    /**
     * Places the white-icon circle from createWhiteRingIcon on a further white circle. Its inset
     * of dpToPx(2f), truncated to Int, leaves a white border of that width around the coloured
     * circle.
     */
    fun createBorderedIcon(
        ctx: Context,
        @DrawableRes iconResId: Int,
        @ColorInt backgroundColor: Int,
        iconSize: IconSize
    ): Drawable {
        val svgIcon = DrawableUtils.getDrawableOrDefault(ctx, iconResId)

        val templateImage = createWhiteRingIcon(ctx, svgIcon, backgroundColor, iconSize)
        val outlineWidth = 2f
        // This layer-list bitmap has 2 layers, white circle -> + template bitmap
        val iconResources = ctx.resources
        val white = getColor(iconResources, ctx, R.color.white)
        val whiteOutline =
            DrawableUtils.getDrawableOrDefault(ctx, R.drawable.roadmap_circle_default)
        val roadmapWrappedDrawable = DrawableCompat.wrap(whiteOutline)
        DrawableCompat.setTint(roadmapWrappedDrawable, white)

        val layers = arrayOfNulls<Drawable>(2)
        layers[0] = roadmapWrappedDrawable
        layers[1] = templateImage
        val result = LayerDrawable(layers)
        val insetDistance = dpToPx(outlineWidth, ctx).toInt()
        result.setLayerInset(1, insetDistance, insetDistance, insetDistance, insetDistance)
        return result
    }

    /**
     * Stacks three layers, drawn back to front: the default circle tinted backgroundColor, the
     * outlineId drawable tinted outlineColor, and the icon scaled by scaleFactor and tinted
     * iconColor. Only the icon is inset by layerInset, so the circle and the outline both fill the
     * bounds; icon must not be null because of the !!.
     */
    fun createThreeLayerIcon(
        context: Context,
        icon: Drawable?,
        @DrawableRes outlineId: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt iconColor: Int,
        @ColorInt outlineColor: Int,
        scaleFactor: Float,
        layerInset: Int
    ): Drawable {
        val layers = arrayOfNulls<Drawable>(3)

        // the icon scaled per the scale factor
        val scaledIcon = DrawableUtils.scaleDrawable(context, icon!!, scaleFactor)
        // the background tinted circle at the back (layer 0)
        val backLayerWrappedDrawable =
            DrawableCompat.wrap(DrawableUtils.getDrawableOrDefault(context, R.drawable.roadmap_circle_default))
        DrawableCompat.setTint(backLayerWrappedDrawable, backgroundColor)
        layers[0] = backLayerWrappedDrawable
        // the tinted outline in the middle (layer 1)
        val outlineLayerWrappedDrawable =
            DrawableCompat.wrap(DrawableUtils.getDrawableOrDefault(context, outlineId))
        DrawableCompat.setTint(outlineLayerWrappedDrawable, outlineColor)
        layers[1] = outlineLayerWrappedDrawable
        // the icon in front (layer 2)
        val frontWrappedDrawable = DrawableCompat.wrap(scaledIcon)
        DrawableCompat.setTint(frontWrappedDrawable, iconColor)
        layers[2] = frontWrappedDrawable
        val result = LayerDrawable(layers)
        result.setLayerInset(2, layerInset, layerInset, layerInset, layerInset)
        return result
    }


    /**
     * The default backgroundColor is resolved from R.color.white on each call. The icon is tinted
     * black here; inside createThreeLayerIcon it is wrapped again, tinted iconColor and drawn over
     * roadmap_circle_outline in outlineColor.
     */
    fun createOutlinedIcon(
        ctx: Context,
        icon: Drawable,
        @ColorInt iconColor: Int,
        @ColorInt outlineColor: Int,
        size: IconSize,
        @ColorInt backgroundColor: Int = getColor(ctx.resources, ctx, R.color.white)
    ): Drawable {
        /*
The icon is used as a template (only the form of its foreground is used) and tinted with the
given iconColor. It is drawn over a circle in the given backgroundColor, with an outline circle
in the given outlineColor.
 */
        //we make a template of the icon
        val iconResources = ctx.resources
        val black = getColor(iconResources, ctx, R.color.black)
        val whiteTemplateOfIcon = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(whiteTemplateOfIcon, black)

        // the icon is scaled down per the size when the layers are created

        val iconScale = getIconScale(ctx, size)
        return createThreeLayerIcon(
            context = ctx,
            icon = whiteTemplateOfIcon,
            outlineId = R.drawable.roadmap_circle_outline,
            backgroundColor = backgroundColor,
            iconColor = iconColor,
            outlineColor = outlineColor,
            scaleFactor = iconScale.scale,
            layerInset = iconScale.inset
        )
    }

    /**
     * Each constant selects a scalefactor dimen and a layerinset integer resource in getIconScale.
     * A constant added here without its own branch there falls into the else case and gets the
     * MEDIUM values.
     */
    enum class IconSize {
        NANO,
        MICRO,
        XXSMALL,
        XSMALL,
        SMALL,
        SMALLMEDIUM,
        MEDIUM,
        LARGE,
        XLARGE,
        XXLARGE,
        ACTUAL,
        ACTUAL_WITH_INSET;
    }

    /**
     * The scale factor is read as a raw float from a dimen resource, so it serves as a plain
     * multiplier rather than a size. The inset integer is multiplied by the display density and
     * rounded to a whole pixel count.
     */
    fun getIconScale(context: Context, size: IconSize): IconScale {
        val resources = context.resources
        val value = TypedValue()
        val scaleFactor: Float
        val layerInsetHdpiPx: Int
        when (size) {
            IconSize.NANO -> {
                // With resolveRefs set to true, getValue follows resource references to the final
                // value before value.float is read. Each branch fills the single shared TypedValue
                // exactly once.
                resources.getValue(R.dimen.icon_nano_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_nano_layerinset)
            }
            IconSize.MICRO -> {
                resources.getValue(R.dimen.icon_micro_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_micro_layerinset)
            }
            IconSize.XXSMALL -> {
                resources.getValue(R.dimen.icon_xxsmall_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_xxsmall_layerinset)
            }
            IconSize.XSMALL -> {
                resources.getValue(R.dimen.icon_xsmall_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_xsmall_layerinset)
            }
            IconSize.SMALL -> {
                resources.getValue(R.dimen.icon_small_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_small_layerinset)
            }
            IconSize.SMALLMEDIUM -> {
                resources.getValue(R.dimen.icon_smallmedium_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_smallmedium_layerinset)
            }
            IconSize.MEDIUM -> {
                resources.getValue(R.dimen.icon_medium_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_medium_layerinset)
            }
            IconSize.LARGE -> {
                resources.getValue(R.dimen.icon_large_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_large_layerinset)
            }
            IconSize.XLARGE -> {
                resources.getValue(R.dimen.icon_xlarge_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_xlarge_layerinset)
            }
            IconSize.XXLARGE -> {
                resources.getValue(R.dimen.icon_xxlarge_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_xxlarge_layerinset)
            }
            IconSize.ACTUAL -> {
                resources.getValue(R.dimen.icon_actual_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_actual_layerinset)
            }
            IconSize.ACTUAL_WITH_INSET -> {
                resources.getValue(R.dimen.icon_actualwithinset_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx =
                    resources.getInteger(R.integer.icon_actualwithinset_layerinset)
            }
            else -> {
                resources.getValue(R.dimen.icon_medium_scalefactor, value, true)
                scaleFactor = value.float
                layerInsetHdpiPx = resources.getInteger(R.integer.icon_medium_layerinset)
            }
        }

        // Adding 0.5 before toInt rounds half up for positive values. For example, an inset of 5
        // at density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px, and at density 1.0 it stays 5.
        val layerInset: Int = (layerInsetHdpiPx * context.resources.displayMetrics.density + 0.5f).toInt()
        return IconScale(scaleFactor, layerInset)
    }

    /**
     * Holds the multiplier passed to DrawableUtils.scaleDrawable and the pixel inset passed to
     * setLayerInset. Both fields are var, so a caller can change them after getIconScale returns.
     */
    class IconScale(var scale: Float, var inset: Int)

}
