package app.transport.preference2

import dl.c

data class TransportPreferenceResponse(
    @c("region")
    val region: String?,
    @c("transport")
    val transport: List<Transport>?
) {
    /**
     * Order and both flags may be null, so callers must choose their own defaults.
     */
    data class Transport(
        @c("exclude")
        val exclude: Boolean?,
        @c("order")
        val order: Int?,
        @c("preferred")
        val preferred: Boolean?,
        @c("type")
        val type: String?
    )
}
