/*
 * The language choices are the system language, two fixed languages, or any other language held as
 * a string.
 */
package app.terms.conditions

sealed class LanguageSelection {
    object SystemLanguage : LanguageSelection()
    object EnglishLanguage : LanguageSelection()
    object IndonesianLanguage : LanguageSelection()
    class SelectedLanguage(val lang: String) : LanguageSelection()
}
