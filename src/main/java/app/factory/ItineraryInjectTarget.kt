package app.factory

import javax.inject.Inject

class ItineraryInjectTarget @Inject constructor() {
    // class with no body
}
