/*
 * Reads one int from the navigation bundle and exposes it under two names that always hold the
 * same value.
 */
package app.enteramount.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the amount screen: the repayment type the type screen sends under
 * "repaymentType" (0 one-time, 1 multiple). The screen reads it as `amount` for its step label and
 * as `type` for where Continue goes.
 */
class EnterAmountArgs(@JvmField val type: Int) : NavArgs {
    val amount: Int
        get() = type

    companion object {
        /**
         * A bundle without the key yields getInt's default of 0, which is the one-time type.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterAmountArgs = EnterAmountArgs(bundle.getInt("repaymentType"))
    }
}
