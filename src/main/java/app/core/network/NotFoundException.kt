package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's resource not found
 */
class NotFoundException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
