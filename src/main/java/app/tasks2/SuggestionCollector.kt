/*
 * Callback appending each timeline item to whatever list the shared ObjectRef holds at the moment
 * it is invoked.
 */
package app.tasks2

import app.timeline3.TimelineItem
import kotlin.jvm.internal.Ref

class SuggestionCollector(private val suggestions: Ref.ObjectRef<MutableList<TimelineItem>>) : (TimelineItem) -> Unit {
    override fun invoke(convertedSuggestion: TimelineItem) {
        suggestions.element.add(convertedSuggestion)
    }
}
