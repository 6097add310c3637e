/*
 * Closed set of bus events: an unread-message count and three Status2 states.
 */
package bus

sealed class MessageEvent {

    data class UnReadMessages(val number: Int) : MessageEvent()

    sealed class Status2 : MessageEvent() {

        object Idle : Status2()

        object Done : Status2()

        object Retry : Status2()
    }
}
