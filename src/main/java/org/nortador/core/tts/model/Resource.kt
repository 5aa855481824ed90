/*
 * Wraps an operation's outcome, and each subclass fixes its status, so exactly one of isSuccess
 * and isFailure is true.
 */
package org.nortador.core.tts.model

sealed class Resource<T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null
) {
    val isSuccess: Boolean
        get() = status == Status.SUCCESS
    val isFailure: Boolean
        get() = status == Status.FAILURE

    class Success<T>(data: T) : Resource<T>(Status.SUCCESS, data)
    /**
     * A failure always carries a message and may still carry data.
     */
    class Failure<T>(message: String, data: T? = null) : Resource<T>(Status.FAILURE, data, message)

    enum class Status { SUCCESS, FAILURE }
}
