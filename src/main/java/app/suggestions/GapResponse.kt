package app.suggestions

import dl.c

/**
 * type is a plain String, not Suggestion.Type; each entry in suggestions reports its own.
 */
data class GapResponse(
    @c("id")
    val id: String? = null,
    @c("timelineStartId")
    val timelineStartId: String? = null,
    @c("timelineEndId")
    val timelineEndId: String? = null,
    @c("dayId")
    val dayId: Int? = null,
    @c("suggestions")
    val suggestions: List<Suggestion>? = null,
    @c("order")
    val order: Int? = null,
    @c("type")
    val type: String? = null
)
