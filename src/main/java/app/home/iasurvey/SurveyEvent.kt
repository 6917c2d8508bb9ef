/*
 * Outcomes the survey reports when it ends: finished or cancelled.
 */
package app.home.iasurvey

sealed class SurveyEvent {
    object SurveyFinished : SurveyEvent()

    object SurveyCancelled : SurveyEvent()
}
