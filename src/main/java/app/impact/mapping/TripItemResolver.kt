/*
 * Declares an empty injectable class with no members or state.
 */
package app.impact.mapping

import javax.inject.Inject

class TripItemResolver @Inject constructor()
