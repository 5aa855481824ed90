/*
 * Says whether the input is plain text or SSML markup.
 */
package org.nortador.core.tts.model

enum class TextFormat {
    TEXT,
    SSML,
}
