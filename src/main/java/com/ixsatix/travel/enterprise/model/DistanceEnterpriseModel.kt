/*
 * Stores a length once, in meters, and converts it to other units on read; the companion factories
 * scale an input given in feet, kilometers, miles or nautical miles up to meters, and each Int
 * overload widens to Double and delegates to its Double version.
 */
package com.ixsatix.travel.enterprise.model

class DistanceEnterpriseModel(val meters: Double) {

    /**
     * FEET is meters per foot, so dividing gives feet: 0.3048 meters reads as 1.0 feet.
     */
    val feet: Double get() = meters / FEET

    val kilometers: Double get() = meters / KILOMETER

    val miles: Double get() = meters / MILES

    val nauticalMiles: Double get() = meters / NAUTICAL_MILE

    /**
     * Each constant is the number of meters in one unit, used as a multiplier when building and as
     * a divisor when reading.
     */
    companion object {

        const val FEET: Double = 0.3048
        const val MILES: Double = 1609.344
        const val KILOMETER: Double = 1000.0
        const val NAUTICAL_MILE: Double = 1852.0

        /**
         * Example: 10 feet becomes 3.048 meters, and feet reads it back as 10.0, up to
         * floating-point rounding.
         */
        fun distanceWithFeet(value: Double): DistanceEnterpriseModel {
            return DistanceEnterpriseModel(value * FEET)
        }

        fun distanceWithFeet(value: Int): DistanceEnterpriseModel {
            return distanceWithFeet(value.toDouble())
        }

        fun distanceWithKilometers(value: Double): DistanceEnterpriseModel {
            return DistanceEnterpriseModel(value * KILOMETER)
        }

        fun distanceWithKilometers(value: Int): DistanceEnterpriseModel {
            return distanceWithKilometers(value.toDouble())
        }

        fun distanceWithMeters(value: Double): DistanceEnterpriseModel {
            return DistanceEnterpriseModel(value)
        }

        fun distanceWithMeters(value: Int): DistanceEnterpriseModel {
            return distanceWithMeters(value.toDouble())
        }

        fun distanceWithMiles(value: Double): DistanceEnterpriseModel {
            return DistanceEnterpriseModel(value * MILES)
        }

        fun distanceWithMiles(value: Int): DistanceEnterpriseModel {
            return distanceWithMiles(value.toDouble())
        }

        fun distanceWithNauticalMiles(value: Double): DistanceEnterpriseModel {
            return DistanceEnterpriseModel(value * NAUTICAL_MILE)
        }

        fun distanceWithNauticalMiles(value: Int): DistanceEnterpriseModel {
            return distanceWithNauticalMiles(value.toDouble())
        }
    }
}
