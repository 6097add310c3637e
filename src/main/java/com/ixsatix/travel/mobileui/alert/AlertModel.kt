/*
 * Defines three kinds of alert data as a sealed Parcelable hierarchy, so an alert can be flattened
 * into a Parcel and rebuilt later. Each variant writes its icon resource, icon colour, text and
 * optional callbacks in a fixed order, and its CREATOR reads them back in exactly that order.
 * Callbacks travel as Serializable objects, so a null callback is still null after the round trip.
 */
package com.ixsatix.travel.mobileui.alert

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Because the class is sealed, a when over AlertModel is exhaustive once it covers the three
 * nested variants.
 */
sealed class AlertModel : Parcelable {

    /**
     * All three callbacks default to null, so a caller may pass only the icon, colour, title and
     * text.
     */
    data class Informative(
        @DrawableRes val icon: Int,
        @ColorInt val iconColor: Int,
        val title: CharSequence,
        val text: CharSequence,
        val analyticViewEvent: (() -> Unit)? = null,
        val analyticButtonViewEvent: (() -> Unit)? = null,
        val analyticButtonTapEvent: (() -> Unit)? = null,
    ) : AlertModel() {

        /**
         * The write order is the parcel layout: two ints, two CharSequences, then three
         * serializable callbacks. createFromParcel must read in the same order, or values land in
         * the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(icon)
            dest.writeInt(iconColor)
            // TextUtils.writeToParcel keeps the spans of styled text, and CHAR_SEQUENCE_CREATOR
            // restores them when reading.
            TextUtils.writeToParcel(title, dest, flags)
            TextUtils.writeToParcel(text, dest, flags)

            // Each cast requires the callback to be null or an object implementing Serializable;
            // any other function object makes the cast throw ClassCastException.
            dest.writeSerializable(analyticViewEvent as Serializable?)
            dest.writeSerializable(analyticButtonViewEvent as Serializable?)
            dest.writeSerializable(analyticButtonTapEvent as Serializable?)
        }

        /**
         * Returning 0 declares that the flattened content holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Informative> = object : Parcelable.Creator<Informative> {
                // readSerializable returns Serializable?, so the cast to a function type cannot be
                // checked at runtime.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(`in`: Parcel): Informative {
                    return Informative(
                        `in`.readInt(),
                        `in`.readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                        analyticViewEvent = `in`.readSerializable() as (() -> Unit)?,
                        analyticButtonViewEvent = `in`.readSerializable() as (() -> Unit)?,
                        analyticButtonTapEvent = `in`.readSerializable() as (() -> Unit)?,
                    )
                }

                override fun newArray(size: Int): Array<Informative?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This variant has no defaults, so every callback, including onAlertDismissed, must be passed
     * explicitly, though null is allowed.
     */
    data class Standard(
        @DrawableRes val icon: Int,
        @ColorInt val iconColor: Int,
        val title: CharSequence,
        val text: CharSequence,
        val analyticViewEvent: (() -> Unit)?,
        val analyticButtonViewEvent: (() -> Unit)?,
        val analyticButtonTapEvent: (() -> Unit)?,
        val onAlertDismissed: (() -> Unit)?,
    ) : AlertModel() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(icon)
            dest.writeInt(iconColor)
            TextUtils.writeToParcel(title, dest, flags)
            TextUtils.writeToParcel(text, dest, flags)

            dest.writeSerializable(analyticViewEvent as Serializable?)
            dest.writeSerializable(analyticButtonViewEvent as Serializable?)
            dest.writeSerializable(analyticButtonTapEvent as Serializable?)
            dest.writeSerializable(onAlertDismissed as Serializable?)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Standard> = object : Parcelable.Creator<Standard> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(`in`: Parcel): Standard {
                    // The arguments are positional, so the four readSerializable results map to
                    // the view, button view, button tap and dismissal callbacks in the order
                    // writeToParcel wrote them.
                    return Standard(
                        `in`.readInt(),
                        `in`.readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                        `in`.readSerializable() as (() -> Unit)?,
                        `in`.readSerializable() as (() -> Unit)?,
                        `in`.readSerializable() as (() -> Unit)?,
                        `in`.readSerializable() as (() -> Unit)?,
                    )
                }

                override fun newArray(size: Int): Array<Standard?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This variant has no title field, so its parcel holds only one CharSequence. Its layout is
     * two ints, text, then three callbacks, which does not match the Informative layout.
     */
    data class StandardWithRandomTitle(
        @DrawableRes val icon: Int,
        @ColorInt val iconColor: Int,
        val text: CharSequence,
        val analyticViewEvent: (() -> Unit)? = null,
        val analyticButtonViewEvent: (() -> Unit)? = null,
        val analyticButtonTapEvent: (() -> Unit)? = null,
    ) : AlertModel() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(icon)
            dest.writeInt(iconColor)
            TextUtils.writeToParcel(text, dest, flags)

            dest.writeSerializable(analyticViewEvent as Serializable?)
            dest.writeSerializable(analyticButtonViewEvent as Serializable?)
            dest.writeSerializable(analyticButtonTapEvent as Serializable?)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandardWithRandomTitle> = object : Parcelable.Creator<StandardWithRandomTitle> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(`in`: Parcel): StandardWithRandomTitle {
                    return StandardWithRandomTitle(
                        `in`.readInt(),
                        `in`.readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                        analyticViewEvent = `in`.readSerializable() as (() -> Unit)?,
                        analyticButtonViewEvent = `in`.readSerializable() as (() -> Unit)?,
                        analyticButtonTapEvent = `in`.readSerializable() as (() -> Unit)?,
                    )
                }

                // Returns an array of nulls of the requested size; for example, a size of 3 gives
                // three null slots for the caller to fill.
                override fun newArray(size: Int): Array<StandardWithRandomTitle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
