/*
 * Tests NortadorTtsImpl over TtsHttpServiceImpl with a Ktor MockEngine, so each handler plays the
 * server. The cases cover a checked request with a successful decode, an error body returned as
 * the failure message, and a thrown request error.
 */
package org.nortador.core.tts

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockRequestHandler
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.nortador.core.tts.model.SpeechMarkType
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class NortadorTtsImplTest {
    private fun synthesize(handler: MockRequestHandler) = runBlocking {
        NortadorTtsImpl(TtsHttpServiceImpl("http://tts.test", HttpClient(MockEngine(handler))))
            .synthesize(accessToken = "token", text = "Hello wörld")
    }

    @Test
    fun successSendsTokenAndBase64TextAndDecodesMarks() {
        val result = synthesize { request ->
            assertEquals("http://tts.test/synthesize", request.url.toString())
            assertEquals("Bearer token", request.headers["Authorization"])
            // The Text header must hold the Base64 of the UTF-8 bytes of the sent text.
            assertEquals("SGVsbG8gd8O2cmxk", request.headers["Text"])
            // The unknown extra key checks that decoding skips it.
            respond("""{"audioContent":"AAA=","extra":1,"speechMarks":[{"time":0,"type":"word","start":0,"end":5,"value":"Hello"}]}""")
        }
        assertEquals(SpeechMarkType.WORD, result.data!!.speechMarks.single().type)
    }

    @Test
    fun errorBodyGivesFailureCarryingIt() {
        val result = synthesize { respond("""{"error":"Missing bearer token"}""", HttpStatusCode.Unauthorized) }
        assertEquals("""{"error":"Missing bearer token"}""", result.message)
    }

    @Test
    fun failedRequestGivesFailure() {
        // A thrown request error should reach synthesize as a null body and so produce the fixed
        // failure message.
        val result = synthesize { throw IOException("connection refused") }
        assertTrue(result.message!!.contains("failed"))
    }
}
