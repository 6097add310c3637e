/*
 * Keeps a field-injected string cipher next to a plain Gson instance with default settings, so
 * callers can share both.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import com.google.gson.Gson

import javax.inject.Inject

class CryptoGsonHolder @Inject constructor() {
    @Inject
    lateinit var crypto: StringCipher

    var gson: Gson = Gson()
}
