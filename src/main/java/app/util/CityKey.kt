package app.util

import java.util.Locale

/**
 * The city name as an analytics key, in the lowercase snake_case of the other keys: "New York"
 * gives "new_york". Locale.ROOT keeps the device locale out of the result.
 */
fun String.toCityKey(): String = trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), "_")
