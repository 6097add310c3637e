/*
 * Three line styles, used by the segment view models for their top and bottom lines.
 */
package components

enum class LineStyle { Solid, Dotted, None }
