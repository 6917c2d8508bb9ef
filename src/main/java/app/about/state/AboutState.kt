/*
 * State type for the about screen, whose only case is Empty.
 */
package app.about.state

sealed class AboutState {
    object Empty: AboutState()

}
