/*
 * Mutable mode holder that presenters switch between Normal and Saving.
 */
package app.trip.lookup

class ScreenState(var mode: Mode) {
    enum class Mode {
        Normal,
        Saving
    }
}
