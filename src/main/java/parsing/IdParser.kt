package parsing

/**
 * Reads ids that arrive as text, e.g. in deep link parameters.
 */
object IdParser {

    /**
     * The id as a number; null when the text is not a whole number.
     */
    @JvmStatic
    fun parseId(id: String): Int? = id.trim().toIntOrNull()
}
