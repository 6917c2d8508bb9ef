package h.l.a.v.f.profile.camera

/**
 * Closed set of camera screen states with no attached data; Back, TakePhoto and Confirm are the
 * ones the buttons post.
 */
sealed class CameraState {
    object Idle: CameraState()
    object Loading: CameraState()
    object Error: CameraState()
    object Back: CameraState()
    object TakePhoto: CameraState()
    object Confirm: CameraState()
}
