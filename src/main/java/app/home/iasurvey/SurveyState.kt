/*
 * Survey screen states; only the idle state is defined.
 */
package app.home.iasurvey

sealed class SurveyState {
    object SurveyStateIdle : SurveyState()
}
