package app.factory

import javax.inject.Inject

class TimeInjectTarget @Inject constructor() {
    // class with no body
}
