/*
 * Defines a sealed set of place categories that Android can pass between components as Parcelable
 * values. Most subtypes are singleton objects that carry only their label. Each one writes a
 * single int 1 and reads it back, then returns the same singleton instance, so identity and `when`
 * matching still work after a round trip. CustomFilter writes five fields in a fixed order, and
 * QuadeLin writes a presence flag followed by an optional enum name. Each reader must consume
 * values in exactly the order its writer produced them. These methods never record which subtype
 * was written, so the reading side must pick the matching CREATOR.
 */
package com.ixsatix.travel.mobileui.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

/**
 * Each subtype is written to and read from a Parcel on its own. The label is the constructor
 * argument: for CustomFilter it is its name, and for QuadeLin it is always
 * "TopDestination", whatever its location type.
 */
sealed class PlaceViewType(val label: String) : Parcelable {

    /**
     * The only subtype whose label comes from data. Because label is name, two filters with the
     * same name but different ids share a label yet compare unequal.
     */
    class CustomFilter(
        val id: String,
        val sortOrder: Int,
        val name: String,
        val imageUrl: String,
        val color: String
    ) : PlaceViewType(name) {

        /**
         * Reads string, int, string, string, string, which mirrors writeToParcel. Each `!!` throws
         * NullPointerException if a string slot holds null, which happens when the parcel position
         * is out of step with what was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returning 0 declares that the parcel content holds no file descriptors. Every subtype in
         * this hierarchy returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all five fields. label is not checked separately because it is always equal to
         * name.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomFilter) return false

            return id == other.id &&
                sortOrder == other.sortOrder &&
                name == other.name &&
                imageUrl == other.imageUrl &&
                color == other.color
        }

        /**
         * Folds the fields in declaration order with multiplier 31, so the result expands to
         * hash(id)·31⁴ + sortOrder·31³ + hash(name)·31² + hash(imageUrl)·31 + hash(color). For
         * example, 31⁴ is 923521. Int overflow wraps silently. Objects that are equal always
         * produce the same value.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + sortOrder
            result = 31 * result + name.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + color.hashCode()
            return result
        }

        /**
         * Lists the stored fields only. label is omitted because it duplicates name.
         */
        override fun toString(): String {
            return "CustomFilter(id=$id, sortOrder=$sortOrder, name=$name, imageUrl=$imageUrl, color=$color)"
        }

        /**
         * The write order here must stay in step with the secondary constructor. Adding, removing
         * or reordering a field on one side only shifts every later read. flags is not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(sortOrder)
            parcel.writeString(name)
            parcel.writeString(imageUrl)
            parcel.writeString(color)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field of that name on
         * CustomFilter. Android's unparcelling looks up exactly that field.
         */
        companion object CREATOR : Parcelable.Creator<CustomFilter> {
            override fun createFromParcel(parcel: Parcel): CustomFilter {
                return CustomFilter(parcel)
            }

            /**
             * Returns an array whose slots are all null. The caller fills it.
             */
            override fun newArray(size: Int): Array<CustomFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Template for every singleton subtype below. Its label is its own name, its parcel form is
     * one int, and its CREATOR returns the existing object instead of building a new one.
     */
    object Airport : PlaceViewType("Airport") {
        @JvmField
        val CREATOR: Parcelable.Creator<Airport> = object : Parcelable.Creator<Airport> {
            override fun createFromParcel(parcel: Parcel): Airport {
                // The value is thrown away, but the read is still needed to move past the int that
                // writeToParcel wrote. Without it, the next value read from a shared parcel would
                // start one int too early.
                parcel.readInt()
                return Airport
            }

            override fun newArray(size: Int): Array<Airport?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The 1 works only as a placeholder. The reader ignores its value, so any int would
         * round-trip the same way, as long as exactly one int is written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Uses the same single-int layout as Airport. Equality after unparcelling relies on
     * createFromParcel returning this very object, because objects compare by identity.
     */
    object Bar : PlaceViewType("Bar") {
        @JvmField
        val CREATOR: Parcelable.Creator<Bar> = object : Parcelable.Creator<Bar> {
            override fun createFromParcel(parcel: Parcel): Bar {
                parcel.readInt()
                return Bar
            }

            override fun newArray(size: Int): Array<Bar?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Cafe : PlaceViewType("Cafe") {
        @JvmField
        val CREATOR: Parcelable.Creator<Cafe> = object : Parcelable.Creator<Cafe> {
            override fun createFromParcel(parcel: Parcel): Cafe {
                parcel.readInt()
                return Cafe
            }

            override fun newArray(size: Int): Array<Cafe?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Embassy : PlaceViewType("Embassy") {
        @JvmField
        val CREATOR: Parcelable.Creator<Embassy> = object : Parcelable.Creator<Embassy> {
            override fun createFromParcel(parcel: Parcel): Embassy {
                parcel.readInt()
                return Embassy
            }

            override fun newArray(size: Int): Array<Embassy?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Label and object name match here too. Callers comparing labels to strings see "GasStation"
     * with no space.
     */
    object GasStation : PlaceViewType("GasStation") {
        @JvmField
        val CREATOR: Parcelable.Creator<GasStation> = object : Parcelable.Creator<GasStation> {
            override fun createFromParcel(parcel: Parcel): GasStation {
                parcel.readInt()
                return GasStation
            }

            override fun newArray(size: Int): Array<GasStation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Gym : PlaceViewType("Gym") {
        @JvmField
        val CREATOR: Parcelable.Creator<Gym> = object : Parcelable.Creator<Gym> {
            override fun createFromParcel(parcel: Parcel): Gym {
                parcel.readInt()
                return Gym
            }

            override fun newArray(size: Int): Array<Gym?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Follows the same pattern. Write and read stay paired one int to one int, even though the
     * object carries no state.
     */
    object Hospital : PlaceViewType("Hospital") {
        @JvmField
        val CREATOR: Parcelable.Creator<Hospital> = object : Parcelable.Creator<Hospital> {
            override fun createFromParcel(parcel: Parcel): Hospital {
                parcel.readInt()
                return Hospital
            }

            override fun newArray(size: Int): Array<Hospital?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Lodging : PlaceViewType("Lodging") {
        @JvmField
        val CREATOR: Parcelable.Creator<Lodging> = object : Parcelable.Creator<Lodging> {
            override fun createFromParcel(parcel: Parcel): Lodging {
                parcel.readInt()
                return Lodging
            }

            override fun newArray(size: Int): Array<Lodging?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Has no toString override, so printing it gives the JVM default class-name-and-hash form
     * rather than the label.
     */
    object Park : PlaceViewType("Park") {
        @JvmField
        val CREATOR: Parcelable.Creator<Park> = object : Parcelable.Creator<Park> {
            override fun createFromParcel(parcel: Parcel): Park {
                parcel.readInt()
                return Park
            }

            override fun newArray(size: Int): Array<Park?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Pharmacy : PlaceViewType("Pharmacy") {
        @JvmField
        val CREATOR: Parcelable.Creator<Pharmacy> = object : Parcelable.Creator<Pharmacy> {
            override fun createFromParcel(parcel: Parcel): Pharmacy {
                parcel.readInt()
                return Pharmacy
            }

            override fun newArray(size: Int): Array<Pharmacy?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Police : PlaceViewType("Police") {
        @JvmField
        val CREATOR: Parcelable.Creator<Police> = object : Parcelable.Creator<Police> {
            override fun createFromParcel(parcel: Parcel): Police {
                parcel.readInt()
                return Police
            }

            override fun newArray(size: Int): Array<Police?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Follows the same pattern. Its only data in the parcel is the marker int.
     */
    object Restaurant : PlaceViewType("Restaurant") {
        @JvmField
        val CREATOR: Parcelable.Creator<Restaurant> = object : Parcelable.Creator<Restaurant> {
            override fun createFromParcel(parcel: Parcel): Restaurant {
                parcel.readInt()
                return Restaurant
            }

            override fun newArray(size: Int): Array<Restaurant?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object ShoppingMall : PlaceViewType("ShoppingMall") {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingMall> = object : Parcelable.Creator<ShoppingMall> {
            override fun createFromParcel(parcel: Parcel): ShoppingMall {
                parcel.readInt()
                return ShoppingMall
            }

            override fun newArray(size: Int): Array<ShoppingMall?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Supermarket : PlaceViewType("Supermarket") {
        @JvmField
        val CREATOR: Parcelable.Creator<Supermarket> = object : Parcelable.Creator<Supermarket> {
            override fun createFromParcel(parcel: Parcel): Supermarket {
                parcel.readInt()
                return Supermarket
            }

            override fun newArray(size: Int): Array<Supermarket?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Built like every other singleton, with a parcel layout of one marker int and a label equal
     * to its name.
     */
    object Unknown : PlaceViewType("Unknown") {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Museum : PlaceViewType("Museum") {
        @JvmField
        val CREATOR: Parcelable.Creator<Museum> = object : Parcelable.Creator<Museum> {
            override fun createFromParcel(parcel: Parcel): Museum {
                parcel.readInt()
                return Museum
            }

            override fun newArray(size: Int): Array<Museum?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The label keeps the mixed-case spelling "Atm" exactly as written.
     */
    object Atm : PlaceViewType("Atm") {
        @JvmField
        val CREATOR: Parcelable.Creator<Atm> = object : Parcelable.Creator<Atm> {
            override fun createFromParcel(parcel: Parcel): Atm {
                parcel.readInt()
                return Atm
            }

            override fun newArray(size: Int): Array<Atm?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object ConvenienceStore : PlaceViewType("ConvenienceStore") {
        @JvmField
        val CREATOR: Parcelable.Creator<ConvenienceStore> = object : Parcelable.Creator<ConvenienceStore> {
            override fun createFromParcel(parcel: Parcel): ConvenienceStore {
                parcel.readInt()
                return ConvenienceStore
            }

            override fun newArray(size: Int): Array<ConvenienceStore?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Follows the same pattern. createFromParcel must read the marker before returning
     * MealDelivery.
     */
    object MealDelivery : PlaceViewType("MealDelivery") {
        @JvmField
        val CREATOR: Parcelable.Creator<MealDelivery> = object : Parcelable.Creator<MealDelivery> {
            override fun createFromParcel(parcel: Parcel): MealDelivery {
                parcel.readInt()
                return MealDelivery
            }

            override fun newArray(size: Int): Array<MealDelivery?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object MealTakeaway : PlaceViewType("MealTakeaway") {
        @JvmField
        val CREATOR: Parcelable.Creator<MealTakeaway> = object : Parcelable.Creator<MealTakeaway> {
            override fun createFromParcel(parcel: Parcel): MealTakeaway {
                parcel.readInt()
                return MealTakeaway
            }

            override fun newArray(size: Int): Array<MealTakeaway?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object NightClub : PlaceViewType("NightClub") {
        @JvmField
        val CREATOR: Parcelable.Creator<NightClub> = object : Parcelable.Creator<NightClub> {
            override fun createFromParcel(parcel: Parcel): NightClub {
                parcel.readInt()
                return NightClub
            }

            override fun newArray(size: Int): Array<NightClub?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The label is the single token "RentACar".
     */
    object RentACar : PlaceViewType("RentACar") {
        @JvmField
        val CREATOR: Parcelable.Creator<RentACar> = object : Parcelable.Creator<RentACar> {
            override fun createFromParcel(parcel: Parcel): RentACar {
                parcel.readInt()
                return RentACar
            }

            override fun newArray(size: Int): Array<RentACar?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object SubwayStation : PlaceViewType("SubwayStation") {
        @JvmField
        val CREATOR: Parcelable.Creator<SubwayStation> = object : Parcelable.Creator<SubwayStation> {
            override fun createFromParcel(parcel: Parcel): SubwayStation {
                parcel.readInt()
                return SubwayStation
            }

            override fun newArray(size: Int): Array<SubwayStation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * TrainStation, SubwayStation and TransitStation are separate singletons with distinct labels.
     * None of them matches another by `==`.
     */
    object TrainStation : PlaceViewType("TrainStation") {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainStation> = object : Parcelable.Creator<TrainStation> {
            override fun createFromParcel(parcel: Parcel): TrainStation {
                parcel.readInt()
                return TrainStation
            }

            override fun newArray(size: Int): Array<TrainStation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object TransitStation : PlaceViewType("TransitStation") {
        @JvmField
        val CREATOR: Parcelable.Creator<TransitStation> = object : Parcelable.Creator<TransitStation> {
            override fun createFromParcel(parcel: Parcel): TransitStation {
                parcel.readInt()
                return TransitStation
            }

            override fun newArray(size: Int): Array<TransitStation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object TaxiStand : PlaceViewType("TaxiStand") {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiStand> = object : Parcelable.Creator<TaxiStand> {
            override fun createFromParcel(parcel: Parcel): TaxiStand {
                parcel.readInt()
                return TaxiStand
            }

            override fun newArray(size: Int): Array<TaxiStand?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The last singleton subtype, laid out the same way as Airport.
     */
    object TouristAttraction : PlaceViewType("TouristAttraction") {
        @JvmField
        val CREATOR: Parcelable.Creator<TouristAttraction> = object : Parcelable.Creator<TouristAttraction> {
            override fun createFromParcel(parcel: Parcel): TouristAttraction {
                parcel.readInt()
                return TouristAttraction
            }

            override fun newArray(size: Int): Array<TouristAttraction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Every instance, whatever its locationType and including null, has the label
     * "TopDestination". The label therefore cannot tell QuadeLin values apart, and only
     * locationType does.
     */
    class QuadeLin(
        val locationType: QuadeLinEnterpriseModel.Type?
    ) : PlaceViewType("TopDestination") {

        // A leading 0 marks a missing location type
        constructor(parcel: Parcel) : this(
            parcel.readInt()
                .let {
                    // A flag of 0 means nothing else was written for this value, so no string is
                    // read. Any other flag means an enum name follows.
                    if (it == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the stored name is not a
                        // constant of the enum. This happens, for example, when a constant has
                        // been renamed between writing and reading.
                        QuadeLinEnterpriseModel.Type.valueOf(parcel.readString()!!)
                    }
                }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two instances are equal exactly when their locationType values are equal. Two instances
         * holding null count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuadeLin) return false

            return locationType == other.locationType
        }

        override fun hashCode(): Int {
            // A null locationType hashes to 0, which stays consistent with equals treating two
            // nulls as equal.
            return locationType?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "QuadeLin(locationType=$locationType)"
        }

        /**
         * For example, a null locationType writes just int 0, while a present one writes int 1 and
         * then the constant's name. The constructor undoes this in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                if (locationType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Storing the name rather than the ordinal means reordering the enum constants
                    // keeps old parcels readable, but renaming a constant breaks them. The smart
                    // cast to non-null works because locationType is a val.
                    writeString(locationType.name)
                }
            }
        }

        /**
         * Naming the companion CREATOR is what makes QuadeLin unparcellable. The static
         * field must carry exactly this name.
         */
        companion object CREATOR : Parcelable.Creator<QuadeLin> {

            /**
             * Hands the read over to the Parcel constructor, so the flag-and-name format lives in
             * one place.
             */
            override fun createFromParcel(parcel: Parcel): QuadeLin =
                QuadeLin(parcel)

            /**
             * Returns an array with all slots null. The caller fills it.
             */
            override fun newArray(size: Int): Array<QuadeLin?> = arrayOfNulls(size)
        }
    }
}
