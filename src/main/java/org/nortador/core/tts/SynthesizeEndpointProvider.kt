package org.nortador.core.tts

interface SynthesizeEndpointProvider {
    // Returns the body of GET <ttsUrl>/synthesize, or null if the request failed.
    suspend fun get(headers: Map<String, String>): String?
}
