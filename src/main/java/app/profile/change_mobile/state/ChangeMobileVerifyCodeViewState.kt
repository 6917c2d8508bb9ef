/*
 * Verification screen state; every field has a default, so it constructs without arguments.
 */
package app.profile.change_mobile.state

data class ChangeMobileVerifyCodeViewState(
  @JvmField
  val otpCode: String = "",
  val phone: String = "",
  val maskedPhone: String = "",
  val password: String = "",
  val type: Int = 0
)
