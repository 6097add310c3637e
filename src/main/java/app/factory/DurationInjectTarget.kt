package app.factory

import javax.inject.Inject

class DurationInjectTarget @Inject constructor() {
    // class with no body
}
