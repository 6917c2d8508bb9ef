/*
 * Lists the two language constants, EN and TH, the app chooses between.
 */
package app.language

enum class AppLanguage {
    EN, TH
}
