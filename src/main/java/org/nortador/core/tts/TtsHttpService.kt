/*
 * Exposes the provider that performs the synthesize request.
 */
package org.nortador.core.tts

interface TtsHttpService {
    val synthesizeEndpointProvider: SynthesizeEndpointProvider
}
