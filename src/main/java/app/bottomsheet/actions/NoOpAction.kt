package app.bottomsheet.actions

/**
 * An action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * A singleton, so one shared instance fits wherever a () -> Unit is required.
     */
    override fun invoke() {
        // no op.
    }
}
