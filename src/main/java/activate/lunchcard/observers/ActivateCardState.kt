/*
 * States for card activation: idle, or success after the activation request returns.
 */
package activate.lunchcard.observers

sealed class ActivateCardState {
    object IdleState : ActivateCardState()
    object SuccessState : ActivateCardState()
}
