/*
 * Gson model of the app configuration reply, whose featureConfiguration object holds four feature
 * entries: three carry an enabled flag and carbon emission carries a type string.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class AppConfigV1Response(
	@SerializedName("featureConfiguration")
	val features: Features
) {
	data class Features(
		@SerializedName("contacts")
		val contacts: Contacts,
		@SerializedName("riskAndSafety")
		val riskAndSafety: RiskAndSafety,
		@SerializedName("topDestinations")
		val topDestinations: TopDestinations,
		@SerializedName("carbonEmission")
		val carbonEmission: CarbonEmission
	) {
		data class Contacts(
			@SerializedName("enabled")
			val enabled: Boolean
		)

		data class RiskAndSafety(
			@SerializedName("enabled")
			val enabled: Boolean
		)

		data class TopDestinations(
			@SerializedName("enabled")
			val enabled: Boolean
		)
		/**
		 * Unlike the other entries, this one holds a free-form type string rather than a boolean
		 * flag.
		 */
		data class CarbonEmission(
			@SerializedName("type")
			val type: String
		)
	}
}
