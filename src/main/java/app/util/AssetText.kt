package app.util

import android.content.res.AssetManager
import java.nio.charset.Charset

/**
 * Reads the whole asset at [path] as text in the platform default charset; a missing asset throws
 * its IOException to the caller.
 */
fun AssetManager.readAssetText(path: String): String =
    open(path).use { input -> String(input.readBytes(), Charset.defaultCharset()) }
