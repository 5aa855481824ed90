/*
 * Kinds of speech mark, each serialized under its lowercase SerialName rather than its constant
 * name.
 */
package org.nortador.core.tts.model

import kotlinx.serialization.SerialName

enum class SpeechMarkType {
    @SerialName("sentence")
    SENTENCE,

    @SerialName("word")
    WORD,

    @SerialName("viseme")
    VISEME
}
