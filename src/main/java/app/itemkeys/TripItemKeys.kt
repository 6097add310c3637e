package app.itemkeys

import app.timeline3.TimelineItem

/**
 * Key of a timeline row: its trip item id followed by its day id, so trip item "t1" on day 3 gives
 * "t13". A missing id or day is written as "null". Unlike the uid, the row type is not part of it.
 */
fun tripItemKey(item: TimelineItem): String = item.tripItemId + item.dayId

/**
 * The same key, called on the item.
 */
@JvmName("tripItemKeyOf")
fun TimelineItem.tripItemKey(): String = tripItemKey(this)

/**
 * The same key, read as a property of the item.
 */
val TimelineItem.tripItemKey: String
    get() = tripItemKey(this)
