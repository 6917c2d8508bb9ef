package app.core.network

import com.telrobex.android.library_base.network.NetworkErrorWrapper

/**
 * Thrown when there's a conflict response
 */
class ConflictException(override val errorWrapper: NetworkErrorWrapper?) : ApiException()
