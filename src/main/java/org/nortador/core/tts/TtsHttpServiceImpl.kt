/*
 * Sends GET requests through a Ktor client to paths under a base URL and returns each response
 * body as text. The synthesize endpoint provider passes the path "synthesize" and the caller's
 * headers to the shared request helper. By default the client uses the OkHttp engine, accepts
 * deflate and gzip responses and logs its traffic, but a different client can be passed in. Any
 * failure other than coroutine cancellation is logged and returned as null.
 */
package org.nortador.core.tts

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import org.slf4j.LoggerFactory

class TtsHttpServiceImpl(
    private val ttsUrl: String,
    private val httpClient: HttpClient = getDefaultHttpClient()
) : TtsHttpService {

    override val synthesizeEndpointProvider: SynthesizeEndpointProvider = object : SynthesizeEndpointProvider {
        override suspend fun get(headers: Map<String, String>): String? = requestGet("synthesize", headers)
    }

    // Returns the response body, or null if the request failed.
    private suspend fun requestGet(
        endpoint: String,
        headers: Map<String, String>
    ): String? {
        return try {
            httpClient.prepareGet {
                url("$ttsUrl/$endpoint")
                headers {
                    headers.forEach { append(it.key, it.value) }
                }
            }.execute().bodyAsText()
        } catch (t: Throwable) {
            // Rethrowing here lets coroutine cancellation propagate instead of becoming a null
            // result.
            if (t is CancellationException) throw t
            // Any other failure is logged and swallowed, so callers get null instead of an exception.
            log.error("Request to endpoint $endpoint failed: ", t)
            null
        }
    }

    companion object {
        private fun getDefaultHttpClient(): HttpClient = HttpClient(OkHttp) {
            install(ContentEncoding) {
                deflate(1.0F)
                gzip(1.0F)
            }
            install(Logging)
        }

        private val log = LoggerFactory.getLogger(this::class.java)
    }
}
