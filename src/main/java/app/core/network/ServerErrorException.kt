package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's a server error response
 */
class ServerErrorException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
