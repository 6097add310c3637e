/*
 * Declares a callback that takes a request code and a result intent.
 */
package app.activityresult

import android.content.Intent

interface ActivityResultListener {

    fun onActivityResult(requestCode: Int, data: Intent)
}
