package app.factory

import javax.inject.Inject

class LayoverInjectTarget @Inject constructor() {
    // class with no body
}
