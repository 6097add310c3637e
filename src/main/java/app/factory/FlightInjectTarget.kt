package app.factory

import javax.inject.Inject

class FlightInjectTarget @Inject constructor() {
    // class with no body
}
