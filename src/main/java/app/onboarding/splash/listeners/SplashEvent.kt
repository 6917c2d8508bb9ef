package app.onboarding.splash.listeners

/**
 * Results the splash view model emits: the version-check flags, or which screen to show next.
 */
sealed class SplashEvent {
    data class OnCheckVersion(
        val forceUpgrade: Boolean,
        val recommendUpgrade: Boolean,
        val deviceOwned: Boolean
    ) : SplashEvent()

    object ShowOnboarding : SplashEvent()
    object ShowHome : SplashEvent()
}
