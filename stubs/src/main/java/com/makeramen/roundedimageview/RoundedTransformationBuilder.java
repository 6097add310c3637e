// Stand-in for makeramen RoundedImageView's RoundedTransformationBuilder (not served): a Picasso transformation with rounded corners and a border.
package com.makeramen.roundedimageview;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

import com.squareup.picasso.Transformation;

import java.util.Arrays;

/**
 * Field names follow the (minified) names the app's caller uses: {@code a} display metrics (for
 * dp conversions), {@code b} corner radii in px (top-left, top-right, bottom-right, bottom-left),
 * {@code c} oval, {@code d} border width in px, {@code e} border colour. {@link #build()} makes the
 * Picasso transformation from the values set at that moment.
 */
public final class RoundedTransformationBuilder {
    public final DisplayMetrics a = Resources.getSystem().getDisplayMetrics();
    public final float[] b = new float[]{0f, 0f, 0f, 0f};
    public boolean c = false;
    public float d = 0f;
    public ColorStateList e = ColorStateList.valueOf(Color.BLACK);

    public Transformation build() {
        final float[] radii = b.clone();
        final boolean oval = c;
        final float borderWidth = d;
        final int borderColor = e.getDefaultColor();
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int width = source.getWidth();
                int height = source.getHeight();
                Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);

                // The border is drawn centred on an outline inset by half its width, so all of it
                // stays inside the bitmap; the image fills that same outline.
                float inset = borderWidth / 2f;
                RectF bounds = new RectF(inset, inset, width - inset, height - inset);
                Path path = new Path();
                if (oval) {
                    path.addOval(bounds, Path.Direction.CW);
                } else {
                    float[] corners = new float[]{radii[0], radii[0], radii[1], radii[1],
                            radii[2], radii[2], radii[3], radii[3]};
                    path.addRoundRect(bounds, corners, Path.Direction.CW);
                }

                Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                imagePaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                canvas.drawPath(path, imagePaint);

                if (borderWidth > 0f) {
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    borderPaint.setStyle(Paint.Style.STROKE);
                    borderPaint.setStrokeWidth(borderWidth);
                    borderPaint.setColor(borderColor);
                    canvas.drawPath(path, borderPaint);
                }

                // Picasso requires the source to be recycled when a new bitmap is returned.
                source.recycle();
                return output;
            }

            @Override
            public String key() {
                return "r:" + Arrays.toString(radii) + "b:" + borderWidth + "c:" + borderColor + "o:" + oval;
            }
        };
    }
}
