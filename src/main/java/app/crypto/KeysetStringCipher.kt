package app.crypto

import android.content.Context
import android.util.Base64
import cj.o
import cj.r_2
import cj.s_2
import com.google.protobuf.ByteString
import app.model2.n0_2
import app.model2.o0_2
import app.model2.x0_2
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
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
    lateinit var aead: cj.a_2

    init {
        // Keyset kept in shared preferences and protected by the Android Keystore master key
        val managerBuilder = hj.a_2.b_2()
        // The keyset is read from, and written to, the "keyset" entry of the "prefs" shared
        // preferences.
        managerBuilder.d = false
        managerBuilder.a = hj.c(context, keysetName, prefsName)
        managerBuilder.b = hj.d_2(context, keysetName, prefsName)
        managerBuilder.e = dj.e_2.a
        managerBuilder.c = masterKeyUri
        val keysetManager = hj.a_2(managerBuilder, null)
        val keysetHandle = synchronized(keysetManager) {
            keysetManager.f.a()
        }

        // Reading these static fields makes sure their classes are initialised
        val wrapperLogger = dj.d_2.a
        val registryLogger = r_2.a
        val keyset = keysetHandle.a
        val validationConstant = s_2.a

        // Validate the keyset before building the primitive
        if (keyset.q.size == 0) {
            // An empty keyset is rejected before any primitive is built.
            throw GeneralSecurityException("empty keyset")
        }
        val primaryKeyId = keyset.p
        var hasPrimary = false
        var onlyPublicKeys = true
        for (key in keyset.q) {
            if (key.n == null) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.q))
            }
            if (key.w() == x0_2.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.q))
            }
            if (key.x() == o0_2.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.q))
            }
            // Only an enabled key whose id matches the primary id counts; a second such key is an
            // error.
            if (key.x() == o0_2.ENABLED && key.q == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            var materialType = n0_2.c.forNumber(key.v().q)
            if (materialType == null) {
                materialType = n0_2.c.UNRECOGNIZED
            }
            if (materialType != n0_2.c.ASYMMETRIC_PUBLIC) {
                onlyPublicKeys = false
            }
        }
        // A keyset without a primary is accepted only if every key is asymmetric public.
        if (!hasPrimary && !onlyPublicKeys) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }

        // Build the primitive set from the enabled keys, grouped by output prefix
        val primitiveSet = o<Any>()
        // Disabled keys are skipped, so they cannot decrypt.
        for (key in keysetHandle.a.q) {
            if (key.x() == o0_2.ENABLED) {
                val typeUrl = key.v().n
                val value: ByteString = key.v().p
                val primitive = r_2.b(typeUrl).e(value)
                val prefix: ByteArray = when (key.w()) {
                    // A 5-byte prefix: a type byte then the key id as a big-endian int. TINK key
                    // id 42 gives 01 00 00 00 2A.
                    x0_2.LEGACY, x0_2.CRUNCHY -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.q).array()
                    x0_2.TINK -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.q).array()
                    x0_2.RAW -> cj.d_2.a
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }
                val entry = o.a_2<Any>(primitive, prefix, key.x(), key.w())
                val entries = ArrayList<o.a_2<Any>>()
                entries.add(entry)
                val identifier = entry.b?.let { Arrays.copyOf(it, it.size) }
                val prefixKey = String(identifier!!, o.c)
                // Keys that share a prefix end up in one list, in keyset order.
                val previous = primitiveSet.a.put(prefixKey, Collections.unmodifiableList(entries))
                if (previous != null) {
                    val merged = ArrayList<o.a_2<Any>>()
                    merged.addAll(previous)
                    merged.add(entry)
                    primitiveSet.a.put(prefixKey, Collections.unmodifiableList(merged))
                }
                // The primary entry is chosen among enabled keys only.
                if (key.q == keysetHandle.a.p) {
                    primitiveSet.b = entry
                }
            }
        }
        // Every entry must already be an AEAD, which makes the unchecked cast below hold.
        for (entries in primitiveSet.a.values) {
            for (entry in entries) {
                if (entry.a !is cj.a_2) {
                    throw GeneralSecurityException("invalid AEAD key material")
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        val aeadSet = primitiveSet as o<cj.a_2>
        aead = dj.c(aeadSet)
    }

    override fun decrypt(encrypted: String): String {
        // The input must be Base64 text from encrypt; bytes become a string in the platform
        // default charset.
        return String(aead.b(Base64.decode(encrypted, Base64.NO_WRAP), emptyAssociatedData), Charset.defaultCharset())
    }

    override fun encrypt(plain: String): String {
        // The output is Base64 without line breaks.
        return Base64.encodeToString(aead.a(plain.toByteArray(Charset.defaultCharset()), emptyAssociatedData), Base64.NO_WRAP)
    }
}
