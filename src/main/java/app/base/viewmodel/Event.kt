/*
 * Wraps a value so getContentIfNotHandled returns it once, then null afterwards.
 */
package app.base.viewmodel

open class Event<out T>(private val content: T) {

    var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
