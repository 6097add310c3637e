package bus

object MessageBus {

    val objectSubject = bq.b_2<Any>()

    val eventSubject = bq.a_2<Any>()

    /**
     * Every event goes to both subjects, objectSubject first, then eventSubject.
     */
    fun publish(event: MessageEvent) {

        objectSubject.onNext(event)

        eventSubject.onNext(event)
    }
}
