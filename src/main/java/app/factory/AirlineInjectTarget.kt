package app.factory

import javax.inject.Inject

class AirlineInjectTarget @Inject constructor() {
    // class with no body
}
