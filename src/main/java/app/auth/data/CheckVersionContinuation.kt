package app.auth.data

import com.telrobex.android.library_auth.domain.model.CheckVersionRequest

/**
 * Forwards the request fields under the service's names: appName becomes name and uid becomes
 * userId.
 */
suspend fun UserRepository.checkVersionContinuation(checkVersionRequest: CheckVersionRequest) =
    remoteService.checkVersion(
        os = checkVersionRequest.os,
        name = checkVersionRequest.appName,
        version = checkVersionRequest.appVersion,
        userId = checkVersionRequest.uid,
    )
