/*
 * A closed set of card states: eleven fixed singletons plus Place2, whose instances are equal when
 * their SearchFilter matches. A when over this type can be exhaustive without an else branch.
 */
package app.timeline

import app.places.search.SearchFilter

sealed class ActionableCardType {
    object Unknown : ActionableCardType()
    object Empty : ActionableCardType()
    object Error : ActionableCardType()
    object Loading : ActionableCardType()
    object Success : ActionableCardType()

    object Completed : ActionableCardType()
    object Dismissed : ActionableCardType()
    object Pending : ActionableCardType()
    object Initial : ActionableCardType()
    object Expanded : ActionableCardType()
    object Collapsed : ActionableCardType()
    data class Place2(val placeType: SearchFilter) : ActionableCardType()
}
