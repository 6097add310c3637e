/*
 * Empty class with an injectable no-argument constructor and no members.
 */
package app.inject.helper

import javax.inject.Inject

class InjectedPlaceholderFactory @Inject constructor()
