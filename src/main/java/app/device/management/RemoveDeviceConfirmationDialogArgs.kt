/*
 * Navigation arguments for the remove-device confirmation dialog, read from a Bundle under the key
 * "name".
 */
package app.device.management

import android.os.Bundle
import androidx.navigation.NavArgs

data class RemoveDeviceConfirmationDialogArgs(val name: String): NavArgs {

    @Suppress("UNCHECKED_cAST_NULLABLE", "UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveDeviceConfirmationDialogArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = RemoveDeviceConfirmationDialogArgs::class.java.classLoader
            // A missing key and a present but null value both throw IllegalArgumentException, so
            // every returned instance holds a non-null name.
            val name = when {
                bundle.containsKey("name") -> {
                    bundle.getString("name")
                        ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
                else -> throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return RemoveDeviceConfirmationDialogArgs(name)
        }
    }

}
