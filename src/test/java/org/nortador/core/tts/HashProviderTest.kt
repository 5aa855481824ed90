package org.nortador.core.tts

import kotlin.test.Test
import kotlin.test.assertEquals

class HashProviderTest {
    @Test
    fun md5PadsSmallBytesAndKeepsHighBytesUnsigned() {
        // Digest holds 0x01 (needs padding) and 0x90 (negative as a signed byte).
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashProvider().md5("abc"))
    }
}
