package sdk

import android.os.Build

/**
 * Holds the [SdkInfo] of the running device.
 */
object SdkInfoProvider {

    @JvmField
    val info: SdkInfo = SdkInfo(Build.VERSION.SDK_INT)
}
