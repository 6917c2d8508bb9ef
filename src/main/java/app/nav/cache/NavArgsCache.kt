package app.nav.cache

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * Shared by all NavArgs classes; both fields are single process-wide instances.
 */
object NavArgsCache {

    // Reflected methods, looked up once per args class
    @JvmField
    val methodCache = ArrayMap<KClass<out NavArgs>, Method>()

    // Parameter types of a method that takes a single Bundle
    @JvmField
    val bundleArgTypes = arrayOf(Bundle::class.java)

}
