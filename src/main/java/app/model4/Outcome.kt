/*
 * Defines a closed set of result states under six sealed subclasses of Outcome, where every leaf
 * is a singleton object that carries no data. Because each class in the hierarchy is sealed, a
 * when over Outcome or over one group can be exhaustive without an else branch. Adding a new
 * object then breaks every such when until it is handled. Callers tell states apart with is checks
 * or by identity, since no leaf holds a message, payload or cause.
 */
package app.model4

sealed class Outcome {
    /**
     * Eighteen failure kinds with no fields, so a branch on ErrorOutcome can react only to the
     * kind itself.
     */
    sealed class ErrorOutcome : Outcome() {
        object NetworkError : ErrorOutcome()
        object TimeoutError : ErrorOutcome()
        object EmptyError : ErrorOutcome()
        object ParseError : ErrorOutcome()
        object AuthError : ErrorOutcome()
        object RateLimitError : ErrorOutcome()
        object NotFoundError : ErrorOutcome()
        object ServerError : ErrorOutcome()
        object OfflineError : ErrorOutcome()
        object DnsError : ErrorOutcome()
        object SslError : ErrorOutcome()
        object ConflictError : ErrorOutcome()
        object ValidationError : ErrorOutcome()
        object QuotaError : ErrorOutcome()
        object CancelledError : ErrorOutcome()
        object RedirectError : ErrorOutcome()
        object GatewayError : ErrorOutcome()
        object UnknownError : ErrorOutcome()
    }

    /**
     * Twenty-two success kinds. EmptyResult here counts as a success and is a different object
     * from ErrorOutcome.EmptyError, so picking one or the other decides which branch runs.
     */
    sealed class SuccessOutcome : Outcome() {
        object LoadedResult : SuccessOutcome()
        object EmptyResult : SuccessOutcome()
        object CachedResult : SuccessOutcome()
        object RefreshedResult : SuccessOutcome()
        object PartialResult : SuccessOutcome()
        object PagedResult : SuccessOutcome()
        object StreamedResult : SuccessOutcome()
        object PendingResult : SuccessOutcome()
        object QueuedResult : SuccessOutcome()
        object StartedResult : SuccessOutcome()
        object ResumedResult : SuccessOutcome()
        object CompletedResult : SuccessOutcome()
        object AcknowledgedResult : SuccessOutcome()
        object SkippedResult : SuccessOutcome()
        object CreatedResult : SuccessOutcome()
        object InsertedResult : SuccessOutcome()
        object OpenedResult : SuccessOutcome()
        object JoinedResult : SuccessOutcome()
        object VerifiedResult : SuccessOutcome()
        object ParsedResult : SuccessOutcome()
        object DecodedResult : SuccessOutcome()
        object AcceptedResult : SuccessOutcome()
    }

    /**
     * Only two states, so a when over LoadingOutcome needs exactly two branches.
     */
    sealed class LoadingOutcome : Outcome() {
        object ActiveState : LoadingOutcome()
        object IdleState : LoadingOutcome()
    }

    /**
     * Three kinds for finding nothing, kept apart from both the error and success groups.
     */
    sealed class ProgressOutcome : Outcome() {
        object NoneFoundState : ProgressOutcome()
        object NoResultsState : ProgressOutcome()
        object NoMatchesState : ProgressOutcome()
    }

    /**
     * Nine partial-data kinds. None stores a size, offset or count.
     */
    sealed class PartialOutcome : Outcome() {
        object HalfwayState : PartialOutcome()
        object FragmentState : PartialOutcome()
        object TruncatedState : PartialOutcome()
        object IncompleteState : PartialOutcome()
        object SubsetState : PartialOutcome()
        object PrefixState : PartialOutcome()
        object ExcerptState : PartialOutcome()
        object SampleState : PartialOutcome()
        object StubState : PartialOutcome()
    }

    /**
     * Two waiting states. Neither stores a delay or an attempt number.
     */
    sealed class RetryOutcome : Outcome() {
        object BackoffState : RetryOutcome()
        object PauseState : RetryOutcome()
    }
}
