package app.norrozo

object AppSettings {
    @JvmField
    var sessionToken: String? = null
    @JvmField
    var defaultLanguage: String = "en-US"
    @JvmField
    var userType: String = "GUEST"
    @JvmField
    var isNewUser: Boolean = true
}
