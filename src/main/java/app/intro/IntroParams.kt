/*
 * Texts and country code for the intro screen; introTopic is overwritten with the loaded country
 * name.
 */
package app.intro

data class IntroParams(
	val countryCode: String,
	val introCategory: String = "",
	var introTopic: String = "",
	val introBody: String = "",
	val introErrorTopic: String,
	val introErrorBody: String,
	val indexCategory: String?,
	val indexTopic: String?
)
