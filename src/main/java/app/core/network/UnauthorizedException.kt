package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's bad credentials
 */
class UnauthorizedException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
