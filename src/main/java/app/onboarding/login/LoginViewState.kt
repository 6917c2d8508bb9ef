/*
 * The login view state, where isDeviceOwned defaults to false and is exposed as a plain Java
 * field.
 */
package app.onboarding.login

data class LoginViewState(
    @JvmField val isDeviceOwned: Boolean = false,
)
