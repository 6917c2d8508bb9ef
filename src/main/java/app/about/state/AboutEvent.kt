/*
 * Event type for the about screen, with only an Idle case.
 */
package app.about.state

sealed class AboutEvent {
    object Idle: AboutEvent()
}
