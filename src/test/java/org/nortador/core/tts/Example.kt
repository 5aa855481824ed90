package org.nortador.core.tts

import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Base64
import kotlin.system.exitProcess

// Usage: <service URL> <access token> <text> [audio file]; exec.args drops '', so no text means empty.
fun main(args: Array<String>) {
    val tts = NortadorTtsImpl(TtsHttpServiceImpl(args[0]))
    val result = runBlocking { tts.synthesize(accessToken = args[1], text = args.getOrElse(2) { "" }) }
    result.data?.let { response ->
        response.speechMarks.forEach { println(it) }
        args.getOrNull(3)?.let { File(it).writeBytes(Base64.getDecoder().decode(response.audioContent)) }
    }
    println("${result.status} ${result.message.orEmpty()}")
    exitProcess(if (result.isSuccess) 0 else 1)
}
