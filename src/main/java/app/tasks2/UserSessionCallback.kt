/*
 * Adapts a user lookup to a nullable-string callback: success passes the user's display name, and
 * any error passes null instead.
 */
package app.tasks2

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import user.model.UserApplicationModel

class UserSessionCallback(private val callback: (String?) -> Unit) : ResultCallback2<UserApplicationModel>() {
    override fun onSuccess(user: UserApplicationModel) {
        callback.invoke(user.displayName)
    }

    override fun onError(e: Throwable) {
        callback.invoke(null)
    }
}
