package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's a client error response
 */
class ClientErrorException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
