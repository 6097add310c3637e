/*
 * Wraps the presenter's current screen mode in a mutable, shareable holder.
 */
package booking.presenter

class PresentationMode(var mode: PresentationMode.Mode) {
    enum class Mode {
        Normal,SearchPickUpLocation,SearchReturnLocation,Saving
    }
}
