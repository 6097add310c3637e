package app.deps

import app.utils.ViewUtils
import javax.inject.Inject

/**
 * Whether first and second share one ViewUtils instance depends on the binding's scope.
 */
class Dependencies @Inject constructor(
    val first: ViewUtils,
    val second: ViewUtils
)
