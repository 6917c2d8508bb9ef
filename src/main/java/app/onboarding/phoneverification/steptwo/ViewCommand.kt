/*
 * One-shot commands the view model posts and StepTwoStateObserver carries out.
 */
package app.onboarding.phoneverification.steptwo

sealed class ViewCommand {

    object GoBackCommand: ViewCommand()

    object NavigateAfterVerifyCommand: ViewCommand()

    object ShowErrorCommand : ViewCommand()
}
