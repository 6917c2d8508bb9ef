/*
 * Carries the rate, outstanding amount and payment type handed to the result screen and rebuilds
 * them from a navigation Bundle. It also exposes these values again under the other names the
 * result screens read.
 */
package app.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultFragmentArgs(
     val precentage : Long,
     val outstandingAmount : Long,
     val paymentType : Int
) : NavArgs {
    // The names the result screens read: the rate as percentage (or amount), and the outstanding
    // amount and payment type the saving is worked out from.
    val percentage: Long
        get() = precentage
    /**
     * These are fixed copies made at construction and are not part of the data class's equals or
     * components. amount repeats precentage, fromDate holds outstandingAmount, and toDate holds
     * the Int paymentType.
     */
    @JvmField val amount: Long = precentage
    @JvmField val fromDate: Long = outstandingAmount
    @JvmField val toDate: Int = paymentType

    companion object {
        @JvmStatic
         fun fromBundle( bundle : Bundle) : ResultFragmentArgs {
             val __precentage : Long
            bundle.setClassLoader(ResultFragmentArgs::class.java.classLoader)
            // containsKey guards the read because getLong gives 0 for a missing key.
            if(bundle.containsKey("precentage")) {
                __precentage = bundle.getLong("precentage")
            } else {
                throw IllegalArgumentException("Required argument \"precentage\" is missing and does not have an android:defaultValue")
            }
            val __outstandingAmount : Long
            if(bundle.containsKey("outstandingAmount")) {
                __outstandingAmount = bundle.getLong("outstandingAmount")
            } else {
                throw IllegalArgumentException("Required argument \"outstandingAmount\" is missing and does not have an android:defaultValue")
            }
            val __paymentType : Int
            // paymentType is read with getInt to match its Int type; a Long stored under this key
            // would read as 0.
            if(bundle.containsKey("paymentType")) {
                __paymentType = bundle.getInt("paymentType")
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            return ResultFragmentArgs(__precentage,__outstandingAmount,__paymentType)
        }
    }
}
