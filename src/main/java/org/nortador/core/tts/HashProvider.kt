/*
 * Hashes a string's UTF-8 bytes with MD5, returning 32 lowercase hex characters, two per byte.
 */
package org.nortador.core.tts

import java.security.MessageDigest

class HashProvider {
    fun md5(str: String): String {
        val md = MessageDigest.getInstance("MD5")
        return md.digest(str.toByteArray(charset = Charsets.UTF_8)).joinToString(separator = "") {
            "%02x".format(it)
        }
    }
}
