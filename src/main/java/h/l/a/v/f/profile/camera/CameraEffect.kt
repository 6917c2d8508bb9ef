/*
 * Closed set of three data-free camera outcomes, each a singleton object.
 */
package h.l.a.v.f.profile.camera

sealed class CameraEffect {
    object Success: CameraEffect()
    object Idle: CameraEffect()
    object Failure: CameraEffect()
}
