/*
 * Carries the amount and the from and to dates handed to the repayment due-date screen, and
 * rebuilds them from a navigation Bundle that must hold every key.
 */
package app.privito

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepayAmountDueDateFragmentArgs(
     @JvmField val amount : Long,
     @JvmField val fromDate : Long,
     @JvmField val toDate : Long
) : NavArgs {
    companion object {
        @JvmStatic
         fun fromBundle( bundle : Bundle) : RepayAmountDueDateFragmentArgs {
             val __amount : Long
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.setClassLoader(RepayAmountDueDateFragmentArgs::class.java.classLoader)
            // containsKey is checked first because getLong returns 0 for an absent key.
            if(bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __fromDate : Long
            if(bundle.containsKey("fromDate")) {
                __fromDate = bundle.getLong("fromDate")
            } else {
                throw IllegalArgumentException("Required argument \"fromDate\" is missing and does not have an android:defaultValue")
            }
            val __toDate : Long
            if(bundle.containsKey("toDate")) {
                __toDate = bundle.getLong("toDate")
            } else {
                throw IllegalArgumentException("Required argument \"toDate\" is missing and does not have an android:defaultValue")
            }
            // The first missing key, in the order amount, fromDate, toDate, throws
            // IllegalArgumentException, so no partial object is built.
            return RepayAmountDueDateFragmentArgs(__amount,__fromDate,__toDate)
        }
    }
}
