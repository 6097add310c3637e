package util

import android.content.Context
import pagetransform.getFallbackLocaleLanguage

/**
 * The language the app talks to its servers in: the device language when it is one of
 * localeSupportedLanguages, otherwise localeFallbackLanguage. Static for Java callers.
 */
object LanguageUtils {

    @JvmStatic fun getLanguage(context: Context): String = context.getFallbackLocaleLanguage()

    @JvmStatic fun getLanguageCode(context: Context): String = context.getFallbackLocaleLanguage()
}
