/*
 * Common properties every summary card exposes, including an optional punch-out URL.
 */
package travel.summary

interface SummaryCard {
    val category: String
    val topic: String
    val punchOutUrl: String?
    val analyticsCategory: String
}
