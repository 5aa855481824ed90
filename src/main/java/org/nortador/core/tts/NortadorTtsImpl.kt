/*
 * Sends a synthesis request with every parameter carried as a header, including the text
 * Base64-encoded from UTF-8, through the provider held by TtsHttpService. It then wraps the reply
 * in a Resource: a null body gives a fixed failure and a decodable body gives success.
 */
package org.nortador.core.tts

import kotlinx.serialization.json.Json
import org.nortador.core.tts.model.AudioEncoding
import org.nortador.core.tts.model.Resource
import org.nortador.core.tts.model.TextFormat
import org.nortador.core.tts.model.TtsResponse
import java.util.Base64

class NortadorTtsImpl(
    private val ttsHttpService: TtsHttpService
) : NortadorTts {
    /**
     * ignoreUnknownKeys lets replies that carry extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun synthesize(
        accessToken: String,
        text: String,
        audioEncoding: AudioEncoding,
        pitch: Double,
        speakingRate: Double,
        format: TextFormat,
        languageCode: String
    ): Resource<TtsResponse> {
        val headers = mapOf(
            "Authorization" to "Bearer $accessToken",
            "Text" to Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8)),
            "Audio-Encoding" to audioEncoding.name,
            "Pitch" to pitch.toString(),
            "Speaking-Rate" to speakingRate.toString(),
            "Text-Format" to format.name,
            "Language-Code" to languageCode
        )
        val body = ttsHttpService.synthesizeEndpointProvider.get(headers)
            ?: return Resource.Failure("Request to the TTS service failed")
        // A body that does not decode as a TtsResponse, such as a JSON error object, becomes the
        // failure message unchanged.
        return try {
            Resource.Success(json.decodeFromString<TtsResponse>(body))
        } catch (e: IllegalArgumentException) {
            Resource.Failure(body)
        }
    }
}
