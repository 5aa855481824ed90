/*
 * Lists the fixed base URLs as sealed singleton objects: production and pre-production, each for
 * US and EMEA, plus development. Each url has no trailing slash, which fits how the HTTP service
 * appends endpoint paths.
 */
package org.nortador.core.tts

sealed interface TtsUrl {
    val url: String

    data object ProductionUs : TtsUrl {
        override val url: String = "https://tts.service.example"
    }

    data object ProductionEmea : TtsUrl {
        override val url: String = "https://emea.tts.service.example"
    }

    data object PreProductionUs : TtsUrl {
        override val url: String = "https://preprod.tts.service.example"
    }

    data object PreProductionEmea : TtsUrl {
        override val url: String = "https://preprod-emea.tts.service.example"
    }

    data object Development : TtsUrl {
        override val url: String = "https://dev.tts.service.example"
    }
}
