package app.data.state

import app.base.viewmodel.Event

/**
 * Representation of networkbound resource, wraps states around
 * - [Loading] holds whatever data stored locally while the request is ongoing
 * - [Error] holds whatever data stored locally as well as the [Exception]
 * - [Success] holds the updated data in local storage
 * - [Disable] signals that a certain UI component is disabled
 *
 */
sealed class Resource<out T> {
    /**
     * holds whatever data stored locally while the request is ongoing
     */
    data class Loading<out T>(
        override val data: T?
    ) : Resource<T>()

    /**
     * holds the updated data in local storage
     */
    data class Success<out T>(
        override val data : T?
    ) : Resource<T>()

    /**
     * holds whatever data stored locally as well as the [Exception]
     */
    data class Error<out T>(
        override val data: T?,
        val exception: Event<Exception>
    ) : Resource<T>()

    /**
     * signals that a certain UI component is disabled
     */
    data class Disable<out T>(
        override val data: T? = null
    ) : Resource<T>()

    /**
     * Locally stored data; it may be null in every state.
     */
    abstract val data: T?

    val isLoading: Boolean?
        get() = if (this is Loading) true else null

    /**
     * Like isLoading, this is true or null and never false.
     */
    val isError: Boolean?
        get() = if (this is Error) true else null

    /**
     * For Error, this returns the event's getContentIfNotHandled result; for every other state it
     * is always null.
     */
    val unhandledException: Exception?
        get() = if (this is Error) exception.getContentIfNotHandled() else null
}
