package h.l.a.v.f.profile.camera

/**
 * Closed set of camera screen states with no attached data.
 */
internal sealed class CameraState {
    object Idle: CameraState()
    object Loading: CameraState()
    object Error: CameraState()
}
