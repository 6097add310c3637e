package app.factory

import javax.inject.Inject

class SeatInjectTarget @Inject constructor() {
    // class with no body
}
