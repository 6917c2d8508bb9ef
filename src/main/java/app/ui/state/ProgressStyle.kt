/*
 * Shares one ProgressParams configuration lambda that sets the progress colour from a colour
 * resource.
 */
package app.ui.state

import com.telrobex.android.R
import com.github.razir.progressbutton.ProgressParams

object ProgressStyle {

    val instance: ProgressParams.() -> Unit = {
        progressColor = R.color.color_grey_F2F4F6
    }
}
