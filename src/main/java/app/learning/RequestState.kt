/*
 * Sealed request state whose only singleton case is Pending.
 */
package app.learning

sealed class RequestState {
    object Pending : RequestState()
}
