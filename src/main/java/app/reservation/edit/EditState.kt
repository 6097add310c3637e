/*
 * Holds the edit screen's mutable mode, which the presenter switches between Normal and Saving.
 */
package app.reservation.edit

class EditState(var mode: Mode) {

    enum class Mode  {
        Normal,
        Saving
    }
}
