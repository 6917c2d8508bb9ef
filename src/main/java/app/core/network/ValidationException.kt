package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's a validation error response
 */
class ValidationException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
