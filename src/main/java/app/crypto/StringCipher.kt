package app.crypto

/**
 * Provides encrypt and decrypt for strings.
 */
interface StringCipher {
    /**
     * decrypt must accept what encrypt returned and give back the original text.
     */
    fun encrypt(plain: String): String
    fun decrypt(encrypted: String): String
}
