/*
 * Filter options for one transport mode; every field except the mode may be null.
 */
package app.transport3

import app.model4.TransportMode

data class TransportOptionFilterApplicationModel(
	val type: TransportMode,
	val exclude: Boolean?,
	val preferred: Boolean?,
	val source: String?,
	val sort: Int?,
)
