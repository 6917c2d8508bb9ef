package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's forbidden response
 */
class ForbiddenException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
