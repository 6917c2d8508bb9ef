package h.l.a.v.f.profile

/**
 * Closed set of one-off profile screen effects; each object carries no data.
 */
internal sealed class ProfileEffect {
    object Navigate: ProfileEffect()
    object ShowMessage: ProfileEffect()
    object Finish: ProfileEffect()
    object Reset: ProfileEffect()
    object Reload: ProfileEffect()
}
