/*
 * Reads the activation screens' single argument back out of a navigation bundle.
 */
package app.scan.state

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The activation screens' argument: the company whose lunch card is activated (the scanned "c_id").
 */
data class ActivateLunchCardArgs(val companyId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateLunchCardArgs {
            bundle.classLoader = ActivateLunchCardArgs::class.java.classLoader
            // A missing or null companyId throws IllegalArgumentException; an empty string passes
            // through unchecked.
            val companyId = bundle.getString("companyId")
                ?: throw IllegalArgumentException("Required argument \"companyId\" is missing or null")
            return ActivateLunchCardArgs(companyId)
        }
    }
}
