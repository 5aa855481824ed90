/*
 * Decoded synthesis reply, where speechMarks defaults to empty when absent.
 */
package org.nortador.core.tts.model

import kotlinx.serialization.Serializable

@Serializable
data class TtsResponse(
    val audioContent: String,
    val speechMarks: List<SpeechMark> = emptyList()
)
