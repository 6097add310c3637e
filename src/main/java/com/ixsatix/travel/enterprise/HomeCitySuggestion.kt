/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ixsatix.travel.enterprise

class HomeCitySuggestion
