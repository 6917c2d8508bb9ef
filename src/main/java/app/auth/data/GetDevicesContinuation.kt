/*
 * Fetches the device list from the remote service and returns its result unchanged.
 */
package app.auth.data

suspend fun UserRepository.getDevicesContinuation() =
    remoteService.getDevices()
