/*
 * Acts as a configuration function for a snackbar: it attaches a dismissal callback and returns
 * without showing the snackbar.
 */
package app.home.iasurvey

import com.google.android.material.snackbar.Snackbar
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyFragment

/**
 * Applied to the snackbar that shows a questionnaire's description when it has no page: once the
 * message is dismissed, the survey screen is left.
 */
class DialogDismissAction(private val fragment: IaSurveyFragment) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Runs on every dismissal cause alike, since event is not checked.
                fragment.navController.navigateUp()
            }
        })
    }
}
