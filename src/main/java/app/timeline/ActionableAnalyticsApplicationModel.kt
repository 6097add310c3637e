/*
 * Wraps a card type so that timeline items carry analytics context.
 */
package app.timeline

data class ActionableAnalyticsApplicationModel(val type: ActionableCardType)
