/*
 * Combines a shared Firebase ComponentFactory instance with unrelated static helpers for inflating
 * views, reading strings, joining text, formatting numbers, posting UI events and injecting
 * fragments. create() builds an AbtRegistrar and delegates to the factory of the first component
 * it registers. Several helpers take a caller-supplied name that the Kotlin null checks use only
 * as the text of the failure.
 */
package app.injection2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.timeline7.UiEvent;
import app.tracking2.ResultListener;

import com.ixsatix.travel.mobileui.model.PlaceViewType;
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment;
import com.google.firebase.abt.component.AbtRegistrar;

import java.text.DecimalFormat;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
public final class UiUtils implements com.google.firebase.components.ComponentFactory {
    public static final UiUtils INSTANCE = new UiUtils();

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // A new registrar and component list are built on every call, and only element 0's factory
        // is used.
        return new AbtRegistrar().getComponents().get(0).getFactory().create(container);
    }

    public static View inflateView(ViewGroup v, String viewName, int resId, ViewGroup viewGroup, boolean isViewExist) {
        // viewName is only the label for the null check on v; v supplies the context, viewGroup is
        // the parent, and with isViewExist true LayoutInflater attaches the view and returns
        // viewGroup instead of it.
        Intrinsics.checkNotNullParameter(v, viewName);
        LayoutInflater layoutInflater = LayoutInflater.from(v.getContext());
        return layoutInflater.inflate(resId, viewGroup, isViewExist);
    }

    public static String getFragmentString(UserProfileFragment userProfileFragment, int resId, String expressionName) {
        String string = userProfileFragment.requireContext().getString(resId);
        // Throws with expressionName as the message if the looked-up string is null.
        Intrinsics.checkNotNullExpressionValue(string, expressionName);
        return string;
    }

    public static String joinWithViewType(String padding, PlaceViewType viewType, String result) {
        // viewType goes through string concatenation, so its toString() appears between the two
        // parts.
        return padding + viewType + result;
    }

    /**
     * The colour int of the colour resource resId, for the context's theme.
     */
    public static int getColorRes(android.content.Context context, int resId) {
        return androidx.core.content.ContextCompat.getColor(context, resId);
    }

    public static DecimalFormat createDecimalFormat(int value) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // Only the maximum count of fraction digits changes; with value 2, 3.14159 formats as
        // 3.14.
        decimalFormat.setMaximumFractionDigits(value);
        return decimalFormat;
    }

    public static Iterator requireIterator(Iterable iterable, String iterableKey, kotlin.jvm.functions.Function1 transform, String functionKey) {
        Intrinsics.checkNotNullParameter(iterable, iterableKey);
        Intrinsics.checkNotNullParameter(transform, functionKey);
        return iterable.iterator();
    }

    public static void postEvent(String cp, String eventObjectId, String objectId, ResultListener listener) {
        // The three strings go into the event in the order given, and the listener is called at
        // once.
        listener.onActionSelected(new UiEvent.OldEvent(cp, eventObjectId, objectId));
    }

    /**
     * Sets the fragment's @Inject fields through the Application's injector; the fragment's class
     * must be bound there, or this throws.
     */
    @SuppressWarnings("deprecation")
    public static void inject(android.app.Fragment fragment) {
        dagger.android.AndroidInjection.inject(fragment);
    }
}
