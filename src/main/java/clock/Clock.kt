/*
 * Abstracts reading the current time in milliseconds behind one method.
 */
package clock

interface Clock {
    fun getCurrentTimeMillis(): Long
}
