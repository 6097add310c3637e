/*
 * Time windows that timeBucket in RegionTimeHelper assigns to a start-end range.
 */
package app.timeline2

enum class TimeBucket {
    Past,
    Past30Minutes,
    Within4Hours,
    Within8Hours,
    Within24Hours,
    Within48Hours,
    Future,
    InProgress
}
