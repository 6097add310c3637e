/*
 * Three dot styles for timeline items: open, closed and dotted circles.
 */
package app.timeline6

enum class TimelineDotStyle {
    OpenCircle,
    ClosedCircle,
    DottedCircle
}
