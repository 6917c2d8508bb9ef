/*
 * Two-outcome result type with stateless success and error singletons.
 */
package h.l.a.w.c.state

sealed class ResultState{
    object SuccessResult:ResultState()
    object ErrorResult:ResultState()
}
