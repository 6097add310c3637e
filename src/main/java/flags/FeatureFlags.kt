package flags

import javax.inject.Provider

/**
 * A remotely set feature flag; [value] is its current value, null while none is known.
 */
class FeatureFlags(private val current: Any?) {

    fun value(): Any? = current

    companion object {
        /**
         * Supplies the flags in use. The tree holds no key or default for this flag, so it reads
         * as unset.
         */
        @JvmField
        val DEFAULT: Provider<FeatureFlags> = Provider { FeatureFlags(null) }
    }
}
