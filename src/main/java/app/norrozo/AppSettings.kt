/*
 * Process-wide mutable settings; @JvmField exposes each as a plain static field to Java callers.
 */
package app.norrozo

object AppSettings {
    @JvmField
    var userId: String? = null
    @JvmField
    var defaultLanguage: String = "en-US"
    @JvmField
    var userName: String = "GUEST"
    @JvmField
    var isNewUser: Boolean = true
    @JvmField
    var chatUser: Any? = null
}
