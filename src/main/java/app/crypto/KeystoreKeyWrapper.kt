package app.crypto

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyInfo
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * The wrapped AES key lives in a file in the app files directory; the RSA pair that wraps it lives
 * in the Android Keystore under the alias "KeyGenerator".
 */
internal class KeystoreKeyWrapper(val context: Context, keyFileName: String) {

    val keyFile: File

    init {
        keyFile = File(context.filesDir, keyFileName)
    }

    /**
     * Generate a base64 string containing a valid AES key available to the calling application.
     *
     * @return base64 string.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Throws(GeneralSecurityException::class, IOException::class)
    fun loadBase64Key(): String {
        // The same cipher instance is initialised twice, first to wrap and then to unwrap, so the
        // two steps must stay in this order.
        val asymmetricCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android Keystore must be loaded before any alias can be looked up.
        keyStore.load(null)
        if (!keyStore.containsAlias("KeyGenerator")) {
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            // The generated certificate is valid from now until 100 years from now, with serial
            // number 1.
            end.add(Calendar.YEAR, 100)
            val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias("KeyGenerator")
                    .setSubject(X500Principal("CN=KeyGenerator"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()
            val kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            kpGenerator.initialize(spec)
            kpGenerator.generateKeyPair()
        }

        // The pair is created above when missing, so the entry exists here; a non-private-key
        // entry under this alias throws ClassCastException.
        val entry = keyStore.getEntry("KeyGenerator", null) as KeyStore.PrivateKeyEntry
        val newPair = KeyPair(entry.certificate.publicKey, entry.privateKey)
        // On first use a random AES key is created, wrapped with the RSA public key and stored in the key file.
        if (!keyFile.exists()) {
            // 512 / 8 = 64, so the key spec below takes all 64 random bytes.
            val b = ByteArray(64)
            val rand = SecureRandom()
            rand.nextBytes(b)
            val secret = SecretKeySpec(b, 0, 512 / 8, "AES")
            // Wrap the key with the rsa
            asymmetricCipher.init(Cipher.WRAP_MODE, newPair.public)
            val wrappedKey = asymmetricCipher.wrap(secret)
            // The file is written only when absent, so it stays bound to the key pair that wrapped
            // it; a regenerated pair cannot unwrap an old file.
            FileOutputStream(keyFile).use { fos -> fos.write(wrappedKey) }
        }
        // Unwrap the stored key with the RSA private key
        val storedKey = keyFile.readBytes()
        // Every call unwraps the same stored key, so repeated calls return the same string.
        asymmetricCipher.init(Cipher.UNWRAP_MODE, newPair.private)
        val cryptKey = asymmetricCipher.unwrap(storedKey, "AES", Cipher.SECRET_KEY) as SecretKey
        // Queries whether the key is stored in secure hardware; the result is not used
        try {
            // Only these two exceptions are logged and swallowed; any other
            // GeneralSecurityException propagates to the caller.
            KeyFactory.getInstance(cryptKey.algorithm, "AndroidKeyStore")
                    .getKeySpec(cryptKey, KeyInfo::class.java)
                    .isInsideSecureHardware
        } catch (nsae: NoSuchAlgorithmException) {
            Log.e("DEBUG", "NoSuchAlgorithmException: $nsae")
        } catch (nspe: NoSuchProviderException) {
            Log.e("DEBUG", "NoSuchProviderException: $nspe")
        }
        // Get the actually encoded key to use for the encryption
        return Base64.encodeToString(cryptKey.encoded, Base64.DEFAULT)
    }
}
