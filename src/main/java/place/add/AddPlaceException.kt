/*
 * Fixed set of reasons why adding a place can fail, each one a singleton.
 */
package place.add

sealed class AddPlaceException : Exception() {
    object NetworkException : AddPlaceException()

    object InvalidDataException : AddPlaceException()

    object NotFoundException : AddPlaceException()
}
