/*
 * Gathers unrelated helpers in one class that implements several callback and factory interfaces.
 * It offers static utilities for thread checks, tolerance comparison, random strings, price text
 * and string interleaving. It maps airport and coordinate models between view and presentation
 * forms, property values to attributes, and commands to actions. Its interface callbacks build a
 * TreeSet, unwrap a Task result into a Bundle, read a feature flag and hand component creation to
 * the analytics connector registrar. No instance fields exist, so the three shared instances
 * behave alike and methods depend on no call order.
 */
package app.travel.mapping;

import actions.ListAction;
import actions.PropertyAction;
import actions.SimpleAction;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.injection2.UiUtils;
import app.presentation.AirportPresentationModel;
import app.presentation.CoordinatePresentationModel;

import attributes.Attributes;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.model.AirportViewModel;
import com.ixsatix.travel.mobileui.model.CoordinateViewModel;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.gson.internal.ObjectConstructor;

import commands.CommandNames;
import commands.ListCommand;
import commands.SimpleCommand;

import com.google.firebase.components.ComponentFactory;
import components.ComponentProvider;

import currency.CurrencyFormatter;

import dagger.MembersInjector;

import kotlin.NoWhenBranchMatchedException;

import flags.FeatureFlags;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;

import options.Mode;
import options.RequestOptions;

import sdk.ResultHandler;
import sdk.SdkInfo;
import sdk.SdkInfoProvider;

import services.ServiceLocator;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
public class TravelMapper implements ObjectConstructor, ComponentProvider, MembersInjector, ServiceLocator, ComponentFactory, Continuation, ResultHandler {
    /**
     * True only on the thread that runs the main Looper; a thread with no Looper gets null from
     * myLooper and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final kotlin.coroutines.Continuation[] EMPTY_FETCH_ARRAY = new kotlin.coroutines.Continuation[0];
    /**
     * Sentinel symbols are compared by identity, so a separately built Symbol with the same name
     * never matches them.
     */
    public static final Object NO_DECISION = new Symbol("NO_DECISION");
    /**
     * Attribute id arrays for reading styled attributes; a value's index in the resulting
     * TypedArray matches its index here, so reordering an array shifts every lookup into it.
     */
    public static final int[] EXPANDABLE_LAYOUT_ATTRS = {android.R.attr.orientation, R.attr.el_contentLayout, R.attr.el_duration, R.attr.el_expanded, R.attr.el_headerLayout, R.attr.el_parallax, R.attr.layout_expandable};
    public static final int[] TEXT_STYLE_ATTRS = {android.R.attr.textStyle, R.attr.ub__style};
    public static final int[] SCROLL_LIST_ATTRS = {android.R.attr.scrollbarStyle, android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.scrollbars, android.R.attr.fadingEdgeLength, android.R.attr.clipToPadding, android.R.attr.listSelector, android.R.attr.drawSelectorOnTop, android.R.attr.stackFromBottom, android.R.attr.scrollingCache, android.R.attr.transcriptMode, android.R.attr.cacheColorHint, android.R.attr.divider, android.R.attr.dividerHeight, android.R.attr.choiceMode, android.R.attr.fastScrollEnabled, android.R.attr.overScrollMode, android.R.attr.fastScrollAlwaysVisible, android.R.attr.requiresFadingEdge, R.attr.hasStickyHeaders, R.attr.isDrawingListUnderStickyHeader, R.attr.stickyListHeadersListViewStyle};
    public static final int[] RIPPLE_ATTRS = {R.attr.mrl_rippleAlpha, R.attr.mrl_rippleBackground, R.attr.mrl_rippleColor, R.attr.mrl_rippleDelayClick, R.attr.mrl_rippleDimension, R.attr.mrl_rippleDuration, R.attr.mrl_rippleFadeDuration, R.attr.mrl_rippleHover, R.attr.mrl_rippleInAdapter, R.attr.mrl_rippleOverlay, R.attr.mrl_ripplePersistent, R.attr.mrl_rippleRoundedCorners};
    public static final int[] PIN_VIEW_ATTRS = {R.attr.accentType, R.attr.accentWidth, R.attr.digitBackground, R.attr.digitElevation, R.attr.digitHeight, R.attr.digitSpacing, R.attr.digitTextColor, R.attr.digitTextSize, R.attr.digitWidth, R.attr.mask, R.attr.numDigits, R.attr.pinAccentColor, R.attr.pinInputType};
    public static final int[] TYPE_ATTRS = {R.attr.type};
    public static final int[] LABEL_ICON_ATTRS = {android.R.attr.label, android.R.attr.icon};
    /**
     * Three distinct shared instances; with no instance state they are interchangeable.
     */
    public static final TravelMapper FIRST_INSTANCE = new TravelMapper();
    public static final TravelMapper SECOND_INSTANCE = new TravelMapper();
    public static final TravelMapper THIRD_INSTANCE = new TravelMapper();
    /**
     * Holds 15 names, and the array below also holds 15, so an index valid in one is valid in the
     * other.
     */
    public static final String[] FIREBASE_RESERVED_EVENT_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    public static final String[] FIREBASE_RESERVED_PARAM_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    public static final Symbol NONE_SENTINEL = new Symbol("NONE");
    public static final Symbol PENDING_SENTINEL = new Symbol("PENDING");

    public TravelMapper() {}

    public static final MutableStateFlow wrapNullable(Object obj) {
        // Null is stored as the flow's NULL surrogate, so the wrapped value is never null.
        return StateFlowKt.MutableStateFlow(obj);
    }

    /**
     * False when other is null; otherwise true on exact equality or |value - other| < epsilon. E.g. 1.0 vs
     * 1.25: epsilon 0.5 gives true, 0.25 gives false.
     */
    public static final boolean isNearlyEqual(double value, Double other, double epsilon) {
        boolean nearlyEqual;
        // An epsilon of 0 or below leaves exact equality as the only match, since every nonzero
        // difference is >= it.
        if (other == null || ((value != other.doubleValue() && Math.abs(value - other.doubleValue()) >= epsilon))) {
            nearlyEqual = false;
        } else {
            nearlyEqual = true;
        }
        return nearlyEqual;
    }

    public static final String generateRandomString() {
        // Decodes 7 bytes from a fresh Random as UTF-8; malformed sequences become U+FFFD and
        // valid multibyte sequences collapse to one char, so the char count can fall below 7 and
        // varies between calls.
        byte[] bytes = new byte[7];
        new Random().nextBytes(bytes);
        return new String(bytes, Charset.forName("UTF-8"));
    }

    public static final String generateRandomId() {
        // Same steps as generateRandomString: a new Random per call and 7 random bytes decoded as
        // UTF-8.
        byte[] bytes = new byte[7];
        new Random().nextBytes(bytes);
        return new String(bytes, Charset.forName("UTF-8"));
    }

    public static final String formatPriceRange(Double price, Double minPrice, Double maxPrice, String currencySymbol) {
        // Returns "-" only when price is 0.0 and at least one bound is 0.0; e.g. price 0.0 with
        // bounds 0.0 and 5.0 gives "-", but bounds 3.0 and 5.0 fall through to the range form.
        // areEqual is null-safe, so a null argument here just counts as not zero.
        if (Intrinsics.areEqual(price, 0.0d) && (Intrinsics.areEqual(minPrice, 0.0d) || Intrinsics.areEqual(maxPrice, 0.0d))) {
            return "-";
        }
        // A null price yields "-" whatever minPrice and maxPrice hold.
        if (price == null) {
            return "-";
        }
        DecimalFormat createDecimalFormat = UiUtils.createDecimalFormat(0);
        // Equal bounds, both null included, print the single price right after the symbol with no
        // separator.
        if (Intrinsics.areEqual(minPrice, maxPrice)) {
            String sb = new StringBuilder(currencySymbol).append(createDecimalFormat.format(price.doubleValue())).toString();
            Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.toString()");
            return sb;
        }
        // Reached only with unequal bounds, so one null bound throws NullPointerException here
        // instead of being formatted.
        Intrinsics.checkNotNull(minPrice);
        Intrinsics.checkNotNull(maxPrice);
        // Range form repeats currencySymbol before both bounds, joined by "-"; price itself is not printed.
        return currencySymbol + createDecimalFormat.format(minPrice.doubleValue()) + "-" + currencySymbol + createDecimalFormat.format(maxPrice.doubleValue());
    }

    /**
     * Looks up the symbol for currencyCode through CurrencyFormatter, then formats exactly as
     * formatPriceRange does; a null context fails the parameter check before any lookup.
     */
    public static final String formatPriceRangeWithCurrency(Context context, Double price, Double minPrice, Double maxPrice, String currencyCode) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String currencySymbol = CurrencyFormatter.getCurrencySymbol(context, currencyCode);
        // A null symbol from the lookup fails here rather than reaching the text.
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "currencySymbol");
        return formatPriceRange(price, minPrice, maxPrice, currencySymbol);
    }

    /**
     * Alternates characters starting with str; str must be as long as str2 or one longer, else
     * IllegalArgumentException. E.g. "ace" and "bd" give "abcde", and "ab" with "abc" throws.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // Capacity is exactly the combined length, the size of the result.
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public Object construct() {
        return new TreeSet<>();
    }

    @Override
    public Object then(Task chain) {
        try {
            if (chain.isSuccessful()) {
                return (Bundle) chain.getResult();
            }
            // Level 3 is Log.DEBUG; checking first means the message string is built only when
            // that level is enabled.
            if (Log.isLoggable("Rpc", 3)) {
                String error = String.valueOf(chain.getException());
                Log.d("Rpc", "Error making request: " + error);
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", chain.getException());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Copies the five airport fields one to one; toAirportViewModel performs the reverse copy.
     */
    public AirportPresentationModel toAirportPresentation(AirportViewModel viewModel) {
        return new AirportPresentationModel(viewModel.getIataCode(), viewModel.getIcaoCode(), viewModel.getName(), viewModel.getCity(), viewModel.getCountryCode());
    }

    /**
     * Copies latitude and longitude as is; toCoordinateViewModel performs the reverse copy.
     */
    public CoordinatePresentationModel toCoordinatePresentation(CoordinateViewModel viewModel) {
        return new CoordinatePresentationModel(viewModel.getLatitude(), viewModel.getLongitude());
    }

    /**
     * Returns null whenever mapValue does, so an Other value or a null payload drops the whole
     * property; otherwise key and tag carry over unchanged.
     */
    public Attributes.Attribute mapProperty(PropertyAction.Property property) {
        Attributes.Attribute.Value value = mapValue(property.value);
        if (value == null) {
            return null;
        }
        return new Attributes.Attribute(property.key, value, property.tag);
    }

    /**
     * Maps each value kind to its attribute value: Text to TextValue, Numeric to IntValue, Flag to
     * BooleanValue, keeping the name. Other, and any of these with a null payload, give null.
     */
    public Attributes.Attribute.Value mapValue(PropertyAction.Property.Value value) {
        if (value instanceof PropertyAction.Property.Value.Text) {
            PropertyAction.Property.Value.Text text = (PropertyAction.Property.Value.Text) value;
            String textValue = text.value;
            if (textValue != null) {
                return new Attributes.Attribute.Value.TextValue(text.name, textValue);
            }
        } else if (!(value instanceof PropertyAction.Property.Value.Other)) {
            if (value instanceof PropertyAction.Property.Value.Numeric) {
                PropertyAction.Property.Value.Numeric numeric = (PropertyAction.Property.Value.Numeric) value;
                Number number = numeric.value;
                if (number != null) {
                    // A non-integer number loses its fraction, e.g. a Double 2.9 becomes 2 and
                    // -2.9 becomes -2.
                    return new Attributes.Attribute.Value.IntValue(numeric.name, number.intValue());
                }
            } else {
                if (!(value instanceof PropertyAction.Property.Value.Flag)) {
                    // Reached by a value of no listed kind, including null, since instanceof is
                    // false for null.
                    throw new NoWhenBranchMatchedException();
                }
                PropertyAction.Property.Value.Flag flag = (PropertyAction.Property.Value.Flag) value;
                Boolean flagValue = flag.value;
                if (flagValue != null) {
                    boolean booleanValue = flagValue;
                    return new Attributes.Attribute.Value.BooleanValue(flag.name, booleanValue);
                }
            }
        }
        return null;
    }

    public AirportViewModel toAirportViewModel(AirportPresentationModel presentationModel) {
        return new AirportViewModel(presentationModel.getIataCode(), presentationModel.getIcaoCode(), presentationModel.getName(), presentationModel.getCity(), presentationModel.getCountryCode());
    }

    public CoordinateViewModel toCoordinateViewModel(CoordinatePresentationModel presentationModel) {
        return new CoordinateViewModel(presentationModel.getLatitude(), presentationModel.getLongitude());
    }

    /**
     * Builds one ListAction under the resolved command name, holding one item per command item in
     * the same order; enabled only reaches the RequestOptions.
     */
    public List mapListCommand(ListCommand command, Set set, boolean enabled) {
        String name = CommandNames.Resolver.nameOf(command);
        RequestOptions options = new RequestOptions(Mode.Default.INSTANCE, enabled, null, null, null, 28);
        Iterable items = command.items;
        // Presizes from the item count when items is a Collection, otherwise to 10.
        ArrayList<ListAction.Item> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ListCommand.Item item : (Iterable<ListCommand.Item>) items) {
            ListCommand.Item.Option source = item.option;
            ListAction.Item.Option option = null;
            // The first non-empty alternative wins.
            if (source != null) {
                // E.g. primary "" with secondary "B" gives Secondary("B"); when all three are null
                // or empty the item keeps a null option.
                if (source.primary != null && source.primary.length() != 0) {
                    option = new ListAction.Item.Option.Primary(source.primary);
                } else if (source.secondary != null && source.secondary.length() != 0) {
                    option = new ListAction.Item.Option.Secondary(source.secondary);
                } else if (source.tertiary != null && source.tertiary.length() != 0) {
                    option = new ListAction.Item.Option.Tertiary(source.tertiary);
                }
            }
            // Id, title, subtitle and description are copied unchanged.
            list.add(new ListAction.Item(item.id, item.title, item.subtitle, item.description, option));
        }
        // The result always holds exactly one action.
        return CollectionsKt.listOf(new ListAction(name, options, list));
    }

    public List mapSimpleCommand(SimpleCommand command, Set set) {
        // Wraps a SimpleAction that carries only the resolved name in a one-element list.
        return CollectionsKt.listOf(new SimpleAction(CommandNames.Resolver.nameOf(command)));
    }

    @Override
    public void injectMembers(Object instance) {
        // Nothing to inject.
    }

    @Override
    public Object get() {
        SdkInfo info = SdkInfoProvider.info;
        // Reads the value through FeatureFlags.DEFAULT on every call rather than keeping a copy.
        return FeatureFlags.DEFAULT.get().value();
    }

    public TravelMapper(ComponentFactory componentFactory) {}

    /**
     * Strict comparisons, so equal arguments give false, e.g. isGreaterThan(3, 3) and
     * isLessThan(3, 3).
     */
    public static final boolean isGreaterThan(int i, int i2) {
        return i > i2;
    }

    public static final boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Builds a new registrar on every call and delegates to the factory of the first component
        // it lists, passing the container through unchanged.
        return new AnalyticsConnectorRegistrar().getComponents().get(0).getFactory().create(container);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
