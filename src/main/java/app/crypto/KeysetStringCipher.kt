package app.crypto

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AeadFactory
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.nio.charset.Charset
import javax.inject.Inject

class KeysetStringCipher @Inject constructor(val context: Context) : StringCipher {
    /**
     * Both directions use empty associated data, so ciphertext only decrypts with the same empty
     * value.
     */
    val emptyAssociatedData = ByteArray(0)
    val prefsName = "prefs"
    val keysetName = "keyset"
    val masterKeyUri = "android-keystore://rm_master_key"
    lateinit var aead: Aead

    init {
        // Keyset kept in shared preferences and protected by the Android Keystore master key. The
        // keyset is read from, and written to, the "keyset" entry of the "prefs" shared
        // preferences; a new one is generated from the template when none is stored.
        val keysetHandle = AndroidKeysetManager.Builder()
            .withSharedPref(context, keysetName, prefsName)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri(masterKeyUri)
            .build()
            .keysetHandle

        // Validates the keyset before building the primitive: an empty keyset, a key without key
        // data or with an unknown prefix or status, several primaries, or no valid primary throws
        // GeneralSecurityException. Only enabled keys go into the AEAD; the primary encrypts and
        // any of them decrypts.
        aead = AeadFactory.getPrimitive(keysetHandle)
    }

    override fun decrypt(encrypted: String): String {
        // The input must be Base64 text from encrypt; bytes become a string in the platform
        // default charset.
        return String(aead.decrypt(Base64.decode(encrypted, Base64.NO_WRAP), emptyAssociatedData), Charset.defaultCharset())
    }

    override fun encrypt(plain: String): String {
        // The output is Base64 without line breaks.
        return Base64.encodeToString(aead.encrypt(plain.toByteArray(Charset.defaultCharset()), emptyAssociatedData), Base64.NO_WRAP)
    }
}
