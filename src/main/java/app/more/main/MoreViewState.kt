/*
 * Pairs a string resource ID for the locale with a drawable resource ID for its flag.
 */
package app.more.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MoreViewState(
    @StringRes val locale: Int,
    @DrawableRes val flag: Int
)
