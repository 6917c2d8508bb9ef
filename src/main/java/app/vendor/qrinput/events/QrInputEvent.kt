/*
 * Input intents: backspace, submit, clear, or one pressed keypad key string.
 */
package app.vendor.qrinput.events

sealed class QrInputEvent {
    object BackspaceEvent : QrInputEvent()
    object SubmitEvent : QrInputEvent()
    object ClearEvent : QrInputEvent()
    data class OnKeyPadEvent(val key: String) : QrInputEvent()
}
