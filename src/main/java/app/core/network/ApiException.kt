/*
 * Base class for API errors that carry an optional error wrapper; firstError gives the wrapper's
 * first listed error, or null.
 */
package app.core.network

import com.telrobex.android.library_base.network.NetworkError
import com.telrobex.android.library_base.network.NetworkErrorWrapper

abstract class ApiException : Exception() {

    abstract val errorWrapper: NetworkErrorWrapper?

    val firstError : NetworkError?
    get() = errorWrapper?.errors?.firstOrNull()
}
