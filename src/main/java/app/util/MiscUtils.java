/*
 * Collects unrelated static helpers: styleable attribute id arrays, arithmetic modulo 2^255 − 19
 * on ten-limb long arrays, Rx-style emission and request counting, Kotlin coroutine and reflection
 * bridges, Maps camera updates, ride price conversion and combinatorial counting. Field values
 * enter through fromBytes, pass through feAdd, feSub, feMul, feSquare and feInvert, and leave
 * through toBytes. The emit helpers coordinate only through the AtomicInteger and AtomicThrowable
 * the caller passes in, so all calls for one stream must share that pair. Instances also serve as
 * one-method implementations of four library callback interfaces.
 */
package app.util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import app.local.PreferencesHelperImpl;
import app.logging.Logger2;
import kotlinx.coroutines.internal.UndeliveredElementException;
import flags.FeatureFlags;
import app.timeline3.TimelineItem;

import io.reactivex.Observer;

import com.ixsatix.mcdonalds.travel.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.internal.ObjectConstructor;
import com.dalretec.roadmap.data.transport.models.TransportPrice;
import com.uber.sdk.rides.client.model.PriceEstimate;
import com.uber.sdk.rides.client.model.PriceEstimatesResponse;

import dagger.MembersInjector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import com.uber.sdk.core.client.SessionConfiguration;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import kotlin.ranges.IntRange;

import kotlin.reflect.KClass;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

import scheduling2.SchedulerPlugins;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import com.google.firebase.inject.Provider;
import sdk.SdkInfo;
import sdk.SdkInfoProvider;

import kotlin.text.StringsKt;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

public class MiscUtils implements ObjectConstructor, MembersInjector, SuccessContinuation, Provider {

    /**
     * Each array lists attribute ids in the form Context.obtainStyledAttributes takes, and the
     * position of an id in its array is the index used to read its value from the returned
     * TypedArray, so reordering or inserting an entry shifts every index a reader uses.
     */
    public static final int[] ciIndicatorAttrs = {
            R.attr.ci_animator, R.attr.ci_animator_reverse, R.attr.ci_drawable,
            R.attr.ci_drawable_unselected, R.attr.ci_gravity,
            R.attr.ci_height, R.attr.ci_margin, R.attr.ci_orientation, R.attr.ci_width};

    public static final int[] bottomBarAttrs = {R.attr.bottombar_selected};

    public static final int[] bottomBarItemAttrs = {R.attr.bottombaritem_icon,
            R.attr.bottombaritem_selected, R.attr.bottombaritem_text};

    public static final int[] circleAttrs = {R.attr.circleColor, androidx.appcompat.R.attr.icon,
            R.attr.iconColor, R.attr.iconMargin};

    public static final int[] imageAttrs = {R.attr.image, R.attr.isEnabled,
            R.attr.labelText, R.attr.propertyText};

    public static final int[] scrollableAttrs = {R.attr.scrollable};

    public static final int[] notifierAttrs = {R.attr.notifierBackgroundColor,
            R.attr.notifierState, R.attr.notifierText, R.attr.notifierTextColor};

    public static final int[] buttonAttrs = {R.attr.buttonEnabled, R.attr.buttonbackground,
            R.attr.buttonlabel, R.attr.buttonlabelMaxLines, R.attr.buttonlabelSecondLine,
            R.attr.buttontype, R.attr.iconPosition, R.attr.iconbackground, R.attr.iconbackgroundInt,
            R.attr.icondrawable, R.attr.iconforeground, R.attr.iconsize,
            R.attr.labelSecondLineStyle, R.attr.labelcolor, R.attr.labelstyle};

    public static final int[] colorButtonAttrs = {com.google.android.material.R.attr.backgroundColor,
            R.attr.backgroundColorPressed, R.attr.borderColor, R.attr.borderColorPressed,
            R.attr.rmtextColor, R.attr.textColorPressed};

    public static final int[] titleAttrs = {
            com.google.android.material.R.attr.maxLines, R.attr.text1, R.attr.text1ContentDescription,
            R.attr.text2, R.attr.text2ContentDescription, R.attr.text3, R.attr.text3ContentDescription,
            R.attr.textsAppearance, R.attr.textsColor, R.attr.titleAppearance,
            R.attr.titleColor, R.attr.titleText};

    public static final int[] buttonBarAttrs = {R.attr.animateParent, R.attr.leftButtonIcon,
            R.attr.leftButtonText, R.attr.rightButtonIcon, R.attr.rightButtonText};

    public static final int[] swipeLayoutAttrs = {R.attr.dragEdge, R.attr.flingVelocity,
            R.attr.minDistRequestDisallowParent, R.attr.mode, R.attr.openMark, R.attr.swipeThreshold};

    // Byte offset of each limb in the 32-byte encoding.
    public static final int[] BIT_OFFSETS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    // Bit shift of each limb within its first byte.
    public static final int[] BIT_SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    // Masks for the 26-bit (even) and 25-bit (odd) limbs.
    public static final int[] BIT_MASKS = {(int) ((1L << 26) - 1), (int) ((1L << 25) - 1)};
    // Widths of the even and odd limbs.
    public static final int[] LIMB_SHIFTS = {26, 25};

    /**
     * MiscUtils has no instance fields, so both instances behave alike; they are only separate
     * objects to hand to the interface callers.
     */
    public static final MiscUtils INSTANCE = new MiscUtils();
    public static final MiscUtils OTHER_INSTANCE = new MiscUtils();

    /**
     * Static and unset until assigned from outside; getLoginConfiguration throws while it is still
     * null.
     */
    public static SessionConfiguration loginConfiguration;

    /**
     * For example isSdkAtLeast(24) is true on API level 24 and every later level.
     */
    public static final boolean isSdkAtLeast(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * Upper-cases only the first character in the default locale, so "add to timeline" becomes
     * "Add to timeline". An empty string is returned as is.
     */
    public static String capitalizeFirst(String text) {
        if (text.isEmpty()) {
            return text;
        }
        // Only the first char changes and the rest is kept verbatim, so "hELLO" becomes "HELLO".
        return text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1);
    }

    /**
     * Same text as views.ViewUtils.formatDistance, with miles for Imperial and metres or
     * kilometres otherwise.
     */
    public static String formatDistance(int meters, com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit unit) {
        return views.ViewUtils.formatDistance(meters, unit == com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit.Imperial);
    }

    /**
     * The distance unit of the context's locale, by the rule UserPreferencesMapper applies when no
     * preference is stored: Imperial for a USA or Myanmar country, Metric otherwise.
     */
    public static com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit getDistanceUnit(android.content.Context context) {
        java.util.Locale locale = androidx.core.os.ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        // A null first locale gives an empty code, which matches neither "usa" nor "mmr" and so
        // yields Metric.
        String country = locale == null ? "" : locale.getISO3Country();
        return "usa".equalsIgnoreCase(country) || "mmr".equalsIgnoreCase(country)
                ? com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit.Imperial
                : com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit.Metric;
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final int floorMod(int a, int b) {
        // Java's % keeps the sign of a, so a negative remainder is lifted by b; for a = -7, b = 3
        // the remainder -1 becomes 2. For positive b the result lies in [0, b).
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    // Field arithmetic on ten-limb values with alternating 26/25-bit limbs.
    public static void feMul(long[] h, long[] f, long[] g) {
        // Limb products of index i and j land in slot i + j, which runs up to 18, hence 19 slots.
        // Writing h only at the end through arraycopy lets h be the same array as f or g.
        long[] tmp = new long[19];
        multiplyLimbs(tmp, f, g);
        // reduceHigh must run first so slots 10 to 18 are folded down before carryReduce trims
        // each limb to its width.
        reduceHigh(tmp);
        carryReduce(tmp);
        System.arraycopy(tmp, 0, h, 0, 10);
    }

    /**
     * Static and null until assigned from outside; getCameraUpdateFactory refuses to return it
     * while null.
     */
    public static ICameraUpdateFactoryDelegate cameraUpdateFactory;


    /**
     * The Maps SDK's own CameraUpdateFactory builds each update, once MapsInitializer has set its
     * delegate. The three methods below follow the same rules.
     */
    public static CameraUpdate newCameraPositionUpdate(CameraPosition cameraPosition) {
        return CameraUpdateFactory.newCameraPosition(cameraPosition);
    }

    public static CameraUpdate newLatLngUpdate(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }

    public static CameraUpdate newLatLngBoundsUpdate(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    public static CameraUpdate newLatLngZoomUpdate(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    public static void emitTerminal(Observer a, AtomicInteger wip, AtomicThrowable error) {
        // wip counts work in progress: only the caller that moves it from 0 emits, and if an
        // onNext is running, that caller sees the raised count when it decrements and emits the
        // terminal event itself.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = ExceptionHelper.terminate(error);
            if (ex != null) {
                a.onError(ex);
            } else {
                a.onComplete();
            }
        }
    }

    public static void emitErrorOnce(Observer a, Throwable ex, AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once the error holder has been terminated, so a late error cannot
        // reach the observer and goes to the global handler instead.
        if (ExceptionHelper.addThrowable(error, ex)) {
            if (wip.getAndIncrement() == 0) {
                a.onError(ExceptionHelper.terminate(error));
            }
        } else {
            // Reached when a terminal event was already delivered, since the observer must not see
            // a second one.
            SchedulerPlugins.onError(ex);
        }
    }

    public static void emitNextAndComplete(Observer a, Object value, AtomicInteger wip, AtomicThrowable error) {
        // The plain get() lets a busy stream skip the compareAndSet; when wip is not 0 the value
        // is dropped because a terminal event is already in progress or done.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            a.onNext(value);
            // A non-zero count here means emitTerminal or emitErrorOnce ran during onNext and left
            // the terminal event for this thread to deliver.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = ExceptionHelper.terminate(error);
                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
            }
        }
    }

    public static long producedCapped(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Long.MAX_VALUE marks an unbounded request and is never decreased.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            // Producing more than requested is reported and the count clamps at 0; for r = 5, n =
            // 3 the result is 2, and for r = 2, n = 3 it is 0.
            if (u < 0) {
                SchedulerPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            // A failed compareAndSet means another thread changed the count, so the loop rereads
            // and retries.
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }

    public static void multiplyLimbs(long[] tmp, long[] f, long[] g) {
        // Limb i has weight 2^ceil(25.5·i), so the product of two odd limbs has one bit more
        // weight than its slot: f[1]·g[1] has weight 2^52 while slot 2 has 2^51, and such products
        // are doubled.
        tmp[0] = f[0] * g[0];
        tmp[1] = f[0] * g[1] + f[1] * g[0];
        tmp[2] = f[0] * g[2] + 2 * f[1] * g[1] + f[2] * g[0];
        tmp[3] = f[0] * g[3] + f[1] * g[2] + f[2] * g[1] + f[3] * g[0];
        tmp[4] = f[0] * g[4] + 2 * (f[1] * g[3] + f[3] * g[1]) + f[2] * g[2] + f[4] * g[0];
        tmp[5] = f[0] * g[5] + f[1] * g[4] + f[2] * g[3] + f[3] * g[2] + f[4] * g[1] + f[5] * g[0];
        tmp[6] = f[0] * g[6] + 2 * (f[1] * g[5] + f[3] * g[3] + f[5] * g[1]) + f[2] * g[4] +
                f[4] * g[2] + f[6] * g[0];
        tmp[7] = f[0] * g[7] + f[1] * g[6] + f[2] * g[5] + f[3] * g[4] + f[4] * g[3] + f[5] * g[2]
                + f[6] * g[1] + f[7] * g[0];
        tmp[8] = f[0] * g[8] + 2 * (f[1] * g[7] + f[3] * g[5] + f[5] * g[3] + f[7] * g[1]) +
                f[2] * g[6] + f[4] * g[4] + f[6] * g[2] + f[8] * g[0];
        tmp[9] = f[0] * g[9] + f[1] * g[8] + f[2] * g[7] + f[3] * g[6] + f[4] * g[5] + f[5] * g[4]
                + f[6] * g[3] + f[7] * g[2] + f[8] * g[1] + f[9] * g[0];
        tmp[10] = 2 * f[1] * g[9] + 2 * f[3] * g[7] + 2 * f[5] * g[5] + 2 * f[7] * g[3] + 2 *
                f[9] * g[1] + f[2] * g[8] + f[4] * g[6] + f[6] * g[4] + f[8] * g[2];
        tmp[11] = f[2] * g[9] + f[3] * g[8] + f[4] * g[7] + f[5] * g[6] + f[6] * g[5] + f[7] * g[4]
                + f[8] * g[3] + f[9] * g[2];
        tmp[12] = 2 * (f[3] * g[9] + f[5] * g[7] + f[7] * g[5] + f[9] * g[3]) + f[4] * g[8] +
                f[6] * g[6] + f[8] * g[4];
        tmp[13] = f[4] * g[9] + f[5] * g[8] + f[6] * g[7] + f[7] * g[6] + f[8] * g[5] + f[9] * g[4];
        tmp[14] = 2 * (f[5] * g[9] + f[7] * g[7] + f[9] * g[5]) + f[6] * g[8] + f[8] * g[6];
        tmp[15] = f[6] * g[9] + f[7] * g[8] + f[8] * g[7] + f[9] * g[6];
        tmp[16] = 2 * (f[7] * g[9] + f[9] * g[7]) + f[8] * g[8];
        tmp[17] = f[8] * g[9] + f[9] * g[8];
        tmp[18] = 2 * f[9] * g[9];
    }

    public static void carryReduce(long[] tmp) {
        // reduceHigh has already folded slot 10 into slot 0, so slot 10 is cleared to avoid
        // counting it twice before it collects the top carry.
        tmp[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            // Division truncates toward zero, so a negative limb keeps a negative remainder and
            // passes a negative carry upward.
            long carry = tmp[i] / (1L << 26);
            tmp[i] -= carry * (1L << 26);
            tmp[i + 1] += carry;

            carry = tmp[i + 1] / (1L << 25);
            tmp[i + 1] -= carry * (1L << 25);
            tmp[i + 2] += carry;
        }
        // The three adds multiply by 16 + 2 + 1 = 19: slot 10 has weight 2^255, and 2^255 is
        // congruent to 19 modulo 2^255 − 19.
        tmp[0] += tmp[10] << 4;
        tmp[0] += tmp[10] << 1;
        tmp[0] += tmp[10];
        tmp[10] = 0;

        // Folding 19 times the top carry can push limb 0 past 26 bits again, so one more carry
        // moves the excess into limb 1.
        long carry = tmp[0] / (1L << 26);
        tmp[0] -= carry * (1L << 26);
        tmp[1] += carry;
    }

    public static void reduceHigh(long[] tmp) {
        // Slot k + 10 has 2^255 times the weight of slot k, so each high slot is folded down as 19
        // times itself. Only slots 0 to 8 are written and only slots 10 to 18 are read, so the
        // order of the folds does not matter.
        tmp[8] += tmp[18] << 4;
        tmp[8] += tmp[18] << 1;
        tmp[8] += tmp[18];
        tmp[7] += tmp[17] << 4;
        tmp[7] += tmp[17] << 1;
        tmp[7] += tmp[17];
        tmp[6] += tmp[16] << 4;
        tmp[6] += tmp[16] << 1;
        tmp[6] += tmp[16];
        tmp[5] += tmp[15] << 4;
        tmp[5] += tmp[15] << 1;
        tmp[5] += tmp[15];
        tmp[4] += tmp[14] << 4;
        tmp[4] += tmp[14] << 1;
        tmp[4] += tmp[14];
        tmp[3] += tmp[13] << 4;
        tmp[3] += tmp[13] << 1;
        tmp[3] += tmp[13];
        tmp[2] += tmp[12] << 4;
        tmp[2] += tmp[12] << 1;
        tmp[2] += tmp[12];
        tmp[1] += tmp[11] << 4;
        tmp[1] += tmp[11] << 1;
        tmp[1] += tmp[11];
        tmp[0] += tmp[10] << 4;
        tmp[0] += tmp[10] << 1;
        tmp[0] += tmp[10];
    }

    public static final int roundToInt(double d) {
        // Values beyond the int range clamp to its bounds before Math.round, which rounds half up:
        // 2.5 gives 3 and -2.5 gives -2.
        if (Double.isNaN(d)) throw new IllegalArgumentException("Cannot round NaN value.");
        if (d > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (d < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(d);
    }

    public static void feSquare(long[] h, long[] f) {
        // Same slot sums as multiplyLimbs with g = f, with each mirrored pair f[i]·f[j] written
        // once and doubled. Factor 4 marks a mirrored pair of odd limbs, which already carries the
        // extra factor 2.
        long[] tmp = new long[19];
        tmp[0] = f[0] * f[0];
        tmp[1] = 2 * f[0] * f[1];
        tmp[2] = 2 * (f[1] * f[1] + f[0] * f[2]);
        tmp[3] = 2 * (f[1] * f[2] + f[0] * f[3]);
        tmp[4] = f[2] * f[2] + 4 * f[1] * f[3] + 2 * f[0] * f[4];
        tmp[5] = 2 * (f[2] * f[3] + f[1] * f[4] + f[0] * f[5]);
        tmp[6] = 2 * (f[3] * f[3] + f[2] * f[4] + f[0] * f[6] + 2 * f[1] * f[5]);
        tmp[7] = 2 * (f[3] * f[4] + f[2] * f[5] + f[1] * f[6] + f[0] * f[7]);
        tmp[8] = f[4] * f[4] + 2 * (f[2] * f[6] + f[0] * f[8] + 2 * (f[1] * f[7] + f[3] * f[5]));
        tmp[9] = 2 * (f[4] * f[5] + f[3] * f[6] + f[2] * f[7] + f[1] * f[8] + f[0] * f[9]);
        tmp[10] = 2 * (f[5] * f[5] + f[4] * f[6] + f[2] * f[8] + 2 * (f[3] * f[7] + f[1] * f[9]));
        tmp[11] = 2 * (f[5] * f[6] + f[4] * f[7] + f[3] * f[8] + f[2] * f[9]);
        tmp[12] = f[6] * f[6] + 2 * (f[4] * f[8] + 2 * (f[5] * f[7] + f[3] * f[9]));
        tmp[13] = 2 * (f[6] * f[7] + f[5] * f[8] + f[4] * f[9]);
        tmp[14] = 2 * (f[7] * f[7] + f[6] * f[8] + 2 * f[5] * f[9]);
        tmp[15] = 2 * (f[7] * f[8] + f[6] * f[9]);
        tmp[16] = f[8] * f[8] + 4 * f[7] * f[9];
        tmp[17] = 2 * f[8] * f[9];
        tmp[18] = 2 * f[9] * f[9];
        reduceHigh(tmp);
        carryReduce(tmp);
        System.arraycopy(tmp, 0, h, 0, 10);
    }

    public static void feSub(long[] h, long[] f, long[] g) {
        for (int i = 0; i < 10; i++) {
            // Limbs are subtracted without carrying, so results may be negative; toBytes borrows
            // negative limbs back into range, and feMul and feSquare accept such input as well.
            h[i] = f[i] - g[i];
        }
    }

    public static int sumInts(int[] initialParts) {
        int sum = 0;
        // An empty array sums to 0.
        for (int i : initialParts) sum += i;
        return sum;
    }

    public static void feAdd(long[] h, long[] f, long[] g) {
        // Limbs are added without carrying, so they may exceed their 26- or 25-bit widths until a
        // later multiply or toBytes normalizes them.
        for (int i = 0; i < 10; i++) {
            h[i] = f[i] + g[i];
        }
    }


    /**
     * @param colorString The string representation of the color
     * @return a color int from parsed string,
     * or null when the string is null or cannot be parsed
     */
    public static final Integer parseColorOrNull(String colorString) {
        Integer result = null;

        if (colorString != null) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some colour
                // names, and throws IllegalArgumentException for anything else.
                result = Color.parseColor(colorString);

            } catch (IllegalArgumentException e) {
                Logger2.debug("String?.toColorInt(" + colorString + ") called " + "with: e = [" + e + "]");
            }
        }

        return result;
    }

    public static final List<TransportPrice> toTransportPrices(PriceEstimatesResponse response) {
        List<TransportPrice> transportPrices = new ArrayList<>();

        for (PriceEstimate it : response.getPrices()) {

            BigDecimal averagePrice = null;
            BigDecimal lowEstimate = it.getLowEstimate();
            if (lowEstimate != null) {
                // A missing high estimate counts as zero in the sum.
                BigDecimal laverage = lowEstimate.add(it.getHighEstimate() != null ?
                        it.getHighEstimate() : new BigDecimal(0));

                // The quotient keeps the scale of the sum and ties round to even: 10 and 15 give
                // 25 / 2 = 12.5, which becomes 12, while 10.00 and 15.00 give 12.50.
                averagePrice = laverage.divide(new BigDecimal(2), RoundingMode.HALF_EVEN);
            }

            TransportPrice transportPrice = new TransportPrice(it.getDisplayName(),
                    averagePrice != null ? averagePrice.doubleValue() : null,
                    it.getCurrencyCode(),
                    it.getLowEstimate() != null ? it.getLowEstimate().doubleValue() : null,
                    it.getHighEstimate() != null ? it.getHighEstimate().doubleValue() : null,
                    null, null, it.getProductId());

            transportPrices.add(transportPrice);

        }

        // Leave out taxi, accessible, assisted, pool and per-seat products.
        List<TransportPrice> realProductsList = new ArrayList<>();

        for (TransportPrice tp : transportPrices) {

            // TAXI, WAV, ASSIST and POOL must match the whole name, ignoring case, while "Seat"
            // may appear anywhere in it.
            boolean excluded = StringsKt.equals(tp.getName(), "TAXI", true)
                    || StringsKt.equals(tp.getName(), "WAV", true)
                    || StringsKt.equals(tp.getName(), "ASSIST", true)
                    || StringsKt.equals(tp.getName(), "POOL", true)
                    || StringsKt.contains(tp.getName(), "Seat", true);

            if (!excluded) {
                realProductsList.add(tp);
            }
        }

        List<TransportPrice> finalList = new ArrayList<>();

        for (TransportPrice tp : realProductsList) {
            // Keeps only entries whose getPrice is non-null; the order of the response is
            // preserved.
            if (tp.getPrice() != null) {
                finalList.add(tp);
            }
        }

        return finalList;
    }

    public static Class wrapPrimitiveClass(final Class aClass) {
        // Primitive classes map to their wrapper classes, void.class to Void.class, and any other
        // class comes back unchanged.
        if (aClass == int.class) return Integer.class;
        if (aClass == float.class) return Float.class;
        if (aClass == byte.class) return Byte.class;
        if (aClass == double.class) return Double.class;
        if (aClass == long.class) return Long.class;
        if (aClass == char.class) return Character.class;
        if (aClass == boolean.class) return Boolean.class;
        if (aClass == short.class) return Short.class;
        if (aClass == void.class) return Void.class;
        return aClass;
    }


    public static ICameraUpdateFactoryDelegate getCameraUpdateFactory() {
        ICameraUpdateFactoryDelegate delegate = cameraUpdateFactory;
        // Preconditions.checkNotNull throws NullPointerException with this message while the
        // static field is still null.
        Preconditions.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
        return delegate;
    }

    public static long addRequestedCapped(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // saturatedAdd turns an overflowing sum into Long.MAX_VALUE, so the request then
            // becomes unbounded.
            long u = saturatedAdd(r, n);
            if (requested.compareAndSet(r, u)) {
                // Returns the count before the add; a caller seeing 0 knows the request went from
                // none to some.
                return r;
            }
        }
    }

    public static final UndeliveredElementException callUndeliveredHandler(Function1 handler, Object element, UndeliveredElementException previous) {
        Throwable cause;
        try {
            // If the handler succeeds, previous is returned unchanged, which may be null.
            handler.invoke(element);
        } catch (Throwable ex) {

            // The first failure, or the same throwable again, is wrapped in a new exception; a
            // different later failure is attached to previous as suppressed.
            if (previous == null || previous.getCause() == ex) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, ex);
            } else {
                kotlin.ExceptionsKt.addSuppressed(previous, ex);
            }
        }
        return previous;
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 to 36 inclusive: ten digits plus 26 letters give at most 36 symbols.
        if (2 <= radix && radix < 37) {
            return radix;
        } else {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public static int binomial(int n, int k) {
        // smaller ends as min(k, n − k) and k as the larger, so the loop multiplies only the
        // larger factors. For n = 5, k = 2: res goes 5, then 20 / 2 = 10, and the loop stops at n
        // = 3.
        int smaller = n - k;
        if (smaller > k) {
            int larger = smaller;
            smaller = k;
            k = larger;
        }

        int j = 1;
        int res = 1;

        while (n > k) {
            res *= n--;
            if (j <= smaller) {
                // Dividing by j after the j-th multiply stays exact, since any j consecutive
                // integers have a product divisible by j!.
                res /= j++;
            }
        }

        while (j <= smaller) {
            res /= j++;
        }

        return res;
    }

    public static byte[] toBytes(long[] z) {
        long[] t = Arrays.copyOf(z, 10);

        // Make every limb non-negative by borrowing from the next one.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                // For a negative limb t[j] >> 31 is all ones and keeps t[j]; for a small
                // non-negative one it is zero. For t[0] = -5 the borrow is 1, t[0] becomes 2^26 −
                // 5 and t[1] drops by 1.
                long negative = t[j] & (t[j] >> 31);
                int borrow = -(int) (negative >> LIMB_SHIFTS[j & 1]);
                t[j] += (long) (borrow << LIMB_SHIFTS[j & 1]);
                t[j + 1] -= (long) borrow;
            }
            int borrow = -(int) (((t[9] >> 31) & t[9]) >> 25);
            t[9] += (long) (borrow << 25);
            // A borrow out of limb 9 crosses weight 2^255 and returns into limb 0 as 19 times
            // itself, which can leave limb 0 negative again, hence the second pass and the extra
            // limb 0 step below.
            t[0] -= (long) (borrow * 19);
        }
        int borrow = -(int) ((t[0] & (t[0] >> 31)) >> 26);
        t[0] += (long) (borrow << 26);
        t[1] -= (long) borrow;

        // Propagate carries so that every limb fits its width.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                // An arithmetic shift by the limb width gives the overflow carried into the next
                // limb, and the mask keeps the low 26 or 25 bits.
                int carry = (int) (t[j] >> LIMB_SHIFTS[j & 1]);
                t[j] &= BIT_MASKS[j & 1];
                t[j + 1] += carry;
            }
        }
        int carry = (int) (t[9] >> 25);
        t[9] &= 0x1ffffffL;
        // The carry out of limb 9 again re-enters limb 0 multiplied by 19.
        t[0] += (long) (carry * 19);

        // mask is all ones when the value is at least 2^255 - 19, zero otherwise.
        int mask = ~(((int) t[0] - 0x3ffffed) >> 31);
        // mark is all ones only when limb i equals its full-width mask. The shift-and-AND steps
        // make bit 31 the AND of all 32 bits, so mask stays set only if every higher limb is at
        // its maximum.
        for (int i = 1; i < 10; i++) {
            int mark = ~((int) t[i] ^ BIT_MASKS[i & 1]);
            mark &= mark << 16;
            mark &= mark << 8;
            mark &= mark << 4;
            mark &= mark << 2;
            mark &= mark << 1;
            mask &= mark >> 31;
        }

        // Subtract 2^255 - 19 when the mask is set.
        t[0] -= (long) (0x3ffffed & mask);
        // With the mask set, limb 0 drops by 0x3ffffed and every other limb by its full mask,
        // leaving limbs 1 to 9 at zero.
        t[1] -= (long) (0x1ffffff & mask);
        for (int i = 2; i < 10; i += 2) {
            t[i] -= (long) (0x3ffffff & mask);
            t[i + 1] -= (long) (0x1ffffff & mask);
        }

        // Bit shift.
        for (int i = 0; i < 10; i += 1) {
            // Limb i starts at bit 0, 26, 51, 77 and so on; bit 26 is 3·8 + 2, so limb 1 goes to
            // byte 3 shifted left by 2. Limb 9 starts at bit 230 = 28·8 + 6, so its 25 bits end at
            // bit 254 and bit 255 stays 0.
            t[i] <<= BIT_SHIFTS[i];
        }

        byte[] output = new byte[32];
        for (int i = 0; i < 10; i++) {
            // Neighbouring limbs share a boundary byte, so bytes are ORed into the zeroed array
            // instead of assigned.
            output[BIT_OFFSETS[i]] |= (t[i] & 0xff);
            output[BIT_OFFSETS[i] + 1] |= (t[i] >> 8) & 0xff;
            output[BIT_OFFSETS[i] + 2] |= (t[i] >> 16) & 0xff;
            output[BIT_OFFSETS[i] + 3] |= (t[i] >> 24) & 0xff;
        }

        return output;
    }

    public static final Continuation createCoroutine(Function1 block, Continuation completion) {
        Continuation continuation;
        if (block instanceof BaseContinuationImpl) {
            // A suspend lambda compiled as BaseContinuationImpl builds its continuation directly;
            // any other Function1 goes through createCoroutineUnintercepted. Either way the block
            // runs only once the result is resumed, and no dispatcher is applied.
            continuation = ((BaseContinuationImpl) block).create(completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = IntrinsicsKt.createCoroutineUnintercepted(block, completion);
        }
        return continuation;
    }

    public static final Continuation createCoroutineWith(Function2 block,
                                                         Object receiver,
                                                         Continuation completion) {
        Continuation continuation;
        if (block instanceof BaseContinuationImpl) {
            // Same choice as createCoroutine, with the receiver passed on as the block's first
            // argument.
            continuation = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }
        return continuation;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        // Both coordinate differences are squared in double before the root; for (0, 0) and (3, 4)
        // the result is 5.
        return (float) Math.sqrt(dy * dy + dx * dx);
    }
    public static float distanceInt(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    public static final boolean charEqualsIgnoreCase(char first, char second, boolean ignoreCase) {
        // Identical chars match without any case mapping, and without ignoreCase nothing else
        // matches.
        if (first == second) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char firstUpper = Character.toUpperCase(first);
            char secondUpper = Character.toUpperCase(second);
            // The lowercase check catches pairs whose uppercase forms differ but share a lowercase
            // form.
            return firstUpper == secondUpper
                    || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper);
        }
    }

    public static final String readAssetText(AssetManager manager, String path) {
        try {
            InputStream input = manager.open(path);

            String text;
            try {
                byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(input);
                // On Android the default charset is UTF-8, so the asset text is decoded as UTF-8.
                Charset charset = Charset.defaultCharset();
                text = new String(bytes, charset);
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any failure from close to e as
                // suppressed before e is rethrown.
                kotlin.io.CloseableKt.closeFinally(input, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(input, null);

            return text;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from open, is rethrown unchanged;
            // sneakyThrow never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static long[] fromBytes(byte[] s) {
        long[] t = new long[10];
        for (int i = 0; i < 10; i++) {
            // Four bytes from the limb's start offset are read little-endian, enough for the
            // limb's shift plus its width.
            t[i] = ((long)s[BIT_OFFSETS[i]] & 0xff);
            t[i] |= (((long)s[BIT_OFFSETS[i] + 1] & 0xff) << 8);
            t[i] |= (((long)s[BIT_OFFSETS[i] + 2] & 0xff) << 16);
            t[i] |= (((long)s[BIT_OFFSETS[i] + 3] & 0xff) << 24);
            t[i] >>= BIT_SHIFTS[i];
            // The mask drops bits of neighbouring limbs; for limb 9 it also drops bit 255, the top
            // bit of the last byte, so that bit never affects the value.
            t[i] &= BIT_MASKS[i & 1];
        }
        return t;
    }

    public static final String tripItemKey(TimelineItem task) {
        // Whether this concatenates text or adds numbers depends on the declared types of the two
        // ids.
        return task.getTripItemId() + task.getDayId();
    }

    public static DateTimeFormatter createDateTimeFormatter() {
        // ZZ prints the zone offset with a colon, such as +02:00, and the quoted T is literal
        // text; each call builds a new formatter.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
    }


    public static SessionConfiguration getLoginConfiguration() {
        // Check configuration class is set, it's a hard requirement for it to work
        Objects.requireNonNull(loginConfiguration, "Login Configuration must be set using initialize before use");
        // If we are here we can send back the configuration
        return loginConfiguration;
    }

    public static String getDeviceId(Activity activity) {
        Application application = activity.getApplication();
        // getDeviceID reads through a fresh helper on each call.
        PreferencesHelperImpl preferencesHelper = new PreferencesHelperImpl(application);
        String deviceId = preferencesHelper.getDeviceID();

        // Null or empty counts as missing; a new random UUID is then saved under "deviceID", so
        // later calls return the same value.
        if (deviceId == null || deviceId.length() < 1) {
            deviceId = UUID.randomUUID().toString().toLowerCase(Locale.US);
            preferencesHelper.setString("deviceID", deviceId);
        }

        return deviceId;
    }

    public static final Class getJavaClass(KClass kClass) {
        // Throws ClassCastException when the KClass is not a ClassBasedDeclarationContainer.
        return ((ClassBasedDeclarationContainer) kClass).getJClass();
    }

    public static final Class getJavaObjectType(KClass kClass) {
        Class javaClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // The switch runs only for primitive classes and maps each by its name to the wrapper; a
        // non-primitive class returns unchanged above.
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static final Locale getLocaleCompat(Configuration configuration) {
        Locale locale;
        // API level 24 added Configuration.getLocales, and the first entry of that list is the
        // primary locale; older levels expose only the single locale field.
        if (isSdkAtLeast(24)) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale;
    }

    public static final int coerceInStep(int start, int end, int step) {
        if (step > 0) {
            // Returns the last value a progression from start in steps of step reaches without
            // passing end. For start 0, end 10, step 3: floorMod(10, 3) − floorMod(0, 3) = 1, so
            // the result is 9; for start 1 it is 10.
            return start < end ? end - floorMod(floorMod(end, step) - floorMod(start, step), step) : end;
        } else if (step < 0) {
            // Mirrors the positive case: for start 10, end 0, step −3 the gap is floorMod(10, 3) −
            // floorMod(0, 3) = 1, giving 1 as in 10, 7, 4, 1.
            return start > end ? end + floorMod(floorMod(start, -step) - floorMod(end, -step), -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static int countPartitions(int[] initialParts, int last, boolean includeZeroes) {
        // sum always holds the total of initialParts from position i on, and the loop reduces it
        // as each part is fixed.
        int sum = sumInts(initialParts);
        int count = 0;

        int known = 0;
        for (int i = 0; i < initialParts.length - 1; i++) {
            // known holds bit i only during the first A0 value at each position, so the
            // includeZeroes correction applies from the second value on.
            known = known | (1 << i);
            int A0 = 1;

            // Counts completions whose part at i is below initialParts[i] while the earlier parts
            // equal it; values run from 1 upward.
            while (A0 < initialParts[i]) {
                int length = initialParts.length - i;
                // Spreading the remaining sum − A0 over the length − 1 later positive parts gives
                // C(sum − A0 − 1, length − 2) ways.
                int total = binomial(sum - A0 - 1, length - 2);

                // When the remainder leaves room for it, this also removes C(sum − A0 − length,
                // length − 2) from the base count.
                if (includeZeroes && known == 0 && (sum - A0 - (length - 1)) >= (length - 1)) {
                    total = total - binomial(sum - A0 - length, length - 2);
                }

                if (length - 1 > 1) {
                    int item = 0;
                    // k is the value one later part would take above last, from its largest
                    // possible value, with every other part at 1, down to last + 1; the other
                    // length − 2 parts share what remains.
                    for (int k = sum - A0 - (length - 2); k > last; k--) {
                        item = item + binomial(sum - A0 - k - 1, length - 3);
                    }
                    // That count is removed once for each of the length − 1 later positions.
                    total = total - ((initialParts.length - 1 - i) * item);
                } else if ((sum -A0) > last) {
                    // With one part left it equals sum − A0, so the single completion is dropped
                    // when that part exceeds last.
                    total--;
                }

                count += total;

                known = known & ~(1 << i);
                A0++;
            }

            // A0 now equals initialParts[i] when that part is at least 1, so the fixed part leaves
            // the remaining sum.
            sum = sum - A0;
        }

        return count;
    }


    public static final Continuation interceptedContinuation(Continuation continuation) {
        ContinuationImpl continuationImpl;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }

        // intercepted() wraps the continuation with the context's ContinuationInterceptor; any
        // other continuation comes back unchanged.
        return continuationImpl != null ? continuationImpl.intercepted() : continuation;
    }

    public static void feInvert(long[] y, long[] x) {
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        long[] t2 = new long[10];
        long[] t3 = new long[10];
        long[] t4 = new long[10];
        long[] t5 = new long[10];
        long[] t6 = new long[10];
        long[] t7 = new long[10];
        long[] t8 = new long[10];
        long[] t9 = new long[10];

        // The chain raises x to 2^255 − 21, which is the modulus minus 2, so y is the inverse of
        // any non-zero x and 0 for x = 0. After this line t0 = x^2, then t1 = x^9 and t2 = x^11.
        feSquare(t0, x);
        feSquare(t9, t0);
        feSquare(t8, t9);
        feMul(t1, t8, x);
        feMul(t2, t1, t0);
        feSquare(t8, t2);
        // t3 = x^31 = x^(2^5 − 1); each later product doubles or extends such a run of ones in the
        // exponent.
        feMul(t3, t8, t1);
        feSquare(t8, t3);
        feSquare(t9, t8);
        feSquare(t8, t9);
        feSquare(t9, t8);
        feSquare(t8, t9);
        feMul(t4, t8, t3);
        feSquare(t8, t4);
        feSquare(t9, t8);
        // Two squarings before the loop plus four rounds of two give 10, so t5 becomes x^(2^20 −
        // 1) after t4 = x^(2^10 − 1).
        for (int i = 2; i < 10; i += 2) {
            feSquare(t8, t9);
            feSquare(t9, t8);
        }
        feMul(t5, t9, t4);
        feSquare(t8, t5);
        feSquare(t9, t8);
        // 2 + 9·2 = 20 squarings, so t8 becomes x^(2^40 − 1).
        for (int i = 2; i < 20; i += 2) {
            feSquare(t8, t9);
            feSquare(t9, t8);
        }
        feMul(t8, t9, t5);
        feSquare(t9, t8);
        feSquare(t8, t9);
        for (int i = 2; i < 10; i += 2) {
            feSquare(t9, t8);
            feSquare(t8, t9);
        }
        // After 10 more squarings, multiplying by t4 gives t6 = x^(2^50 − 1).
        feMul(t6, t8, t4);
        feSquare(t8, t6);
        feSquare(t9, t8);
        // 50 squarings, so t7 becomes x^(2^100 − 1).
        for (int i = 2; i < 50; i += 2) {
            feSquare(t8, t9);
            feSquare(t9, t8);
        }
        feMul(t7, t9, t6);
        feSquare(t9, t7);
        feSquare(t8, t9);
        // 100 squarings, so t9 becomes x^(2^200 − 1).
        for (int i = 2; i < 100; i += 2) {
            feSquare(t9, t8);
            feSquare(t8, t9);
        }
        feMul(t9, t8, t7);
        feSquare(t8, t9);
        feSquare(t9, t8);
        // 50 squarings, so the product with t6 gives t8 = x^(2^250 − 1).
        for (int i = 2; i < 50; i += 2) {
            feSquare(t8, t9);
            feSquare(t9, t8);
        }
        feMul(t8, t9, t6);
        feSquare(t9, t8);
        feSquare(t8, t9);
        feSquare(t9, t8);
        feSquare(t8, t9);
        feSquare(t9, t8);
        // Five squarings make x^(2^255 − 32), and multiplying by t2 = x^11 gives x^(2^255 − 21).
        feMul(y, t9, t2);
    }

    @Override
    public Task then(Object result) {
        // The cast fails for a result that is not a Bundle; a null result stays null.
        Bundle bundle = (Bundle) result;
        // A bundle holding "google.messenger" gives a task with a null result; any other bundle,
        // or null, is passed on.
        return bundle != null && bundle.containsKey("google.messenger") ? Tasks.forResult(null)
                : Tasks.forResult(bundle);
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty TreeMap, which keeps its keys in their natural order.
        return new TreeMap<>();
    }

    @Override
    public void injectMembers(Object instance) {
        // Nothing to inject.
    }

    @Override
    public Object get() {
        SdkInfo sdkInfo = SdkInfoProvider.info;
        // The flag value is read anew on every call, so nothing is cached here.
        return FeatureFlags.DEFAULT.get().value();
    }

    public static int roundHalfAwayFromZero(float f) {
        // The cast truncates toward zero after moving half a unit away from zero: 2.5 gives 3,
        // -2.5 gives -3 and -2.4 gives -2.
        return (int) (f + (f < 0.0F ? -0.5F : 0.5F));
    }

    public static long saturatedAdd(long a, long b) {
        long sum = a + b;
        // Any negative sum counts as overflow, so results are correct only for non-negative
        // operands; Long.MAX_VALUE − 1 plus 5 gives Long.MAX_VALUE.
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and a checked exception leaves
        // without a throws clause; callers infer T as RuntimeException.
        throw (T) thrown;
    }
}
