package util

import android.os.Bundle

/**
 * Bundle helpers for fragment arguments.
 */
object BundleUtils {

    /**
     * A new Bundle holding one string under key.
     */
    @JvmStatic
    fun stringBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
