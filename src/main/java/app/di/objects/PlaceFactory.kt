/*
 * Declares an open, empty class that the injector can create without arguments.
 */
package app.di.objects

import javax.inject.Inject

open class PlaceFactory @Inject constructor() {
}
