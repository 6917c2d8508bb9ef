package app.auth.data

import com.telrobex.android.library_auth.domain.model.CheckVersionRequest

/**
 * Forwards the request fields to the service.
 */
suspend fun UserRepository.checkVersionContinuation(checkVersionRequest: CheckVersionRequest) =
    remoteService.checkVersion(
        os = checkVersionRequest.os,
        appName = checkVersionRequest.appName,
        appVersion = checkVersionRequest.appVersion,
        uid = checkVersionRequest.uid,
    )
