/*
 * Lists the audio output formats that speech output can be encoded in.
 */
package org.nortador.core.tts.model

enum class AudioEncoding {
    LINEAR16,
    MP3,
    MP3_64_KBPS,
    OGG_OPUS,
    MULAW,
    ALAW,
}
