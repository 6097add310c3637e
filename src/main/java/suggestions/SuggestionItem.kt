package suggestions

/**
 * One row of the routes overview suggestion list. type tells what item holds: 0 a ListItem
 * (current location or trip item), 1 a FrequentPlace, 2 a header text.
 */
class SuggestionItem(@JvmField val item: Any, @JvmField val type: Int)
