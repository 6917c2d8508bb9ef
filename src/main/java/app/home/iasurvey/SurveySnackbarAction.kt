/*
 * Snackbar click handler that ignores the snackbar and asks the survey fragment's view model to
 * retry.
 */
package app.home.iasurvey

import com.google.android.material.snackbar.Snackbar
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyFragment

class SurveySnackbarAction(private val fragment: IaSurveyFragment) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) = fragment.viewModel.retry()
}
