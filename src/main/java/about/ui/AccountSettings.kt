package about.ui

/**
 * Account options the About screen reads; restrictAccounts hides the service-OTP entry.
 */
data class AccountSettings(val restrictAccounts: Boolean = false)
