/*
 * An empty class that a JSR-330 injector can construct through its @Inject constructor.
 */
package app.di.p8

import javax.inject.Inject

class DefaultFactory @Inject constructor()
