package app.config2

import dl.c

data class AppConfigV1Response(
	@c("featureConfiguration")
	val features: Features
) {
	data class Features(
		@c("contacts")
		val contacts: Contacts,
		@c("riskAndSafety")
		val riskAndSafety: RiskAndSafety,
		@c("topDestinations")
		val topDestinations: TopDestinations,
		@c("carbonEmission")
		val carbonEmission: CarbonEmission
	) {
		data class Contacts(
			@c("enabled")
			val enabled: Boolean
		)

		data class RiskAndSafety(
			@c("enabled")
			val enabled: Boolean
		)

		data class TopDestinations(
			@c("enabled")
			val enabled: Boolean
		)
		/**
		 * Unlike the other features, this carries a type string instead of an enabled flag.
		 */
		data class CarbonEmission(
			@c("type")
			val type: String
		)
	}
}
