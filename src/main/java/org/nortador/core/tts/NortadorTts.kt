/*
 * Declares a suspending speech-synthesis contract that takes an access token and text, with
 * defaults for encoding, pitch, speaking rate, text format and language, and returns the response
 * wrapped in Resource.
 */
package org.nortador.core.tts

import org.nortador.core.tts.model.AudioEncoding
import org.nortador.core.tts.model.Resource
import org.nortador.core.tts.model.TextFormat
import org.nortador.core.tts.model.TtsResponse

interface NortadorTts {
    suspend fun synthesize(
        accessToken: String,
        text: String,
        audioEncoding: AudioEncoding = AudioEncoding.LINEAR16,
        pitch: Double = 1.0,
        speakingRate: Double = 1.0,
        format: TextFormat = TextFormat.TEXT,
        languageCode: String = "en-US"
    ): Resource<TtsResponse>
}
