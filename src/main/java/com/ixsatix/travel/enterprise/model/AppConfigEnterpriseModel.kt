/*
 * Models an enterprise app configuration as a version tag plus four feature settings.
 */
package com.ixsatix.travel.enterprise.model

data class AppConfigEnterpriseModel(
    val version: Version,
    val features: Features
) {
    enum class Version {
        V1
    }

    /**
     * Each field's declared type fixes which Feature subtype it holds, so settings cannot be
     * swapped between slots.
     */
    data class Features(
        val topDestinations: Feature.TopDestinations,
        val contacts: Feature.Contacts,
        val riskAndSafety: Feature.RiskAndSafety,
        val carbonEmission: Feature.CarbonEmission
    ) {

        sealed class Feature {
            /**
             * Unlike the other three features, this one holds a string rather than an on/off flag.
             */
            data class CarbonEmission(val type: String) : Feature()
            data class RiskAndSafety(val enabled: Boolean) : Feature()
            data class Contacts(val enabled: Boolean) : Feature()
            data class TopDestinations(val enabled: Boolean) : Feature()

        }
    }
}
