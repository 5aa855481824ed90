/*
 * Holds one serializable speech mark, made of a time, its kind, a start-end range and a value.
 */
package org.nortador.core.tts.model

import kotlinx.serialization.Serializable

@Serializable
data class SpeechMark(
    val time: Int,
    val type: SpeechMarkType,
    val start: Int,
    val end: Int,
    val value: String
)
