package app.map.pins

/**
 *
 * Callback that is told the state a sheet ends up in
 *
 */
interface SheetStateCallback {

    /**
     * Idle is a single shared object; every other state carries a duration value.
     */
    sealed class SheetState {
        object Idle: SheetState()
        data class HalfOpen(val duration: Long): SheetState()
        data class Closed(val duration: Long): SheetState()
        data class CardOpen(var duration: Long): SheetState()
        data class CardClosed(val duration: Long): SheetState()
    }

    fun onSheetStateChanged(state: SheetState)
}
