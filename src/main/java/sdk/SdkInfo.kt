package sdk

/**
 * The Android SDK level the app runs on.
 */
data class SdkInfo(val sdkInt: Int)
